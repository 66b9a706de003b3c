/*
 * Gives typed access to six views of the rv_item_main_driver_list layout: a button, a checkbox and
 * four text views. A caller gets an instance from one of the inflate methods or from bind. Each of
 * these hands the layout resource to DataBindingUtil, which builds the concrete subclass and
 * passes it the views. After that the caller fills the views and attaches listeners itself.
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

public abstract class RvItemMainDriverListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDriverMenu;
    @NonNull
    public final android.widget.CheckBox chkDriverWait;
    @NonNull
    public final android.widget.TextView tvwDriverInfo;
    @NonNull
    public final android.widget.TextView tvwDriverName;
    @NonNull
    public final android.widget.TextView tvwDriverOrderCount;
    @NonNull
    public final android.widget.TextView tvwDriverState;

    /**
     * Parameters arrive in alphabetical order of field name, not in layout order. A subclass must
     * pass the views in exactly this sequence, or a view lands in the wrong field.
     */
    protected RvItemMainDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDriverMenu, android.widget.CheckBox chkDriverWait, android.widget.TextView tvwDriverInfo, android.widget.TextView tvwDriverName, android.widget.TextView tvwDriverOrderCount, android.widget.TextView tvwDriverState) {
        // A local field count of 0 means the base class watches no observable data for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDriverMenu = btnDriverMenu;
        this.chkDriverWait = chkDriverWait;
        this.tvwDriverInfo = tvwDriverInfo;
        this.tvwDriverName = tvwDriverName;
        this.tvwDriverOrderCount = tvwDriverOrderCount;
        this.tvwDriverState = tvwDriverState;
    }

    @NonNull
    public static RvItemMainDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_main_driver_list, root, attachToRoot);
    }

    @NonNull
    public static RvItemMainDriverListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_main_driver_list, null, false);
    }

    /**
     * Expects a view already inflated from this layout; nothing is inflated here.
     */
    public static RvItemMainDriverListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
