/*
 * Gives typed access to the fragment_deposit_list_charge layout and exposes its one mapped child,
 * a RecyclerView, as rvMisuDeposit. Static methods inflate the layout or return the binding of a
 * view already inflated from it.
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

public abstract class FragmentDepositListChargeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMisuDeposit;

    /**
     * The RecyclerView comes from the subclass's bindings[1]. The field is final, so it refers to
     * that one view for the binding's whole life.
     */
    protected FragmentDepositListChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvMisuDeposit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMisuDeposit = rvMisuDeposit;
    }

    @NonNull
    public static FragmentDepositListChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_deposit_list_charge, root, attachToRoot);
    }

    @NonNull
    public static FragmentDepositListChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the view detached, with no parent to supply layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_deposit_list_charge, null, false);
    }

    public static FragmentDepositListChargeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
