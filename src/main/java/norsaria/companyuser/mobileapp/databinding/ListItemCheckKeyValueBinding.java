/*
 * Offers typed access to the CheckBox chkValue and TextView tvwSoundType of
 * list_item_check_key_value, plus inflate and bind helpers. All the helpers call DataBindingUtil,
 * which constructs the concrete subclass. The subclass finds both views and passes them to the
 * protected constructor for the caller to fill.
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

public abstract class ListItemCheckKeyValueBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox chkValue;
    @NonNull
    public final android.widget.TextView tvwSoundType;

    /**
     * Takes the CheckBox and TextView already found by the subclass and passes _localFieldCount on
     * to ViewDataBinding.
     */
    protected ListItemCheckKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox chkValue, android.widget.TextView tvwSoundType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkValue = chkValue;
        this.tvwSoundType = tvwSoundType;
    }

    /**
     * When attachToRoot is false the row is not added to root, and root only supplies layout
     * parameters.
     */
    @NonNull
    public static ListItemCheckKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_check_key_value, root, attachToRoot);
    }

    @NonNull
    public static ListItemCheckKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_check_key_value, null, false);
    }

    /**
     * The view must come from list_item_check_key_value, since the returned binding is cast to
     * this type without checking.
     */
    public static ListItemCheckKeyValueBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
