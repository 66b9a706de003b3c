/*
 * Binds the shop-detail layout, which has no variables or expressions. A static table gives each
 * of twelve view ids a slot, mapBindings fills a thirteen-slot array from the inflated tree, and
 * the private constructor casts the slots into the parent's fields. After construction, only the
 * dirty bit changes: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 * Every access to mDirtyFlags holds this object's monitor.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import norsaria.companyuser.mobileapp.R;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // As an example, R.id.edt_tel_num maps to 6, so mapBindings stores that EditText in
        // bindings[6], and the private constructor casts bindings[6] into edtTelNum. If this table
        // and the casts disagree, construction fails with ClassCastException or fills a field with
        // the wrong view.
        sViewsWithIds.put(R.id.tvw_title, 1);
        sViewsWithIds.put(R.id.tvw_company_name, 2);
        sViewsWithIds.put(R.id.tvw_shop_state, 3);
        sViewsWithIds.put(R.id.edt_shop_name, 4);
        sViewsWithIds.put(R.id.edt_shop_num, 5);
        sViewsWithIds.put(R.id.edt_tel_num, 6);
        sViewsWithIds.put(R.id.edt_locate_name, 7);
        sViewsWithIds.put(R.id.tvw_point_amount, 8);
        sViewsWithIds.put(R.id.tvw_vaccount, 9);
        sViewsWithIds.put(R.id.btn_vaccount_assign, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
        sViewsWithIds.put(R.id.btn_close, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityShopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the array size: the root at slot 0 plus the twelve id-mapped views, the
        // highest slot being 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used; setRootTag then stores
        // this binding on the root, so DataBindingUtil.bind or getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last, after every field is set, means the first scheduled rebind
        // sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value of -1L is nonzero, so a new binding reports pending work until
            // executeBindings first clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count passed to super is 0, so no
        // observable field is ever registered.
        switch (localFieldId) {
        }
        return false;
    }

    // The layout holds no binding expressions: views are filled by the code that holds the binding.
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll arriving meanwhile
        // sets the bit again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
