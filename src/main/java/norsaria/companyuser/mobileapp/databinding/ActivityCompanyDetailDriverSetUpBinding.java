/*
 * Binds the views of the activity_company_detail_driver_set_up layout to typed fields and carries
 * three data-binding variables: a CompanyObject, a CompanyDetailViewModel and a
 * CompanyDetailDriverSetUp. A caller first gets an instance from inflate or bind, both of which go
 * through DataBindingUtil. It then reads the public view fields directly and supplies the
 * variables through setItem, setVm and setActivity. Those setters are abstract, so a subclass
 * decides how a new value is stored and pushed into the views; the getters here only read the
 * protected fields back. Every view field is final and assigned once in the constructor, so the
 * set of views is fixed for the life of the binding.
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
 * Abstract, so it can't be created with new; instances come from the static inflate and bind
 * methods below. getRoot(), executePendingBindings() and the rest of the binding machinery come
 * from ViewDataBinding, so this class adds only the view fields and the three variables.
 */
public abstract class ActivityCompanyDetailDriverSetUpBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View border;
    @NonNull
    public final android.view.View border2;
    /**
     * The two fields below are plain android.widget.Button, so a click is handled through
     * setOnClickListener. Their enabled state can be switched with setEnabled.
     */
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnCompanySave;
    @NonNull
    public final android.widget.Button btnDriverAllOrderObtainDelaySecApply;
    /**
     * The EditText fields run from edtDriverCallPriorityTimeAllowMin to
     * edtDriverReorderState4PenaltyPoint in alphabetical order of name, which is also the order
     * the constructor takes them. getText() returns an Editable, so callers convert it with
     * toString() before any parsing.
     */
    @NonNull
    public final android.widget.EditText edtDriverCallPriorityTimeAllowMin;
    @NonNull
    public final android.widget.EditText edtDriverCallPriorityTimeMinute;
    @NonNull
    public final android.widget.EditText edtDriverMultiBaechaCount;
    @NonNull
    public final android.widget.EditText edtDriverOrderCancelMaxCount;
    @NonNull
    public final android.widget.EditText edtDriverOrderCancelTimeLimit;
    @NonNull
    public final android.widget.EditText edtDriverOrderClickCountLimit;
    @NonNull
    public final android.widget.EditText edtDriverOrderClickLockLimit;
    @NonNull
    public final android.widget.EditText edtDriverOrderClickLockSec;
    @NonNull
    public final android.widget.EditText edtDriverOrderClickSecLimit;
    /**
     * All 22 EditText fields share one type. Nothing in this class ties a field to a particular
     * setting, so the field name is the only link between a box and what it edits.
     */
    @NonNull
    public final android.widget.EditText edtDriverOrderColorMin;
    @NonNull
    public final android.widget.EditText edtDriverOrderDiffDistance;
    @NonNull
    public final android.widget.EditText edtDriverOrderListupDelaySec;
    @NonNull
    public final android.widget.EditText edtDriverOrderMaxDistance;
    @NonNull
    public final android.widget.EditText edtDriverOrderMinDistance;
    @NonNull
    public final android.widget.EditText edtDriverOrderSendDelaySec;
    @NonNull
    public final android.widget.EditText edtDriverOrderShowMaxCount;
    @NonNull
    public final android.widget.EditText edtDriverReorderPenaltyCount;
    @NonNull
    public final android.widget.EditText edtDriverReorderPenaltyLockSec;
    @NonNull
    public final android.widget.EditText edtDriverReorderPenaltyPoint;
    @NonNull
    public final android.widget.EditText edtDriverReorderState4PenaltyCount;
    @NonNull
    public final android.widget.EditText edtDriverReorderState4PenaltyLockSec;
    @NonNull
    public final android.widget.EditText edtDriverReorderState4PenaltyPoint;
    /**
     * The only ScrollView field. It sits between the EditText and Switch groups purely because of
     * alphabetical order, not because of its place in the view tree.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * The Switch fields follow, again alphabetical. switchAllowDriverOrderCancel sorts first and
     * switchOrderAlwaysVisible sorts last. All 51 are the framework android.widget.Switch, not
     * SwitchCompat, so state is read with isChecked() and written with setChecked().
     */
    @NonNull
    public final android.widget.Switch switchAllowDriverOrderCancel;
    /**
     * The switchDriverAppConfigFlag fields (20 of them, through
     * switchDriverAppConfigFlagUseBaechaWndClickDelay) come before the switchDriverConfigFlag
     * fields only because "App" sorts before "Config". The prefixes are part of the names only;
     * every one of these fields is an identical Switch reference.
     */
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagDisableOrderDoneOneTouch;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagDriverListIsEnableAttendOption;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagDriverRestDisable;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagHideOrderCustomerPayTypeCd;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagOrderArvLocateMemoHide;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagRecommendOrderArvLocateNotUse;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagShopCostCompanySupportAmountView;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagShowOnlyJasaOrder;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagShowOnlyViewAllOrders;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagSortDate2AscHide;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagSortDate2DescHide;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagSortDistanceHide;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagSortGanadaAscHide;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagSortGanadaDescHide;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagSortJasaAndDate2AscHide;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagSortJasaAndDate2DescHide;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagSortJasaAndDistanceHide;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagSortJasaAndUrgencyHide;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagSortUrgencyHide;
    @NonNull
    public final android.widget.Switch switchDriverAppConfigFlagUseBaechaWndClickDelay;
    /**
     * The switchDriverConfigFlag fields start here and run through
     * switchDriverConfigFlagReorderViewFix, 29 in all. setChecked on a Switch fires any
     * OnCheckedChangeListener already attached, so code that fills these from stored values does
     * so before adding listeners, or it handles the extra callbacks.
     */
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagAllocationNotify;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagAllowAppChangeWithdrawCashAccount;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagAllowAppOrder4SendToOtherDriver;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagAllowDriverDoneToPickup;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagAllowSelectOrderCompany;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagCustomerCostEditBlock;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagCustomerPayTypeEditBlock;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDirectRunAble;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDisableAppPlanPickTime;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDisableAppSendCashToDriver;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDistanceCircleLock;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDistanceSortAble;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDptLocateEditAble;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDriverAssignRequestAble;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDriverPenaltyCountResetAfterPenalty;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDriverPenaltyFix;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDriverPenaltyPointToCompanySupportAmount;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDriverReorderState4PenaltyCountResetAfterPenalty;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagDriverReorderState4PenaltyPointToCompanySupportAmount;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagForcedOrderAssignHideOther;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagIsIncludeShareOrderMinusCallPriority;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagMinusCallPriority;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagNewOrderCostDisplay;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagNewOrderRandomDisplay;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagNotifyReplay;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagOrderShopCostDiscountUse;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagReorderPenaltyPointUse;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagReorderState4PenaltyPointUse;
    @NonNull
    public final android.widget.Switch switchDriverConfigFlagReorderViewFix;
    @NonNull
    public final android.widget.Switch switchOrderAlwaysVisible;
    /**
     * An androidx.appcompat Toolbar, so an AppCompatActivity can pass it to setSupportActionBar.
     * toolbarBtnBack is typed as LinearLayout, not Button, so a back action attaches to it through
     * setOnClickListener, which any View supports.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarBtnBack;
    /**
     * toolbarTitle and tvwCompanyName are plain TextViews whose text is set with setText; nothing
     * in this class fills them.
     */
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvwCompanyName;
    /**
     * An AppCompatImageView, so its image can be tinted through the AppCompat support tint methods
     * as well as set with setImageResource.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewBtnBack;

    @Bindable
    protected norsaria.companyuser.mobileapp.model.CompanyObject mItem;

    /**
     * Written by the subclass's setVm and read back by getVm. Its value is null until setVm is
     * called.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel mVm;

    /**
     * Typed as the concrete CompanyDetailDriverSetUp class, not an interface, so only that class
     * or a subclass of it can be supplied. It stays null until setActivity is called.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailDriverSetUp mActivity;

    /**
     * Protected, so it is reached only through a subclass. _bindingComponent, _root and
     * _localFieldCount go straight to ViewDataBinding, and each remaining parameter is stored in
     * the field of the same name. The 84 view parameters follow the alphabetical field order.
     * Because many share a type (22 EditText and 51 Switch), swapping two of the same type still
     * compiles but connects the wrong view to a field. Any added or removed view must therefore
     * keep the parameter list, the field list and the call site in step.
     */
    protected ActivityCompanyDetailDriverSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View border, android.view.View border2, android.widget.Button btnClose, android.widget.Button btnCompanySave, android.widget.Button btnDriverAllOrderObtainDelaySecApply, android.widget.EditText edtDriverCallPriorityTimeAllowMin, android.widget.EditText edtDriverCallPriorityTimeMinute, android.widget.EditText edtDriverMultiBaechaCount, android.widget.EditText edtDriverOrderCancelMaxCount, android.widget.EditText edtDriverOrderCancelTimeLimit, android.widget.EditText edtDriverOrderClickCountLimit, android.widget.EditText edtDriverOrderClickLockLimit, android.widget.EditText edtDriverOrderClickLockSec, android.widget.EditText edtDriverOrderClickSecLimit, android.widget.EditText edtDriverOrderColorMin, android.widget.EditText edtDriverOrderDiffDistance, android.widget.EditText edtDriverOrderListupDelaySec, android.widget.EditText edtDriverOrderMaxDistance, android.widget.EditText edtDriverOrderMinDistance, android.widget.EditText edtDriverOrderSendDelaySec, android.widget.EditText edtDriverOrderShowMaxCount, android.widget.EditText edtDriverReorderPenaltyCount, android.widget.EditText edtDriverReorderPenaltyLockSec, android.widget.EditText edtDriverReorderPenaltyPoint, android.widget.EditText edtDriverReorderState4PenaltyCount, android.widget.EditText edtDriverReorderState4PenaltyLockSec, android.widget.EditText edtDriverReorderState4PenaltyPoint, android.widget.ScrollView scrollView, android.widget.Switch switchAllowDriverOrderCancel, android.widget.Switch switchDriverAppConfigFlagDisableOrderDoneOneTouch, android.widget.Switch switchDriverAppConfigFlagDriverListIsEnableAttendOption, android.widget.Switch switchDriverAppConfigFlagDriverRestDisable, android.widget.Switch switchDriverAppConfigFlagHideOrderCustomerPayTypeCd, android.widget.Switch switchDriverAppConfigFlagOrderArvLocateMemoHide, android.widget.Switch switchDriverAppConfigFlagRecommendOrderArvLocateNotUse, android.widget.Switch switchDriverAppConfigFlagShopCostCompanySupportAmountView, android.widget.Switch switchDriverAppConfigFlagShowOnlyJasaOrder, android.widget.Switch switchDriverAppConfigFlagShowOnlyViewAllOrders, android.widget.Switch switchDriverAppConfigFlagSortDate2AscHide, android.widget.Switch switchDriverAppConfigFlagSortDate2DescHide, android.widget.Switch switchDriverAppConfigFlagSortDistanceHide, android.widget.Switch switchDriverAppConfigFlagSortGanadaAscHide, android.widget.Switch switchDriverAppConfigFlagSortGanadaDescHide, android.widget.Switch switchDriverAppConfigFlagSortJasaAndDate2AscHide, android.widget.Switch switchDriverAppConfigFlagSortJasaAndDate2DescHide, android.widget.Switch switchDriverAppConfigFlagSortJasaAndDistanceHide, android.widget.Switch switchDriverAppConfigFlagSortJasaAndUrgencyHide, android.widget.Switch switchDriverAppConfigFlagSortUrgencyHide, android.widget.Switch switchDriverAppConfigFlagUseBaechaWndClickDelay, android.widget.Switch switchDriverConfigFlagAllocationNotify, android.widget.Switch switchDriverConfigFlagAllowAppChangeWithdrawCashAccount, android.widget.Switch switchDriverConfigFlagAllowAppOrder4SendToOtherDriver, android.widget.Switch switchDriverConfigFlagAllowDriverDoneToPickup, android.widget.Switch switchDriverConfigFlagAllowSelectOrderCompany, android.widget.Switch switchDriverConfigFlagCustomerCostEditBlock, android.widget.Switch switchDriverConfigFlagCustomerPayTypeEditBlock, android.widget.Switch switchDriverConfigFlagDirectRunAble, android.widget.Switch switchDriverConfigFlagDisableAppPlanPickTime, android.widget.Switch switchDriverConfigFlagDisableAppSendCashToDriver, android.widget.Switch switchDriverConfigFlagDistanceCircleLock, android.widget.Switch switchDriverConfigFlagDistanceSortAble, android.widget.Switch switchDriverConfigFlagDptLocateEditAble, android.widget.Switch switchDriverConfigFlagDriverAssignRequestAble, android.widget.Switch switchDriverConfigFlagDriverPenaltyCountResetAfterPenalty, android.widget.Switch switchDriverConfigFlagDriverPenaltyFix, android.widget.Switch switchDriverConfigFlagDriverPenaltyPointToCompanySupportAmount, android.widget.Switch switchDriverConfigFlagDriverReorderState4PenaltyCountResetAfterPenalty, android.widget.Switch switchDriverConfigFlagDriverReorderState4PenaltyPointToCompanySupportAmount, android.widget.Switch switchDriverConfigFlagForcedOrderAssignHideOther, android.widget.Switch switchDriverConfigFlagIsIncludeShareOrderMinusCallPriority, android.widget.Switch switchDriverConfigFlagMinusCallPriority, android.widget.Switch switchDriverConfigFlagNewOrderCostDisplay, android.widget.Switch switchDriverConfigFlagNewOrderRandomDisplay, android.widget.Switch switchDriverConfigFlagNotifyReplay, android.widget.Switch switchDriverConfigFlagOrderShopCostDiscountUse, android.widget.Switch switchDriverConfigFlagReorderPenaltyPointUse, android.widget.Switch switchDriverConfigFlagReorderState4PenaltyPointUse, android.widget.Switch switchDriverConfigFlagReorderViewFix, android.widget.Switch switchOrderAlwaysVisible, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle, android.widget.TextView tvwCompanyName, androidx.appcompat.widget.AppCompatImageView viewBtnBack) {
        // Java requires this call first. ViewDataBinding records the root view and the binding
        // component, and uses _localFieldCount for the number of observable fields it listens to.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks or view lookups; the view objects are found by
        // whoever calls this constructor.
        this.border = border;
        this.border2 = border2;
        this.btnClose = btnClose;
        this.btnCompanySave = btnCompanySave;
        this.btnDriverAllOrderObtainDelaySecApply = btnDriverAllOrderObtainDelaySecApply;
        this.edtDriverCallPriorityTimeAllowMin = edtDriverCallPriorityTimeAllowMin;
        this.edtDriverCallPriorityTimeMinute = edtDriverCallPriorityTimeMinute;
        this.edtDriverMultiBaechaCount = edtDriverMultiBaechaCount;
        this.edtDriverOrderCancelMaxCount = edtDriverOrderCancelMaxCount;
        this.edtDriverOrderCancelTimeLimit = edtDriverOrderCancelTimeLimit;
        this.edtDriverOrderClickCountLimit = edtDriverOrderClickCountLimit;
        this.edtDriverOrderClickLockLimit = edtDriverOrderClickLockLimit;
        this.edtDriverOrderClickLockSec = edtDriverOrderClickLockSec;
        this.edtDriverOrderClickSecLimit = edtDriverOrderClickSecLimit;
        this.edtDriverOrderColorMin = edtDriverOrderColorMin;
        this.edtDriverOrderDiffDistance = edtDriverOrderDiffDistance;
        this.edtDriverOrderListupDelaySec = edtDriverOrderListupDelaySec;
        this.edtDriverOrderMaxDistance = edtDriverOrderMaxDistance;
        this.edtDriverOrderMinDistance = edtDriverOrderMinDistance;
        this.edtDriverOrderSendDelaySec = edtDriverOrderSendDelaySec;
        this.edtDriverOrderShowMaxCount = edtDriverOrderShowMaxCount;
        this.edtDriverReorderPenaltyCount = edtDriverReorderPenaltyCount;
        this.edtDriverReorderPenaltyLockSec = edtDriverReorderPenaltyLockSec;
        this.edtDriverReorderPenaltyPoint = edtDriverReorderPenaltyPoint;
        this.edtDriverReorderState4PenaltyCount = edtDriverReorderState4PenaltyCount;
        this.edtDriverReorderState4PenaltyLockSec = edtDriverReorderState4PenaltyLockSec;
        this.edtDriverReorderState4PenaltyPoint = edtDriverReorderState4PenaltyPoint;
        this.scrollView = scrollView;
        this.switchAllowDriverOrderCancel = switchAllowDriverOrderCancel;
        this.switchDriverAppConfigFlagDisableOrderDoneOneTouch = switchDriverAppConfigFlagDisableOrderDoneOneTouch;
        this.switchDriverAppConfigFlagDriverListIsEnableAttendOption = switchDriverAppConfigFlagDriverListIsEnableAttendOption;
        this.switchDriverAppConfigFlagDriverRestDisable = switchDriverAppConfigFlagDriverRestDisable;
        this.switchDriverAppConfigFlagHideOrderCustomerPayTypeCd = switchDriverAppConfigFlagHideOrderCustomerPayTypeCd;
        this.switchDriverAppConfigFlagOrderArvLocateMemoHide = switchDriverAppConfigFlagOrderArvLocateMemoHide;
        this.switchDriverAppConfigFlagRecommendOrderArvLocateNotUse = switchDriverAppConfigFlagRecommendOrderArvLocateNotUse;
        this.switchDriverAppConfigFlagShopCostCompanySupportAmountView = switchDriverAppConfigFlagShopCostCompanySupportAmountView;
        this.switchDriverAppConfigFlagShowOnlyJasaOrder = switchDriverAppConfigFlagShowOnlyJasaOrder;
        this.switchDriverAppConfigFlagShowOnlyViewAllOrders = switchDriverAppConfigFlagShowOnlyViewAllOrders;
        this.switchDriverAppConfigFlagSortDate2AscHide = switchDriverAppConfigFlagSortDate2AscHide;
        this.switchDriverAppConfigFlagSortDate2DescHide = switchDriverAppConfigFlagSortDate2DescHide;
        this.switchDriverAppConfigFlagSortDistanceHide = switchDriverAppConfigFlagSortDistanceHide;
        this.switchDriverAppConfigFlagSortGanadaAscHide = switchDriverAppConfigFlagSortGanadaAscHide;
        this.switchDriverAppConfigFlagSortGanadaDescHide = switchDriverAppConfigFlagSortGanadaDescHide;
        this.switchDriverAppConfigFlagSortJasaAndDate2AscHide = switchDriverAppConfigFlagSortJasaAndDate2AscHide;
        this.switchDriverAppConfigFlagSortJasaAndDate2DescHide = switchDriverAppConfigFlagSortJasaAndDate2DescHide;
        this.switchDriverAppConfigFlagSortJasaAndDistanceHide = switchDriverAppConfigFlagSortJasaAndDistanceHide;
        this.switchDriverAppConfigFlagSortJasaAndUrgencyHide = switchDriverAppConfigFlagSortJasaAndUrgencyHide;
        this.switchDriverAppConfigFlagSortUrgencyHide = switchDriverAppConfigFlagSortUrgencyHide;
        this.switchDriverAppConfigFlagUseBaechaWndClickDelay = switchDriverAppConfigFlagUseBaechaWndClickDelay;
        this.switchDriverConfigFlagAllocationNotify = switchDriverConfigFlagAllocationNotify;
        this.switchDriverConfigFlagAllowAppChangeWithdrawCashAccount = switchDriverConfigFlagAllowAppChangeWithdrawCashAccount;
        this.switchDriverConfigFlagAllowAppOrder4SendToOtherDriver = switchDriverConfigFlagAllowAppOrder4SendToOtherDriver;
        this.switchDriverConfigFlagAllowDriverDoneToPickup = switchDriverConfigFlagAllowDriverDoneToPickup;
        this.switchDriverConfigFlagAllowSelectOrderCompany = switchDriverConfigFlagAllowSelectOrderCompany;
        this.switchDriverConfigFlagCustomerCostEditBlock = switchDriverConfigFlagCustomerCostEditBlock;
        this.switchDriverConfigFlagCustomerPayTypeEditBlock = switchDriverConfigFlagCustomerPayTypeEditBlock;
        this.switchDriverConfigFlagDirectRunAble = switchDriverConfigFlagDirectRunAble;
        this.switchDriverConfigFlagDisableAppPlanPickTime = switchDriverConfigFlagDisableAppPlanPickTime;
        this.switchDriverConfigFlagDisableAppSendCashToDriver = switchDriverConfigFlagDisableAppSendCashToDriver;
        this.switchDriverConfigFlagDistanceCircleLock = switchDriverConfigFlagDistanceCircleLock;
        this.switchDriverConfigFlagDistanceSortAble = switchDriverConfigFlagDistanceSortAble;
        this.switchDriverConfigFlagDptLocateEditAble = switchDriverConfigFlagDptLocateEditAble;
        this.switchDriverConfigFlagDriverAssignRequestAble = switchDriverConfigFlagDriverAssignRequestAble;
        this.switchDriverConfigFlagDriverPenaltyCountResetAfterPenalty = switchDriverConfigFlagDriverPenaltyCountResetAfterPenalty;
        this.switchDriverConfigFlagDriverPenaltyFix = switchDriverConfigFlagDriverPenaltyFix;
        this.switchDriverConfigFlagDriverPenaltyPointToCompanySupportAmount = switchDriverConfigFlagDriverPenaltyPointToCompanySupportAmount;
        this.switchDriverConfigFlagDriverReorderState4PenaltyCountResetAfterPenalty = switchDriverConfigFlagDriverReorderState4PenaltyCountResetAfterPenalty;
        this.switchDriverConfigFlagDriverReorderState4PenaltyPointToCompanySupportAmount = switchDriverConfigFlagDriverReorderState4PenaltyPointToCompanySupportAmount;
        this.switchDriverConfigFlagForcedOrderAssignHideOther = switchDriverConfigFlagForcedOrderAssignHideOther;
        this.switchDriverConfigFlagIsIncludeShareOrderMinusCallPriority = switchDriverConfigFlagIsIncludeShareOrderMinusCallPriority;
        this.switchDriverConfigFlagMinusCallPriority = switchDriverConfigFlagMinusCallPriority;
        this.switchDriverConfigFlagNewOrderCostDisplay = switchDriverConfigFlagNewOrderCostDisplay;
        this.switchDriverConfigFlagNewOrderRandomDisplay = switchDriverConfigFlagNewOrderRandomDisplay;
        this.switchDriverConfigFlagNotifyReplay = switchDriverConfigFlagNotifyReplay;
        this.switchDriverConfigFlagOrderShopCostDiscountUse = switchDriverConfigFlagOrderShopCostDiscountUse;
        this.switchDriverConfigFlagReorderPenaltyPointUse = switchDriverConfigFlagReorderPenaltyPointUse;
        this.switchDriverConfigFlagReorderState4PenaltyPointUse = switchDriverConfigFlagReorderState4PenaltyPointUse;
        this.switchDriverConfigFlagReorderViewFix = switchDriverConfigFlagReorderViewFix;
        this.switchOrderAlwaysVisible = switchOrderAlwaysVisible;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvwCompanyName = tvwCompanyName;
        this.viewBtnBack = viewBtnBack;
    }

    public abstract void setItem(@Nullable norsaria.companyuser.mobileapp.model.CompanyObject item);

    /**
     * Returns the reference last stored in mItem, not a copy, so changes made to the returned
     * CompanyObject are changes to the bound object itself.
     */
    @Nullable
    public norsaria.companyuser.mobileapp.model.CompanyObject getItem() {
        return mItem;
    }

    public abstract void setVm(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel vm);

    /**
     * Returns mVm as stored, or null before setVm has been called.
     */
    @Nullable
    public norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass writes mActivity. Null is allowed, which clears the reference held by the
     * binding.
     */
    public abstract void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailDriverSetUp activity);

    /**
     * Unrelated to Fragment.getActivity or Context lookups: ViewDataBinding is not a UI component,
     * and this returns only the mActivity variable, null until setActivity has run.
     */
    @Nullable
    public norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailDriverSetUp getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCompanyDetailDriverSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_company_detail_driver_set_up, root, attachToRoot);
    }

    /**
     * Same layout with no parent and no attaching, so the root view gets no parent layout params.
     * This suits a caller that passes getRoot() to setContentView, which supplies the parent
     * itself.
     */
    @NonNull
    public static ActivityCompanyDetailDriverSetUpBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_company_detail_driver_set_up, null, false);
    }

    public static ActivityCompanyDetailDriverSetUpBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
