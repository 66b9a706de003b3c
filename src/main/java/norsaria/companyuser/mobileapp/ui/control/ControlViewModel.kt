/*
 * Keeps the state of the driver-control screen: raw driver and order lists fetched through the
 * repository, view toggles, filters and map position, from which combine builds the filtered lists
 * the views collect. init reads the saved option and then calls requestControlData, which loads
 * drivers and then orders on the IO context; each derived StateFlow recomputes whenever one of its
 * inputs changes. Order state changes and driver shutdown call the repository and reload
 * afterwards, while requests for dialogs leave as AppEvent values passed to event. The option goes
 * back to the repository only through destroyWork.
 */
package norsaria.companyuser.mobileapp.ui.control

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.DriverControl
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class ControlViewModel @Inject constructor(
    private val repository: ControlRepository,
    private val preferencesService: PreferencesService,
    private val resourceContextService: ResourceContextService,
    private val loginInfo: LoginInfo,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
) : BaseViewModel(
    preferencesService = preferencesService,
    mainContext = mainContext,
    ioContext = ioContext,
    defaultContext = defaultContext,
    loginInfo = loginInfo
) {
    // pane sizes in px, 0 until laid out or restored
    val gridListViewHeight = MutableStateFlow(0)
    val driverOrderViewHeight = MutableStateFlow(0)
    val orderListViewHeight = MutableStateFlow(0)
    val rayListViewWidth = MutableStateFlow(0)
    val switchExpandLiveTypeOption = MutableStateFlow(false)

    /** 0x8000 multi dispatch, 0x80000 shop names in the grid, 0x800000 driver shutdown. */
    val option = MutableStateFlow(0)

    val isGridMapType = MutableStateFlow(true)
    val isDriverGridVisible = MutableStateFlow(true)
    val isDriverListVisible = MutableStateFlow(false)
    val isOrderListVisible = MutableStateFlow(true)
    val isMapVisible = MutableStateFlow(true)
    /**
     * When true, orderAcceptList keeps only orders whose stateCd equals STATE_2's ordinal.
     */
    val isOnlyState2View = MutableStateFlow(false)
    /**
     * When true, orderAcceptList keeps only orders with isBaechaWait set.
     */
    val isDriverControlOrderStateOnlyWaitBaechaView = MutableStateFlow(false)
    val isMapState2View = MutableStateFlow(true)
    /**
     * These two feed driverControlList: turning the first off hides drivers whose locateFlag has
     * bit 2, turning the second off hides those with bit 4.
     */
    val isRestDriverView = MutableStateFlow(true)
    val isWorkOutDriverView = MutableStateFlow(true)
    val isSelDriverLocateTracking = MutableStateFlow(false)

    /**
     * A driverId of 0 or less counts as no driver: runningOrders then yields nothing and
     * clickMultiBaecha refuses to dispatch.
     */
    val selDriverItem = MutableStateFlow(DriverControl())
    /**
     * Holds the trimmed text from setDriverFilterText; blank text shows every driver.
     */
    val driverSearchFilterText = MutableStateFlow("")
    /**
     * The last message to show: a ret_msg from the server or an ApiError message, each one
     * overwriting the one before.
     */
    val driverControlStateMessage = MutableStateFlow("")
    /**
     * Loading while requestOrderStateChange waits, and NullResult again as soon as any result
     * arrives.
     */
    val loadingFlow = MutableStateFlow<ResultApi<Any>>(ResultApi.NullResult())

    // stand-in map state: zoom level, centre (lat, lng) and viewport height
    val mapZoomLevel = MutableStateFlow(15)
    val mapCenter = MutableStateFlow(loginInfo.locateY to loginInfo.locateX)
    /**
     * Changes only when sendKakamapviewPort publishes the stored fragment height.
     */
    val mapViewPort = MutableStateFlow(0)
    private var fragmentViewHeight = 0

    /**
     * Replaced whole on each successful fetch; views read the filtered flows built from these.
     */
    private val drivers = MutableStateFlow<List<DriverControl>>(emptyList())
    private val orders = MutableStateFlow<List<Order>>(emptyList())
    /**
     * A driver to select once the next driver list arrives; after every successful driver fetch it
     * goes back to 0, whether he was found or not.
     */
    private var intendDriverId = 0

    /**
     * Started eagerly so the combines below have a value at once; it stays empty until the
     * repository emits.
     */
    val selCompanyList: StateFlow<List<RegCompanyItem>> =
        repository.getSelCompanyList().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * With selected companies [3, 5], a driver of company 4 is dropped; with none selected, no
     * driver is dropped by company. isDriverShown then applies the checks and the text.
     */
    val driverControlList: StateFlow<List<DriverControl>> =
        combine(drivers, selCompanyList, driverSearchFilterText, isRestDriverView, isWorkOutDriverView) { list, companies, text, rest, workOut ->
            val ids = companies.map { it.companyId }
            list.filter { (ids.isEmpty() || it.companyId in ids) && isDriverShown(it, text, rest, workOut) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Orders not yet dispatched (states 0 to 2) of the selected companies. */
    val orderAcceptList: StateFlow<List<Order>> =
        combine(orders, selCompanyList, isOnlyState2View, isDriverControlOrderStateOnlyWaitBaechaView) { list, companies, onlyState2, onlyWait ->
            val ids = companies.map { it.companyId }
            list.filter {
                // stateCd is compared with ORDER_STATE ordinals, so the enum's order has to match
                // the codes; with only-state-2 on, an order of stateCd 1 is left out even if its
                // company is selected.
                it.stateCd < Order.ORDER_STATE.STATE_3.ordinal && (ids.isEmpty() || it.companyId in ids) &&
                    (!onlyState2 || it.stateCd == Order.ORDER_STATE.STATE_2.ordinal) && (!onlyWait || it.isBaechaWait)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The running orders (states 3 to 5) of the selected driver. */
    val driverOrderList: StateFlow<List<Order>> =
        combine(orders, selDriverItem) { list, driver -> runningOrders(list, driver.driverId) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // The option is read before the first fetch in the same coroutine, so it is already set
        // when requestControlData launches.
        viewModelScope.launch(ioContext) {
            option.value = repository.getOption()
            requestControlData()
        }
    }

    fun uiContext() = mainContext

    fun getUserInfo() = loginInfo

    suspend fun getMapType() = repository.getMapType()

    /** Drivers and orders anew from the server; the intended driver is selected once he is in the list. */
    fun requestControlData() {
        // Each call launches its own coroutine, so overlapping calls write the lists in whatever
        // order their results arrive.
        viewModelScope.launch(ioContext) {
            val loginKey = getLoginKey()
            // collect suspends until the driver flow completes, so orders are requested only after
            // that.
            repository.getDriverControlList(loginKey).collect { result ->
                when (result) {
                    is ResultApi.Success -> {
                        drivers.value = result.data.list
                        // The intended driver wins over the current pick: with intendDriverId 12
                        // and driver 7 selected, driver 12 is chosen if he is in the list. If the
                        // chosen id is absent, selDriverItem keeps its old object unchanged.
                        val selId = if (intendDriverId > 0) intendDriverId else selDriverItem.value.driverId
                        result.data.list.firstOrNull { it.driverId == selId }?.let { selDriverItem.value = it }
                        intendDriverId = 0
                    }
                    is ResultApi.ApiError -> driverControlStateMessage.value = result.message
                    else -> {}
                }
            }
            repository.getOrderList(loginKey).collect { result ->
                if (result is ResultApi.Success) orders.value = result.data.list
                else if (result is ResultApi.ApiError) driverControlStateMessage.value = result.message
            }
        }
    }

    fun setIntendDriver(driverId: Int) {
        // Remembered so the next fetch selects him even when he is not loaded yet; if he is
        // already in the list he is selected at once.
        intendDriverId = driverId
        drivers.value.firstOrNull { it.driverId == driverId }?.let { selDriverItem.value = it }
    }

    fun setSelDriver(item: DriverControl) {
        selDriverItem.value = item
    }

    fun setDriverFilterText(text: String) {
        driverSearchFilterText.value = text.trim()
    }

    fun setDriverGridViewVisible() {
        isDriverGridVisible.value = !isDriverGridVisible.value
    }

    fun setDriverListViewVisible() {
        isDriverListVisible.value = !isDriverListVisible.value
    }

    fun setOrderListViewVisible() {
        isOrderListVisible.value = !isOrderListVisible.value
    }

    fun setMapViewVisible() {
        isMapVisible.value = !isMapVisible.value
    }

    fun clickOrderListOnlyState2View(isChecked: Boolean) {
        isOnlyState2View.value = isChecked
    }

    /** Filtering to state 2 brings a hidden order list back. */
    fun setListState2OnlyView(onlyView: Boolean) {
        // Only ever sets visibility to true; false leaves it as it is, and isOnlyState2View is not
        // touched here.
        if (onlyView) isOrderListVisible.value = true
    }

    fun clickOrderFilterBaechWait(isChecked: Boolean) {
        isDriverControlOrderStateOnlyWaitBaechaView.value = isChecked
    }

    fun setMapState2ViewChecked(isChecked: Boolean) {
        isMapState2View.value = isChecked
    }

    fun setMapRestDriverChecked(isChecked: Boolean) {
        isRestDriverView.value = isChecked
    }

    fun setMapWorkOutDriverChecked(isChecked: Boolean) {
        isWorkOutDriverView.value = isChecked
    }

    fun setMapDriverLocateTracking(isChecked: Boolean) {
        isSelDriverLocateTracking.value = isChecked
    }

    fun zoomIn() {
        // Clamped to 19 at most, and zoomOut keeps it at 6 or more, so a zoomIn at 19 leaves 19.
        mapZoomLevel.value = minOf(mapZoomLevel.value + 1, 19)
    }

    fun zoomOut() {
        mapZoomLevel.value = maxOf(mapZoomLevel.value - 1, 6)
    }

    fun moveMyLocation() {
        isSelDriverLocateTracking.value = false
        mapCenter.value = loginInfo.locateY to loginInfo.locateX
    }

    fun setFragmentViewHeight(height: Int) {
        fragmentViewHeight = height
    }

    fun sendKakamapviewPort() {
        // Publishes whatever setFragmentViewHeight last stored, or 0 if it was never called.
        mapViewPort.value = fragmentViewHeight
    }

    fun showCompanyList() {
        viewModelScope.launch(ioContext) {
            // Takes only the first emission of the company list and sends it with event number
            // 8001.
            event(AppEvent.EventList(num = 8001, list = repository.getCompanyList().first()))
        }
    }

    fun setSelCompanyList(companyIds: List<Int>) {
        viewModelScope.launch(ioContext) { repository.setSelCompany(companyIds) }
    }

    fun clearCompanyAll() {
        viewModelScope.launch(ioContext) { repository.clearSelCompany() }
    }

    fun openOrderDialog(order: Order) {
        event(AppEvent.Event(num = 8011, retCd = selDriverItem.value.driverId, data = order))
    }

    fun clickDriverRunningOrder(driverId: Int) {
        // Built from the raw orders, so the company selection does not narrow this list.
        event(AppEvent.EventList(num = 8010, list = runningOrders(orders.value, driverId)))
    }

    /** The dispatch (3), attendance (4) or dispatch-out (5) of an order to a driver still to be picked. */
    fun requestDriverFind(newStateCd: Int, order: Order) {
        event(AppEvent.EventList(num = 8003, list = driverControlList.value, data = order, value = newStateCd))
    }

    /** Dispatches every checked order to the selected driver. */
    fun clickMultiBaecha(checkOrders: List<Order>) {
        val driver = selDriverItem.value
        // With no driver selected, the toast asks for a driver first, even when no order is
        // checked either.
        if (driver.driverId <= 0 || checkOrders.isEmpty()) {
            event(AppEvent.Toast(resourceContextService.getString(if (driver.driverId <= 0) R.string.text_driver_select_first else R.string.text_order_select_first)))
            return
        }
        // Sends one request per order, each to state 3 with the driver id as extraDataInt and an
        // empty extraDataVar; each success triggers its own reload.
        checkOrders.forEach {
            requestOrderStateChange(it.orderId, it.stateCd, Order.ORDER_STATE.STATE_3.ordinal, driver.driverId, "", driver.driverName)
        }
    }

    /** A refusal with -57 asks whether to force the change from the order's state as it now is. */
    fun requestOrderStateChange(orderId: Long, orderState: Int, newState: Int, extraDataInt: Int, extraDataVar: String, driverName: String = "") {
        loadingFlow.value = ResultApi.Loading()
        viewModelScope.launch(ioContext) {
            repository.requestOrderStateChange(getLoginKey(), orderId, orderState, newState, extraDataInt, extraDataVar).collect { result ->
                loadingFlow.value = ResultApi.NullResult()
                if (result is ResultApi.Success) {
                    val ret = result.data
                    if (ret.ret_cd > 0) {
                        driverControlStateMessage.value = ret.ret_msg
                    } else if (ret.ret_val == -57L) {
                        repository.getOrderList(getLoginKey()).first().let { if (it is ResultApi.Success) orders.value = it.data.list }
                        val current = orders.value.firstOrNull { it.orderId == orderId }?.stateCd ?: orderState
                        event(AppEvent.OrderStateChange(orderId, current, newState, extraDataInt, extraDataVar, ret.ret_msg, driverName))
                    } else {
                        driverControlStateMessage.value = ret.ret_msg
                    }
                    // Reloads after every Success reply, also when ret_cd reported a refusal.
                    requestControlData()
                } else if (result is ResultApi.ApiError) {
                    driverControlStateMessage.value = result.message
                }
            }
        }
    }

    fun setOrderStateChange(orderId: Int, newStateCd: Int, newDriverId: Int) {
        // Reloads only when the known order differs in state or driver; an orderId not in the
        // list, or a change already seen, causes no request. setOrderExtraFlagSet follows the same
        // rule for extraFlag.
        if (orders.value.any { it.orderId == orderId.toLong() && (it.stateCd != newStateCd || it.driverId != newDriverId) }) requestControlData()
    }

    fun setOrderExtraFlagSet(orderId: Int, extraFlag: Int) {
        if (orders.value.any { it.orderId == orderId.toLong() && it.extraFlag != extraFlag }) requestControlData()
    }

    /** Ends the driver's app; a selected driver is let go. */
    fun driverShutDown(driverId: Int) {
        viewModelScope.launch(ioContext) {
            repository.driverShutDown(getLoginKey(), driverId).collect { result ->
                if (result is ResultApi.Success) {
                    driverControlStateMessage.value = result.data.ret_msg
                    // The selection is cleared only when the server reports success and the
                    // shut-down driver is the selected one.
                    if (result.data.ret_cd > 0 && selDriverItem.value.driverId == driverId) selDriverItem.value = DriverControl()
                    requestControlData()
                } else if (result is ResultApi.ApiError) {
                    driverControlStateMessage.value = result.message
                }
            }
        }
    }

    suspend fun destroyWork() {
        // The only place the option is written back; as a suspend function it has to be called
        // from a coroutine.
        repository.setOption(option.value)
    }

    /**
     * Driver ids of 0 or less yield an empty list without scanning; otherwise the list keeps that
     * driver's orders that have isRunningOrder set.
     */
    private fun runningOrders(list: List<Order>, driverId: Int) =
        if (driverId <= 0) emptyList() else list.filter { it.driverId == driverId && it.isRunningOrder }

    /** Resting (flag 2) and closed (flag 4) drivers only while their check is on; the text matches name, numbers or device. */
    private fun isDriverShown(driver: DriverControl, text: String, rest: Boolean, workOut: Boolean): Boolean {
        // Infix and binds tighter than >, so this tests bit 2; a locateFlag of 6 is hidden when
        // either check is off.
        if (!rest && driver.locateFlag and 2 > 0) return false
        if (!workOut && driver.locateFlag and 4 > 0) return false
        // Matching is a case-sensitive substring test: the text "01" matches a driverNum of
        // "2010".
        return text.isBlank() || listOf(driver.driverName, driver.driverNum, driver.driverContactNum, driver.driverDeviceNum).any { it.contains(text) }
    }
}
