/*
 * Declares the typed handle for the company cost layout. It has seven view fields, two of them
 * editable boxes for the basic order cost and the basic driver order fee. It also holds the
 * company item, the view model and the cost activity as bindable variables. Instances come from
 * the inflate or bind methods. The abstract setters are implemented by the concrete subclass,
 * which stores each value in the protected field that the matching getter returns.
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

public abstract class ActivityCompanyDetailCostBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnCompanySave;
    /**
     * The two edit boxes receive the item's amounts as text.
     */
    @NonNull
    public final android.widget.EditText edtBasicDriverOrderFee;
    @NonNull
    public final android.widget.EditText edtBasicOrderCost;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvwCompanyName;

    /**
     * Each variable is null until its setter runs, and the getter returns whatever was last set.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.model.CompanyObject mItem;

    @Bindable
    protected norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel mVm;

    @Bindable
    protected norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCost mActivity;

    /**
     * The subclass passes the views in parameter order, and they stay fixed for the life of the
     * binding.
     */
    protected ActivityCompanyDetailCostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnClose, android.widget.Button btnCompanySave, android.widget.EditText edtBasicDriverOrderFee, android.widget.EditText edtBasicOrderCost, androidx.appcompat.widget.AppCompatImageView toolbarBtnBack, android.widget.TextView toolbarTitle, android.widget.TextView tvwCompanyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnCompanySave = btnCompanySave;
        this.edtBasicDriverOrderFee = edtBasicDriverOrderFee;
        this.edtBasicOrderCost = edtBasicOrderCost;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvwCompanyName = tvwCompanyName;
    }

    /**
     * The subclass implementation marks the item dirty so the name and both amount boxes refresh
     * from the new object.
     */
    public abstract void setItem(@Nullable norsaria.companyuser.mobileapp.model.CompanyObject item);

    @Nullable
    public norsaria.companyuser.mobileapp.model.CompanyObject getItem() {
        return mItem;
    }

    public abstract void setVm(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel vm);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel getVm() {
        return mVm;
    }

    public abstract void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCost activity);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCost getActivity() {
        return mActivity;
    }

    /**
     * Goes through DataBindingUtil so the result is the concrete binding for the cost layout.
     */
    @NonNull
    public static ActivityCompanyDetailCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_company_detail_cost, root, attachToRoot);
    }

    /**
     * Same as above with no parent and no attachment.
     */
    @NonNull
    public static ActivityCompanyDetailCostBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_company_detail_cost, null, false);
    }

    /**
     * Returns the binding for an already inflated view of this layout, reusing one already stored
     * on it.
     */
    public static ActivityCompanyDetailCostBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
