/*
 * Typed handle for the rv_item_component_message_box_list row, holding its name, date and body
 * TextViews in final fields assigned once in the constructor. inflate and bind route through
 * DataBindingUtil, which creates RvItemComponentMessageBoxListBindingImpl; that subclass finds the
 * three views and passes them up here.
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

public abstract class RvItemComponentMessageBoxListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMessageBoxBody;
    @NonNull
    public final android.widget.TextView tvMessageBoxDate;
    @NonNull
    public final android.widget.TextView tvMessageBoxName;

    /**
     * Views arrive in alphabetical order of field name (body, date, name), not in layout order.
     * Since all three are TextViews, a subclass that passed them in another order would swap the
     * fields without any cast error.
     */
    protected RvItemComponentMessageBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMessageBoxBody, android.widget.TextView tvMessageBoxDate, android.widget.TextView tvMessageBoxName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessageBoxBody = tvMessageBoxBody;
        this.tvMessageBoxDate = tvMessageBoxDate;
        this.tvMessageBoxName = tvMessageBoxName;
    }

    @NonNull
    public static RvItemComponentMessageBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_component_message_box_list, root, attachToRoot);
    }

    @NonNull
    public static RvItemComponentMessageBoxListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_component_message_box_list, null, false);
    }

    public static RvItemComponentMessageBoxListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
