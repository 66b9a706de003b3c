/*
 * Gives typed access to the list_item_tts_check_key_value layout: the two inflate overloads and
 * bind forward to DataBindingUtil, which builds ListItemTtsCheckKeyValueBindingImpl for that
 * layout id and returns it as this type. No child views are exposed as fields; only getRoot() is
 * available.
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

public abstract class ListItemTtsCheckKeyValueBinding extends ViewDataBinding {

    protected ListItemTtsCheckKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemTtsCheckKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_tts_check_key_value, root, attachToRoot);
    }

    @NonNull
    public static ListItemTtsCheckKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_tts_check_key_value, null, false);
    }

    public static ListItemTtsCheckKeyValueBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
