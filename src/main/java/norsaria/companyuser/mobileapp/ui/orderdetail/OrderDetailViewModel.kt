/*
 * Keeps the order detail screen's state: the loaded order, the chosen company, shop, departure and
 * arrival, delivery and fast costs, pay type, option bits, reservation and pickup time.
 * setOrderInfo starts the screen. A positive orderId loads the order, and applyOrder copies its
 * fields into the per-field flows; otherwise the login company is loaded. Choosing a shop, a
 * customer or an arrival prices the delivery again, and each change to pay type, customer cost or
 * delivery cost recomputes the driver cash. Requests run on ioContext through load, and dialog
 * lists go out as numbered events. onClickCheckOrderAccept checks the form and posts the save
 * result to resultOrderFlow.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.CustomerSearch
import norsaria.companyuser.mobileapp.model.LocateSearch
import norsaria.companyuser.mobileapp.model.LocateUserItem
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.OrderDeliveryCost
import norsaria.companyuser.mobileapp.model.OrderDetail as OrderDetailModel
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.SelCompany
import norsaria.companyuser.mobileapp.model.ShopQuickCost
import norsaria.companyuser.mobileapp.model.ShopSearch
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import norsaria.companyuser.mobileapp.ui.dialogadapter.DialogItem
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val repository: OrderDetailRepository,
    private val preferencesService: PreferencesService,
    private val resourceContextService: ResourceContextService,
    private val loginInfo: LoginInfo,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
) : BaseViewModel(preferencesService, mainContext, ioContext, defaultContext, loginInfo) {
    /** 0 while a new order is being made. */
    var orderId: Long = 0
        private set
    /**
     * Set by setOrderInfo and read back through isMyOrder; true until then.
     */
    private var myOrder = true
    /**
     * Read from the preferences in init on ioContext, so it is 0 until that read finishes.
     */
    var addressType = 0
        private set
    /**
     * Public and writable. In this class only a reload in getOrder writes it, resetting it to an
     * empty model.
     */
    var oldOrder = OrderDetailModel()

    /**
     * NullResult until the first getOrder. onClickCheckOrderAccept uses its Success data as the
     * base of the saved order.
     */
    private val orderDetailState = MutableStateFlow<ResultApi<OrderDetailModel>>(ResultApi.NullResult())
    val orderDetailFlow: StateFlow<ResultApi<OrderDetailModel>> = orderDetailState.asStateFlow()
    /**
     * Shared by every load call. It holds Loading while a request runs and then the last result,
     * whatever the request was.
     */
    private val resultApiLoading = MutableStateFlow<ResultApi<*>>(ResultApi.NullResult<Any>())
    val resultApiLoadingFlow: StateFlow<ResultApi<*>> = resultApiLoading.asStateFlow()
    /**
     * Set to Loading before a save starts, then to the save's result.
     */
    private val resultOrder = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val resultOrderFlow: StateFlow<ResultApi<ProcedureResult>> = resultOrder.asStateFlow()

    /**
     * Replaced on each successful changeCompany; its companyId is what the one-click list and the
     * save use.
     */
    val orderCompanyFlow = MutableStateFlow(SelCompany())
    val shopInfoFlow = MutableStateFlow(ShopSearch.ShopSearchItem())
    val dptLocateFlow = MutableStateFlow(LocateUserItem())
    val arvLocateFlow = MutableStateFlow(LocateUserItem())
    val deliveryCostFlow = MutableStateFlow(OrderDeliveryCost())
    val shopQuickCostFlow = MutableStateFlow(ShopQuickCost())
    val customerPayTypeFlow = MutableStateFlow(0)
    val extraFlagFlow = MutableStateFlow(0)
    /** How many copies of the order one submit registers; 0 registers one and closes the screen. */
    val totalCallCount = MutableStateFlow(0)
    /**
     * Written only by updateReceiveDriverCash, as formatted money text.
     */
    val orderReceiveDriverCash = MutableStateFlow("0")
    private val dptInfoExpand = MutableStateFlow(false)
    private val orderDate1 = MutableStateFlow("")
    /** The reservation time, "yyyy-MM-dd HH:mm", or "" for none. */
    val orderDate1Flow: StateFlow<String> = orderDate1.asStateFlow()
    val date1: StateFlow<String> get() = orderDate1Flow
    /**
     * Sent as shopRequestTime on save. shopRequestTimeState holds the text shown for it.
     */
    private var requestTimeMinute = 0
    private val shopRequestTimeState = MutableStateFlow("")
    val shopRequestTime: StateFlow<String> = shopRequestTimeState.asStateFlow()
    /**
     * Comes from the loaded order or from setLocate. It is used only for the driver cash.
     */
    private var customerCost = 0

    init {
        viewModelScope.launch(ioContext) { addressType = preferencesService.getInt(PrefDataStore.ADDRESS_TYPE) }
    }

    fun setOrderInfo(orderId: Long, isMyOrder: Boolean) {
        this.orderId = orderId
        myOrder = isMyOrder
        // getOrder returns a lazy job, so start() is needed here; without it the order would never
        // load. For a new order, loading the login company also drops a shop of another company.
        if (0 < orderId) getOrder(orderId, false).start() else changeCompany(loginInfo.companyId)
    }

    fun isMyOrder() = myOrder

    /** Started by the caller. A reload forgets oldOrder, so the screen refills its fields from the new state. */
    fun getOrder(orderId: Long, isReload: Boolean): Job = viewModelScope.launch(ioContext, CoroutineStart.LAZY) {
        // A reload clears oldOrder before Loading is set, so the screen treats the reloaded order
        // as new data.
        if (isReload) oldOrder = OrderDetailModel()
        orderDetailState.value = ResultApi.Loading()
        // A Success is applied to the field flows before it becomes the state, so observers of
        // orderDetailFlow find those flows already filled.
        repository.getOrder(getLoginKey(), orderId).collect { result ->
            if (result is ResultApi.Success) applyOrder(result.data)
            else if (result is ResultApi.ApiError) event(AppEvent.createMessageBox(message = result.message))
            // Every result, errors included, becomes the state.
            orderDetailState.value = result
        }
    }

    /**
     * customerCost and the delivery cost are set before updateReceiveDriverCash, so the cash uses
     * the loaded values. The shop's company_id is set to companyId, so changeCompany keeps the
     * shop unless the server returns a different company id.
     */
    private fun applyOrder(order: OrderDetailModel) = with(order) {
        shopInfoFlow.value = ShopSearch.ShopSearchItem(shop_id = shopId, shop_name = shopName, shop_num = shopNum, tel_num = shopTelNum, company_id = companyId)
        dptLocateFlow.value = LocateUserItem(dptLocateName, dptLocateAddress, dptLocateAlternativeAddress, dptLocateCryptX, dptLocateCryptY)
        arvLocateFlow.value = LocateUserItem(arvLocateName, arvLocateAddress, arvLocateAlternativeAddress, arvLocateCryptX, arvLocateCryptY, arvLocateCode, arvLocateZoneCode)
        deliveryCostFlow.value = OrderDeliveryCost(shopCost, shopCostTaxAmount)
        customerPayTypeFlow.value = customerPayTypeCd
        extraFlagFlow.value = extraFlag
        orderDate1.value = reservationDatetime
        setShopRequestTime(shopRequestTime)
        this@OrderDetailViewModel.customerCost = customerCost
        updateReceiveDriverCash()
        // The company built from the order's fields is shown at once; changeCompany then replaces
        // it when its request returns.
        orderCompanyFlow.value = SelCompany(companyId, companyName, companyConfigFlag)
        changeCompany(companyId)
    }

    /** Runs a request with the loading state shown; a failure shows its message unless onFail takes it. */
    private fun <T> load(call: (String) -> Flow<ResultApi<T>>, onFail: ((String) -> Unit)? = null, onSuccess: (T) -> Unit) {
        viewModelScope.launch(ioContext) {
            // Loading is set before the call, so a screen watching resultApiLoadingFlow can show
            // progress for any request.
            resultApiLoading.value = ResultApi.Loading<T>()
            call(getLoginKey()).collect { result ->
                if (result is ResultApi.Success) onSuccess(result.data)
                else if (result is ResultApi.ApiError) onFail?.invoke(result.message) ?: event(AppEvent.createMessageBox(message = result.message))
                // The result is stored after the callbacks, so their changes are already in place
                // when observers see it.
                resultApiLoading.value = result
            }
        }
    }

    /**
     * Shows the string resource resId in a message box.
     */
    private fun message(resId: Int) = event(AppEvent.createMessageBox(message = resourceContextService.getString(resId)))

    fun changeDptExpand() {
        dptInfoExpand.value = !dptInfoExpand.value
    }

    fun isDptInfoExpand() = dptInfoExpand

    /**
     * The found shops go to the screen as event 8002.
     */
    fun searchShopList(searchType: Int, searchText: String) =
        load({ repository.searchShop(it, searchType, searchText) }) { event(AppEvent.EventList(8002, it.list)) }

    fun setShop(item: ShopSearch.ShopSearchItem, position: Int) {
        shopInfoFlow.value = item
        // Choosing a shop makes its own location the departure.
        dptLocateFlow.value = LocateUserItem(item.locate_name, item.locate_address, item.locate_alternative_address, item.locate_crypt_x, item.locate_crypt_y)
        // The fast-delivery bit and quick cost belong to the old shop, so both are cleared before
        // the delivery is priced again.
        setExtraFlagChecked(false, Order.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value)
        shopQuickCostFlow.value = ShopQuickCost()
        requestDeliveryCost()
    }

    fun searchCustomerList(telNum: String) {
        if (telNum.isBlank()) return message(R.string.failed_search_text_empty)
        // Searches customers of the current shop, using the trimmed number; results go out as
        // event 8004.
        load({ repository.searchCustomer(it, shopInfoFlow.value.shop_id, telNum.trim()) }) { event(AppEvent.EventList(8004, it.list)) }
    }

    fun setCustomer(item: CustomerSearch.CustomerSearchItem, position: Int) {
        arvLocateFlow.value = LocateUserItem(item.locate_name, item.locate_address, item.locate_alternative_address, item.locate_crypt_x, item.locate_crypt_y)
        requestDeliveryCost()
    }

    /** locateType 0 departure, 1 arrival; searchType 0 own places, 1 keyword, 2 address. */
    fun onClickMapSearch(locateType: Int, searchText: String, searchType: Int) {
        // A blank text shows the empty-search message and sends no request.
        if (searchText.isBlank()) return message(R.string.failed_search_text_empty)
        load({ repository.searchLocate(it, searchType, searchText.trim()) }) {
            // The event carries locateType and the untrimmed text, so the picked item can be
            // routed back with the same name.
            event(AppEvent.EventList(7007, it.list, value = locateType, text = searchText))
        }
    }

    fun onClickMapSearchItem(locateType: Int, searchText: String, item: LocateSearch.AddressSearchResultItem?) {
        item ?: return
        // locateType + 1 maps 0 to update type 1 (departure) and 1 to update type 2 (arrival). The
        // current customerCost is passed on unchanged.
        setLocate(locateType + 1, searchText, item, customerCost)
    }

    /** updateType 1 sets the departure, 2 the arrival, which prices the delivery again. */
    fun setLocate(updateType: Int, name: String, item: LocateSearch.AddressSearchResultItem, customerCost: Int) {
        // The cost is stored even for a departure update, and the driver cash below is recomputed
        // either way.
        this.customerCost = customerCost
        // The result's roadAddress becomes the alternative address.
        val locate = LocateUserItem(name, item.address, item.roadAddress, item.x, item.y)
        // Any updateType other than 1 or 2 changes only the cost and the driver cash.
        when (updateType) {
            1 -> dptLocateFlow.value = locate
            2 -> {
                arvLocateFlow.value = locate
                requestDeliveryCost()
            }
        }
        updateReceiveDriverCash()
    }

    private fun requestDeliveryCost() {
        val shopId = shopInfoFlow.value.shop_id
        val arv = arvLocateFlow.value
        // Without a shop or both arrival coordinates no request is sent, and deliveryCostFlow
        // keeps its last value.
        if (shopId <= 0 || arv.locate_crypt_x <= 0 || arv.locate_crypt_y <= 0) return
        load({ repository.getDeliveryCost(it, shopId, arv) }) {
            deliveryCostFlow.value = it
            updateReceiveDriverCash()
        }
    }

    /** A cash-paying customer hands the driver the goods' price and the delivery cost; other pay types nothing. */
    private fun updateReceiveDriverCash() {
        // For example, pay type 1, customerCost 12000 and delivery_cost 3000 give 15000; pay types
        // 0 and 2 give 0.
        val cash = if (customerPayTypeFlow.value == 1) customerCost + deliveryCostFlow.value.delivery_cost else 0
        orderReceiveDriverCash.value = TsUtil.formatMoney(cash)
    }

    fun showChangeCustomerPayTypeList() =
        event(AppEvent.EventList(8006, (0..2).map { DialogItem(it, Order.getCustomerPayTypeName(it)) }))

    fun changeOrderPayType(payTypeCd: Int) {
        customerPayTypeFlow.value = payTypeCd
        updateReceiveDriverCash()
    }

    /**
     * Offers 12 choices from 5 to 60 minutes in steps of 5; each item's key is the minute count.
     */
    fun onClickShopRequestTime() = event(AppEvent.EventList(8007, (1..12).map { DialogItem(it * 5, "%d분".format(it * 5)) }))

    /** The minutes the shop asks for until pickup. */
    fun setShopRequestTime(minute: Int) {
        requestTimeMinute = minute
        // Zero or a negative count shows no text, but the count is still stored.
        shopRequestTimeState.value = if (minute > 0) "%d분".format(minute) else ""
    }

    /**
     * Offers counts from 1 to 10 as event 8008; the picked count goes to setBindOrderCount.
     */
    fun onClickOrderTotalCount() = event(AppEvent.EventList(8008, (1..10).map { DialogItem(it, "%d건".format(it)) }))

    fun setBindOrderCount(name: String, count: Int) {
        // The count decides both how many orders a save registers and whether the screen closes
        // after it.
        totalCallCount.value = count
    }

    fun clickOneClickLocate() =
        load({ repository.getOneClickLocateList(it, orderCompanyFlow.value.companyId) }) { event(AppEvent.EventList(8005, it.list)) }

    fun sendLocateZone(position: Int, locateCode: String, locateZoneCode: String) {
        // Only the arrival's codes change; copy keeps its coordinates, so the delivery is not
        // priced again.
        arvLocateFlow.value = arvLocateFlow.value.copy(locate_code = locateCode, locate_zone_code = locateZoneCode)
    }

    /**
     * Sends an empty list when appCore, its document or the company list is null.
     */
    fun showCompanyList() = event(AppEvent.EventList(8001, appCore?.appDoc?.mSelCompanyList?.list ?: listOf<Any>()))

    /** A shop of another company is dropped with the change. */
    fun changeCompany(companyId: Int) = load({ repository.getCompany(it, companyId) }) { company ->
        if (shopInfoFlow.value.company_id != company.companyId) setShop(ShopSearch.ShopSearchItem(), 0)
        orderCompanyFlow.value = company
    }

    fun setExtraFlagChecked(checked: Boolean, flag: Int) {
        // Example: extraFlag 0b0101 with flag 0b0100 gives 0b0101 when checked and 0b0001 when
        // unchecked.
        extraFlagFlow.value = if (checked) extraFlagFlow.value or flag else extraFlagFlow.value and flag.inv()
    }

    /** Fast delivery is on only when the shop has a fast-delivery cost; event 4004 with retCd 0 unchecks the box. */
    fun onCheckQuickDelivery(button: CompoundButton, isChecked: Boolean) {
        val fast = Order.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value
        // Unchecking clears the bit and the quick cost without any request.
        if (!isChecked) {
            setExtraFlagChecked(false, fast)
            shopQuickCostFlow.value = ShopQuickCost()
            return
        }
        // If the bit is already set, nothing more is done.
        if (extraFlagFlow.value and fast > 0) return
        val shopId = shopInfoFlow.value.shop_id
        // Without a shop, event 4004 carries the empty-shop message instead of sending a request.
        if (shopId <= 0) return event(AppEvent.Event(4004, resourceContextService.getString(R.string.failed_order_shop_empty)))
        load({ repository.getShopQuickCost(it, shopId) }, { event(AppEvent.Event(4004, it)) }) {
            // Only a positive fast amount turns the bit on and sends retCd 1; a zero amount sends
            // the not-in-use message as 4004.
            if (it.shop_cost_fast_amount > 0) {
                shopQuickCostFlow.value = it
                setExtraFlagChecked(true, fast)
                event(AppEvent.Event(4004, retCd = 1))
            } else event(AppEvent.Event(4004, resourceContextService.getString(R.string.failed_quick_delivery_not_use)))
        }
    }

    fun setDate1(date: String) {
        orderDate1.value = date
    }

    /** Checks the form, then saves: state 0 or 2 for a new order; an existing order keeps its state. */
    fun onClickCheckOrderAccept(
        stateCode: Int, dptName: String, dptTel: String, dptMemo: String, arvName: String, arvTel: String, arvMemo: String,
        orderMemo: String, shopCost: String, customerCost: String, etcMemo: String, isDriverOrderFeeFixed: Boolean,
        driverOrderFee: String, shopCostAdd: String,
    ) {
        val shop = shopInfoFlow.value
        val dpt = dptLocateFlow.value
        val arv = arvLocateFlow.value
        // money turns "12,000" into 12000 and "" into 0, but "abc" into null, which fails the cost
        // check.
        val cost = money(shopCost)
        val customer = money(customerCost)
        val fee = money(driverOrderFee)
        val add = money(shopCostAdd)
        // The checks run in this order, and only the first failing one is reported.
        val failed = when {
            shop.shop_id <= 0 -> R.string.failed_order_shop_empty
            arvName.isBlank() -> R.string.failed_order_arv_name_empty
            arv.locate_crypt_x <= 0 || arv.locate_crypt_y <= 0 -> R.string.failed_order_arv_locate_empty
            cost == null || customer == null || add == null -> R.string.failed_order_cost
            // The fee is checked only when it is fixed. A fee that is not fixed and does not parse
            // is saved as 0.
            isDriverOrderFeeFixed && (fee == null || fee <= 0) -> R.string.failed_order_driver_fee
            else -> 0
        }
        if (failed != 0) return message(failed)

        // Starting from the loaded order keeps the fields this form does not edit. A new order
        // starts from an empty model.
        val loaded = (orderDetailFlow.value as? ResultApi.Success)?.data ?: OrderDetailModel()
        // The !! below cannot throw, because the check above returns on any null among cost,
        // customer and add.
        val order = loaded.copy(
            orderId = orderId, companyId = orderCompanyFlow.value.companyId, shopId = shop.shop_id,
            dptLocateName = dptName, dptPersonTelNum = dptTel, dptLocateMemo = dptMemo, dptLocateAddress = dpt.locate_address,
            dptLocateAlternativeAddress = dpt.locate_alternative_address, dptLocateCryptX = dpt.locate_crypt_x, dptLocateCryptY = dpt.locate_crypt_y,
            arvLocateName = arvName, arvPersonTelNum = arvTel, arvLocateMemo = arvMemo, arvLocateAddress = arv.locate_address,
            arvLocateAlternativeAddress = arv.locate_alternative_address, arvLocateCryptX = arv.locate_crypt_x, arvLocateCryptY = arv.locate_crypt_y,
            arvLocateCode = arv.locate_code, arvLocateZoneCode = arv.locate_zone_code, shopRequestMemo = orderMemo,
            customerPayTypeCd = customerPayTypeFlow.value, shopCost = cost!!, customerCost = customer!!,
            driverOrderFeeTypeCd = if (isDriverOrderFeeFixed) 1 else 0, driverOrderFee = fee ?: 0, shopCostCompanySupportAmount = add!!,
            extraFlag = extraFlagFlow.value, shopRequestTime = requestTimeMinute, reservationDatetime = orderDate1.value,
        )
        // Loading is set before the coroutine starts, so the screen shows progress at once.
        resultOrder.value = ResultApi.Loading()
        viewModelScope.launch(ioContext) {
            // The count is at least 1: totalCallCount 0 sends 1, and 3 sends 3.
            repository.saveOrder(getLoginKey(), order, stateCode, maxOf(1, totalCallCount.value)).collect { result ->
                if (result is ResultApi.ApiError) event(AppEvent.createMessageBox(message = result.message))
                resultOrder.value = result
            }
        }
    }

    /** Amounts are typed with thousands separators; an empty field is 0 and anything else not a number is null. */
    private fun money(text: String): Int? = text.replace(",", "").trim().ifEmpty { "0" }.toIntOrNull()
}
