/*
 * Exposes the title text, map text and select button of the activity_map layout as final, non-null
 * fields. Instances come from the static inflate and bind methods, which delegate to
 * DataBindingUtil to create the concrete subclass for this layout.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.companyuser.mobileapp.R;

public abstract class ActivityMapBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvwTitle;
    @NonNull
    public final android.widget.TextView tvwMap;
    @NonNull
    public final android.widget.Button btnSelect;

    /**
     * Parameters follow the field order; the subclass supplies each view from its mapped slot.
     */
    protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwTitle, android.widget.TextView tvwMap, android.widget.Button btnSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwTitle = tvwTitle;
        this.tvwMap = tvwMap;
        this.btnSelect = btnSelect;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_map, root, attachToRoot);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_map, null, false);
    }

    /**
     * Use this when the view tree already exists, for example one inflated elsewhere from
     * activity_map.
     */
    public static ActivityMapBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
