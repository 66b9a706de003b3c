/*
 * Binds list_item_oneclick_locate without exposing any child views, so code that uses it works
 * through getRoot(). inflate and bind go through DataBindingUtil, which builds the concrete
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

public abstract class ListItemOneclickLocateBinding extends ViewDataBinding {

    /**
     * Only the root and the observed field count are passed on; there are no view fields to set.
     */
    protected ListItemOneclickLocateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot true adds the new row to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ListItemOneclickLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_oneclick_locate, root, attachToRoot);
    }

    @NonNull
    public static ListItemOneclickLocateBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_oneclick_locate, null, false);
    }

    /**
     * The view must be a list_item_oneclick_locate root, because the returned binding is cast
     * without checking.
     */
    public static ListItemOneclickLocateBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
