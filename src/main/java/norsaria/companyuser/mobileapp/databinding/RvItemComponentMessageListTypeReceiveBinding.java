/*
 * Typed handle for the rv_item_component_message_list_type_receive row, exposing its message body
 * and date TextViews as final fields. The inflate overloads and bind hand off to DataBindingUtil,
 * which builds RvItemComponentMessageListTypeReceiveBindingImpl for this layout and returns it as
 * this type.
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

public abstract class RvItemComponentMessageListTypeReceiveBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvMessageBody;
    @NonNull
    public final android.widget.TextView tvMessageDate;

    /**
     * Body comes before date. The subclass must pass its mapped views in this order, since both
     * are TextViews and a swap would not fail at runtime.
     */
    protected RvItemComponentMessageListTypeReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMessageBody
        , android.widget.TextView tvMessageDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessageBody = tvMessageBody;
        this.tvMessageDate = tvMessageDate;
    }

    @NonNull
    public static RvItemComponentMessageListTypeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_component_message_list_type_receive, root, attachToRoot);
    }

    @NonNull
    public static RvItemComponentMessageListTypeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not resolved against a container and
        // the view stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_component_message_list_type_receive, null, false);
    }

    public static RvItemComponentMessageListTypeReceiveBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
