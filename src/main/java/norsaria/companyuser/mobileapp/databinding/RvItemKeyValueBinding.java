/*
 * Typed handle for the rv_item_key_value row, exposing a LinearLayout and the TextView tvwValue as
 * final fields. Both inflate overloads and bind go through DataBindingUtil, which builds
 * RvItemKeyValueBindingImpl for this layout and returns it as this type.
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

public abstract class RvItemKeyValueBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutListItem;
    @NonNull
    public final android.widget.TextView tvwValue;

    /**
     * The LinearLayout comes before the TextView. The subclass passes its root as layoutListItem
     * and its single id-mapped view as tvwValue.
     */
    protected RvItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutListItem, android.widget.TextView tvwValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutListItem = layoutListItem;
        this.tvwValue = tvwValue;
    }

    @NonNull
    public static RvItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_key_value, root, attachToRoot);
    }

    @NonNull
    public static RvItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_key_value, null, false);
    }

    public static RvItemKeyValueBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
