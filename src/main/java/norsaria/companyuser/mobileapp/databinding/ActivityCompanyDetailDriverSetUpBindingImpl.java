/*
 * Binds a company's driver settings screen: it copies a CompanyObject's counters into EditTexts
 * and its two bit-flag words (driver_config_flag and driver_app_config_flag) into switch checked
 * states, and turns view-model MutableStateFlow<Boolean> values into enabled states for dependent
 * controls. Setters and flow emissions set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the lock and refreshes just the sections
 * whose masks they hit. User input goes the other way: each switch or button carries a listener
 * built with a numeric id, and the two _internalCallback methods switch on that id to call the
 * view model (flag setters, showCompanyList) or the activity (save, delay setup, finish). Checked
 * states are read only from the item, so a toggle reaches the view model, but the item-derived
 * state is redrawn only when setItem or invalidateAll runs again.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.model.CompanyObject;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel;

/**
 * 기사 세팅
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public class ActivityCompanyDetailDriverSetUpBindingImpl extends ActivityCompanyDetailDriverSetUpBinding implements norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener.Listener, norsaria.companyuser.mobileapp.generated.callback.OnClickListener.Listener {

    // Null because the layout has no included layouts for mapBindings to resolve.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // Maps ids of views that carry no binding expression to their slot in the bindings array; the
    // remaining slots are found through the layout's binding tags.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 78 to 80 become the toolbar, its back container and its title in the superclass
        // call; their slot numbers must stay below the 85 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 78);
        sViewsWithIds.put(R.id.toolbar_btn_back, 79);
        sViewsWithIds.put(R.id.toolbar_title, 80);
        // Slots 81 and 84 are the two borders, 82 the scroll view and 83 the
        // edt_driver_order_color_min edit text, which this class never binds, fills or enables.
        sViewsWithIds.put(R.id.border, 81);
        sViewsWithIds.put(R.id.scrollView, 82);
        sViewsWithIds.put(R.id.edt_driver_order_color_min, 83);
        sViewsWithIds.put(R.id.border2, 84);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Id 38, attached to the DistanceCircleLock switch; toggles set or clear DISTANCE_CIRCLE_LOCK
    // in driver_config_flag (called the config word below, with driver_app_config_flag as the app
    // word).
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener distanceCircleLockListener;
    // Id 39, on the ShowOnlyJasaOrder switch; writes SHOW_ONLY_JASA_ORDER in the app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener showOnlyJasaOrderListener;
    // Id 36, on the SortJasaAndDistanceHide switch; writes HIDE_SORT_JASA_AND_DISTANCE in the app
    // word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener sortJasaAndDistanceHideListener;
    // Id 48, on the ReorderPenaltyPointUse switch, which is enabled only while the
    // driverAssignCancel flow is true; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener reorderPenaltyPointUseListener;
    // Id 37, on the SortJasaAndUrgencyHide switch; writes HIDE_SORT_JASA_AND_URGENCY in the app
    // word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener sortJasaAndUrgencyHideListener;
    // Id 49, on the DriverPenaltyPointToCompanySupportAmount switch; config word, gated by
    // assign-cancel and its cash-use flow.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener penaltyPointToCompanySupportAmountListener;
    // Id 54, click on btnDriverAllOrderObtainDelaySecApply; calls the activity's
    // onClickDriverAllDelaySecSetup.
    @NonNull
    private final android.view.View.OnClickListener obtainDelaySecApplyClickListener;
    // Id 9, on the AllocationNotify switch; writes ALLOCATION_NOTIFY in the config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener allocationNotifyListener;
    // Id 30, on the SortDistanceHide switch; writes HIDE_SORT_DISTANCE in the app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener sortDistanceHideListener;
    // Id 42, on the DisableOrderDoneOneTouch switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener disableOrderDoneOneTouchListener;
    // Id 43, on the ShopCostCompanySupportAmountView switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener shopCostCompanySupportAmountViewListener;
    // Id 55, click on btnCompanySave; calls the activity's onClickCompanyObjSave.
    @NonNull
    private final android.view.View.OnClickListener companySaveClickListener;
    // Id 31, on the SortGanadaAscHide switch; writes HIDE_SORT_GANADA_ASC in the app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener sortGanadaAscHideListener;
    // Id 19, on the OrderShopCostDiscountUse switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener orderShopCostDiscountUseListener;
    // Id 52, on the DriverReorderState4PenaltyPointToCompanySupportAmount switch; writes
    // PENALTY_STATE_4_POINT_TO_COMPANY_SUPPORT_AMOUNT, gated by running-cancel and its cash-use
    // flow.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener reorderState4PenaltyPointToCompanySupportAmountListener;
    // Id 7, on the DistanceSortAble switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener distanceSortAbleListener;
    // Id 40, on the DriverRestDisable switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener driverRestDisableListener;
    // Id 8, on the DptLocateEditAble switch; note that it reads and writes the
    // ARV_LOCATE_EDIT_ABLE bit of the config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener dptLocateEditAbleListener;
    // Id 41, on the ShowOnlyViewAllOrders switch, enabled only while the showOnlyJasaOrder flow is
    // true; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener showOnlyViewAllOrdersListener;
    // Id 53, on the DriverReorderState4PenaltyCountResetAfterPenalty switch; writes
    // PENALTY_STATE_4_COUNT_RESET_AFTER_PENALTY in the config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener reorderState4PenaltyCountResetAfterPenaltyListener;
    // Id 34, on the SortJasaAndDate2AscHide switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener sortJasaAndDate2AscHideListener;
    // Id 46, on the RecommendOrderArvLocateNotUse switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener recommendOrderArvLocateNotUseListener;
    // Id 17, on the MinusCallPriority switch; config word. Its enabled state comes from the share
    // flows, not from its own bit.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener minusCallPriorityListener;
    // Id 29, on the SortDate2DescHide switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener sortDate2DescHideListener;
    // Id 4, on the DirectRunAble switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener directRunAbleListener;
    // Id 16, on the ReorderViewFix switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener reorderViewFixListener;
    // Id 47, on the DriverPenaltyFix switch; writes DRIVER_PENALTY_FIX in the config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener penaltyFixListener;
    // Id 35, on the SortJasaAndDate2DescHide switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener sortJasaAndDate2DescHideListener;
    // Id 6, on the NewOrderRandomDisplay switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener newOrderRandomDisplayListener;
    // Id 18, on the IsIncludeShareOrderMinusCallPriority switch, enabled only while minus and
    // share-order flows are both true; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener isIncludeShareOrderMinusCallPriorityListener;
    // Id 5, on the NewOrderCostDisplay switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener newOrderCostDisplayListener;
    // Id 56, click on btnClose; finishes the activity, the same as the back view.
    @NonNull
    private final android.view.View.OnClickListener closeClickListener;
    // Id 32, on the SortGanadaDescHide switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener sortGanadaDescHideListener;
    // Id 44, on switchOrderAlwaysVisible; writes ORDER_ALWAYS_VISIBLE in the app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener orderAlwaysVisibleListener;
    // Id 26, on the UseBaechaWndClickDelay switch; despite the name it writes the
    // NOT_USE_BAECHA_WND_CLICK_DELAY bit of the app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener useBaechaWndClickDelayListener;
    // Id 2, click on the company name text; calls the view model's showCompanyList, so it needs vm
    // rather than activity.
    @NonNull
    private final android.view.View.OnClickListener companyNameClickListener;
    // Id 14, on the ForcedOrderAssignHideOther switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener forcedOrderAssignHideOtherListener;
    // Id 45, on the OrderArvLocateMemoHide switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener orderArvLocateMemoHideListener;
    // Id 33, on the SortUrgencyHide switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener sortUrgencyHideListener;
    // Id 28, on the SortDate2AscHide switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener sortDate2AscHideListener;
    // Id 15, on the AllowSelectOrderCompany switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener allowSelectOrderCompanyListener;
    // Id 27, on the DriverListIsEnableAttendOption switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener driverListIsEnableAttendOptionListener;
    // Id 3, on the DriverAssignRequestAble switch; writes USE_DRIVER_ORDER_ASSIGN_REQUEST in the
    // config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener driverAssignRequestAbleListener;
    // Id 24, on the AllowAppOrder4SendToOtherDriver switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener allowAppOrder4SendToOtherDriverListener;
    // Id 12, on the HideOrderCustomerPayTypeCd switch; app word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener hideOrderCustomerPayTypeCdListener;
    // Id 13, on the NotifyReplay switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener notifyReplayListener;
    // Id 25, on the DisableAppPlanPickTime switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener disableAppPlanPickTimeListener;
    // Id 1, click on the toolbar back view viewBtnBack; finishes the activity.
    @NonNull
    private final android.view.View.OnClickListener backClickListener;
    // Id 22, on the AllowAppChangeWithdrawCashAccount switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener allowAppChangeWithdrawCashAccountListener;
    // Id 10, on the CustomerCostEditBlock switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener customerCostEditBlockListener;
    // Id 11, on the CustomerPayTypeEditBlock switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener customerPayTypeEditBlockListener;
    // Id 23, on the DisableAppSendCashToDriver switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener disableAppSendCashToDriverListener;
    // Id 50, on the DriverPenaltyCountResetAfterPenalty switch; config word, gated by
    // assign-cancel and its cash-use flow.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener penaltyCountResetAfterPenaltyListener;
    // Id 20, on switchAllowDriverOrderCancel; writes ALLOW_DRIVER_ORDER_CANCEL in the config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener allowDriverOrderCancelListener;
    // Id 51, on the ReorderState4PenaltyPointUse switch, enabled only while driverRunningCancel is
    // true; writes REORDER_STATE_4_PENALTY_AMOUNT_USE.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener reorderState4PenaltyPointUseListener;
    // Id 21, on the AllowDriverDoneToPickup switch; config word.
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener allowDriverDoneToPickupListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    // Builds the 85-slot view array with mapBindings and hands it to the private constructor; 85
    // must stay one more than the highest slot read, which is 84.
    public ActivityCompanyDetailDriverSetUpBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    // Hands the view slots to the superclass, clears the lookup tags, creates one listener per
    // switch or button, and then forces a full first bind.
    private ActivityCompanyDetailDriverSetUpBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 9 is the number of observable local fields, matching the nine flow ids 0 to 8 used by
        // onFieldChange and updateStateFlowRegistration; the casts follow the superclass parameter
        // order, not slot order, so a new view must be inserted at the matching position.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[84]
            , (android.widget.Button) bindings[77]
            , (android.widget.Button) bindings[76]
            , (android.widget.Button) bindings[75]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[83]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[65]
            , (android.widget.EditText) bindings[69]
            , (android.widget.EditText) bindings[70]
            , (android.widget.EditText) bindings[71]
            , (android.widget.ScrollView) bindings[82]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[57]
            , (android.widget.Switch) bindings[39]
            , (android.widget.Switch) bindings[55]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[60]
            , (android.widget.Switch) bindings[61]
            , (android.widget.Switch) bindings[58]
            , (android.widget.Switch) bindings[54]
            , (android.widget.Switch) bindings[56]
            , (android.widget.Switch) bindings[40]
            , (android.widget.Switch) bindings[41]
            , (android.widget.Switch) bindings[42]
            , (android.widget.Switch) bindings[43]
            , (android.widget.Switch) bindings[44]
            , (android.widget.Switch) bindings[46]
            , (android.widget.Switch) bindings[47]
            , (android.widget.Switch) bindings[48]
            , (android.widget.Switch) bindings[49]
            , (android.widget.Switch) bindings[45]
            , (android.widget.Switch) bindings[38]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[34]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[33]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[37]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[50]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[68]
            , (android.widget.Switch) bindings[62]
            , (android.widget.Switch) bindings[67]
            , (android.widget.Switch) bindings[74]
            , (android.widget.Switch) bindings[73]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[66]
            , (android.widget.Switch) bindings[72]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[59]
            , (androidx.appcompat.widget.Toolbar) bindings[78]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each tag only served mapBindings to locate the view, so it is reset once the slot is
        // filled.
        this.btnClose.setTag(null);
        this.btnCompanySave.setTag(null);
        this.btnDriverAllOrderObtainDelaySecApply.setTag(null);
        this.edtDriverCallPriorityTimeAllowMin.setTag(null);
        this.edtDriverCallPriorityTimeMinute.setTag(null);
        this.edtDriverMultiBaechaCount.setTag(null);
        this.edtDriverOrderCancelMaxCount.setTag(null);
        this.edtDriverOrderCancelTimeLimit.setTag(null);
        this.edtDriverOrderClickCountLimit.setTag(null);
        this.edtDriverOrderClickLockLimit.setTag(null);
        this.edtDriverOrderClickLockSec.setTag(null);
        this.edtDriverOrderClickSecLimit.setTag(null);
        this.edtDriverOrderDiffDistance.setTag(null);
        this.edtDriverOrderListupDelaySec.setTag(null);
        this.edtDriverOrderMaxDistance.setTag(null);
        this.edtDriverOrderMinDistance.setTag(null);
        this.edtDriverOrderSendDelaySec.setTag(null);
        this.edtDriverOrderShowMaxCount.setTag(null);
        this.edtDriverReorderPenaltyCount.setTag(null);
        this.edtDriverReorderPenaltyLockSec.setTag(null);
        this.edtDriverReorderPenaltyPoint.setTag(null);
        this.edtDriverReorderState4PenaltyCount.setTag(null);
        this.edtDriverReorderState4PenaltyLockSec.setTag(null);
        this.edtDriverReorderState4PenaltyPoint.setTag(null);
        // The root LinearLayout is slot 0 and is the one view kept as a field of this class rather
        // than the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchAllowDriverOrderCancel.setTag(null);
        this.switchDriverAppConfigFlagDisableOrderDoneOneTouch.setTag(null);
        this.switchDriverAppConfigFlagDriverListIsEnableAttendOption.setTag(null);
        this.switchDriverAppConfigFlagDriverRestDisable.setTag(null);
        this.switchDriverAppConfigFlagHideOrderCustomerPayTypeCd.setTag(null);
        this.switchDriverAppConfigFlagOrderArvLocateMemoHide.setTag(null);
        this.switchDriverAppConfigFlagRecommendOrderArvLocateNotUse.setTag(null);
        this.switchDriverAppConfigFlagShopCostCompanySupportAmountView.setTag(null);
        this.switchDriverAppConfigFlagShowOnlyJasaOrder.setTag(null);
        this.switchDriverAppConfigFlagShowOnlyViewAllOrders.setTag(null);
        this.switchDriverAppConfigFlagSortDate2AscHide.setTag(null);
        this.switchDriverAppConfigFlagSortDate2DescHide.setTag(null);
        this.switchDriverAppConfigFlagSortDistanceHide.setTag(null);
        this.switchDriverAppConfigFlagSortGanadaAscHide.setTag(null);
        this.switchDriverAppConfigFlagSortGanadaDescHide.setTag(null);
        this.switchDriverAppConfigFlagSortJasaAndDate2AscHide.setTag(null);
        this.switchDriverAppConfigFlagSortJasaAndDate2DescHide.setTag(null);
        this.switchDriverAppConfigFlagSortJasaAndDistanceHide.setTag(null);
        this.switchDriverAppConfigFlagSortJasaAndUrgencyHide.setTag(null);
        this.switchDriverAppConfigFlagSortUrgencyHide.setTag(null);
        this.switchDriverAppConfigFlagUseBaechaWndClickDelay.setTag(null);
        this.switchDriverConfigFlagAllocationNotify.setTag(null);
        this.switchDriverConfigFlagAllowAppChangeWithdrawCashAccount.setTag(null);
        this.switchDriverConfigFlagAllowAppOrder4SendToOtherDriver.setTag(null);
        this.switchDriverConfigFlagAllowDriverDoneToPickup.setTag(null);
        this.switchDriverConfigFlagAllowSelectOrderCompany.setTag(null);
        this.switchDriverConfigFlagCustomerCostEditBlock.setTag(null);
        this.switchDriverConfigFlagCustomerPayTypeEditBlock.setTag(null);
        this.switchDriverConfigFlagDirectRunAble.setTag(null);
        this.switchDriverConfigFlagDisableAppPlanPickTime.setTag(null);
        this.switchDriverConfigFlagDisableAppSendCashToDriver.setTag(null);
        this.switchDriverConfigFlagDistanceCircleLock.setTag(null);
        this.switchDriverConfigFlagDistanceSortAble.setTag(null);
        this.switchDriverConfigFlagDptLocateEditAble.setTag(null);
        this.switchDriverConfigFlagDriverAssignRequestAble.setTag(null);
        this.switchDriverConfigFlagDriverPenaltyCountResetAfterPenalty.setTag(null);
        this.switchDriverConfigFlagDriverPenaltyFix.setTag(null);
        this.switchDriverConfigFlagDriverPenaltyPointToCompanySupportAmount.setTag(null);
        this.switchDriverConfigFlagDriverReorderState4PenaltyCountResetAfterPenalty.setTag(null);
        this.switchDriverConfigFlagDriverReorderState4PenaltyPointToCompanySupportAmount.setTag(null);
        this.switchDriverConfigFlagForcedOrderAssignHideOther.setTag(null);
        this.switchDriverConfigFlagIsIncludeShareOrderMinusCallPriority.setTag(null);
        this.switchDriverConfigFlagMinusCallPriority.setTag(null);
        this.switchDriverConfigFlagNewOrderCostDisplay.setTag(null);
        this.switchDriverConfigFlagNewOrderRandomDisplay.setTag(null);
        this.switchDriverConfigFlagNotifyReplay.setTag(null);
        this.switchDriverConfigFlagOrderShopCostDiscountUse.setTag(null);
        this.switchDriverConfigFlagReorderPenaltyPointUse.setTag(null);
        this.switchDriverConfigFlagReorderState4PenaltyPointUse.setTag(null);
        this.switchDriverConfigFlagReorderViewFix.setTag(null);
        this.switchOrderAlwaysVisible.setTag(null);
        this.tvwCompanyName.setTag(null);
        this.viewBtnBack.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        distanceCircleLockListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 38);
        showOnlyJasaOrderListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 39);
        sortJasaAndDistanceHideListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 36);
        reorderPenaltyPointUseListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 48);
        sortJasaAndUrgencyHideListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 37);
        penaltyPointToCompanySupportAmountListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 49);
        // Click wrappers use the same numbering: ids 1, 2 and 54 to 56 go to
        // _internalCallbackOnClick, ids 3 to 53 to the checked-change callback.
        obtainDelaySecApplyClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 54);
        allocationNotifyListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 9);
        sortDistanceHideListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 30);
        disableOrderDoneOneTouchListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 42);
        shopCostCompanySupportAmountViewListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 43);
        companySaveClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 55);
        sortGanadaAscHideListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 31);
        orderShopCostDiscountUseListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 19);
        reorderState4PenaltyPointToCompanySupportAmountListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 52);
        distanceSortAbleListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 7);
        driverRestDisableListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 40);
        dptLocateEditAbleListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 8);
        showOnlyViewAllOrdersListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 41);
        reorderState4PenaltyCountResetAfterPenaltyListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 53);
        sortJasaAndDate2AscHideListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 34);
        recommendOrderArvLocateNotUseListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 46);
        minusCallPriorityListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 17);
        sortDate2DescHideListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 29);
        directRunAbleListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 4);
        reorderViewFixListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 16);
        penaltyFixListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 47);
        sortJasaAndDate2DescHideListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 35);
        newOrderRandomDisplayListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 6);
        isIncludeShareOrderMinusCallPriorityListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 18);
        newOrderCostDisplayListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 5);
        closeClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 56);
        sortGanadaDescHideListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 32);
        orderAlwaysVisibleListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 44);
        useBaechaWndClickDelayListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 26);
        companyNameClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 2);
        forcedOrderAssignHideOtherListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 14);
        orderArvLocateMemoHideListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 45);
        sortUrgencyHideListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 33);
        sortDate2AscHideListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 28);
        allowSelectOrderCompanyListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 15);
        driverListIsEnableAttendOptionListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 27);
        driverAssignRequestAbleListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 3);
        allowAppOrder4SendToOtherDriverListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 24);
        hideOrderCustomerPayTypeCdListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 12);
        notifyReplayListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 13);
        disableAppPlanPickTimeListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 25);
        backClickListener = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 1);
        allowAppChangeWithdrawCashAccountListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 22);
        customerCostEditBlockListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 10);
        customerPayTypeEditBlockListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 11);
        disableAppSendCashToDriverListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 23);
        penaltyCountResetAfterPenaltyListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 50);
        allowDriverOrderCancelListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 20);
        reorderState4PenaltyPointUseListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 51);
        allowDriverDoneToPickupListener = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 21);
        // Replaces the starting -1 in mDirtyFlags with the full-refresh bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    // mDirtyFlags bits: 0x1 to 0x100 are the nine view-model flows (local ids 0 to 8), 0x200 item,
    // 0x400 vm, 0x800 activity and 0x1000 full refresh. Bits from 0x2000 upward are set only on
    // the local copy inside executeBindings to record which branch of a boolean was taken. 0x1000
    // appears in every section mask there, so this single bit redraws every view and attaches all
    // listeners.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; other pending bits need not survive because 0x1000
                // already re-runs every section.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes layout variable ids 3, 7 and 1 to setItem, setVm and setActivity; any other id
        // returns false so the caller knows this layout lacks that variable. A wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
            if (3 == variableId) {
                setItem((norsaria.companyuser.mobileapp.model.CompanyObject) variable);
            }
            else if (7 == variableId) {
                setVm((norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel) variable);
            }
            else if (1 == variableId) {
                setActivity((norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailDriverSetUp) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable norsaria.companyuser.mobileapp.model.CompanyObject Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x200 makes the next pass re-read every counter, both flag words and the name.
            // The item itself is not observed, so changes inside the same CompanyObject show only
            // after another setItem or invalidateAll.
            mDirtyFlags |= 0x200L;
        }
        // 3 is the same variable id that setVariable maps to setItem.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 is in every view-model mask, so the next pass re-reads each flow from the
            // new view model and moves the registrations to it; with null every read flow is null
            // and its value unboxes to false.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailDriverSetUp Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No section of executeBindings tests 0x800; the activity is read from mActivity when
            // a click arrives, so a new activity takes effect on the next click without redrawing
            // anything.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered flow emits; localFieldId is the id given to
        // updateStateFlowRegistration, so these cases must stay in step with those calls.
        // Returning true makes the library schedule a rebind; unknown ids return false and change
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onDriverRunningCancelCashUseChanged((MutableStateFlow<Boolean>) object, fieldId);
            case 1 :
                return onDriverAssignCancelCashUseChanged((MutableStateFlow<Boolean>) object, fieldId);
            case 2 :
                return onShowOnlyJasaOrderChanged((MutableStateFlow<Boolean>) object, fieldId);
            case 3 :
                return onShareOrderMinusCallPriorityChanged((MutableStateFlow<Boolean>) object, fieldId);
            case 4 :
                return onShareMinusCallPriorityChanged((MutableStateFlow<Boolean>) object, fieldId);
            case 5 :
                return onDistanceCircleLockChanged((MutableStateFlow<Boolean>) object, fieldId);
            case 6 :
                return onMinusCallPriorityChanged((MutableStateFlow<Boolean>) object, fieldId);
            case 7 :
                return onDriverAssignCancelChanged((MutableStateFlow<Boolean>) object, fieldId);
            case 8 :
                return onDriverRunningCancelChanged((MutableStateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDriverRunningCancelCashUseChanged(MutableStateFlow<Boolean> vmIsDriverRunningCancelCashUse, int fieldId) {
        // Only fieldId 0, the id a flow value change arrives with, marks the binding dirty; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls in the 0x1501 mask, which re-reads driverRunningCancel first;
                    // the cash-use flow is read only on its true branch, so a change here while
                    // running-cancel is false leaves the state-4 switches disabled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDriverAssignCancelCashUseChanged(MutableStateFlow<Boolean> vmIsDriverAssignCancelCashUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls in the 0x1482 mask, which re-reads driverAssignCancel and
                    // reads this flow only on the true branch.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowOnlyJasaOrderChanged(MutableStateFlow<Boolean> vmIsShowOnlyJasaOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-reads showOnlyJasaOrder and refreshes the enabled state of the
                    // ShowOnlyViewAllOrders switch.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShareOrderMinusCallPriorityChanged(MutableStateFlow<Boolean> vmIsShareOrderMinusCallPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies in masks 0x1418, 0x1448 and 0x1458, so the share-order flag
                    // affects the minus switch, the include-share-order switch and both
                    // call-priority time edits.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShareMinusCallPriorityChanged(MutableStateFlow<Boolean> vmIsShareMinusCallPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 lies in masks 0x1418 and 0x1458: the minus switch and the two
                    // call-priority time edits.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDistanceCircleLockChanged(MutableStateFlow<Boolean> vmIsDistanceCircleLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 lies only in the 0x1420 mask, which enables or disables the min,
                    // max and diff distance edits.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onMinusCallPriorityChanged(MutableStateFlow<Boolean> vmIsMinusCallPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 lies in 0x1448 and 0x1458 but not 0x1418, so it refreshes the
                    // include-share-order switch and the time edits, not the minus switch.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDriverAssignCancelChanged(MutableStateFlow<Boolean> vmIsDriverAssignCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 lies in 0x1480 and 0x1482: the reorder penalty edits with the
                    // point-use switch, and the two penalty switches gated together with the
                    // cash-use flow.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDriverRunningCancelChanged(MutableStateFlow<Boolean> vmIsDriverRunningCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 lies in 0x1500 and 0x1501: the cancel and state-4 penalty edits,
                    // the state-4 point-use switch, and the two state-4 switches gated with cash
                    // use.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // Takes a snapshot of mDirtyFlags and clears it under the lock, so bits set while this runs
    // are kept for the next pass. Values are then computed only for dirty sections: item fields
    // when 0x200 or 0x1000 is set, flow values when their bit, 0x400 or 0x1000 is set. Boolean
    // results record their branch in high bits of the local copy, which decide whether dependent
    // flows (cash use, share-order) are read at all. Finally values reach views, each group
    // guarded by the same mask as its inputs.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so a setter on another thread cannot swap them
        // partway through the pass.
        CompanyObject item = mItem;
        CompanyDetailViewModel vm = mVm;
        // These defaults stand when item is null or a section is not dirty; views are only written
        // in sections that are dirty, so an unread default never overwrites a view.
        String itemCompany_name = null;
        int itemDriver_order_show_max_count = 0;
        int itemDriver_order_click_lock_limit = 0;
        int itemO_min_distance = 0;
        int itemDriver_reorder_state_4_penalty_lock_sec = 0;
        int itemDriver_reorder_penalty_lock_sec = 0;
        int itemO_diff_distance = 0;
        int itemDriver_order_click_sec_limit = 0;
        int itemDriver_call_priority_time_minute = 0;
        int itemDriver_reorder_state_4_penalty_count = 0;
        int itemDriver_order_listup_delay_sec = 0;
        int itemDriver_order_send_delay_sec = 0;
        int itemDriver_call_priority_time_allow_min = 0;
        int itemO_max_distance = 0;
        int itemDriver_order_cancel_time_limit = 0;
        int itemDriver_reorder_penalty_count = 0;
        int itemDriver_multi_baecha_count = 0;
        int itemDriver_order_click_lock_sec = 0;
        int itemDriver_reorder_state_4_penalty_point = 0;
        int itemDriver_order_click_count_limit = 0;
        int itemDriver_order_cancel_max_count = 0;
        int itemDriver_reorder_penalty_point = 0;
        boolean checkedAllowDriverOrderCancel = false;
        boolean checkedDisableOrderDoneOneTouch = false;
        boolean checkedDriverListIsEnableAttendOption = false;
        boolean checkedDriverRestDisable = false;
        boolean checkedHideOrderCustomerPayTypeCd = false;
        boolean checkedOrderArvLocateMemoHide = false;
        boolean checkedRecommendOrderArvLocateNotUse = false;
        boolean checkedShopCostCompanySupportAmountView = false;
        boolean checkedShowOnlyJasaOrder = false;
        boolean checkedShowOnlyViewAllOrders = false;
        boolean checkedSortDate2AscHide = false;
        boolean checkedSortDate2DescHide = false;
        boolean checkedSortDistanceHide = false;
        boolean checkedSortGanadaAscHide = false;
        boolean checkedSortGanadaDescHide = false;
        boolean checkedSortJasaAndDate2AscHide = false;
        boolean checkedSortJasaAndDate2DescHide = false;
        boolean checkedSortJasaAndDistanceHide = false;
        boolean checkedSortJasaAndUrgencyHide = false;
        boolean checkedSortUrgencyHide = false;
        boolean checkedNotUseBaechaWndClickDelay = false;
        boolean checkedAllocationNotify = false;
        boolean checkedAllowAppChangeWithdrawCashAccount = false;
        boolean checkedAllowAppOrder4SendToOtherDriver = false;
        boolean checkedAllowDriverDoneToPickup = false;
        boolean checkedAllowSelectOrderCompany = false;
        boolean checkedCustomerCostEditBlock = false;
        boolean checkedCustomerPayTypeEditBlock = false;
        boolean checkedDirectRunAble = false;
        boolean checkedDisableAppPlanPickTime = false;
        boolean checkedDisableAppSendCashToDriver = false;
        boolean checkedDistanceCircleLock = false;
        boolean checkedDistanceSortAble = false;
        boolean checkedArvLocateEditAble = false;
        boolean checkedUseDriverOrderAssignRequest = false;
        boolean checkedPenaltyCountResetAfterPenalty = false;
        boolean checkedDriverPenaltyFix = false;
        boolean checkedPenaltyPointToCompanySupportAmount = false;
        boolean checkedPenaltyState4CountResetAfterPenalty = false;
        boolean checkedPenaltyState4PointToCompanySupportAmount = false;
        boolean checkedForcedOrderAssignHideOther = false;
        boolean checkedIsIncludeShareOrderMinusCallPriority = false;
        boolean checkedMinusCallPriority = false;
        boolean checkedNewOrderCostDisplay = false;
        boolean checkedNewOrderRandomDisplay = false;
        boolean checkedNotifyReplay = false;
        boolean checkedOrderShopCostDiscountUse = false;
        boolean checkedReorderPenaltyPointUse = false;
        boolean checkedReorderState4PenaltyAmountUse = false;
        boolean checkedReorderViewFix = false;
        boolean checkedOrderAlwaysVisible = false;
        // The share flows and values are declared here rather than in their blocks because one
        // section reads them and a later section reuses them as fallbacks.
        MutableStateFlow<Boolean> vmShareMinusCallPriority = null;
        Boolean vmShareMinusCallPriorityGetValue = null;
        boolean notVmShareMinusCallPriority = false;
        MutableStateFlow<Boolean> vmShareOrderMinusCallPriority = null;
        Boolean vmShareOrderMinusCallPriorityGetValue = null;
        boolean vmShareOrderMinusCallPriorityValue = false;
        boolean vmShowOnlyJasaOrderValue = false;
        boolean vmDistanceCircleLockValue = false;
        boolean vmMinusCallPriorityValue = false;
        boolean vmDriverAssignCancelValue = false;
        boolean vmDriverRunningCancelValue = false;
        boolean vmDriverAssignCancelCashUseValue = false;
        boolean vmDriverRunningCancelCashUseValue = false;
        boolean driverPenaltyCashUseEnabled = false;
        boolean includeShareOrderMinusCallPriorityEnabled = false;
        boolean minusCallPriorityEnabled = false;
        boolean callPriorityTimeEnabled = false;

        // Item section: runs on setItem (0x200) or a full refresh (0x1000).
        if ((dirtyFlags & 0x1200L) != 0) {
                int itemDriver_config_flag = 0;
                int itemDriver_app_config_flag = 0;

                // With a null item every counter and both flag words stay 0, so every item-bound
                // switch is drawn unchecked and the name becomes null.
                if (item != null) {
                    // read item fields
                    itemDriver_order_show_max_count = item.getDriver_order_show_max_count();
                    itemDriver_config_flag = item.getDriver_config_flag();
                    itemDriver_order_click_lock_limit = item.getDriver_order_click_lock_limit();
                    itemO_min_distance = item.getO_min_distance();
                    itemDriver_reorder_state_4_penalty_lock_sec = item.getDriver_reorder_state_4_penalty_lock_sec();
                    itemDriver_reorder_penalty_lock_sec = item.getDriver_reorder_penalty_lock_sec();
                    itemO_diff_distance = item.getO_diff_distance();
                    itemDriver_order_click_sec_limit = item.getDriver_order_click_sec_limit();
                    itemDriver_call_priority_time_minute = item.getDriver_call_priority_time_minute();
                    itemDriver_reorder_state_4_penalty_count = item.getDriver_reorder_state_4_penalty_count();
                    itemDriver_order_listup_delay_sec = item.getDriver_order_listup_delay_sec();
                    itemDriver_order_send_delay_sec = item.getDriver_order_send_delay_sec();
                    itemDriver_call_priority_time_allow_min = item.getDriver_call_priority_time_allow_min();
                    itemDriver_app_config_flag = item.getDriver_app_config_flag();
                    itemO_max_distance = item.getO_max_distance();
                    itemDriver_order_cancel_time_limit = item.getDriver_order_cancel_time_limit();
                    itemDriver_reorder_penalty_count = item.getDriver_reorder_penalty_count();
                    itemDriver_multi_baecha_count = item.getDriver_multi_baecha_count();
                    itemDriver_order_click_lock_sec = item.getDriver_order_click_lock_sec();
                    itemDriver_reorder_state_4_penalty_point = item.getDriver_reorder_state_4_penalty_point();
                    itemDriver_order_click_count_limit = item.getDriver_order_click_count_limit();
                    itemDriver_order_cancel_max_count = item.getDriver_order_cancel_max_count();
                    itemDriver_reorder_penalty_point = item.getDriver_reorder_penalty_point();
                    itemCompany_name = item.getCompany_name();
                }

                // a switch is checked when its bit is set in the matching flag word
                checkedCustomerPayTypeEditBlock = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.CUSTOMER_PAY_TYPE_EDIT_BLOCK.getValue()) > 0;
                // Example: a config word of 6 tested against a flag value of 4 gives 6 & 4 = 4, so
                // the switch is drawn checked; against a flag value of 1 it gives 0, unchecked.
                checkedPenaltyPointToCompanySupportAmount = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT.getValue()) > 0;
                checkedAllowDriverOrderCancel = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.ALLOW_DRIVER_ORDER_CANCEL.getValue()) > 0;
                checkedMinusCallPriority = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.MINUS_CALL_PRIORITY.getValue()) > 0;
                checkedIsIncludeShareOrderMinusCallPriority = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.IS_INCLUDE_SHARE_ORDER_MINUS_CALL_PRIORITY.getValue()) > 0;
                checkedReorderViewFix = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.REORDER_VIEW_FIX.getValue()) > 0;
                checkedAllowAppOrder4SendToOtherDriver = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.ALLOW_APP_ORDER_4_SEND_TO_OTHER_DRIVER.getValue()) > 0;
                // The ARV_LOCATE_EDIT_ABLE bit draws the DptLocateEditAble switch, and case 8 of
                // the callback writes the same bit back.
                checkedArvLocateEditAble = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.ARV_LOCATE_EDIT_ABLE.getValue()) > 0;
                checkedDirectRunAble = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.DIRECT_RUN_ABLE.getValue()) > 0;
                checkedPenaltyState4PointToCompanySupportAmount = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.PENALTY_STATE_4_POINT_TO_COMPANY_SUPPORT_AMOUNT.getValue()) > 0;
                checkedDistanceCircleLock = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.DISTANCE_CIRCLE_LOCK.getValue()) > 0;
                checkedNewOrderCostDisplay = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.NEW_ORDER_COST_DISPLAY.getValue()) > 0;
                // USE_DRIVER_ORDER_ASSIGN_REQUEST draws the DriverAssignRequestAble switch, which
                // writes back through case 3.
                checkedUseDriverOrderAssignRequest = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.USE_DRIVER_ORDER_ASSIGN_REQUEST.getValue()) > 0;
                checkedPenaltyState4CountResetAfterPenalty = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.PENALTY_STATE_4_COUNT_RESET_AFTER_PENALTY.getValue()) > 0;
                checkedOrderShopCostDiscountUse = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.ORDER_SHOP_COST_DISCOUNT_USE.getValue()) > 0;
                // REORDER_STATE_4_PENALTY_AMOUNT_USE draws the ReorderState4PenaltyPointUse
                // switch; case 51 writes the same flag.
                checkedReorderState4PenaltyAmountUse = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.REORDER_STATE_4_PENALTY_AMOUNT_USE.getValue()) > 0;
                checkedAllowDriverDoneToPickup = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.ALLOW_DRIVER_DONE_TO_PICKUP.getValue()) > 0;
                checkedDriverPenaltyFix = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.DRIVER_PENALTY_FIX.getValue()) > 0;
                checkedNotifyReplay = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.NOTIFY_REPLAY.getValue()) > 0;
                checkedForcedOrderAssignHideOther = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.FORCED_ORDER_ASSIGN_HIDE_OTHER.getValue()) > 0;
                checkedAllocationNotify = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.ALLOCATION_NOTIFY.getValue()) > 0;
                checkedCustomerCostEditBlock = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.CUSTOMER_COST_EDIT_BLOCK.getValue()) > 0;
                checkedReorderPenaltyPointUse = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.REORDER_PENALTY_POINT_USE.getValue()) > 0;
                checkedAllowAppChangeWithdrawCashAccount = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.ALLOW_APP_CHANGE_WITHDRAW_CASH_ACCOUNT.getValue()) > 0;
                checkedDistanceSortAble = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.DISTANCE_SORT_ABLE.getValue()) > 0;
                checkedAllowSelectOrderCompany = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.ALLOW_SELECT_ORDER_COMPANY.getValue()) > 0;
                checkedNewOrderRandomDisplay = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.NEW_ORDER_RANDOM_DISPLAY.getValue()) > 0;
                checkedPenaltyCountResetAfterPenalty = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.PENALTY_COUNT_RESET_AFTER_PENALTY.getValue()) > 0;
                checkedDisableAppSendCashToDriver = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.DISABLE_APP_SEND_CASH_TO_DRIVER.getValue()) > 0;
                checkedDisableAppPlanPickTime = (itemDriver_config_flag & CompanyObject.DRIVER_CONFIG_FLAG.DISABLE_APP_PLAN_PICK_TIME.getValue()) > 0;
                // From here the tests read the app word; a switch drawn from the app word must
                // also write through setDriverAppConfigFlagChecked in its callback case.
                checkedSortGanadaDescHide = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_GANADA_DESC.getValue()) > 0;
                checkedSortJasaAndDistanceHide = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_DISTANCE.getValue()) > 0;
                checkedOrderArvLocateMemoHide = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.ORDER_ARV_LOCATE_MEMO_HIDE.getValue()) > 0;
                // The NOT_USE bit drives the switch named UseBaechaWndClickDelay: checked means
                // the NOT_USE bit is set.
                checkedNotUseBaechaWndClickDelay = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.NOT_USE_BAECHA_WND_CLICK_DELAY.getValue()) > 0;
                checkedSortJasaAndDate2DescHide = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_DATE_2_DESC.getValue()) > 0;
                checkedSortDistanceHide = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_DISTANCE.getValue()) > 0;
                checkedDriverRestDisable = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.DRIVER_REST_DISABLE.getValue()) > 0;
                checkedHideOrderCustomerPayTypeCd = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.getValue()) > 0;
                checkedDisableOrderDoneOneTouch = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.DISABLE_ORDER_DONE_ONE_TOUCH.getValue()) > 0;
                checkedShowOnlyViewAllOrders = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.getValue()) > 0;
                checkedSortJasaAndDate2AscHide = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_DATE_2_ASC.getValue()) > 0;
                checkedSortDate2AscHide = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_DATE_2_ASC.getValue()) > 0;
                checkedRecommendOrderArvLocateNotUse = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.RECOMMEND_ORDER_ARV_LOCATE_NOT_USE.getValue()) > 0;
                checkedSortUrgencyHide = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_URGENCY.getValue()) > 0;
                checkedOrderAlwaysVisible = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.ORDER_ALWAYS_VISIBLE.getValue()) > 0;
                checkedSortGanadaAscHide = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_GANADA_ASC.getValue()) > 0;
                checkedShopCostCompanySupportAmountView = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.SHOP_COST_COMPANY_SUPPORT_AMOUNT_VIEW.getValue()) > 0;
                checkedDriverListIsEnableAttendOption = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.DRIVER_LIST_IS_ENABLE_ATTEND_OPTION.getValue()) > 0;
                checkedSortJasaAndUrgencyHide = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_URGENCY.getValue()) > 0;
                checkedShowOnlyJasaOrder = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.getValue()) > 0;
                checkedSortDate2DescHide = (itemDriver_app_config_flag & CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_DATE_2_DESC.getValue()) > 0;
        }

        // View-model section: runs when any of the nine flows, the vm itself or a full refresh is
        // dirty; the item and activity bits 0x200 and 0x800 fall outside 0x15ff.
        if ((dirtyFlags & 0x15ffL) != 0) {



                // showOnlyJasaOrder is read when its bit 0x4, the vm bit or the full-refresh bit
                // is set.
                if((dirtyFlags & 0x1404L) != 0) {
                        MutableStateFlow<Boolean> vmShowOnlyJasaOrder = null;

                        if(vm != null) {
                            // read vm.showOnlyJasaOrder
                            vmShowOnlyJasaOrder = vm.isShowOnlyJasaOrder();
                        }
                        // Registers the flow under local id 2 so later values arrive as
                        // onFieldChange case 2; a null flow drops any earlier registration, and
                        // safeUnbox below turns a null value into false.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmShowOnlyJasaOrder);


                        // read safeUnbox(vm.showOnlyJasaOrder.getValue())
                        vmShowOnlyJasaOrderValue = ViewDataBinding.safeUnbox(vmShowOnlyJasaOrder != null ? vmShowOnlyJasaOrder.getValue() : null);
                }
                // The shared-minus block also runs for 0x8, because the minus switch's enabled
                // state depends on both share flows.
                if((dirtyFlags & 0x1418L) != 0) {

                        if(vm != null) {
                            // read vm.shareMinusCallPriority
                            vmShareMinusCallPriority = vm.isShareMinusCallPriority();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmShareMinusCallPriority);


                        if (vmShareMinusCallPriority != null) {
                            // read vm.shareMinusCallPriority.getValue()
                            vmShareMinusCallPriorityGetValue = vmShareMinusCallPriority.getValue();
                        }


                        // read !safeUnbox(vm.shareMinusCallPriority.getValue())
                        notVmShareMinusCallPriority = !ViewDataBinding.safeUnbox(vmShareMinusCallPriorityGetValue);
                        // Always true inside this block, since 0x1418 lies within 0x101418. The
                        // branch bit chosen here decides later work: 0x40000 when the shared flag
                        // is false, 0x20000 when it is true, and only 0x20000 leads to a read of
                        // the share-order flow.
                        if((dirtyFlags & 0x101418L) != 0) {
                            if(notVmShareMinusCallPriority) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                }
                // distanceCircleLock is registered under id 5 and feeds only the three distance
                // edits.
                if((dirtyFlags & 0x1420L) != 0) {
                        MutableStateFlow<Boolean> vmDistanceCircleLock = null;

                        if(vm != null) {
                            // read vm.distanceCircleLock
                            vmDistanceCircleLock = vm.isDistanceCircleLock();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmDistanceCircleLock);


                        // read safeUnbox(vm.distanceCircleLock.getValue())
                        vmDistanceCircleLockValue = ViewDataBinding.safeUnbox(vmDistanceCircleLock != null ? vmDistanceCircleLock.getValue() : null);
                }
                // The minus block also runs on 0x8 and 0x10, because its branch bits decide
                // whether the share flows are read below.
                if((dirtyFlags & 0x1458L) != 0) {
                        MutableStateFlow<Boolean> vmMinusCallPriority = null;

                        if(vm != null) {
                            // read vm.minusCallPriority
                            vmMinusCallPriority = vm.isMinusCallPriority();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmMinusCallPriority);


                        // read safeUnbox(vm.minusCallPriority.getValue())
                        vmMinusCallPriorityValue = ViewDataBinding.safeUnbox(vmMinusCallPriority != null ? vmMinusCallPriority.getValue() : null);
                        // Always true here; records 0x100000 when minus is true, which re-reads
                        // the shared flag, and 0x80000 when false.
                        if((dirtyFlags & 0x1458L) != 0) {
                            if(vmMinusCallPriorityValue) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        // 0x1448 omits 0x10, so a change of the shared flag alone skips this; true
                        // sets 0x400000, which reads the share-order flow for the include switch.
                        if((dirtyFlags & 0x1448L) != 0) {
                            if(vmMinusCallPriorityValue) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                }
                // driverAssignCancel: its true branch bit 0x10000 makes the assign-cancel cash-use
                // flow be read; on false (0x8000) that flow stays unread and its value false.
                if((dirtyFlags & 0x1482L) != 0) {
                        MutableStateFlow<Boolean> vmDriverAssignCancel = null;

                        if(vm != null) {
                            // read vm.driverAssignCancel
                            vmDriverAssignCancel = vm.isDriverAssignCancel();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmDriverAssignCancel);


                        // read safeUnbox(vm.driverAssignCancel.getValue())
                        vmDriverAssignCancelValue = ViewDataBinding.safeUnbox(vmDriverAssignCancel != null ? vmDriverAssignCancel.getValue() : null);
                        if((dirtyFlags & 0x1482L) != 0) {
                            if(vmDriverAssignCancelValue) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                }
                // driverRunningCancel: its true branch bit 0x4000 reads the running-cancel
                // cash-use flow; on false (0x2000) that flow is skipped.
                if((dirtyFlags & 0x1501L) != 0) {
                        MutableStateFlow<Boolean> vmDriverRunningCancel = null;

                        if(vm != null) {
                            // read vm.driverRunningCancel
                            vmDriverRunningCancel = vm.isDriverRunningCancel();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmDriverRunningCancel);


                        // read safeUnbox(vm.driverRunningCancel.getValue())
                        vmDriverRunningCancelValue = ViewDataBinding.safeUnbox(vmDriverRunningCancel != null ? vmDriverRunningCancel.getValue() : null);
                        if((dirtyFlags & 0x1501L) != 0) {
                            if(vmDriverRunningCancelValue) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                }
        }
        // Second-level reads: 0x514000 gathers the four true-branch bits, so a flow behind a false
        // parent is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x514000L) != 0) {



                if((dirtyFlags & 0x4000L) != 0) {
                        MutableStateFlow<Boolean> vmDriverRunningCancelCashUse = null;

                        if(vm != null) {
                            // read vm.driverRunningCancelCashUse
                            vmDriverRunningCancelCashUse = vm.isDriverRunningCancelCashUse();
                        }
                        // Registered under id 0, so a change reaches onFieldChange case 0, sets
                        // 0x1 and re-enters through the 0x1501 mask.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmDriverRunningCancelCashUse);


                        // read safeUnbox(vm.driverRunningCancelCashUse.getValue())
                        vmDriverRunningCancelCashUseValue = ViewDataBinding.safeUnbox(vmDriverRunningCancelCashUse != null ? vmDriverRunningCancelCashUse.getValue() : null);
                }
                if((dirtyFlags & 0x10000L) != 0) {
                        MutableStateFlow<Boolean> vmDriverAssignCancelCashUse = null;

                        if(vm != null) {
                            // read vm.driverAssignCancelCashUse
                            vmDriverAssignCancelCashUse = vm.isDriverAssignCancelCashUse();
                        }
                        // Registered under id 1; its bit 0x2 re-enters through the 0x1482 mask.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmDriverAssignCancelCashUse);


                        // read safeUnbox(vm.driverAssignCancelCashUse.getValue())
                        vmDriverAssignCancelCashUseValue = ViewDataBinding.safeUnbox(vmDriverAssignCancelCashUse != null ? vmDriverAssignCancelCashUse.getValue() : null);
                }
                // Reached when minus is true and a 0x1448 input was dirty; the value feeds the
                // include-share-order switch.
                if((dirtyFlags & 0x400000L) != 0) {

                        if(vm != null) {
                            // read vm.isShareOrderMinusCallPriority
                            vmShareOrderMinusCallPriority = vm.isShareOrderMinusCallPriority();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmShareOrderMinusCallPriority);


                        if (vmShareOrderMinusCallPriority != null) {
                            // read vm.isShareOrderMinusCallPriority.getValue()
                            vmShareOrderMinusCallPriorityGetValue = vmShareOrderMinusCallPriority.getValue();
                        }


                        // read safeUnbox(vm.isShareOrderMinusCallPriority.getValue())
                        vmShareOrderMinusCallPriorityValue = ViewDataBinding.safeUnbox(vmShareOrderMinusCallPriorityGetValue);
                }
                // Reached when minus is true; the shared flag is re-read here so the branch bits
                // 0x40000 and 0x20000 get set even when no 0x1418 input was dirty, for example
                // when only 0x40 changed.
                if((dirtyFlags & 0x100000L) != 0) {

                        if(vm != null) {
                            // read vm.shareMinusCallPriority
                            vmShareMinusCallPriority = vm.isShareMinusCallPriority();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmShareMinusCallPriority);


                        // read !safeUnbox(vm.shareMinusCallPriority.getValue())
                        notVmShareMinusCallPriority = !ViewDataBinding.safeUnbox(vmShareMinusCallPriority != null ? vmShareMinusCallPriority.getValue() : vmShareMinusCallPriorityGetValue);
                        // Same branch choice as in the 0x1418 block; always true here because
                        // 0x100000 is part of the mask. When the flow is null the value read in
                        // that block is used.
                        if((dirtyFlags & 0x101418L) != 0) {
                            if(notVmShareMinusCallPriority) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                }
        }
        // driverRunningCancel ? driverRunningCancelCashUse : false
        if ((dirtyFlags & 0x1501L) == 0 || !vmDriverRunningCancelValue) {
            // Example: running-cancel false with its cash-use flow true records 0x2000, the
            // cash-use flow is skipped and this forces false, leaving both state-4 switches
            // disabled; only true and true enables them.
            vmDriverRunningCancelCashUseValue = false;
        }
        // driverAssignCancel ? driverAssignCancelCashUse : false
        if ((dirtyFlags & 0x1482L) != 0) {
            // Example: assign-cancel true with cash-use true gives true; with assign-cancel false
            // the cash-use flow was never read and the result is false.
            driverPenaltyCashUseEnabled = vmDriverAssignCancelValue ? vmDriverAssignCancelCashUseValue : false;
        }
        // minusCallPriority ? isShareOrderMinusCallPriority : false
        if ((dirtyFlags & 0x1448L) != 0) {
            // Example: minus true and share-order false gives false, so the include-share-order
            // switch is disabled.
            includeShareOrderMinusCallPriorityEnabled = vmMinusCallPriorityValue ? vmShareOrderMinusCallPriorityValue : false;
        }
        // Set only when the shared flag is true; then the minus switch's enabled state rests on
        // the share-order flow, which is read and registered under id 3 here, falling back to any
        // value read earlier if the flow is null.
        if ((dirtyFlags & 0x20000L) != 0) {

                if(vm != null) {
                    // read vm.isShareOrderMinusCallPriority
                    vmShareOrderMinusCallPriority = vm.isShareOrderMinusCallPriority();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmShareOrderMinusCallPriority);


                // read safeUnbox(vm.isShareOrderMinusCallPriority.getValue())
                vmShareOrderMinusCallPriorityValue = ViewDataBinding.safeUnbox(vmShareOrderMinusCallPriority != null ? vmShareOrderMinusCallPriority.getValue() : vmShareOrderMinusCallPriorityGetValue);
        }
        // !shareMinusCallPriority ? true : isShareOrderMinusCallPriority
        if ((dirtyFlags & 0x101418L) != 0) {
            // Example: shared false gives true whatever share-order is; shared true with
            // share-order false gives false. With a null vm the shared flag unboxes to false, so
            // the result is true and the minus switch stays enabled.
            minusCallPriorityEnabled = notVmShareMinusCallPriority ? true : vmShareOrderMinusCallPriorityValue;
        }
        // minusCallPriority ? (the above) : false
        if ((dirtyFlags & 0x1458L) != 0) {
            // Example: minus true, shared true and share-order true gives true, enabling both
            // call-priority time edits; minus false always gives false.
            callPriorityTimeEnabled = vmMinusCallPriorityValue ? minusCallPriorityEnabled : false;
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.btnClose.setOnClickListener(closeClickListener);
            // Listeners are attached only on a full refresh, which the constructor triggers, and
            // before the item section below sets checked states. Because they stay attached, any
            // pass in which the item changes a switch's checked state also fires that switch's
            // listener, passing the new state to the view-model setter when vm is set.
            this.btnCompanySave.setOnClickListener(companySaveClickListener);
            this.btnDriverAllOrderObtainDelaySecApply.setOnClickListener(obtainDelaySecApplyClickListener);
            // A null InverseBindingListener makes the adapter install only the given listener, so
            // no two-way binding writes the checked state back into the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAllowDriverOrderCancel, allowDriverOrderCancelListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagDisableOrderDoneOneTouch, disableOrderDoneOneTouchListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagDriverListIsEnableAttendOption, driverListIsEnableAttendOptionListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagDriverRestDisable, driverRestDisableListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagHideOrderCustomerPayTypeCd, hideOrderCustomerPayTypeCdListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagOrderArvLocateMemoHide, orderArvLocateMemoHideListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagRecommendOrderArvLocateNotUse, recommendOrderArvLocateNotUseListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagShopCostCompanySupportAmountView, shopCostCompanySupportAmountViewListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagShowOnlyJasaOrder, showOnlyJasaOrderListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagShowOnlyViewAllOrders, showOnlyViewAllOrdersListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagSortDate2AscHide, sortDate2AscHideListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagSortDate2DescHide, sortDate2DescHideListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagSortDistanceHide, sortDistanceHideListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagSortGanadaAscHide, sortGanadaAscHideListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagSortGanadaDescHide, sortGanadaDescHideListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagSortJasaAndDate2AscHide, sortJasaAndDate2AscHideListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagSortJasaAndDate2DescHide, sortJasaAndDate2DescHideListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagSortJasaAndDistanceHide, sortJasaAndDistanceHideListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagSortJasaAndUrgencyHide, sortJasaAndUrgencyHideListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagSortUrgencyHide, sortUrgencyHideListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverAppConfigFlagUseBaechaWndClickDelay, useBaechaWndClickDelayListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagAllocationNotify, allocationNotifyListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagAllowAppChangeWithdrawCashAccount, allowAppChangeWithdrawCashAccountListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagAllowAppOrder4SendToOtherDriver, allowAppOrder4SendToOtherDriverListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagAllowDriverDoneToPickup, allowDriverDoneToPickupListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagAllowSelectOrderCompany, allowSelectOrderCompanyListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagCustomerCostEditBlock, customerCostEditBlockListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagCustomerPayTypeEditBlock, customerPayTypeEditBlockListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDirectRunAble, directRunAbleListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDisableAppPlanPickTime, disableAppPlanPickTimeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDisableAppSendCashToDriver, disableAppSendCashToDriverListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDistanceCircleLock, distanceCircleLockListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDistanceSortAble, distanceSortAbleListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDptLocateEditAble, dptLocateEditAbleListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDriverAssignRequestAble, driverAssignRequestAbleListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDriverPenaltyCountResetAfterPenalty, penaltyCountResetAfterPenaltyListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDriverPenaltyFix, penaltyFixListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDriverPenaltyPointToCompanySupportAmount, penaltyPointToCompanySupportAmountListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDriverReorderState4PenaltyCountResetAfterPenalty, reorderState4PenaltyCountResetAfterPenaltyListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagDriverReorderState4PenaltyPointToCompanySupportAmount, reorderState4PenaltyPointToCompanySupportAmountListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagForcedOrderAssignHideOther, forcedOrderAssignHideOtherListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagIsIncludeShareOrderMinusCallPriority, isIncludeShareOrderMinusCallPriorityListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagMinusCallPriority, minusCallPriorityListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagNewOrderCostDisplay, newOrderCostDisplayListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagNewOrderRandomDisplay, newOrderRandomDisplayListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagNotifyReplay, notifyReplayListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagOrderShopCostDiscountUse, orderShopCostDiscountUseListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagReorderPenaltyPointUse, reorderPenaltyPointUseListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagReorderState4PenaltyPointUse, reorderState4PenaltyPointUseListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverConfigFlagReorderViewFix, reorderViewFixListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOrderAlwaysVisible, orderAlwaysVisibleListener, (androidx.databinding.InverseBindingListener)null);
            // The company name text works as a button; its id 2 is handled in the click callback
            // by the view model, not the activity.
            this.tvwCompanyName.setOnClickListener(companyNameClickListener);
            this.viewBtnBack.setOnClickListener(backClickListener);
        }
        // Runs when any input of callPriorityTimeEnabled (0x8, 0x10, 0x40), the vm or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x1458L) != 0) {
            // api target 1

            this.edtDriverCallPriorityTimeAllowMin.setEnabled(callPriorityTimeEnabled);
            this.edtDriverCallPriorityTimeMinute.setEnabled(callPriorityTimeEnabled);
        }
        // Writes item values to views. Counts go through ItemBinding.bindSetTextInt, and checked
        // states through CompoundButtonBindingAdapter.setChecked, which only touches a switch
        // whose state differs.
        if ((dirtyFlags & 0x1200L) != 0) {
            // api target 1

            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverCallPriorityTimeAllowMin, itemDriver_call_priority_time_allow_min);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverCallPriorityTimeMinute, itemDriver_call_priority_time_minute);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverMultiBaechaCount, itemDriver_multi_baecha_count);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderCancelMaxCount, itemDriver_order_cancel_max_count);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderCancelTimeLimit, itemDriver_order_cancel_time_limit);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderClickCountLimit, itemDriver_order_click_count_limit);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderClickLockLimit, itemDriver_order_click_lock_limit);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderClickLockSec, itemDriver_order_click_lock_sec);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderClickSecLimit, itemDriver_order_click_sec_limit);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderDiffDistance, itemO_diff_distance);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderListupDelaySec, itemDriver_order_listup_delay_sec);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderMaxDistance, itemO_max_distance);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderMinDistance, itemO_min_distance);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderSendDelaySec, itemDriver_order_send_delay_sec);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverOrderShowMaxCount, itemDriver_order_show_max_count);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverReorderPenaltyCount, itemDriver_reorder_penalty_count);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverReorderPenaltyLockSec, itemDriver_reorder_penalty_lock_sec);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverReorderPenaltyPoint, itemDriver_reorder_penalty_point);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverReorderState4PenaltyCount, itemDriver_reorder_state_4_penalty_count);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverReorderState4PenaltyLockSec, itemDriver_reorder_state_4_penalty_lock_sec);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtDriverReorderState4PenaltyPoint, itemDriver_reorder_state_4_penalty_point);
            // Checked states come only from the two flag words; the flows that gate enabled states
            // below are separate values read from the view model, so the two can disagree.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAllowDriverOrderCancel, checkedAllowDriverOrderCancel);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagDisableOrderDoneOneTouch, checkedDisableOrderDoneOneTouch);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagDriverListIsEnableAttendOption, checkedDriverListIsEnableAttendOption);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagDriverRestDisable, checkedDriverRestDisable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagHideOrderCustomerPayTypeCd, checkedHideOrderCustomerPayTypeCd);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagOrderArvLocateMemoHide, checkedOrderArvLocateMemoHide);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagRecommendOrderArvLocateNotUse, checkedRecommendOrderArvLocateNotUse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagShopCostCompanySupportAmountView, checkedShopCostCompanySupportAmountView);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagShowOnlyJasaOrder, checkedShowOnlyJasaOrder);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagShowOnlyViewAllOrders, checkedShowOnlyViewAllOrders);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagSortDate2AscHide, checkedSortDate2AscHide);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagSortDate2DescHide, checkedSortDate2DescHide);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagSortDistanceHide, checkedSortDistanceHide);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagSortGanadaAscHide, checkedSortGanadaAscHide);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagSortGanadaDescHide, checkedSortGanadaDescHide);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagSortJasaAndDate2AscHide, checkedSortJasaAndDate2AscHide);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagSortJasaAndDate2DescHide, checkedSortJasaAndDate2DescHide);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagSortJasaAndDistanceHide, checkedSortJasaAndDistanceHide);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagSortJasaAndUrgencyHide, checkedSortJasaAndUrgencyHide);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagSortUrgencyHide, checkedSortUrgencyHide);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverAppConfigFlagUseBaechaWndClickDelay, checkedNotUseBaechaWndClickDelay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagAllocationNotify, checkedAllocationNotify);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagAllowAppChangeWithdrawCashAccount, checkedAllowAppChangeWithdrawCashAccount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagAllowAppOrder4SendToOtherDriver, checkedAllowAppOrder4SendToOtherDriver);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagAllowDriverDoneToPickup, checkedAllowDriverDoneToPickup);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagAllowSelectOrderCompany, checkedAllowSelectOrderCompany);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagCustomerCostEditBlock, checkedCustomerCostEditBlock);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagCustomerPayTypeEditBlock, checkedCustomerPayTypeEditBlock);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDirectRunAble, checkedDirectRunAble);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDisableAppPlanPickTime, checkedDisableAppPlanPickTime);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDisableAppSendCashToDriver, checkedDisableAppSendCashToDriver);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDistanceCircleLock, checkedDistanceCircleLock);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDistanceSortAble, checkedDistanceSortAble);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDptLocateEditAble, checkedArvLocateEditAble);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDriverAssignRequestAble, checkedUseDriverOrderAssignRequest);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDriverPenaltyCountResetAfterPenalty, checkedPenaltyCountResetAfterPenalty);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDriverPenaltyFix, checkedDriverPenaltyFix);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDriverPenaltyPointToCompanySupportAmount, checkedPenaltyPointToCompanySupportAmount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDriverReorderState4PenaltyCountResetAfterPenalty, checkedPenaltyState4CountResetAfterPenalty);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagDriverReorderState4PenaltyPointToCompanySupportAmount, checkedPenaltyState4PointToCompanySupportAmount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagForcedOrderAssignHideOther, checkedForcedOrderAssignHideOther);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagIsIncludeShareOrderMinusCallPriority, checkedIsIncludeShareOrderMinusCallPriority);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagMinusCallPriority, checkedMinusCallPriority);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagNewOrderCostDisplay, checkedNewOrderCostDisplay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagNewOrderRandomDisplay, checkedNewOrderRandomDisplay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagNotifyReplay, checkedNotifyReplay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagOrderShopCostDiscountUse, checkedOrderShopCostDiscountUse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagReorderPenaltyPointUse, checkedReorderPenaltyPointUse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagReorderState4PenaltyPointUse, checkedReorderState4PenaltyAmountUse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverConfigFlagReorderViewFix, checkedReorderViewFix);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOrderAlwaysVisible, checkedOrderAlwaysVisible);
            // A null item gives a null name, which the TextView shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwCompanyName, itemCompany_name);
        }
        // 0x1500 omits 0x1, so only running-cancel, vm or a full refresh changes these six
        // controls; the cash-use flow has no effect on them.
        if ((dirtyFlags & 0x1500L) != 0) {
            // api target 1

            this.edtDriverOrderCancelMaxCount.setEnabled(vmDriverRunningCancelValue);
            this.edtDriverOrderCancelTimeLimit.setEnabled(vmDriverRunningCancelValue);
            this.edtDriverReorderState4PenaltyCount.setEnabled(vmDriverRunningCancelValue);
            this.edtDriverReorderState4PenaltyLockSec.setEnabled(vmDriverRunningCancelValue);
            this.edtDriverReorderState4PenaltyPoint.setEnabled(vmDriverRunningCancelValue);
            this.switchDriverConfigFlagReorderState4PenaltyPointUse.setEnabled(vmDriverRunningCancelValue);
        }
        // The three distance edits follow the distanceCircleLock flow, not the
        // DISTANCE_CIRCLE_LOCK bit of the item.
        if ((dirtyFlags & 0x1420L) != 0) {
            // api target 1

            this.edtDriverOrderDiffDistance.setEnabled(vmDistanceCircleLockValue);
            this.edtDriverOrderMaxDistance.setEnabled(vmDistanceCircleLockValue);
            this.edtDriverOrderMinDistance.setEnabled(vmDistanceCircleLockValue);
        }
        // 0x1480 omits 0x2, so the assign-cancel cash-use flow does not affect these four
        // controls.
        if ((dirtyFlags & 0x1480L) != 0) {
            // api target 1

            this.edtDriverReorderPenaltyCount.setEnabled(vmDriverAssignCancelValue);
            this.edtDriverReorderPenaltyLockSec.setEnabled(vmDriverAssignCancelValue);
            this.edtDriverReorderPenaltyPoint.setEnabled(vmDriverAssignCancelValue);
            this.switchDriverConfigFlagReorderPenaltyPointUse.setEnabled(vmDriverAssignCancelValue);
        }
        // The view-all-orders switch is enabled only while showOnlyJasaOrder is true; its checked
        // state still comes from the item.
        if ((dirtyFlags & 0x1404L) != 0) {
            // api target 1

            this.switchDriverAppConfigFlagShowOnlyViewAllOrders.setEnabled(vmShowOnlyJasaOrderValue);
        }
        // Both penalty follow-up switches require assign-cancel and its cash-use flow to be true.
        if ((dirtyFlags & 0x1482L) != 0) {
            // api target 1

            this.switchDriverConfigFlagDriverPenaltyCountResetAfterPenalty.setEnabled(driverPenaltyCashUseEnabled);
            this.switchDriverConfigFlagDriverPenaltyPointToCompanySupportAmount.setEnabled(driverPenaltyCashUseEnabled);
        }
        // Both state-4 follow-up switches require running-cancel and its cash-use flow to be true,
        // because of the forced false computed above.
        if ((dirtyFlags & 0x1501L) != 0) {
            // api target 1

            this.switchDriverConfigFlagDriverReorderState4PenaltyCountResetAfterPenalty.setEnabled(vmDriverRunningCancelCashUseValue);
            this.switchDriverConfigFlagDriverReorderState4PenaltyPointToCompanySupportAmount.setEnabled(vmDriverRunningCancelCashUseValue);
        }
        // Enabled only when the minus and share-order flows are both true.
        if ((dirtyFlags & 0x1448L) != 0) {
            // api target 1

            this.switchDriverConfigFlagIsIncludeShareOrderMinusCallPriority.setEnabled(includeShareOrderMinusCallPriorityEnabled);
        }
        // 0x1418 covers both share flows and the vm but not minus itself, matching the inputs of
        // minusCallPriorityEnabled.
        if ((dirtyFlags & 0x1418L) != 0) {
            // api target 1

            this.switchDriverConfigFlagMinusCallPriority.setEnabled(minusCallPriorityEnabled);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel vm = mVm;



        // sourceId is the id given to the listener wrapper in the constructor, and callbackArg_1
        // is the switch's new checked state. Every case uses the view model captured above; with a
        // null vm the toggle is dropped and the switch simply keeps its new look. Config-word
        // flags go to setDriverConfigFlagChecked and app-word flags to
        // setDriverAppConfigFlagChecked, so moving a flag between the words means changing the
        // setter too.
        switch(sourceId) {
            // From the DriverReorderState4PenaltyCountResetAfterPenalty switch, which is enabled
            // only while running-cancel and its cash-use flow are both true.
            case 53: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.PENALTY_STATE_4_COUNT_RESET_AFTER_PENALTY;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DriverAssignRequestAble switch, whose checked state is drawn from this same
            // bit.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.USE_DRIVER_ORDER_ASSIGN_REQUEST;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the AllowAppOrder4SendToOtherDriver switch; config word.
            case 24: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.ALLOW_APP_ORDER_4_SEND_TO_OTHER_DRIVER;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the state-4 point-to-support switch, enabled only under the same running-cancel
            // and cash-use gate as case 53.
            case 52: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.PENALTY_STATE_4_POINT_TO_COMPANY_SUPPORT_AMOUNT;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DriverRestDisable switch; app word, so it goes to the app-word setter.
            case 40: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.DRIVER_REST_DISABLE;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the SortJasaAndDate2AscHide switch; app word.
            case 34: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_DATE_2_ASC;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From switchAllowDriverOrderCancel, named without the flag prefix but still a
            // config-word bit.
            case 20: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.ALLOW_DRIVER_ORDER_CANCEL;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the AllocationNotify switch; config word.
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.ALLOCATION_NOTIFY;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the ShopCostCompanySupportAmountView switch; app word.
            case 43: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.SHOP_COST_COMPANY_SUPPORT_AMOUNT_VIEW;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the SortUrgencyHide switch; app word.
            case 33: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_URGENCY;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the NewOrderRandomDisplay switch; config word.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.NEW_ORDER_RANDOM_DISPLAY;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the ShowOnlyViewAllOrders switch, enabled only while the showOnlyJasaOrder flow
            // is true.
            case 41: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the SortDistanceHide switch; app word.
            case 30: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_DISTANCE;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the CustomerCostEditBlock switch; config word.
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.CUSTOMER_COST_EDIT_BLOCK;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the IsIncludeShareOrderMinusCallPriority switch, enabled only while the minus
            // and share-order flows are true.
            case 18: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.IS_INCLUDE_SHARE_ORDER_MINUS_CALL_PRIORITY;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the RecommendOrderArvLocateNotUse switch; app word.
            case 46: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.RECOMMEND_ORDER_ARV_LOCATE_NOT_USE;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DistanceSortAble switch; config word.
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.DISTANCE_SORT_ABLE;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the ForcedOrderAssignHideOther switch; config word.
            case 14: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.FORCED_ORDER_ASSIGN_HIDE_OTHER;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the NewOrderCostDisplay switch; config word.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.NEW_ORDER_COST_DISPLAY;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DistanceCircleLock switch; the distance edits are gated by the view model's
            // distanceCircleLock flow, not by this callback directly.
            case 38: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.DISTANCE_CIRCLE_LOCK;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the ShowOnlyJasaOrder switch; the dependent view-all switch is gated by the
            // showOnlyJasaOrder flow rather than by this callback.
            case 39: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the OrderArvLocateMemoHide switch; app word.
            case 45: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.ORDER_ARV_LOCATE_MEMO_HIDE;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the ReorderViewFix switch; config word.
            case 16: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.REORDER_VIEW_FIX;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the AllowDriverDoneToPickup switch; config word.
            case 21: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.ALLOW_DRIVER_DONE_TO_PICKUP;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DriverListIsEnableAttendOption switch; app word.
            case 27: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.DRIVER_LIST_IS_ENABLE_ATTEND_OPTION;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the MinusCallPriority switch, which is itself disabled while the shared flow is
            // true and share-order is false; the time edits follow the minusCallPriority flow, not
            // this callback.
            case 17: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.MINUS_CALL_PRIORITY;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the AllowSelectOrderCompany switch; config word.
            case 15: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.ALLOW_SELECT_ORDER_COMPANY;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DisableOrderDoneOneTouch switch; app word.
            case 42: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.DISABLE_ORDER_DONE_ONE_TOUCH;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the NotifyReplay switch; config word.
            case 13: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.NOTIFY_REPLAY;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the SortJasaAndDate2DescHide switch; app word.
            case 35: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_DATE_2_DESC;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From switchOrderAlwaysVisible, named without the flag prefix but still an app-word
            // bit.
            case 44: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.ORDER_ALWAYS_VISIBLE;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the UseBaechaWndClickDelay switch; checking it sets the NOT_USE bit, the same
            // bit that draws it checked.
            case 26: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.NOT_USE_BAECHA_WND_CLICK_DELAY;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the SortDate2AscHide switch; app word.
            case 28: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_DATE_2_ASC;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DriverPenaltyPointToCompanySupportAmount switch, enabled only while
            // assign-cancel and its cash-use flow are true.
            case 49: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the CustomerPayTypeEditBlock switch; config word.
            case 11: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.CUSTOMER_PAY_TYPE_EDIT_BLOCK;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DirectRunAble switch; config word.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.DIRECT_RUN_ABLE;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the OrderShopCostDiscountUse switch; config word.
            case 19: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.ORDER_SHOP_COST_DISCOUNT_USE;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the HideOrderCustomerPayTypeCd switch; app word.
            case 12: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DisableAppSendCashToDriver switch; config word.
            case 23: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.DISABLE_APP_SEND_CASH_TO_DRIVER;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DptLocateEditAble switch, which reads and writes the ARV_LOCATE_EDIT_ABLE
            // bit.
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.ARV_LOCATE_EDIT_ABLE;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the SortGanadaDescHide switch; app word.
            case 32: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_GANADA_DESC;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DriverPenaltyFix switch; config word.
            case 47: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.DRIVER_PENALTY_FIX;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the ReorderPenaltyPointUse switch, enabled only while the driverAssignCancel
            // flow is true.
            case 48: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.REORDER_PENALTY_POINT_USE;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the AllowAppChangeWithdrawCashAccount switch; config word.
            case 22: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.ALLOW_APP_CHANGE_WITHDRAW_CASH_ACCOUNT;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DriverPenaltyCountResetAfterPenalty switch, gated like case 49 by
            // assign-cancel and its cash-use flow.
            case 50: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.PENALTY_COUNT_RESET_AFTER_PENALTY;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the SortDate2DescHide switch; app word.
            case 29: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_DATE_2_DESC;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the DisableAppPlanPickTime switch; config word.
            case 25: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.DISABLE_APP_PLAN_PICK_TIME;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the SortJasaAndDistanceHide switch; app word.
            case 36: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_DISTANCE;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the SortJasaAndUrgencyHide switch; app word.
            case 37: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_URGENCY;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the SortGanadaAscHide switch; app word.
            case 31: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_APP_CONFIG_FLAG flag = CompanyObject.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_GANADA_ASC;
                    if (flag != null) {
                        vm.setDriverAppConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
            // From the ReorderState4PenaltyPointUse switch, enabled only while driverRunningCancel
            // is true. An id with no case here, such as a click id, falls through and does
            // nothing.
            case 51: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    CompanyObject.DRIVER_CONFIG_FLAG flag = CompanyObject.DRIVER_CONFIG_FLAG.REORDER_STATE_4_PENALTY_AMOUNT_USE;
                    if (flag != null) {
                        vm.setDriverConfigFlagChecked(callbackArg_1, flag.getValue());
                    }
                }
                break;
            }
        }
    }
    // Dispatches the five click ids: 1 and 56 finish the activity, 55 saves, 54 runs the delay
    // setup and 2 opens the company list. Activity and vm are read once into locals; a click that
    // arrives while the object it needs is null does nothing.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailDriverSetUp activity = mActivity;
        // vm
        norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel vm = mVm;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            // From viewBtnBack; ends the screen, and nothing in this class saves pending toggles
            // first.
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            // From btnCompanySave; the save itself happens in the activity's
            // onClickCompanyObjSave.
            case 55: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickCompanyObjSave();
                }
                break;
            }
            // From the company name text; handled by the view model, so only vm, not activity, has
            // to be set.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showCompanyList();
                }
                break;
            }
            // From btnDriverAllOrderObtainDelaySecApply.
            case 54: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickDriverAllDelaySecSetup();
                }
                break;
            }
            // From btnClose; same effect as the back view in case 1.
            case 56: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
        }
    }
}
