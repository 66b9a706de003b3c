/*
 * Shows a company's name, basic order cost and driver fee on the cost screen. It routes taps on
 * the back arrow, company name, save and close buttons to the activity or the view model. It uses
 * the same dirty-bit scheme as the set-up screen binding: setters set a bit and request a rebind,
 * and executeBindings takes and clears the bits. It writes the three texts when the item changed
 * and attaches the four click listeners on a full pass. The amounts are written one way only;
 * nothing here copies typed text back into the item or view model.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import norsaria.companyuser.mobileapp.R;

/**
 * 요금 세팅
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public class ActivityCompanyDetailCostBindingImpl extends ActivityCompanyDetailCostBinding implements norsaria.companyuser.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take the indices after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // With nine slots, the root layout is slot 0, the bound views are slots 1 to 6,
        // toolbar_title is slot 7 and the toolbar slot 8. The toolbar is not kept as a field.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener toolbarBtnBackClickListener;
    @NonNull
    private final android.view.View.OnClickListener tvwCompanyNameClickListener;
    @NonNull
    private final android.view.View.OnClickListener btnCompanySaveClickListener;
    @NonNull
    private final android.view.View.OnClickListener btnCloseClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCompanyDetailCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views by binding tag and by the ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyDetailCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the close button and slot 5 save. Slots 4 and 3 are the driver-fee and
        // order-cost boxes, and slot 7 becomes toolbarTitle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.toolbarBtnBack.setTag(null);
        this.tvwCompanyName.setTag(null);
        this.edtBasicOrderCost.setTag(null);
        this.edtBasicDriverOrderFee.setTag(null);
        this.btnCompanySave.setTag(null);
        this.btnClose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so later bind calls on this view return it.
        setRootTag(root);
        // listeners
        toolbarBtnBackClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 1);
        tvwCompanyNameClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 2);
        btnCompanySaveClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 5);
        btnCloseClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 6);
        // Leaves only bit 0x8 set, so the first pass writes the texts and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any setter or full-rebind bit has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 7 and 1 map to item, view model and activity. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
            if (3 == variableId) {
                setItem((norsaria.companyuser.mobileapp.model.CompanyObject) variable);
            }
            else if (7 == variableId) {
                setVm((norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel) variable);
            }
            else if (1 == variableId) {
                setActivity((norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCost) variable);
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
            // Bit 0x1 is the only setter bit executeBindings reacts to, by refreshing the three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so the view model is only picked up by the
            // click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCost Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is also not tested in executeBindings; the activity is read when a button is
            // tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called meanwhile schedules a new
            // pass.
            mDirtyFlags = 0;
        }
        norsaria.companyuser.mobileapp.model.CompanyObject item = mItem;
        String tvwCompanyNameText = null;
        String edtBasicOrderCostText = null;
        String edtBasicDriverOrderFeeText = null;

        // Runs when the item changed or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item every text binds empty and every switch unchecked.
                if (item != null) {
                    // read item fields
                    tvwCompanyNameText = item.getCompany_name();
                    // String.valueOf gives the amount's plain text; for an integer cost of 3000
                    // the box shows 3000. An item rebind replaces whatever the user has typed in
                    // these boxes.
                    edtBasicOrderCostText = String.valueOf(item.getBasic_order_cost());
                    edtBasicDriverOrderFeeText = String.valueOf(item.getBasic_driver_order_fee());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind because the listener objects are final.
            this.toolbarBtnBack.setOnClickListener(toolbarBtnBackClickListener);
            this.tvwCompanyName.setOnClickListener(tvwCompanyNameClickListener);
            this.btnCompanySave.setOnClickListener(btnCompanySaveClickListener);
            this.btnClose.setOnClickListener(btnCloseClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The change listeners are attached before these setChecked calls in a full pass, so
            // the bound state also reaches the view model's working copy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwCompanyName, tvwCompanyNameText);
            // TextViewBindingAdapter.setText skips the call when the new text equals what the box
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBasicOrderCost, edtBasicOrderCostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBasicDriverOrderFee, edtBasicDriverOrderFeeText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // Reads mActivity and mVm at click time, so a click before those are set does nothing.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCost activity = mActivity;
        norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel vm = mVm;
        // The back arrow (1) and close (6) finish the activity, the company name (2) opens the
        // company list through the view model, and save (5) calls the activity's save handler.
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
            case 5: {
                if (activity != null) {
                    activity.onClickCompanyObjSave();
                }
                break;
            }
            case 6: {
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
        }
    }
}
