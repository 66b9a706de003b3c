/*
 * Binds the order-detail layout to an OrderDetail model item, an OrderDetailViewModel and the
 * OrderDetail activity, using the AndroidX data binding library. The three setters and thirteen
 * observed StateFlows each set bits in one shared dirty mask under the object's lock.
 * requestRebind then leads to executeBindings, which takes and clears the mask, re-reads only the
 * sources whose bits are set, re-registers their flows and writes the results to the views. A
 * full-invalidation bit, set through invalidateAll, makes every block run, and it is the only path
 * that attaches the click and check listeners. Each listener carries a numeric source id back to
 * one of two callback methods, which call the view model or activity held at that moment.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.companyuser.mobileapp.R;

/**
 * Implements both listener interfaces so that each view listener below can be a small object that
 * holds this binding plus a source id; a click or check change comes back into
 * _internalCallbackOnClick or _internalCallbackOnCheckedChanged, and the switch in each routes on
 * that id.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements norsaria.companyuser.mobileapp.generated.callback.OnClickListener.Listener, norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout pulls in no other binding layouts through include tags, so
     * mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are looked up by id but carry no
     * binding expression; slots 0 to 30 are filled from layout tags instead, and the constructor
     * casts every slot to its view type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match the cast at the same index in the private constructor; moving
        // an entry without changing both would hand the wrong view to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 31);
        sViewsWithIds.put(R.id.scrollView, 32);
        sViewsWithIds.put(R.id.tvw_order_info, 33);
        sViewsWithIds.put(R.id.tvw_extern_layout, 34);
        sViewsWithIds.put(R.id.tvw_extern_data, 35);
        sViewsWithIds.put(R.id.order_extern_list, 36);
        sViewsWithIds.put(R.id.tvw_pick_up_schedule, 37);
        sViewsWithIds.put(R.id.tvw_consumer_info, 38);
        sViewsWithIds.put(R.id.tvw_shop_tel_search, 39);
        sViewsWithIds.put(R.id.tvw_shop_name_search, 40);
        sViewsWithIds.put(R.id.tvw_shop_code_search, 41);
        sViewsWithIds.put(R.id.layShopCash, 42);
        sViewsWithIds.put(R.id.layDptInfo, 43);
        sViewsWithIds.put(R.id.tvw_list_head_02, 44);
        sViewsWithIds.put(R.id.edt_dpt_locate_name, 45);
        sViewsWithIds.put(R.id.tvw_dpt_locate_search, 46);
        sViewsWithIds.put(R.id.tvw_dpt_address_search, 47);
        sViewsWithIds.put(R.id.tvw_dpt_keyword_search, 48);
        sViewsWithIds.put(R.id.ibtn_dpt_locate_map, 49);
        sViewsWithIds.put(R.id.vwDptInfo, 50);
        sViewsWithIds.put(R.id.layDptMemo, 51);
        sViewsWithIds.put(R.id.tvw_list_head_dpt_memo, 52);
        sViewsWithIds.put(R.id.vwDptMemo, 53);
        sViewsWithIds.put(R.id.layDptContactNum, 54);
        sViewsWithIds.put(R.id.edt_dpt_locate_tel, 55);
        sViewsWithIds.put(R.id.vwDptContactNum, 56);
        sViewsWithIds.put(R.id.tvw_list_head_05, 57);
        sViewsWithIds.put(R.id.edt_arv_locate_name, 58);
        sViewsWithIds.put(R.id.tvw_arv_locate_search, 59);
        sViewsWithIds.put(R.id.tvw_arv_address_search, 60);
        sViewsWithIds.put(R.id.tvw_arv_keyword_search, 61);
        sViewsWithIds.put(R.id.ibtn_arv_locate_map, 62);
        sViewsWithIds.put(R.id.vw_line_5, 63);
        sViewsWithIds.put(R.id.tvw_list_head_arv_memo, 64);
        sViewsWithIds.put(R.id.edt_arv_locate_memo, 65);
        sViewsWithIds.put(R.id.tvw_list_head_06, 66);
        sViewsWithIds.put(R.id.edt_arv_locate_tel, 67);
        sViewsWithIds.put(R.id.tvw_order_customer_search, 68);
        sViewsWithIds.put(R.id.vw_line_6, 69);
        sViewsWithIds.put(R.id.tvw_list_head_07, 70);
        sViewsWithIds.put(R.id.tvw_list_head_08, 71);
        sViewsWithIds.put(R.id.tvw_list_head_03, 72);
        sViewsWithIds.put(R.id.vw_line_3, 73);
        sViewsWithIds.put(R.id.chk_driver_order_flag_is_driver_order_fee_fixed, 74);
        sViewsWithIds.put(R.id.vw_line_4, 75);
        sViewsWithIds.put(R.id.tvw_list_head_11, 76);
        sViewsWithIds.put(R.id.edt_order_memo, 77);
        sViewsWithIds.put(R.id.lay_shop_cost_fast, 78);
        sViewsWithIds.put(R.id.view_shop_cost_fast, 79);
        sViewsWithIds.put(R.id.border2, 80);
        sViewsWithIds.put(R.id.btn_state_0_ok, 81);
        sViewsWithIds.put(R.id.btn_order_request, 82);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Click listener for tvwBindOrderCnt; its source id 7 leads to vm.onClickOrderTotalCount.
     */
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Click listener for tvwReserverTime; its source id 5 leads to Activity.showReservation, not
     * to the view model.
     */
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Click listener for tvwPickUpTime; its source id 6 leads to vm.onClickShopRequestTime.
     */
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Check listener for chkExtraInfoFlagFastDelivery; its source id 8 leads to
     * vm.onCheckQuickDelivery with the button and the new state.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;
    /**
     * Check listener for chkShopCostCompanySupportAmountFixed; its source id 4 leads to
     * vm.setExtraFlagChecked with the company-support-fixed flag value.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    /**
     * Click listener for tvwChangeCustomerPayType; its source id 3 leads to
     * vm.showChangeCustomerPayTypeList.
     */
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Click listener for tvwOrderCompany; its source id 1 leads to vm.showCompanyList.
     */
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Click listener for tvwArvLocateOneclick; its source id 2 leads to vm.clickOneClickLocate.
     */
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Public entry used to build the binding from an inflated root view; it collects all views
     * into one array and passes that array to the private constructor.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 83 is the size of the bindings array. Slot 0 is the root, slots 1 to 30 are the tagged
        // views and slots 31 to 82 come from sViewsWithIds, so a new view must raise this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the view array from mapBindings, hands the typed views to the superclass fields,
     * then clears tags, creates the listener objects and schedules the first full bind.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 tells the superclass how many observed fields to track, one for each local field id 0
        // to 12 used with updateStateFlowRegistration and switched on in onFieldChange. The casts
        // that follow must stay in the superclass constructor's parameter order.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[80]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[82]
            , (android.widget.Button) bindings[81]
            , (android.widget.CheckBox) bindings[74]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.EditText) bindings[65]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[67]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[77]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[62]
            , (android.widget.ImageButton) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ScrollView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[69]
            );
        // Clears the binding tags that mapBindings read to find these expression-bound views, so
        // the tags no longer hold layout markers once the views are bound.
        this.btnClose.setTag(null);
        this.chkExtraInfoFlagFastDelivery.setTag(null);
        this.chkShopCostCompanySupportAmountFixed.setTag(null);
        this.edtCustomerCost.setTag(null);
        this.edtDptLocateMemo.setTag(null);
        this.edtDriverOrderFee.setTag(null);
        this.edtOrderShop.setTag(null);
        this.edtShopCode.setTag(null);
        this.edtShopCost.setTag(null);
        this.edtShopCostAdd.setTag(null);
        this.edtShopCostCompanySupportAmountInAddAmt.setTag(null);
        this.edtShopCostFastAmount.setTag(null);
        this.edtShopCostTax.setTag(null);
        this.edtShopName.setTag(null);
        this.ivwDetailAccordion.setTag(null);
        // Slot 0 is the layout's root LinearLayout; it is kept here rather than in the superclass
        // because no other code reads it by field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvwArvAddress.setTag(null);
        this.tvwArvLocateOneclick.setTag(null);
        this.tvwArvRoadAddress.setTag(null);
        this.tvwBindOrderCnt.setTag(null);
        this.tvwChangeCustomerPayType.setTag(null);
        this.tvwDetailAccordion.setTag(null);
        this.tvwDptAddress.setTag(null);
        this.tvwDptRoadAddress.setTag(null);
        this.tvwOrderCompany.setTag(null);
        this.tvwOrderRecvDriverCash.setTag(null);
        this.tvwPickUpTime.setTag(null);
        this.tvwReserverTime.setTag(null);
        this.tvwShopCash.setTag(null);
        this.tvwShopCostFastTime.setTag(null);
        this.tvwShopId.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 9);
        // Each listener is created once with a fixed source id and stays final; executeBindings
        // only has to attach them on a full pass, because they never change.
        mCallback11 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 7);
        mCallback9 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 5);
        mCallback10 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 6);
        // The two OnCheckedChangeListener wrappers use source ids 8 and 4, which share one id
        // space with the click ids but are routed through the separate checked-change callback.
        mCallback12 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback8 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback7 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback5 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback6 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field is assigned, so that the first executeBindings finds all
        // views and listeners ready.
        invalidateAll();
    }

    /**
     * Forces a complete rebind: every block in executeBindings tests a mask that includes the
     * full-invalidation bit, so all views are rewritten and the listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the initial -1 and any pending bits with
                // only the full-invalidation bit, which by itself already selects every block.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it at once, so several changes made in a
        // row lead to one binding pass.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still set, which means a pass has been requested but not yet
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its numeric id to the typed setter. It returns false for any
     * other id, so a caller can tell that this layout has no such variable; a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 = activity, 3 = item, 7 = vm
        if (1 == variableId) {
            setActivity((norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetail) variable);
        }
        else if (3 == variableId) {
            setItem((norsaria.companyuser.mobileapp.model.OrderDetail) variable);
        }
        else if (7 == variableId) {
            setVm((norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity used by two click handlers. Its dirty bit appears in no executeBindings
     * mask, so setting it redraws nothing; the handlers read mActivity at click time instead.
     */
    @Override
    public void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetail Activity) {
        // The field is written before the dirty bit is set and the rebind requested, so the next
        // pass already sees the new reference.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the model item whose five values fill the customer cost, driver fee, support amount
     * and departure memo fields.
     */
    @Override
    public void setItem(@Nullable norsaria.companyuser.mobileapp.model.OrderDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // This bit joins the full-invalidation bit in the 0x12000 mask, the only block that
            // reads item; no other block reruns when the item changes.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the view model. Its bit is part of every flow mask (0x14xxx), so a new view model
     * makes every flow be read again and registered anew under its local id.
     */
    @Override
    public void setVm(@Nullable norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called by the library when a registered flow emits. The local field id picks which flow
     * changed, following the ids passed to updateStateFlowRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDate1((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShopInfoFlow((kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.ShopSearch.ShopSearchItem>) object, fieldId);
            case 2 :
                return onChangeVmDptInfoExpand((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmExtraFlagFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmShopRequestTime((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCustomerPayTypeFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmDptLocateFlow((kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.LocateUserItem>) object, fieldId);
            case 7 :
                return onChangeVmDeliveryCostFlow((kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.OrderDeliveryCost>) object, fieldId);
            case 8 :
                return onChangeVmArvLocateFlow((kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.LocateUserItem>) object, fieldId);
            case 9 :
                return onChangeVmTotalCallCount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmOrderCompanyFlow((kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.SelCompany>) object, fieldId);
            case 11 :
                return onChangeVmShopQuickCostFlow((kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.ShopQuickCost>) object, fieldId);
            case 12 :
                return onChangeVmOrderReceiveDriverCash((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        // An unknown local id returns false, which tells the caller that no rebind is needed.
        return false;
    }
    /**
     * Only fieldId 0 marks the flow dirty and returns true; any other field id returns false and
     * leaves the mask as it was. The same pattern repeats for all thirteen flows below.
     */
    private boolean onChangeVmDate1(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmDate1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x14002 block, which rewrites the shop phone, number, name, cash and id
     * views together from one snapshot of the shop item.
     */
    private boolean onChangeVmShopInfoFlow(kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.ShopSearch.ShopSearchItem> VmShopInfoFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the block that sets both the accordion arrow's rotation and its open or
     * close label.
     */
    private boolean onChangeVmDptInfoExpand(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmDptInfoExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the flag-mask test for both checkboxes at once, since both read the same
     * integer.
     */
    private boolean onChangeVmExtraFlagFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmExtraFlagFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the pick-up time text.
     */
    private boolean onChangeVmShopRequestTime(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmShopRequestTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the pay-type label text.
     */
    private boolean onChangeVmCustomerPayTypeFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmCustomerPayTypeFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the departure address and its alternative address.
     */
    private boolean onChangeVmDptLocateFlow(kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.LocateUserItem> VmDptLocateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the shop cost and shop cost tax fields.
     */
    private boolean onChangeVmDeliveryCostFlow(kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.OrderDeliveryCost> VmDeliveryCostFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the arrival address and its alternative address.
     */
    private boolean onChangeVmArvLocateFlow(kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.LocateUserItem> VmArvLocateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the order count label.
     */
    private boolean onChangeVmTotalCallCount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmTotalCallCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the order company name.
     */
    private boolean onChangeVmOrderCompanyFlow(kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.SelCompany> VmOrderCompanyFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the quick-cost amount and time fields.
     */
    private boolean onChangeVmShopQuickCostFlow(kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.ShopQuickCost> VmShopQuickCostFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is tested by the 0x15000 mask, which refreshes the driver cash text.
     */
    private boolean onChangeVmOrderReceiveDriverCash(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmOrderReceiveDriverCash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It reads each source whose bit is set, keeps the value in a local,
     * and only after all reads are done writes the values into the views, block by block.
     */
    @Override
    protected void executeBindings() {
        // A local copy of the mask; branch bits for the accordion are ORed into this copy only and
        // never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means that a change arriving during
            // this pass sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads item and vm once, so every block in this pass works from the same objects even if
        // a setter runs at the same time.
        norsaria.companyuser.mobileapp.model.OrderDetail item = mItem;
        norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
        // Every local starts as null, zero or false; when vm, a flow or its value is null, these
        // defaults are what reach the views.
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmDate1 = null;
        java.lang.String vmDate1Value = null;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.ShopSearch.ShopSearchItem> vmShopInfoFlow = null;
        norsaria.companyuser.mobileapp.model.ShopSearch.ShopSearchItem vmShopInfoFlowValue = null;
        java.lang.String vmShopInfoFlowShopNum = null;
        java.lang.String vmShopInfoFlowTelNum = null;
        java.lang.String vmShopInfoFlowShopName = null;
        int vmShopInfoFlowShopCashAmount = 0;
        int vmShopInfoFlowValueShopId = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmDptInfoExpand = null;
        boolean vmDptInfoExpandValue = false;
        java.lang.String tvwDetailAccordionAndroidStringAccordionOpenTvwDetailAccordionAndroidStringAccordionClose = null;
        int vmDptInfoExpandRotation = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmExtraFlagFlow = null;
        int vmExtraFlagFlowValue = 0;
        int extraInfoFlagFastDelivery = 0;
        int extraInfoFlagCompanySupportAmountFixed = 0;
        boolean vmExtraFlagFastDeliveryChecked = false;
        boolean vmExtraFlagCompanySupportAmountFixedChecked = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmShopRequestTime = null;
        java.lang.String vmShopRequestTimeValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmCustomerPayTypeFlow = null;
        int vmCustomerPayTypeFlowAndroidDataBindingUnboxVmCustomerPayTypeFlowGetValueInt = 0;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.LocateUserItem> vmDptLocateFlow = null;
        norsaria.companyuser.mobileapp.model.LocateUserItem vmDptLocateFlowValue = null;
        java.lang.String vmDptLocateFlowLocateAddress = null;
        java.lang.String vmDptLocateFlowValueLocateAlternativeAddress = null;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.OrderDeliveryCost> vmDeliveryCostFlow = null;
        norsaria.companyuser.mobileapp.model.OrderDeliveryCost vmDeliveryCostFlowValue = null;
        int vmDeliveryCostFlowDeliveryCostInt = 0;
        int vmDeliveryCostFlowDeliveryCostTaxAmount = 0;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.LocateUserItem> vmArvLocateFlow = null;
        norsaria.companyuser.mobileapp.model.LocateUserItem vmArvLocateFlowValue = null;
        java.lang.String vmArvLocateFlowLocateAddress = null;
        java.lang.String vmArvLocateFlowValueLocateAlternativeAddress = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmTotalCallCount = null;
        int vmTotalCallCountValue = 0;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.SelCompany> vmOrderCompanyFlow = null;
        norsaria.companyuser.mobileapp.model.SelCompany vmOrderCompanyFlowValue = null;
        java.lang.String vmOrderCompanyFlowValueCompanyName = null;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.ShopQuickCost> vmShopQuickCostFlow = null;
        norsaria.companyuser.mobileapp.model.ShopQuickCost vmShopQuickCostFlowValue = null;
        int vmShopQuickCostFlowShopCostFastAmount = 0;
        int vmShopQuickCostFlowShopCostFastTime = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmOrderReceiveDriverCash1 = null;
        java.lang.String vmOrderReceiveDriverCash = null;
        int driverOrderFee = 0;
        int customerCost = 0;
        int shopCostCompanySupportAmountInAddAmount = 0;
        java.lang.String vmDptLocateMemo = null;
        int shopCostCompanySupportAmount = 0;

        // Mask 0x14001 means date1 emitted, vm was replaced or everything was invalidated. Each
        // flow block below follows the same steps: get the flow from vm, register it, read its
        // value.
        if ((dirtyFlags & 0x14001L) != 0) {


                if (vm != null) {
                    // read vm.date1
                    vmDate1 = vm.getDate1();
                }
            // Registers the current flow under local id 0 and replaces any earlier registration
            // under that id. It also runs when vm is null, so a flow from an earlier view model
            // stops feeding this binding.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmDate1);


            if (vmDate1 != null) {
                // read vm.date1.getValue()
                vmDate1Value = vmDate1.getValue();
            }
        }
        // When the flow or its value is null, the shop strings stay null and shop_cash_amount and
        // shop_id stay 0; those defaults are then written to the shop views.
        if ((dirtyFlags & 0x14002L) != 0) {


                if (vm != null) {
                    // read vm.shopInfoFlow
                    vmShopInfoFlow = vm.getShopInfoFlow();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmShopInfoFlow);


            if (vmShopInfoFlow != null) {
                // read vm.shopInfoFlow.getValue()
                vmShopInfoFlowValue = vmShopInfoFlow.getValue();
            }


            if (vmShopInfoFlowValue != null) {
                // read vm.shopInfoFlow.getValue().shop_num
                vmShopInfoFlowShopNum = vmShopInfoFlowValue.getShop_num();
                // read vm.shopInfoFlow.getValue().shop_cash_amount
                vmShopInfoFlowShopCashAmount = vmShopInfoFlowValue.getShop_cash_amount();
                // read vm.shopInfoFlow.getValue().tel_num
                vmShopInfoFlowTelNum = vmShopInfoFlowValue.getTel_num();
                // read vm.shopInfoFlow.getValue().shop_id
                vmShopInfoFlowValueShopId = vmShopInfoFlowValue.getShop_id();
                // read vm.shopInfoFlow.getValue().shop_name
                vmShopInfoFlowShopName = vmShopInfoFlowValue.getShop_name();
            }
        }
        // Mask 0x14004 covers the departure-info expansion state, which drives both the arrow and
        // its label.
        if ((dirtyFlags & 0x14004L) != 0) {


                if (vm != null) {
                    // read vm.dptInfoExpand
                    vmDptInfoExpand = vm.isDptInfoExpand();
                }
            // Registered under local id 2, matching case 2 of onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmDptInfoExpand);

            // read vm.dptInfoExpand.getValue()
            vmDptInfoExpandValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDptInfoExpand != null ? vmDptInfoExpand.getValue() : null);
            if((dirtyFlags & 0x14004L) != 0) {
                // safeUnbox turns a null flow or a null value into false, so a missing state
                // counts as collapsed.
                if(vmDptInfoExpandValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        // The collapsed branch; bits 17 and 18 record this choice in the local
                        // mask, and bits 19 and 20 record the expanded branch.
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }


            // read vm.dptInfoExpand.getValue() ? @string/accordionClose : @string/accordionOpen
            tvwDetailAccordionAndroidStringAccordionOpenTvwDetailAccordionAndroidStringAccordionClose = ((vmDptInfoExpandValue) ? (tvwDetailAccordion.getResources().getString(R.string.accordionClose)) : (tvwDetailAccordion.getResources().getString(R.string.accordionOpen)));

            // read vm.dptInfoExpand.getValue() ? 0 : 180
            vmDptInfoExpandRotation = ((!vmDptInfoExpandValue) ? (180) : (0));
        }
        // Mask 0x14008: both checkboxes derive from the one integer extraFlagFlow, each by testing
        // its own bit in it.
        if ((dirtyFlags & 0x14008L) != 0) {


                if (vm != null) {
                    // read vm.extraFlagFlow
                    vmExtraFlagFlow = vm.getExtraFlagFlow();
                }
            // Registered under local id 3; the two flag constants are read inside this block
            // because only this block needs them.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmExtraFlagFlow);


                // read Order.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.getValue()
                extraInfoFlagFastDelivery = (norsaria.companyuser.mobileapp.model.Order.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.getValue());
                // read Order.EXTRA_FLAG.EXTRA_INFO_FLAG_COMPANY_SUPPORT_AMOUNT_FIXED.getValue()
                extraInfoFlagCompanySupportAmountFixed = (norsaria.companyuser.mobileapp.model.Order.EXTRA_FLAG.EXTRA_INFO_FLAG_COMPANY_SUPPORT_AMOUNT_FIXED.getValue());

            // read vm.extraFlagFlow.getValue()
            vmExtraFlagFlowValue = androidx.databinding.ViewDataBinding.safeUnbox(vmExtraFlagFlow != null ? vmExtraFlagFlow.getValue() : null);


                // read (EXTRA_INFO_FLAG_FAST_DELIVERY.getValue() & vm.extraFlagFlow.getValue()) > 0
                vmExtraFlagFastDeliveryChecked = (extraInfoFlagFastDelivery & vmExtraFlagFlowValue) > (0);
                // read (EXTRA_INFO_FLAG_COMPANY_SUPPORT_AMOUNT_FIXED.getValue() & vm.extraFlagFlow.getValue()) > 0
                vmExtraFlagCompanySupportAmountFixedChecked = (extraInfoFlagCompanySupportAmountFixed & vmExtraFlagFlowValue) > (0);
        }
        // Mask 0x14010 reads the pick-up time string, which may stay null when vm or the flow is
        // null.
        if ((dirtyFlags & 0x14010L) != 0) {


                if (vm != null) {
                    // read vm.shopRequestTime
                    vmShopRequestTime = vm.getShopRequestTime();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmShopRequestTime);


            if (vmShopRequestTime != null) {
                // read vm.shopRequestTime.getValue()
                vmShopRequestTimeValue = vmShopRequestTime.getValue();
            }
        }
        // safeUnbox maps a null pay type to 0, so the pay-type label is bound with 0 when nothing
        // is set.
        if ((dirtyFlags & 0x14020L) != 0) {


                if (vm != null) {
                    // read vm.customerPayTypeFlow
                    vmCustomerPayTypeFlow = vm.getCustomerPayTypeFlow();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmCustomerPayTypeFlow);


            // read vm.customerPayTypeFlow.getValue()
            vmCustomerPayTypeFlowAndroidDataBindingUnboxVmCustomerPayTypeFlowGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmCustomerPayTypeFlow != null ? vmCustomerPayTypeFlow.getValue() : null);
        }
        // The departure location supplies two strings: locate_address goes to tvwDptAddress and
        // locate_alternative_address goes to tvwDptRoadAddress.
        if ((dirtyFlags & 0x14040L) != 0) {


                if (vm != null) {
                    // read vm.dptLocateFlow
                    vmDptLocateFlow = vm.getDptLocateFlow();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmDptLocateFlow);


            if (vmDptLocateFlow != null) {
                // read vm.dptLocateFlow.getValue()
                vmDptLocateFlowValue = vmDptLocateFlow.getValue();
            }


            if (vmDptLocateFlowValue != null) {
                // read vm.dptLocateFlow.getValue().locate_alternative_address
                vmDptLocateFlowValueLocateAlternativeAddress = vmDptLocateFlowValue.getLocate_alternative_address();
                // read vm.dptLocateFlow.getValue().locate_address
                vmDptLocateFlowLocateAddress = vmDptLocateFlowValue.getLocate_address();
            }
        }
        // The delivery cost values stay 0 when the flow or its value is null, and 0 is then shown
        // in both cost fields.
        if ((dirtyFlags & 0x14080L) != 0) {


                if (vm != null) {
                    // read vm.deliveryCostFlow
                    vmDeliveryCostFlow = vm.getDeliveryCostFlow();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmDeliveryCostFlow);


            if (vmDeliveryCostFlow != null) {
                // read vm.deliveryCostFlow.getValue()
                vmDeliveryCostFlowValue = vmDeliveryCostFlow.getValue();
            }


            if (vmDeliveryCostFlowValue != null) {
                // read vm.deliveryCostFlow.getValue().delivery_cost
                vmDeliveryCostFlowDeliveryCostInt = (vmDeliveryCostFlowValue.getDelivery_cost());
                // read vm.deliveryCostFlow.getValue().delivery_cost_tax_amount
                vmDeliveryCostFlowDeliveryCostTaxAmount = (vmDeliveryCostFlowValue.getDelivery_cost_tax_amount());
            }
        }
        // The arrival location is read the same way as the departure one but goes to the arrival
        // address views.
        if ((dirtyFlags & 0x14100L) != 0) {


                if (vm != null) {
                    // read vm.arvLocateFlow
                    vmArvLocateFlow = vm.getArvLocateFlow();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmArvLocateFlow);


            if (vmArvLocateFlow != null) {
                // read vm.arvLocateFlow.getValue()
                vmArvLocateFlowValue = vmArvLocateFlow.getValue();
            }


            if (vmArvLocateFlowValue != null) {
                // read vm.arvLocateFlow.getValue().locate_alternative_address
                vmArvLocateFlowValueLocateAlternativeAddress = vmArvLocateFlowValue.getLocate_alternative_address();
                // read vm.arvLocateFlow.getValue().locate_address
                vmArvLocateFlowLocateAddress = vmArvLocateFlowValue.getLocate_address();
            }
        }
        // A null count unboxes to 0 through safeUnbox before it is passed to the count formatter.
        if ((dirtyFlags & 0x14200L) != 0) {


                if (vm != null) {
                    // read vm.totalCallCount
                    vmTotalCallCount = vm.getTotalCallCount();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmTotalCallCount);


            // read vm.totalCallCount.getValue()
            vmTotalCallCountValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTotalCallCount != null ? vmTotalCallCount.getValue() : null);
        }
        // Only companyName is read from the selected company; it is null when no company value is
        // set.
        if ((dirtyFlags & 0x14400L) != 0) {


                if (vm != null) {
                    // read vm.orderCompanyFlow
                    vmOrderCompanyFlow = vm.getOrderCompanyFlow();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmOrderCompanyFlow);


            if (vmOrderCompanyFlow != null) {
                // read vm.orderCompanyFlow.getValue()
                vmOrderCompanyFlowValue = vmOrderCompanyFlow.getValue();
            }


            if (vmOrderCompanyFlowValue != null) {
                // read vm.orderCompanyFlow.getValue().companyName
                vmOrderCompanyFlowValueCompanyName = vmOrderCompanyFlowValue.getCompanyName();
            }
        }
        // Both quick-cost numbers default to 0 when no ShopQuickCost value is present.
        if ((dirtyFlags & 0x14800L) != 0) {


                if (vm != null) {
                    // read vm.shopQuickCostFlow
                    vmShopQuickCostFlow = vm.getShopQuickCostFlow();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmShopQuickCostFlow);


            if (vmShopQuickCostFlow != null) {
                // read vm.shopQuickCostFlow.getValue()
                vmShopQuickCostFlowValue = vmShopQuickCostFlow.getValue();
            }


            if (vmShopQuickCostFlowValue != null) {
                // read vm.shopQuickCostFlow.getValue().shop_cost_fast_amount
                vmShopQuickCostFlowShopCostFastAmount = (vmShopQuickCostFlowValue.getShop_cost_fast_amount());
                // read vm.shopQuickCostFlow.getValue().shop_cost_fast_time
                vmShopQuickCostFlowShopCostFastTime = (vmShopQuickCostFlowValue.getShop_cost_fast_time());
            }
        }
        // The variable with suffix 1 holds the flow and the one without holds its string value;
        // the names are easy to swap by mistake.
        if ((dirtyFlags & 0x15000L) != 0) {


                if (vm != null) {
                    // read vm.orderReceiveDriverCash
                    vmOrderReceiveDriverCash1 = vm.getOrderReceiveDriverCash();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, vmOrderReceiveDriverCash1);


            if (vmOrderReceiveDriverCash1 != null) {
                // read vm.orderReceiveDriverCash.getValue()
                vmOrderReceiveDriverCash = vmOrderReceiveDriverCash1.getValue();
            }
        }
        // Mask 0x12000 is item or full invalidation only; replacing vm does not reread these item
        // fields.
        if ((dirtyFlags & 0x12000L) != 0) {



                // A null item leaves the three amounts and two fees at 0 and the memo at null, and
                // those values are still written to the fields below.
                if (item != null) {
                    // read item.driverOrderFee
                    driverOrderFee = item.getDriverOrderFee();
                    // read item.customerCost
                    customerCost = item.getCustomerCost();
                    // read item.shopCostCompanySupportAmountInAddAmount
                    shopCostCompanySupportAmountInAddAmount = item.getShopCostCompanySupportAmountInAddAmount();
                    // read item.dptLocateMemo
                    vmDptLocateMemo = item.getDptLocateMemo();
                    // read item.shopCostCompanySupportAmount
                    shopCostCompanySupportAmount = item.getShopCostCompanySupportAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12000L) != 0) {

            // From here on, values are written to the views; each write is guarded by the same
            // mask that computed its value, so a view is only touched when its own source changed.
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextMoneyS(this.edtCustomerCost, customerCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDptLocateMemo, vmDptLocateMemo);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextMoneyS(this.edtDriverOrderFee, driverOrderFee);
            // edtShopCostAdd is filled from shopCostCompanySupportAmount, not from a field with an
            // add-cost name; keep this pairing in mind when moving fields.
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextMoneyS(this.edtShopCostAdd, shopCostCompanySupportAmount);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextMoneyS(this.edtShopCostCompanySupportAmountInAddAmt, shopCostCompanySupportAmountInAddAmount);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            // The shop cost goes through bindSetTextInt while its tax goes through
            // bindSetTextMoneyS, so the two fields use different formatters.
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.edtShopCost, vmDeliveryCostFlowDeliveryCostInt);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextMoneyS(this.edtShopCostTax, vmDeliveryCostFlowDeliveryCostTaxAmount);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

                // tvwReserverTime shows date1 and also carries the click listener that calls
                // Activity.showReservation.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReserverTime, vmDate1Value);
        }
        // Listeners are attached only on a full pass, because they are final objects and never
        // change; setters and flow emissions never reach this block.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.btnClose.setOnClickListener(mCallback13);
            // Attaches the checked-change listeners directly; the null argument means no two-way
            // attribute listener is combined with them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkExtraInfoFlagFastDelivery, mCallback12, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkShopCostCompanySupportAmountFixed, mCallback8, null);
            this.tvwArvLocateOneclick.setOnClickListener(mCallback6);
            this.tvwBindOrderCnt.setOnClickListener(mCallback11);
            this.tvwChangeCustomerPayType.setOnClickListener(mCallback7);
            this.tvwOrderCompany.setOnClickListener(mCallback5);
            this.tvwPickUpTime.setOnClickListener(mCallback10);
            this.tvwReserverTime.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            // View.setRotation exists only from API level 11, hence the check on the build SDK.
            if (getBuildSdkInt() >= 11) {
                this.ivwDetailAccordion.setRotation(vmDptInfoExpandRotation);
            }
            // The label shows accordionClose when expanded and accordionOpen when collapsed,
            // paired with rotation 0 or 180 for the arrow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwDetailAccordion, tvwDetailAccordionAndroidStringAccordionOpenTvwDetailAccordionAndroidStringAccordionClose);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwPickUpTime, vmShopRequestTimeValue);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwArvAddress, vmArvLocateFlowLocateAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwArvRoadAddress, vmArvLocateFlowValueLocateAlternativeAddress);
        }
        if ((dirtyFlags & 0x14008L) != 0) {

            // On the first pass the listeners are attached before this point, so a programmatic
            // change of checked state also reaches the view model handlers through the check
            // callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkExtraInfoFlagFastDelivery, vmExtraFlagFastDeliveryChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkShopCostCompanySupportAmountFixed, vmExtraFlagCompanySupportAmountFixedChecked);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            // The order count, 0 when absent, is formatted through bindSetTextCount.
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextCount(this.tvwBindOrderCnt, vmTotalCallCountValue);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            // The unboxed pay type integer is turned into label text by bindSetOrderPayTypeText.
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetOrderPayTypeText(this.tvwChangeCustomerPayType, vmCustomerPayTypeFlowAndroidDataBindingUnboxVmCustomerPayTypeFlowGetValueInt);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            // A null location writes null text to both departure address views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwDptAddress, vmDptLocateFlowLocateAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwDptRoadAddress, vmDptLocateFlowValueLocateAlternativeAddress);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            // Shows the selected company name on the same view that opens the company list when
            // clicked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderCompany, vmOrderCompanyFlowValueCompanyName);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            // The driver cash string is written as-is, with no money formatting, unlike the
            // numeric amounts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderRecvDriverCash, vmOrderReceiveDriverCash);
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            // The quick-cost amount uses money formatting while the time uses bindSetTextInt.
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextMoneyS(this.edtShopCostFastAmount, vmShopQuickCostFlowShopCostFastAmount);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.tvwShopCostFastTime, vmShopQuickCostFlowShopCostFastTime);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            // edtOrderShop receives tel_num from the shop item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOrderShop, vmShopInfoFlowTelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtShopCode, vmShopInfoFlowShopNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtShopName, vmShopInfoFlowShopName);
            // The shop cash uses bindSetTextMoney, while most other amounts in this method use
            // bindSetTextMoneyS.
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextMoney(this.tvwShopCash, vmShopInfoFlowShopCashAmount);
            norsaria.companyuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.tvwShopId, vmShopInfoFlowValueShopId);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Routes a click by the source id given when the listener was created; ids 5 and 9 go to
        // the activity, and 1, 2, 3, 6 and 7 go to the view model.
        switch(sourceId) {
            // Source id 5 comes from tvwReserverTime.
            case 5: {
                norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetail Activity = mActivity;
                boolean ActivitysourceId5JavaLangObjectNull = false;
                // Activity != null
                ActivitysourceId5JavaLangObjectNull = (Activity) != (null);
                if (ActivitysourceId5JavaLangObjectNull) {



                    // mActivity is read at click time, so a click before setActivity, or after the
                    // activity was set to null, does nothing.
                    Activity.showReservation();
                }
                break;
            }
            // Source id 1 comes from tvwOrderCompany; like every view model case, it does nothing
            // while mVm is null.
            case 1: {
                norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showCompanyList();
                }
                break;
            }
            // Source id 3 comes from tvwChangeCustomerPayType.
            case 3: {
                norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showChangeCustomerPayTypeList();
                }
                break;
            }
            // Source id 2 comes from tvwArvLocateOneclick.
            case 2: {
                norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickOneClickLocate();
                }
                break;
            }
            // Source id 7 comes from tvwBindOrderCnt.
            case 7: {
                norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickOrderTotalCount();
                }
                break;
            }
            // Source id 6 comes from tvwPickUpTime.
            case 6: {
                norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickShopRequestTime();
                }
                break;
            }
            // Source id 9 comes from btnClose.
            case 9: {
                norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetail Activity = mActivity;
                boolean ActivitysourceId9JavaLangObjectNull = false;
                // Activity != null
                ActivitysourceId9JavaLangObjectNull = (Activity) != (null);
                if (ActivitysourceId9JavaLangObjectNull) {



                    // Closes the activity directly; the view model is not involved in this path.
                    Activity.finish();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {

        // Routes a checked-state change by source id; the boolean argument is the new checked
        // state.
        switch(sourceId) {
            // Source id 4 comes from chkShopCostCompanySupportAmountFixed.
            case 4: {
                norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                norsaria.companyuser.mobileapp.model.Order.EXTRA_FLAG vmExtraFlagShopCostCompanySupportAmountFixed = null;
                if (vmJavaLangObjectNull) {

                    // read Order.EXTRA_FLAG.EXTRA_INFO_FLAG_COMPANY_SUPPORT_AMOUNT_FIXED
                    vmExtraFlagShopCostCompanySupportAmountFixed = norsaria.companyuser.mobileapp.model.Order.EXTRA_FLAG.EXTRA_INFO_FLAG_COMPANY_SUPPORT_AMOUNT_FIXED;

                    if (vmExtraFlagShopCostCompanySupportAmountFixed != null) {
                        // Passes the new state and the flag's integer value, so the view model can
                        // set or clear that bit in its flag value.
                        vm.setExtraFlagChecked(callbackArg_1, vmExtraFlagShopCostCompanySupportAmountFixed.getValue());
                    }
                }
                break;
            }
            // Source id 8 comes from chkExtraInfoFlagFastDelivery.
            case 8: {
                norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Unlike case 4, this passes the button itself along with the new state, and
                    // no flag value.
                    vm.onCheckQuickDelivery(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.date1
        flag 1 (0x2L): vm.shopInfoFlow
        flag 2 (0x4L): vm.dptInfoExpand
        flag 3 (0x8L): vm.extraFlagFlow
        flag 4 (0x10L): vm.shopRequestTime
        flag 5 (0x20L): vm.customerPayTypeFlow
        flag 6 (0x40L): vm.dptLocateFlow
        flag 7 (0x80L): vm.deliveryCostFlow
        flag 8 (0x100L): vm.arvLocateFlow
        flag 9 (0x200L): vm.totalCallCount
        flag 10 (0x400L): vm.orderCompanyFlow
        flag 11 (0x800L): vm.shopQuickCostFlow
        flag 12 (0x1000L): vm.orderReceiveDriverCash
        flag 13 (0x2000L): item
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): activity
        flag 16 (0x10000L): null
        flags 17-20 (0x20000L-0x100000L): branches of vm.dptInfoExpand.getValue()
    flag mapping end*/
}
