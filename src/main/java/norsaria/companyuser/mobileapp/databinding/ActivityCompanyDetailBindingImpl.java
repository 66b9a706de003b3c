/*
 * Binds a company record to the activity_company_detail screen and turns button clicks into calls
 * on the activity or the view model. Three setters store the item, view model or activity, each
 * setting its own dirty bit (0x1, 0x2, 0x4), notifying the property and requesting a rebind;
 * invalidateAll sets the full-pass bit 0x8. executeBindings reads and clears the bits. When bit
 * 0x1 or 0x8 is set, it copies the item's fields into the texts and switch; on a full pass it also
 * attaches five click listeners. Each listener carries a source id that _internalCallbackOnClick
 * switches on, reading the current activity and view model at click time.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import norsaria.companyuser.mobileapp.R;

/**
 * 대리점 상세 / 등록
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public class ActivityCompanyDetailBindingImpl extends ActivityCompanyDetailBinding implements norsaria.companyuser.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take the indices after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // With the root at slot 0 and twelve bound views at slots 1 to 12, toolbar_title gets slot
        // 13 and toolbar gets slot 14.
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // The listener fields are final and created once in the constructor; each carries the source
    // id it reports to _internalCallbackOnClick.
    @NonNull
    private final android.view.View.OnClickListener toolbarBtnBackClickListener;
    @NonNull
    private final android.view.View.OnClickListener btnVaccountAssignClickListener;
    @NonNull
    private final android.view.View.OnClickListener btnInsuranceClickListener;
    @NonNull
    private final android.view.View.OnClickListener btnCompanySaveClickListener;
    @NonNull
    private final android.view.View.OnClickListener btnCloseClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCompanyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root 0, bound views 1 to 12, then the two id-only views at 13 and 14.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers double as click source ids: toolbarBtnBack is slot 1, btnVaccountAssign 8,
        // btnInsurance 10, btnCompanySave 11 and btnClose 12, matching the ids given to the
        // listeners below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The bound views were located by their tags; each tag is cleared once the view is held in
        // a field.
        this.toolbarBtnBack.setTag(null);
        this.edtCompanyNum.setTag(null);
        this.edtCompanyName.setTag(null);
        this.edtTelNum.setTag(null);
        this.edtManagerContactNum.setTag(null);
        this.switchStateCd.setTag(null);
        this.tvwVaccountNum.setTag(null);
        this.btnVaccountAssign.setTag(null);
        this.tvwInsuranceUserId.setTag(null);
        this.btnInsurance.setTag(null);
        this.btnCompanySave.setTag(null);
        this.btnClose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        toolbarBtnBackClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 1);
        // Each source id equals the view's slot, here 8. An id with no case in
        // _internalCallbackOnClick makes the click do nothing.
        btnVaccountAssignClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 8);
        btnInsuranceClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 10);
        btnCompanySaveClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 11);
        btnCloseClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 12);
        // Sets the full-pass bit, so the first pass binds both the item fields and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing them. For example, 0x3
                // becomes 0x8, which still passes both the 0x9 and the 0x8 checks, so nothing is
                // skipped.
                mDirtyFlags = 0x8L;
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
        // Ids map to variables: 3 is the item, 7 the view model and 1 the activity; any other id
        // returns false. A value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
            if (3 == variableId) {
                setItem((norsaria.companyuser.mobileapp.model.CompanyObject) variable);
            }
            else if (7 == variableId) {
                setVm((norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel) variable);
            }
            else if (1 == variableId) {
                setActivity((norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetail) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable norsaria.companyuser.mobileapp.model.CompanyObject Item) {
        // Bit 0x1 makes the next pass re-read the item's fields; the same id 3 is sent to property
        // listeners.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel Vm) {
        // Bit 0x2 matches no mask in executeBindings, so a new view model redraws nothing; it is
        // used only at click time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetail Activity) {
        // Bit 0x4 is also matched by no mask in executeBindings; the activity is read only by the
        // click callbacks.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item appear only after
        // another setItem or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the read and the clear happen together under the lock, a setter that races
            // with this pass leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        // The item is copied to a local once, so a setItem during the pass cannot mix fields from
        // two items.
        norsaria.companyuser.mobileapp.model.CompanyObject item = mItem;
        String edtCompanyNumText = null;
        String edtCompanyNameText = null;
        String edtTelNumText = null;
        String edtManagerContactNumText = null;
        String tvwVaccountNumText = null;
        String tvwInsuranceUserIdText = null;
        boolean switchStateCdChecked = false;

        // Runs when the item changed or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item every text binds empty and every switch unchecked.
                if (item != null) {
                    // read item fields
                    edtCompanyNumText = item.getCompany_num();
                    edtCompanyNameText = item.getCompany_name();
                    edtTelNumText = item.getTel_num();
                    edtManagerContactNumText = item.getManager_contact_num();
                    // The two parts are joined with a space. For example, bank code 11 and number
                    // 12345 give 11 12345, and a null part appears as the text null.
                    tvwVaccountNumText = item.getVaccount_bank_code() + " " + item.getVaccount_num();
                    // The two parts are joined with a spaced slash. For example, company code 3
                    // and user id abc give 3 / abc.
                    tvwInsuranceUserIdText = item.getInsurance_company_cd() + " / " + item.getInsurance_user_id();
                    // The switch is checked only when the state code equals 1; values such as 0 or
                    // 2 leave it off.
                    switchStateCdChecked = 1 == item.getState_cd();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind because the listener objects are final.
            this.toolbarBtnBack.setOnClickListener(toolbarBtnBackClickListener);
            this.btnVaccountAssign.setOnClickListener(btnVaccountAssignClickListener);
            this.btnInsurance.setOnClickListener(btnInsuranceClickListener);
            this.btnCompanySave.setOnClickListener(btnCompanySaveClickListener);
            this.btnClose.setOnClickListener(btnCloseClickListener);
        }
        // Uses the same mask as the read step, so a pass caused only by setVm or setActivity
        // leaves these fields, and any text typed into them, untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            // The change listeners are attached before these setChecked calls in a full pass, so
            // the bound state also reaches the view model's working copy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCompanyNum, edtCompanyNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCompanyName, edtCompanyNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTelNum, edtTelNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtManagerContactNum, edtManagerContactNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwVaccountNum, tvwVaccountNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwInsuranceUserId, tvwInsuranceUserIdText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchStateCd, switchStateCdChecked);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // Reads mActivity and mVm at click time, so a click before those are set does nothing.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetail activity = mActivity;
        norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel vm = mVm;
        // Ids come from the listeners built in the constructor: 1 back, 8 account assign, 10
        // insurance, 11 save and 12 close. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                if (activity != null) {
                    // Back here and close in case 12 both end the activity.
                    activity.finish();
                }
                break;
            }
            case 8: {
                if (vm != null) {
                    // This is the only click routed to the view model, and it runs even when no
                    // item is set.
                    vm.requestVaccountNewAssignInfo();
                }
                break;
            }
            case 10: {
                if (activity != null) {
                    activity.onClickInsurance();
                }
                break;
            }
            case 11: {
                if (activity != null) {
                    activity.onClickCompanyObjSave();
                }
                break;
            }
            case 12: {
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
        }
    }
}
