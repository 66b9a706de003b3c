/*
 * Binds one layout to its views: a single inflated tree yields the root LinearLayout, seven
 * buttons and a RecyclerView, and each button is wired to a method of MainDriverListTabFragment.
 * The constructor maps the views and creates one click listener per button with source ids 1 to 7.
 * It then calls invalidateAll, so the next executeBindings pass attaches those listeners. A click
 * reaches _internalCallbackOnClick, which reads mFragment at that moment and dispatches by id.
 * Setting vm or fragment only stores the value; mDirtyFlags, guarded by the instance lock, is the
 * only state shared by scheduling and the pass.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import norsaria.companyuser.mobileapp.R;

public class FragmentMainDriverListBindingImpl extends FragmentMainDriverListBinding implements norsaria.companyuser.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that mapBindings finds by id. Only the RecyclerView is listed; the buttons,
     * which carry expressions, are located by mapBindings through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners: the buttons, as android:onClick="@{() -> fragment.X()}" (binding_1 to binding_7)
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Entry point for inflate and bind: mapBindings walks the root and fills a nine-slot array (0
     * to 8), which the private constructor unpacks.
     */
    public FragmentMainDriverListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainDriverListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange handles no
        // ids. A view of the wrong type in any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The tags that located these views are cleared once mapping is done, leaving each view's
        // tag free for other code.
        this.btnDriverMessage.setTag(null);
        this.btnDriverRegister.setTag(null);
        this.btnDriverReload.setTag(null);
        this.btnDriverSearch.setTag(null);
        this.btnDriverSms.setTag(null);
        this.btnDriverStateType.setTag(null);
        this.btnDriverView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so a later DataBindingUtil.bind or getBinding on it
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 4);
        mCallback5 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 5);
        mCallback6 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 6);
        mCallback7 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 7);
        // Runs last, so every listener field is set before any pass reads it; it replaces the
        // initial -1L flags with bit 0x4.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, the one bit executeBindings tests, and asks for a pass; repeated calls
     * before the pass just set the same bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until a pass clears the flags, read under the same
     * lock the pass uses.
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
     * Matches the BR id: vm and fragment are cast and stored, and any other id returns false so
     * the caller knows this layout lacks it. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (norsaria.companyuser.mobileapp.BR.vm == variableId) {
            setVm((norsaria.companyuser.mobileapp.ui.main.MainViewModel) variable);
        }
        else if (norsaria.companyuser.mobileapp.BR.fragment == variableId) {
            setFragment((norsaria.companyuser.mobileapp.ui.main.fragment.MainDriverListTabFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // No expression reads the vm, so setting it schedules no pass.
    @Override
    public void setVm(@Nullable norsaria.companyuser.mobileapp.ui.main.MainViewModel Vm) {
        this.mVm = Vm;
    }

    // The listeners read mFragment when a button is pressed, so a new fragment needs no pass.
    @Override
    public void setFragment(@Nullable norsaria.companyuser.mobileapp.ui.main.fragment.MainDriverListTabFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Only the buttons' listeners are bound (on the first pass); the list is filled by the fragment.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll during the pass leaves a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are fixed objects, so they are attached only on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnDriverRegister.setOnClickListener(mCallback1);
            this.btnDriverView.setOnClickListener(mCallback2);
            this.btnDriverMessage.setOnClickListener(mCallback3);
            this.btnDriverReload.setOnClickListener(mCallback4);
            this.btnDriverStateType.setOnClickListener(mCallback5);
            this.btnDriverSearch.setOnClickListener(mCallback6);
            this.btnDriverSms.setOnClickListener(mCallback7);
        }
    }

    // Source ids 1 to 7: register, control map, message, reload, state type, search, SMS.
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call see the same fragment.
        norsaria.companyuser.mobileapp.ui.main.fragment.MainDriverListTabFragment fragment = mFragment;
        if (fragment == null) {
            return;
        }
        // Example: the listener made with id 5 is on btnDriverStateType, so pressing it calls
        // showDriverStateType. A click before setFragment, or with a null fragment, does nothing.
        switch(sourceId) {
            case 1: fragment.driverRegister(); break;
            case 2: fragment.driverView(); break;
            case 3: fragment.driverMessage(); break;
            case 4: fragment.driverReload(); break;
            case 5: fragment.showDriverStateType(); break;
            case 6: fragment.onClickDriverFilter(); break;
            case 7: fragment.onClickSMSSend(); break;
        }
    }
}
