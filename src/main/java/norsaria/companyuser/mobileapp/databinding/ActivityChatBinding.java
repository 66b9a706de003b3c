/*
 * Gives typed access to the views of the activity_chat layout: toolbar parts, the message list, a
 * text-size panel, and the message input with its send and standard-text buttons. The text-size
 * panel holds a seek bar, small and large labels, and close and change icons. Besides the view
 * fields, the binding carries one bindable variable, the chat activity; the subclass stores it
 * through setActivity and getActivity returns it. Instances come from inflate or bind, and the
 * subclass fills the final view fields once through the protected constructor.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.companyuser.mobileapp.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSendMessage;
    @NonNull
    public final android.widget.Button btnStandardText;
    @NonNull
    public final android.widget.EditText etChatMessage;
    @NonNull
    public final android.widget.ImageView ivTextSizeChange;
    @NonNull
    public final android.widget.ImageView ivTextSizeVieClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChatList;
    @NonNull
    public final android.widget.SeekBar seekbarTextSize;
    @NonNull
    public final android.widget.LinearLayout textSizeView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvTextLargeSize;
    @NonNull
    public final android.widget.TextView tvTextSmallSize;

    /**
     * Holds the last value given to setActivity. It is null until then, and getActivity returns it
     * unchanged.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity mActivity;

    /**
     * Views arrive in field-name order; the subclass maps each one from its slot in the lookup
     * array.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSendMessage, android.widget.Button btnStandardText, android.widget.EditText etChatMessage, android.widget.ImageView ivTextSizeChange, android.widget.ImageView ivTextSizeVieClose, androidx.recyclerview.widget.RecyclerView rvChatList, android.widget.SeekBar seekbarTextSize, android.widget.LinearLayout textSizeView, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle, android.widget.TextView tvTextLargeSize, android.widget.TextView tvTextSmallSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendMessage = btnSendMessage;
        this.btnStandardText = btnStandardText;
        this.etChatMessage = etChatMessage;
        this.ivTextSizeChange = ivTextSizeChange;
        this.ivTextSizeVieClose = ivTextSizeVieClose;
        this.rvChatList = rvChatList;
        this.seekbarTextSize = seekbarTextSize;
        this.textSizeView = textSizeView;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvTextLargeSize = tvTextLargeSize;
        this.tvTextSmallSize = tvTextSmallSize;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the root is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_chat, root, attachToRoot);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters are left for the caller's container to resolve.
        return DataBindingUtil.inflate(inflater, R.layout.activity_chat, null, false);
    }

    public static ActivityChatBinding bind(@NonNull View view) {
        // Returns the binding for an existing root of this layout, creating one if needed; T is
        // inferred as ActivityChatBinding.
        return DataBindingUtil.bind(view);
    }

    /**
     * The subclass decides whether storing the activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity activity);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity getActivity() {
        return mActivity;
    }
}
