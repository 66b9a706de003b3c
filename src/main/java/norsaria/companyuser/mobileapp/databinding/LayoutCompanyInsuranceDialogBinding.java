/*
 * Exposes the two EditTexts of layout_company_insurance_dialog, edtInsuranceCompanyCd and
 * edtInsuranceUserId, as final fields. The inflate and bind entry points all go through
 * DataBindingUtil. DataBindingUtil creates the concrete subclass, which finds both views and
 * passes them into the protected constructor. Code holding the binding then reads and writes their
 * text directly.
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

public abstract class LayoutCompanyInsuranceDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtInsuranceCompanyCd;
    @NonNull
    public final android.widget.EditText edtInsuranceUserId;

    /**
     * The two EditTexts come in already located; zero or more observed fields are counted by
     * _localFieldCount for ViewDataBinding.
     */
    protected LayoutCompanyInsuranceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtInsuranceCompanyCd, android.widget.EditText edtInsuranceUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtInsuranceCompanyCd = edtInsuranceCompanyCd;
        this.edtInsuranceUserId = edtInsuranceUserId;
    }

    /**
     * With attachToRoot true the inflated dialog view is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static LayoutCompanyInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_company_insurance_dialog, root, attachToRoot);
    }

    @NonNull
    public static LayoutCompanyInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_company_insurance_dialog, null, false);
    }

    /**
     * The binding found for the view is cast to this type without a check, so the view should come
     * from layout_company_insurance_dialog.
     */
    public static LayoutCompanyInsuranceDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
