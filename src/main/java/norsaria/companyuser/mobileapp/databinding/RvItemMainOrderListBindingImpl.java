/*
 * Builds the order list item binding from an inflated view. mapBindings fills a 24-slot array:
 * slot 0 is the root LinearLayout, and slots 1 to 23 come from the ids in sViewsWithIds. The
 * private constructor casts each slot to the parent's field type in the parent's parameter order.
 * A dirty flag guarded by the binding's lock records a pending rebind. executeBindings clears it
 * without touching any view.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import norsaria.companyuser.mobileapp.R;

public class RvItemMainOrderListBindingImpl extends RvItemMainOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to one slot. For example, lay_order_state_cd goes to slot 1 and becomes
        // layOrderStateCd, and tvw_shop_cost goes to slot 15 and becomes the last constructor
        // argument, tvwShopCost.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_order_state_cd, 1);
        sViewsWithIds.put(R.id.tvw_order_item_num, 2);
        sViewsWithIds.put(R.id.tvw_order_item_state, 3);
        sViewsWithIds.put(R.id.tvw_order_item_time, 4);
        sViewsWithIds.put(R.id.tvw_order_item_date2, 5);
        sViewsWithIds.put(R.id.tvw_order_time_progress, 6);
        sViewsWithIds.put(R.id.ivw_order_item_company, 7);
        sViewsWithIds.put(R.id.ivw_food_type, 8);
        sViewsWithIds.put(R.id.ivw_order_responsibility_call, 9);
        sViewsWithIds.put(R.id.tvw_bind_order, 10);
        sViewsWithIds.put(R.id.tvw_order_company_name, 11);
        sViewsWithIds.put(R.id.tvw_order_dpt_name, 12);
        sViewsWithIds.put(R.id.tvw_order_arv_name, 13);
        sViewsWithIds.put(R.id.tvw_order_distance, 14);
        sViewsWithIds.put(R.id.tvw_shop_cost, 15);
        sViewsWithIds.put(R.id.tvw_company_support_amount, 16);
        sViewsWithIds.put(R.id.lay_order_driver, 17);
        sViewsWithIds.put(R.id.tvw_driver_name, 18);
        sViewsWithIds.put(R.id.tvw_driver_company_name, 19);
        sViewsWithIds.put(R.id.lay_driver_report, 20);
        sViewsWithIds.put(R.id.tvw_driver_baech_count, 21);
        sViewsWithIds.put(R.id.tvw_driver_pickup_count, 22);
        sViewsWithIds.put(R.id.tvw_driver_done_count, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RvItemMainOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is the 23 mapped ids plus slot 0 for the root. The highest mapped slot, 23
        // for tvw_driver_done_count, is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RvItemMainOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers look
        // shuffled. ivwFoodType comes first, from slot 8, then ivwOrderItemCompany from slot 7 and
        // ivwOrderResponsibilityCall from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag from mapBindings. setRootTag then attaches this binding to
        // the root, so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the value 0x1 is ever set here. requestRebind asks the base class to
                // schedule the pass that calls executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count is 0. Any reported field change
        // returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    // The layout holds no binding expressions: views are filled by the code that holds the binding.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
