/*
 * Creates the binding for layout_company_insurance_dialog. mapBindings collects the root
 * LinearLayout and the two EditTexts, and the constructor hands the EditTexts to the parent class.
 * The binding then schedules its first rebind. Because the layout has no variables or observed
 * fields, the dirty state is a single bit, set by invalidateAll and cleared by executeBindings
 * under the same lock.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import norsaria.companyuser.mobileapp.R;

/**
 * 보험 정보 입력
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public class LayoutCompanyInsuranceDialogBindingImpl extends LayoutCompanyInsuranceDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take the indices after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to edtInsuranceCompanyCd and slot 2 to edtInsuranceUserId in the private
        // constructor, so these numbers and those casts must change together.
        sViewsWithIds.put(R.id.edt_insurance_company_cd, 1);
        sViewsWithIds.put(R.id.edt_insurance_user_id, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutCompanyInsuranceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root in slot 0 and the two EditTexts after it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCompanyInsuranceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The marker tag on the root is cleared once the views have been mapped.
        this.rootLayout.setTag(null);
        // Records this binding on the root so DataBindingUtil.bind on the same view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as -1L, all bits set, and this narrows it to 0x1. Either
                // value makes hasPendingBindings true until executeBindings runs.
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
        // No layout variables exist, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so an invalidateAll that arrives later
            // sets the bit again and schedules another pass.
            mDirtyFlags = 0;
        }

        // The layout holds no binding expressions: the screen reads and fills the fields.
    }
    // Listener Stub Implementations
    // callback impls
}
