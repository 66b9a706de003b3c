/*
 * Gives typed access to a checkbox and two text views of the rv_item_message_user layout.
 * Instances come from inflate or bind through DataBindingUtil. The code holding the binding reads
 * and writes the checkbox state and texts itself.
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

public abstract class RvItemMessageUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox chkSelect;
    @NonNull
    public final android.widget.TextView tvwName;
    @NonNull
    public final android.widget.TextView tvwCompany;

    /**
     * Parameters follow the field declaration order here: chkSelect, then tvwName, then
     * tvwCompany. The subclass passes slots 1, 2, 3 in that sequence.
     */
    protected RvItemMessageUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox chkSelect, android.widget.TextView tvwName, android.widget.TextView tvwCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkSelect = chkSelect;
        this.tvwName = tvwName;
        this.tvwCompany = tvwCompany;
    }

    @NonNull
    public static RvItemMessageUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_message_user, root, attachToRoot);
    }

    @NonNull
    public static RvItemMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_message_user, null, false);
    }

    public static RvItemMessageUserBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
