/*
 * Exposes the views of the activity_message_user_list layout as final, non-null fields: a title, a
 * select-all check box, a list, a message field and a send button. The static inflate and bind
 * methods delegate to DataBindingUtil, which creates the concrete subclass and fills these fields
 * through the protected constructor.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.companyuser.mobileapp.R;

public abstract class ActivityMessageUserListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvwTitle;
    @NonNull
    public final android.widget.CheckBox chkAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.EditText edtMessage;
    @NonNull
    public final android.widget.Button btnSend;

    /**
     * Parameters follow the field order; the subclass passes slots 1 to 5 in that same order.
     */
    protected ActivityMessageUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwTitle, android.widget.CheckBox chkAll, androidx.recyclerview.widget.RecyclerView rvList, android.widget.EditText edtMessage, android.widget.Button btnSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwTitle = tvwTitle;
        this.chkAll = chkAll;
        this.rvList = rvList;
        this.edtMessage = edtMessage;
        this.btnSend = btnSend;
    }

    @NonNull
    public static ActivityMessageUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_message_user_list, root, attachToRoot);
    }

    @NonNull
    public static ActivityMessageUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root, for example with
        // setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_message_user_list, null, false);
    }

    public static ActivityMessageUserListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
