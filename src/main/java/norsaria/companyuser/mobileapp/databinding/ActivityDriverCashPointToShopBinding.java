/*
 * Declares the typed handle for the activity_driver_cash_point_to_shop layout. It holds sixteen
 * public final view fields, filled once by the constructor, and two @Bindable slots: one for the
 * DriverCashPointToShop screen object and one for its view model. Callers obtain an instance from
 * inflate or bind, and both go through DataBindingUtil. A concrete subclass such as
 * ActivityDriverCashPointToShopBindingImpl supplies the views and implements the two setters. The
 * getters return whatever the last setter call stored, and both slots start as null.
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

/**
 * Subclasses must implement setActivity and setVm. The view fields are final, so they keep
 * pointing at the views found when the binding was built, even if the layout is changed later.
 */
public abstract class ActivityDriverCashPointToShopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnShopCharge;
    @NonNull
    public final android.widget.EditText edtDriverCharegeMemo;
    @NonNull
    public final android.widget.EditText edtDriverChargePoint;
    @NonNull
    public final android.widget.EditText edtReqAuthorityNumber;
    @NonNull
    public final android.widget.EditText edtShopFind;
    @NonNull
    public final android.widget.LinearLayout layReqAuthorityNumber;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvwDriverCashPoint;
    @NonNull
    public final android.widget.TextView tvwDriverName;
    @NonNull
    public final android.widget.TextView tvwReqAuthorityNumSend;
    @NonNull
    public final android.widget.TextView tvwShopCashPoint;
    @NonNull
    public final android.widget.TextView tvwShopFind;
    @NonNull
    public final android.widget.TextView tvwShopState;

    @Bindable
    protected norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShop mActivity;
    /**
     * Same pattern as mActivity: setVm writes it, getVm reads it, and it stays null until set.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopViewModel mVm;

    /**
     * Each view parameter is stored in the field of the same name, so a subclass must pass the
     * views in exactly this order. Swapping two views of the same type, for example two EditTexts,
     * would still compile but would put the wrong view in each field. _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ActivityDriverCashPointToShopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnClose, android.widget.Button btnShopCharge, android.widget.EditText edtDriverCharegeMemo, android.widget.EditText edtDriverChargePoint, android.widget.EditText edtReqAuthorityNumber, android.widget.EditText edtShopFind, android.widget.LinearLayout layReqAuthorityNumber, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle, android.widget.TextView tvwDriverCashPoint, android.widget.TextView tvwDriverName, android.widget.TextView tvwReqAuthorityNumSend, android.widget.TextView tvwShopCashPoint, android.widget.TextView tvwShopFind, android.widget.TextView tvwShopState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnShopCharge = btnShopCharge;
        this.edtDriverCharegeMemo = edtDriverCharegeMemo;
        this.edtDriverChargePoint = edtDriverChargePoint;
        this.edtReqAuthorityNumber = edtReqAuthorityNumber;
        this.edtShopFind = edtShopFind;
        this.layReqAuthorityNumber = layReqAuthorityNumber;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvwDriverCashPoint = tvwDriverCashPoint;
        this.tvwDriverName = tvwDriverName;
        this.tvwReqAuthorityNumSend = tvwReqAuthorityNumSend;
        this.tvwShopCashPoint = tvwShopCashPoint;
        this.tvwShopFind = tvwShopFind;
        this.tvwShopState = tvwShopState;
    }

    /**
     * Implementations decide whether storing the screen object also schedules a rebind. The
     * subclass in this document only assigns the field.
     */
    public abstract void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShop activity);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShop getActivity() {
        return mActivity;
    }

    public abstract void setVm(@Nullable norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopViewModel vm);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDriverCashPointToShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_driver_cash_point_to_shop, root, attachToRoot);
    }

    @NonNull
    public static ActivityDriverCashPointToShopBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_driver_cash_point_to_shop, null, false);
    }

    /**
     * Wraps a view that was already inflated from this layout. The generic result of
     * DataBindingUtil.bind is cast to this type on return, so a binding of another type fails with
     * a ClassCastException.
     */
    public static ActivityDriverCashPointToShopBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
