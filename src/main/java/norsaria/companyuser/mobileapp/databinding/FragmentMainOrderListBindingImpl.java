/*
 * Binds the order list layout: one inflated tree yields the root, six state check boxes, four text
 * views, two image buttons and a RecyclerView. The constructor maps fourteen slots, creates one
 * checked-change listener per box with source ids 1 to 6, and calls invalidateAll so the first
 * executeBindings pass attaches them. When a box is toggled, _internalCallbackOnCheckedChanged
 * turns the id into a state number. It forwards that number and the new checked value to the vm
 * current at that moment. Storing vm or fragment never schedules a pass.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import norsaria.companyuser.mobileapp.R;

public class FragmentMainOrderListBindingImpl extends FragmentMainOrderListBinding implements norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by id, and slot numbers follow layout order: 1 to 6 are the boxes, 7
        // to 12 the text views and image buttons, 13 the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chk_state_sel_0, 1);
        sViewsWithIds.put(R.id.chk_state_sel_2, 2);
        sViewsWithIds.put(R.id.chk_state_sel_4, 3);
        sViewsWithIds.put(R.id.chk_state_sel_5, 4);
        sViewsWithIds.put(R.id.chk_state_sel_6, 5);
        sViewsWithIds.put(R.id.chk_state_sel_7, 6);
        sViewsWithIds.put(R.id.tvw_order_lock, 7);
        sViewsWithIds.put(R.id.tvw_order_touch_lock, 8);
        sViewsWithIds.put(R.id.tvw_order_search, 9);
        sViewsWithIds.put(R.id.tvw_order_sorting, 10);
        sViewsWithIds.put(R.id.ibtn_order_text_size_up, 11);
        sViewsWithIds.put(R.id.ibtn_order_text_size_down, 12);
        sViewsWithIds.put(R.id.fragment_recycler_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners: the state buttons, as android:onCheckedChanged="@{(v, checked) -> vm.changeOrderStateSel(N, checked)}"
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentMainOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 for the root, 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMainOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor's alphabetical parameters; for example
        // the down button, slot 12, is passed before the up button, slot 11.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so DataBindingUtil.bind or getBinding on it returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 1);
        // Each listener holds this binding and its source id. Ids 1 to 6 are the only ones
        // created, which keeps sourceId - 1 inside the six-element states array.
        mCallback2 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback3 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback4 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback5 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback6 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 6);
        // Runs after the listeners exist, so the first pass never attaches null; it replaces the
        // initial -1L flags with bit 0x4.
        invalidateAll();
    }

    /**
     * Bit 0x4 is the only bit this class sets or tests; requestRebind schedules the pass that
     * reads it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True until a pass has consumed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts vm and fragment by BR id and casts the value. Any other id returns false, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (norsaria.companyuser.mobileapp.BR.vm == variableId) {
            setVm((norsaria.companyuser.mobileapp.ui.main.MainViewModel) variable);
        }
        else if (norsaria.companyuser.mobileapp.BR.fragment == variableId) {
            setFragment((norsaria.companyuser.mobileapp.ui.main.fragment.MainOrderListTabFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // The listeners read mVm when a button changes, so a new vm needs no pass.
    @Override
    public void setVm(@Nullable norsaria.companyuser.mobileapp.ui.main.MainViewModel Vm) {
        this.mVm = Vm;
    }

    // No expression reads the fragment, so setting it schedules no pass.
    @Override
    public void setFragment(@Nullable norsaria.companyuser.mobileapp.ui.main.fragment.MainOrderListTabFragment Fragment) {
        this.mFragment = Fragment;
    }

    /**
     * No local fields are observed (count 0 in the constructor), so nothing ever reports a change
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Only the state buttons' listeners are bound (on the first pass); the rest is filled by the fragment.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps an invalidateAll that arrives during the pass
        // for the next pass instead of wiping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // With a null InverseBindingListener the adapter sets the given listener directly on
            // the box, so box N gets callback N and its checked state is not bound two ways.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkStateSel0, mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkStateSel2, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkStateSel4, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkStateSel5, mCallback4, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkStateSel6, mCallback5, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkStateSel7, mCallback6, (androidx.databinding.InverseBindingListener)null);
        }
    }

    // Source ids 1 to 6 are the buttons of states 0, 2 (1 to 3), 4, 5, 6 and 7.
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Read once into a local so the null check and the call use the same vm.
        norsaria.companyuser.mobileapp.ui.main.MainViewModel vm = mVm;
        // Toggles before setVm, or while vm is null, are dropped, though the box still shows its
        // new state.
        if (vm == null) {
            return;
        }
        int[] states = {0, 2, 4, 5, 6, 7};
        // Example: sourceId 3 gives states[2] = 4, so toggling chkStateSel4 calls
        // changeOrderStateSel(4, checked).
        vm.changeOrderStateSel(states[sourceId - 1], callbackArg_1);
    }
}
