/*
 * Typed handle for the activity_driver_detail layout. Its thirteen view references are set once in
 * the constructor and final afterwards, and screen code reads them to fill and read the views.
 * Instances come from inflate or bind through DataBindingUtil. The layout declares no variables,
 * so unlike ActivityDriverCashPointToShopBinding this class has no variable setters or getters,
 * only the views.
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

/**
 * Subclasses only need to pass in the views. There is no abstract setter to implement.
 */
public abstract class ActivityDriverDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvwTitle;
    @NonNull
    public final android.widget.TextView tvwCompanyName;
    @NonNull
    public final android.widget.TextView tvwDriverState;
    @NonNull
    public final android.widget.EditText edtDriverName;
    @NonNull
    public final android.widget.EditText edtDriverNum;
    @NonNull
    public final android.widget.EditText edtDriverContactNum;
    @NonNull
    public final android.widget.EditText edtMemo;
    @NonNull
    public final android.widget.TextView tvwDriverCash;
    @NonNull
    public final android.widget.TextView tvwVaccount;
    @NonNull
    public final android.widget.Button btnVaccountAssign;
    @NonNull
    public final android.widget.Button btnInsurance;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.Button btnClose;

    /**
     * The parameters map one to one onto the same-named fields. A subclass that passed two
     * TextViews or two Buttons in swapped order would still compile but would bind the wrong
     * views.
     */
    protected ActivityDriverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwTitle, android.widget.TextView tvwCompanyName, android.widget.TextView tvwDriverState, android.widget.EditText edtDriverName, android.widget.EditText edtDriverNum, android.widget.EditText edtDriverContactNum, android.widget.EditText edtMemo, android.widget.TextView tvwDriverCash, android.widget.TextView tvwVaccount, android.widget.Button btnVaccountAssign, android.widget.Button btnInsurance, android.widget.Button btnSave, android.widget.Button btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwTitle = tvwTitle;
        this.tvwCompanyName = tvwCompanyName;
        this.tvwDriverState = tvwDriverState;
        this.edtDriverName = edtDriverName;
        this.edtDriverNum = edtDriverNum;
        this.edtDriverContactNum = edtDriverContactNum;
        this.edtMemo = edtMemo;
        this.tvwDriverCash = tvwDriverCash;
        this.tvwVaccount = tvwVaccount;
        this.btnVaccountAssign = btnVaccountAssign;
        this.btnInsurance = btnInsurance;
        this.btnSave = btnSave;
        this.btnClose = btnClose;
    }

    @NonNull
    public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_driver_detail, root, attachToRoot);
    }

    @NonNull
    public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_driver_detail, null, false);
    }

    /**
     * Wraps a view already inflated from this layout. The generic result is cast to this type on
     * return.
     */
    public static ActivityDriverDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
