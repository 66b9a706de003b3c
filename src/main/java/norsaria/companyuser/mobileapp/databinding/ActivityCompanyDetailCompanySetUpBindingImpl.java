/*
 * Fills the company set-up screen from a company object and sends the user's taps and switch
 * toggles back to the activity and the view model. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits. When the
 * item changed, it writes the company name and four switch states derived from the config bit
 * field. On a full pass it also attaches the listeners. Each listener carries a number that the
 * two callback methods switch on, reading mActivity and mVm at event time, so the three variables
 * may be set in any order.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import norsaria.companyuser.mobileapp.R;

/**
 * 대리점 세팅
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public class ActivityCompanyDetailCompanySetUpBindingImpl extends ActivityCompanyDetailCompanySetUpBinding implements norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener.Listener, norsaria.companyuser.mobileapp.generated.callback.OnClickListener.Listener {

    // There are no included layouts, so mapBindings receives null for them.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take the indices after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: mapBindings fills an 11-slot array. Slot 0 is the root layout, slots 1 to 8 are
        // the bound views, and these two ids land in slots 10 and 9. Only slot 9 is handed to the
        // constructor, so the toolbar itself is not kept as a field.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_title, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // The click listeners here and the checked-change listeners below are created once in the
    // constructor and reused on every full rebind.
    @NonNull
    private final android.view.View.OnClickListener toolbarBtnBackClickListener;
    @NonNull
    private final android.view.View.OnClickListener tvwCompanyNameClickListener;
    @NonNull
    private final android.view.View.OnClickListener btnCompanySaveClickListener;
    @NonNull
    private final android.view.View.OnClickListener btnCloseClickListener;
    // Each switch has its own checked-change listener, so the callback can tell which config bit
    // the toggle belongs to.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener switchCompanyConfigFlagUseSmsAuthorityInfoChangeListener;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener switchCompanyConfigFlagUseSmsAuthorityCashWithdrawListener;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener switchCompanyConfigFlagDoneOrderCostEditListener;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener switchCompanyConfigFlagSubCompanyChargeListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    // mapBindings walks the inflated tree and collects 11 views, found by their binding tags and
    // by the two ids above, then hands the array to the private constructor.
    public ActivityCompanyDetailCompanySetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyDetailCompanySetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps array slots onto the base-class fields: slot 8 is btnClose, slot 7 the save button,
        // slots 3 to 6 the switches and slot 2 the company name. A layout change that shifts these
        // indices has to be mirrored here and in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.toolbarBtnBack.setTag(null);
        this.tvwCompanyName.setTag(null);
        this.switchCompanyConfigFlagUseSmsAuthorityInfoChange.setTag(null);
        this.switchCompanyConfigFlagUseSmsAuthorityCashWithdraw.setTag(null);
        this.switchCompanyConfigFlagDoneOrderCostEdit.setTag(null);
        this.switchCompanyConfigFlagSubCompanyCharge.setTag(null);
        this.btnCompanySave.setTag(null);
        this.btnClose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return the same object for
        // that view later.
        setRootTag(root);
        // listeners
        toolbarBtnBackClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 1);
        tvwCompanyNameClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 2);
        btnCompanySaveClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 7);
        btnCloseClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 8);
        switchCompanyConfigFlagUseSmsAuthorityInfoChangeListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 3);
        switchCompanyConfigFlagUseSmsAuthorityCashWithdrawListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 4);
        switchCompanyConfigFlagDoneOrderCostEditListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 5);
        switchCompanyConfigFlagSubCompanyChargeListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 6);
        // Leaves only the full-rebind bit set, so the first executeBindings both attaches the
        // listeners and writes the item's values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes both the 0x9 item test and the 0x8 listener test in
                // executeBindings, which makes it a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit from a setter or from invalidateAll is still waiting for
        // executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 7 and 1 route to the item, view model and activity setters. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // fails with ClassCastException at the cast.
        boolean variableSet = true;
            if (3 == variableId) {
                setItem((norsaria.companyuser.mobileapp.model.CompanyObject) variable);
            }
            else if (7 == variableId) {
                setVm((norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel) variable);
            }
            else if (1 == variableId) {
                setActivity((norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCompanySetUp) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable norsaria.companyuser.mobileapp.model.CompanyObject Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 tells executeBindings the item changed. notifyPropertyChanged(3) then tells
            // observers of this binding that the item variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings tests only bits 0x1 and 0x8, so bit 0x2 changes no view. The new
            // view model takes effect the next time a callback reads mVm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCompanySetUp Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 follows the same pattern: the activity is read only by the click callback,
            // never by executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observable fields, so nothing ever reaches this switch
        // and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use. A setter that fires
        // during this pass therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        norsaria.companyuser.mobileapp.model.CompanyObject item = mItem;
        String tvwCompanyNameText = null;
        boolean switchCompanyConfigFlagUseSmsAuthorityInfoChangeChecked = false;
        boolean switchCompanyConfigFlagUseSmsAuthorityCashWithdrawChecked = false;
        boolean switchCompanyConfigFlagDoneOrderCostEditChecked = false;
        boolean switchCompanyConfigFlagSubCompanyChargeChecked = false;

        // Runs when the item changed or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item every text binds empty and every switch unchecked.
                if (item != null) {
                    // read item fields
                    tvwCompanyNameText = item.getCompany_name();
                    // A switch is on when its mask shares at least one set bit with the company's
                    // config flag. For example, a flag of 0b0110 with a mask of 0b0100 gives 4, so
                    // the switch is checked, while a mask of 0b0001 gives 0, so it is unchecked.
                    switchCompanyConfigFlagUseSmsAuthorityInfoChangeChecked = 0 < (item.getCompany_config_flag() & norsaria.companyuser.mobileapp.object.ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue());
                    switchCompanyConfigFlagUseSmsAuthorityCashWithdrawChecked = 0 < (item.getCompany_config_flag() & norsaria.companyuser.mobileapp.object.ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue());
                    switchCompanyConfigFlagDoneOrderCostEditChecked = 0 < (item.getCompany_config_flag() & norsaria.companyuser.mobileapp.object.ObjCompanyDetail.COMPANY_CONFIG_FLAG.DONE_ORDER_COST_EDIT.getValue());
                    switchCompanyConfigFlagSubCompanyChargeChecked = 0 < (item.getCompany_config_flag() & norsaria.companyuser.mobileapp.object.ObjCompanyDetail.COMPANY_CONFIG_FLAG.SUB_COMPANY_CHARGE.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind because the listener objects are final.
            this.toolbarBtnBack.setOnClickListener(toolbarBtnBackClickListener);
            this.tvwCompanyName.setOnClickListener(tvwCompanyNameClickListener);
            this.btnCompanySave.setOnClickListener(btnCompanySaveClickListener);
            this.btnClose.setOnClickListener(btnCloseClickListener);
            // A null InverseBindingListener means no two-way binding, so toggles reach the view
            // model only through the checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompanyConfigFlagUseSmsAuthorityInfoChange, switchCompanyConfigFlagUseSmsAuthorityInfoChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompanyConfigFlagUseSmsAuthorityCashWithdraw, switchCompanyConfigFlagUseSmsAuthorityCashWithdrawListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompanyConfigFlagDoneOrderCostEdit, switchCompanyConfigFlagDoneOrderCostEditListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompanyConfigFlagSubCompanyCharge, switchCompanyConfigFlagSubCompanyChargeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The change listeners are attached before these setChecked calls in a full pass, so
            // the bound state also reaches the view model's working copy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwCompanyName, tvwCompanyNameText);
            // CompoundButtonBindingAdapter.setChecked changes the view only when the state
            // differs, so rebinding an unchanged item fires no change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompanyConfigFlagUseSmsAuthorityInfoChange, switchCompanyConfigFlagUseSmsAuthorityInfoChangeChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompanyConfigFlagUseSmsAuthorityCashWithdraw, switchCompanyConfigFlagUseSmsAuthorityCashWithdrawChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompanyConfigFlagDoneOrderCostEdit, switchCompanyConfigFlagDoneOrderCostEditChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompanyConfigFlagSubCompanyCharge, switchCompanyConfigFlagSubCompanyChargeChecked);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCompanySetUp activity = mActivity;
        norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel vm = mVm;
        // callbackArg_1 is the switch's new checked state, and it goes to the view model together
        // with that switch's mask. With no view model, the switch still moves on screen but
        // nothing is recorded.
        switch(sourceId) {
            case 3: {
                if (vm != null) {
                    vm.setCompanyConfigFlagChecked(callbackArg_1, norsaria.companyuser.mobileapp.object.ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue());
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    vm.setCompanyConfigFlagChecked(callbackArg_1, norsaria.companyuser.mobileapp.object.ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue());
                }
                break;
            }
            case 5: {
                if (vm != null) {
                    vm.setCompanyConfigFlagChecked(callbackArg_1, norsaria.companyuser.mobileapp.object.ObjCompanyDetail.COMPANY_CONFIG_FLAG.DONE_ORDER_COST_EDIT.getValue());
                }
                break;
            }
            case 6: {
                if (vm != null) {
                    vm.setCompanyConfigFlagChecked(callbackArg_1, norsaria.companyuser.mobileapp.object.ObjCompanyDetail.COMPANY_CONFIG_FLAG.SUB_COMPANY_CHARGE.getValue());
                }
                break;
            }
        }
    }
    // Reads mActivity and mVm at click time, so a click before those are set does nothing.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCompanySetUp activity = mActivity;
        norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel vm = mVm;
        // The back arrow (1) and the close button (8) both finish the activity. Tapping the
        // company name (2) asks the view model to show the company list, and save (7) hands off to
        // the activity.
        switch(sourceId) {
            case 1: {
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.showCompanyList();
                }
                break;
            }
            case 7: {
                if (activity != null) {
                    activity.onClickCompanyObjSave();
                }
                break;
            }
            case 8: {
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
        }
    }
}
