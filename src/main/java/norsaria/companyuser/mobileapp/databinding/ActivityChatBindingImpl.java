/*
 * Binds the activity_chat layout, which declares the chat activity as its one variable but uses it
 * in no expression. Construction looks up thirteen id'd views, plus the root, into a fourteen-slot
 * array. It then passes them to the parent, tags the root and marks the binding dirty;
 * executeBindings later just clears that mark. setVariable routes id 1 to setActivity, which only
 * stores the reference, so setting the activity never causes a new pass.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import norsaria.companyuser.mobileapp.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots. Slot 0 belongs to the root, so the ids run from 1 to 13 in
        // layout order.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_btn_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.rv_chat_list, 4);
        sViewsWithIds.put(R.id.text_size_view, 5);
        sViewsWithIds.put(R.id.tv_text_small_size, 6);
        sViewsWithIds.put(R.id.seekbar_text_size, 7);
        sViewsWithIds.put(R.id.tv_text_large_size, 8);
        sViewsWithIds.put(R.id.iv_text_size_vie_close, 9);
        sViewsWithIds.put(R.id.iv_text_size_change, 10);
        sViewsWithIds.put(R.id.btn_standard_text, 11);
        sViewsWithIds.put(R.id.et_chat_message, 12);
        sViewsWithIds.put(R.id.btn_send_message, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order. For example, btnSendMessage is slot
        // 13 and btnStandardText is slot 11, while rvChatList, the sixth parameter, is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup marker on the root; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all assignments, so the first pass runs on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. The field starts at -1, so a pass is reported as pending
                // from construction onward.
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
        // Id 1 is the activity variable. Any other id leaves the state unchanged and returns
        // false. Passing an object that is not a ChatActivity throws ClassCastException at the
        // cast.
        boolean variableSet = true;
            if (1 == variableId) {
                setActivity((norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // No expression reads the activity, so setting it schedules no pass.
    @Override
    public void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity Activity) {
        // Passing null clears the reference, and getActivity then returns null.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // The layout holds no binding expressions: views are filled by the code that holds the binding.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under the lock that invalidateAll uses, so an invalidate
            // arriving during a pass stays pending; the value read is not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
