/*
 * Gives typed access to the fragment_deposit layout. A button, two text fields and a RecyclerView
 * are held as public final fields, set once by the constructor from views a subclass finds. Static
 * methods inflate the layout or fetch the binding of a view already inflated from it.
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

public abstract class FragmentDepositBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDeposit;
    @NonNull
    public final android.widget.EditText edtDepositAmount;
    @NonNull
    public final android.widget.EditText edtDepositMemo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMisu;

    /**
     * Parameters follow this constructor's order, not the layout's order.
     * FragmentDepositBindingImpl hands in bindings[3] for the button, then [1], [2] and [4].
     */
    protected FragmentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDeposit, android.widget.EditText edtDepositAmount, android.widget.EditText edtDepositMemo, androidx.recyclerview.widget.RecyclerView rvMisu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeposit = btnDeposit;
        this.edtDepositAmount = edtDepositAmount;
        this.edtDepositMemo = edtDepositMemo;
        this.rvMisu = rvMisu;
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root. With false, root only lends layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_deposit, root, attachToRoot);
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_deposit, null, false);
    }

    /**
     * Looks up the binding of a view inflated from fragment_deposit instead of inflating a new
     * one.
     */
    public static FragmentDepositBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
