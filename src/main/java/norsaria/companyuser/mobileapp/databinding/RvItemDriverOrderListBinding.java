/*
 * Typed handle for the rv_item_driver_order_list row, exposing a CheckBox, a LinearLayout and five
 * TextViews as final fields. The inflate overloads and bind delegate to DataBindingUtil, which
 * creates RvItemDriverOrderListBindingImpl for this layout and returns it as this type; the
 * subclass supplies every view.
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

public abstract class RvItemDriverOrderListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox chkOrderSel;
    @NonNull
    public final android.widget.LinearLayout layOrderItem;
    @NonNull
    public final android.widget.TextView tvwArvName;
    @NonNull
    public final android.widget.TextView tvwDptName;
    @NonNull
    public final android.widget.TextView tvwResidualTime;
    @NonNull
    public final android.widget.TextView tvwShopReqTime;
    @NonNull
    public final android.widget.TextView tvwStateName;

    /**
     * Parameters follow alphabetical field order, not layout order. The five TextViews share a
     * type, so a subclass that passed them out of order would compile and run but write each text
     * into the wrong field.
     */
    protected RvItemDriverOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox chkOrderSel, android.widget.LinearLayout layOrderItem, android.widget.TextView tvwArvName, android.widget.TextView tvwDptName, android.widget.TextView tvwResidualTime, android.widget.TextView tvwShopReqTime, android.widget.TextView tvwStateName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkOrderSel = chkOrderSel;
        this.layOrderItem = layOrderItem;
        this.tvwArvName = tvwArvName;
        this.tvwDptName = tvwDptName;
        this.tvwResidualTime = tvwResidualTime;
        this.tvwShopReqTime = tvwShopReqTime;
        this.tvwStateName = tvwStateName;
    }

    @NonNull
    public static RvItemDriverOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent's layout params are applied but the row
        // is not added; true adds it immediately.
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_driver_order_list, root, attachToRoot);
    }

    @NonNull
    public static RvItemDriverOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_driver_order_list, null, false);
    }

    public static RvItemDriverOrderListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
