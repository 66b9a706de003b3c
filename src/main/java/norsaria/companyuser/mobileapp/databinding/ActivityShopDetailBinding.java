/*
 * Gives typed access to twelve views of the activity_shop_detail layout: five TextViews, four
 * EditTexts and three Buttons. DataBindingUtil creates instances through inflate or bind, and a
 * subclass passes the views to the protected constructor in the order of its parameters. The class
 * holds no variables or listeners, so the code that holds the binding does all filling, reading
 * and click handling.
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

public abstract class ActivityShopDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvwTitle;
    @NonNull
    public final android.widget.TextView tvwCompanyName;
    @NonNull
    public final android.widget.TextView tvwShopState;
    /**
     * The first of four EditText fields. getText returns an Editable, which callers convert with
     * toString before using it as a plain String.
     */
    @NonNull
    public final android.widget.EditText edtShopName;
    @NonNull
    public final android.widget.EditText edtShopNum;
    @NonNull
    public final android.widget.EditText edtTelNum;
    @NonNull
    public final android.widget.EditText edtLocateName;
    @NonNull
    public final android.widget.TextView tvwPointAmount;
    @NonNull
    public final android.widget.TextView tvwVaccount;
    /**
     * The first of three Buttons; none of them gets a listener from this class.
     */
    @NonNull
    public final android.widget.Button btnVaccountAssign;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.Button btnClose;

    /**
     * The parameter order here is the field order, not the alphabetical order, and
     * ActivityShopDetailBindingImpl passes bindings[1] through bindings[12] in exactly this order.
     * Reordering parameters without changing that cast list either fails with ClassCastException
     * or silently swaps views of the same type.
     */
    protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwTitle, android.widget.TextView tvwCompanyName, android.widget.TextView tvwShopState, android.widget.EditText edtShopName, android.widget.EditText edtShopNum, android.widget.EditText edtTelNum, android.widget.EditText edtLocateName, android.widget.TextView tvwPointAmount, android.widget.TextView tvwVaccount, android.widget.Button btnVaccountAssign, android.widget.Button btnSave, android.widget.Button btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwTitle = tvwTitle;
        this.tvwCompanyName = tvwCompanyName;
        this.tvwShopState = tvwShopState;
        this.edtShopName = edtShopName;
        this.edtShopNum = edtShopNum;
        this.edtTelNum = edtTelNum;
        this.edtLocateName = edtLocateName;
        this.tvwPointAmount = tvwPointAmount;
        this.tvwVaccount = tvwVaccount;
        this.btnVaccountAssign = btnVaccountAssign;
        this.btnSave = btnSave;
        this.btnClose = btnClose;
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the returned root view
        // still has to be added by the caller.
        return DataBindingUtil.inflate(inflater, R.layout.activity_shop_detail, root, attachToRoot);
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must attach the returned root itself, for example with
        // setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_shop_detail, null, false);
    }

    public static ActivityShopDetailBinding bind(@NonNull View view) {
        // Only a view inflated from activity_shop_detail yields this binding type; this return
        // carries no @NonNull, unlike inflate.
        return DataBindingUtil.bind(view);
    }
}
