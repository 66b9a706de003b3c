/*
 * Gives typed access to the views of the activity_company_detail layout. These are a back image
 * and title, four company text fields, a state switch, virtual-account and insurance-user labels,
 * and buttons for account assignment, insurance, save and close. The binding also carries three
 * bindable variables: the company item, the view model and the activity. The subclass implements
 * their setters, which decide what is redrawn, while the getters here return the stored values.
 * Instances come from inflate or bind, and the final view fields are set once through the
 * protected constructor.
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

public abstract class ActivityCompanyDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnCompanySave;
    @NonNull
    public final android.widget.Button btnInsurance;
    @NonNull
    public final android.widget.Button btnVaccountAssign;
    @NonNull
    public final android.widget.EditText edtCompanyName;
    @NonNull
    public final android.widget.EditText edtCompanyNum;
    @NonNull
    public final android.widget.EditText edtManagerContactNum;
    @NonNull
    public final android.widget.EditText edtTelNum;
    @NonNull
    public final android.widget.Switch switchStateCd;
    /**
     * In this layout the back control is an AppCompatImageView, so code that handles it must not
     * assume it is a LinearLayout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvwInsuranceUserId;
    @NonNull
    public final android.widget.TextView tvwVaccountNum;

    /**
     * The company whose fields fill the texts and switch. It is null until setItem is called, and
     * then the texts bind empty.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.model.CompanyObject mItem;

    /**
     * Read only when the account-assign button is clicked.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel mVm;

    /**
     * Receives the back, close, insurance and save clicks.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetail mActivity;

    /**
     * Views come in field-name order; the subclass maps each one from its slot in the lookup
     * array.
     */
    protected ActivityCompanyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnClose, android.widget.Button btnCompanySave, android.widget.Button btnInsurance, android.widget.Button btnVaccountAssign, android.widget.EditText edtCompanyName, android.widget.EditText edtCompanyNum, android.widget.EditText edtManagerContactNum, android.widget.EditText edtTelNum, android.widget.Switch switchStateCd, androidx.appcompat.widget.AppCompatImageView toolbarBtnBack, android.widget.TextView toolbarTitle, android.widget.TextView tvwInsuranceUserId, android.widget.TextView tvwVaccountNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnCompanySave = btnCompanySave;
        this.btnInsurance = btnInsurance;
        this.btnVaccountAssign = btnVaccountAssign;
        this.edtCompanyName = edtCompanyName;
        this.edtCompanyNum = edtCompanyNum;
        this.edtManagerContactNum = edtManagerContactNum;
        this.edtTelNum = edtTelNum;
        this.switchStateCd = switchStateCd;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvwInsuranceUserId = tvwInsuranceUserId;
        this.tvwVaccountNum = tvwVaccountNum;
    }

    /**
     * The subclass marks the item fields dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable norsaria.companyuser.mobileapp.model.CompanyObject item);

    @Nullable
    public norsaria.companyuser.mobileapp.model.CompanyObject getItem() {
        return mItem;
    }

    /**
     * The subclass stores the view model and notifies listeners, but no field is redrawn from it.
     */
    public abstract void setVm(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel vm);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass stores the activity for later clicks.
     */
    public abstract void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetail activity);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetail getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_company_detail, root, attachToRoot);
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters wait for the caller's container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_company_detail, null, false);
    }

    public static ActivityCompanyDetailBinding bind(@NonNull View view) {
        // Returns or creates the binding for an existing root of this layout.
        return DataBindingUtil.bind(view);
    }
}
