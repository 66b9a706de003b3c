/*
 * Implements the driver-cash-point-to-shop binding. A static table gives each of 16 view ids a
 * slot, the library's mapBindings fills a 17-slot array from the root, and the constructor hands
 * those slots to the base class in its parameter order. mDirtyFlags, guarded by this object's
 * lock, records whether a bind pass is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. The two variable setters only store references and never set a dirty
 * bit, so changing them does not schedule a new pass.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import norsaria.companyuser.mobileapp.R;

public class ActivityDriverCashPointToShopBindingImpl extends ActivityDriverCashPointToShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16, and slot 0 is left for the root. The constructor reads each slot
        // back by the same number, so btn_close at 16 becomes bindings[16] and then the btnClose
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_btn_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tvw_driver_name, 4);
        sViewsWithIds.put(R.id.tvw_driver_cash_point, 5);
        sViewsWithIds.put(R.id.edt_shop_find, 6);
        sViewsWithIds.put(R.id.tvw_shop_find, 7);
        sViewsWithIds.put(R.id.tvw_shop_state, 8);
        sViewsWithIds.put(R.id.tvw_shop_cash_point, 9);
        sViewsWithIds.put(R.id.edt_driver_charge_point, 10);
        sViewsWithIds.put(R.id.edt_driver_charege_memo, 11);
        sViewsWithIds.put(R.id.lay_req_authority_number, 12);
        sViewsWithIds.put(R.id.edt_req_authority_number, 13);
        sViewsWithIds.put(R.id.tvw_req_authority_num_send, 14);
        sViewsWithIds.put(R.id.btn_shop_charge, 15);
        sViewsWithIds.put(R.id.btn_close, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityDriverCashPointToShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the 16 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDriverCashPointToShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A _localFieldCount of 0 matches the empty switch in onFieldChange, so no observable
        // fields are watched. The argument order follows the base constructor, not the slot order,
        // which is why btnClose comes first even though it is read from slot 16.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout left on the root LinearLayout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Marks the first bind pass as pending as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use. It replaces the -1L starting value, so once
                // constructed only this bit is set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a bind pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1L starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout binds no expressions: both variables are only held for the screen's code.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the activity and vm ids. For example, the vm id with a view model
        // stores it through setVm and returns true. Any other id changes nothing and returns
        // false. A value of the wrong class fails the cast with a ClassCastException, while null
        // is accepted.
        boolean variableSet = true;
        if (norsaria.companyuser.mobileapp.BR.activity == variableId) {
            setActivity((norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShop) variable);
        }
        else if (norsaria.companyuser.mobileapp.BR.vm == variableId) {
            setVm((norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShop Activity) {
        // A plain assignment with no dirty bit and no change notification, so nothing rebinds.
        // getActivity returns this reference.
        this.mActivity = Activity;
    }

    @Override
    public void setVm(@Nullable norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopViewModel Vm) {
        // Like setActivity, this only stores the reference that getVm later returns.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so no field change ever asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    // The layout holds no binding expressions: views are filled by the code that holds the binding.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock. An invalidateAll from another thread
            // therefore either lands before the read or sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
