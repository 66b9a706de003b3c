/*
 * Typed handle for the rv_item_locate_area row, exposing the CheckBox chkLocateUse and the
 * TextView tvwLocateName as final fields. inflate and bind delegate to DataBindingUtil, which
 * creates RvItemLocateAreaBindingImpl for the layout and returns it as this type; the fields are
 * set once by the constructor.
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

public abstract class RvItemLocateAreaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox chkLocateUse;
    @NonNull
    public final android.widget.TextView tvwLocateName;

    /**
     * The CheckBox comes first, then the TextView, following field-name order rather than the
     * slots the subclass maps them from.
     */
    protected RvItemLocateAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox chkLocateUse, android.widget.TextView tvwLocateName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkLocateUse = chkLocateUse;
        this.tvwLocateName = tvwLocateName;
    }

    @NonNull
    public static RvItemLocateAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_locate_area, root, attachToRoot);
    }

    @NonNull
    public static RvItemLocateAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_locate_area, null, false);
    }

    public static RvItemLocateAreaBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
