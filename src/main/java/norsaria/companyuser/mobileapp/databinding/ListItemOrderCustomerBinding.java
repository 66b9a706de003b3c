/*
 * Binds list_item_order_customer and exposes no child views; users of the binding go through
 * getRoot(). Both inflate overloads and bind call DataBindingUtil, which constructs the concrete
 * subclass.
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

public abstract class ListItemOrderCustomerBinding extends ViewDataBinding {

    /**
     * No views are passed, only the root and the observed field count.
     */
    protected ListItemOrderCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false the row is not added to root, which then only supplies layout
     * parameters.
     */
    @NonNull
    public static ListItemOrderCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_order_customer, root, attachToRoot);
    }

    @NonNull
    public static ListItemOrderCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_order_customer, null, false);
    }

    /**
     * Cast to this type without a check, so the view must be a list_item_order_customer root.
     */
    public static ListItemOrderCustomerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
