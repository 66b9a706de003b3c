/*
 * Declares the binding for the item_delivery_locate layout and exposes its single TextView
 * tvwHead. Static helpers inflate the layout or bind an existing root through DataBindingUtil.
 * There are no variables, so callers set the text on tvwHead themselves.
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

public abstract class ItemDeliveryLocateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvwHead;

    /**
     * tvwHead arrives from the subclass, taken from slot 1 of its mapped array.
     */
    protected ItemDeliveryLocateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwHead = tvwHead;
    }

    @NonNull
    public static ItemDeliveryLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_delivery_locate, root, attachToRoot);
    }

    @NonNull
    public static ItemDeliveryLocateBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_delivery_locate, null, false);
    }

    public static ItemDeliveryLocateBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
