/*
 * Gives typed access to twenty-three views of the rv_item_main_order_list layout: three image
 * views, three LinearLayout containers and seventeen text views. An instance comes from inflate or
 * bind, both through DataBindingUtil, which constructs the concrete subclass with the views
 * already found. Nothing in the binding writes to these views. The code holding the binding sets
 * their text, images and visibility, so every view it needs must be reached through these fields.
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

/**
 * Any layout id added to or removed from the item must be mirrored here and in the subclass's id
 * map. Otherwise the field count, the constructor's parameters and the slot casts fall out of
 * step.
 */
public abstract class RvItemMainOrderListBinding extends ViewDataBinding {
    /**
     * Fields are grouped by view type: image views first, then LinearLayouts, then text views.
     * Within each group they follow alphabetical order, the same order the constructor takes.
     */
    @NonNull
    public final android.widget.ImageView ivwFoodType;
    @NonNull
    public final android.widget.ImageView ivwOrderItemCompany;
    @NonNull
    public final android.widget.ImageView ivwOrderResponsibilityCall;
    /**
     * Typed as LinearLayout, so the layout must declare lay_driver_report, lay_order_driver and
     * lay_order_state_cd on LinearLayout elements. Any other element type fails with a
     * ClassCastException when the subclass casts its slot.
     */
    @NonNull
    public final android.widget.LinearLayout layDriverReport;
    @NonNull
    public final android.widget.LinearLayout layOrderDriver;
    @NonNull
    public final android.widget.LinearLayout layOrderStateCd;
    /**
     * The seventeen text views start here, still in alphabetical order. tvwOrderItemDate2 keeps
     * its trailing digit exactly as the layout id does.
     */
    @NonNull
    public final android.widget.TextView tvwBindOrder;
    @NonNull
    public final android.widget.TextView tvwCompanySupportAmount;
    @NonNull
    public final android.widget.TextView tvwDriverBaechCount;
    @NonNull
    public final android.widget.TextView tvwDriverCompanyName;
    @NonNull
    public final android.widget.TextView tvwDriverDoneCount;
    @NonNull
    public final android.widget.TextView tvwDriverName;
    @NonNull
    public final android.widget.TextView tvwDriverPickupCount;
    @NonNull
    public final android.widget.TextView tvwOrderArvName;
    @NonNull
    public final android.widget.TextView tvwOrderCompanyName;
    @NonNull
    public final android.widget.TextView tvwOrderDistance;
    @NonNull
    public final android.widget.TextView tvwOrderDptName;
    @NonNull
    public final android.widget.TextView tvwOrderItemDate2;
    @NonNull
    public final android.widget.TextView tvwOrderItemNum;
    @NonNull
    public final android.widget.TextView tvwOrderItemState;
    @NonNull
    public final android.widget.TextView tvwOrderItemTime;
    @NonNull
    public final android.widget.TextView tvwOrderTimeProgress;
    @NonNull
    public final android.widget.TextView tvwShopCost;

    /**
     * Twenty-three view parameters follow the field order above. Swapping two same-typed
     * arguments, such as two TextViews, would compile but put the wrong view in each field.
     */
    protected RvItemMainOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivwFoodType, android.widget.ImageView ivwOrderItemCompany, android.widget.ImageView ivwOrderResponsibilityCall, android.widget.LinearLayout layDriverReport, android.widget.LinearLayout layOrderDriver, android.widget.LinearLayout layOrderStateCd, android.widget.TextView tvwBindOrder, android.widget.TextView tvwCompanySupportAmount, android.widget.TextView tvwDriverBaechCount, android.widget.TextView tvwDriverCompanyName, android.widget.TextView tvwDriverDoneCount, android.widget.TextView tvwDriverName, android.widget.TextView tvwDriverPickupCount, android.widget.TextView tvwOrderArvName, android.widget.TextView tvwOrderCompanyName, android.widget.TextView tvwOrderDistance, android.widget.TextView tvwOrderDptName, android.widget.TextView tvwOrderItemDate2, android.widget.TextView tvwOrderItemNum, android.widget.TextView tvwOrderItemState, android.widget.TextView tvwOrderItemTime, android.widget.TextView tvwOrderTimeProgress, android.widget.TextView tvwShopCost) {
        // The local field count tells the base class how many observable fields to track. The
        // subclass passes 0 because the layout binds no data.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivwFoodType = ivwFoodType;
        this.ivwOrderItemCompany = ivwOrderItemCompany;
        this.ivwOrderResponsibilityCall = ivwOrderResponsibilityCall;
        this.layDriverReport = layDriverReport;
        this.layOrderDriver = layOrderDriver;
        this.layOrderStateCd = layOrderStateCd;
        this.tvwBindOrder = tvwBindOrder;
        this.tvwCompanySupportAmount = tvwCompanySupportAmount;
        this.tvwDriverBaechCount = tvwDriverBaechCount;
        this.tvwDriverCompanyName = tvwDriverCompanyName;
        this.tvwDriverDoneCount = tvwDriverDoneCount;
        this.tvwDriverName = tvwDriverName;
        this.tvwDriverPickupCount = tvwDriverPickupCount;
        this.tvwOrderArvName = tvwOrderArvName;
        this.tvwOrderCompanyName = tvwOrderCompanyName;
        this.tvwOrderDistance = tvwOrderDistance;
        this.tvwOrderDptName = tvwOrderDptName;
        this.tvwOrderItemDate2 = tvwOrderItemDate2;
        this.tvwOrderItemNum = tvwOrderItemNum;
        this.tvwOrderItemState = tvwOrderItemState;
        this.tvwOrderItemTime = tvwOrderItemTime;
        this.tvwOrderTimeProgress = tvwOrderTimeProgress;
        this.tvwShopCost = tvwShopCost;
    }

    /**
     * Inflates rv_item_main_order_list. Passing the list's parent with attachToRoot false keeps
     * the parent's layout parameters while leaving the attach to the list.
     */
    @NonNull
    public static RvItemMainOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_main_order_list, root, attachToRoot);
    }

    /**
     * Without a parent, the root view gets no layout parameters from one. Its size attributes take
     * effect only once it is added somewhere.
     */
    @NonNull
    public static RvItemMainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_main_order_list, null, false);
    }

    /**
     * Expects a view already inflated from this layout; no new views are created.
     */
    public static RvItemMainOrderListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
