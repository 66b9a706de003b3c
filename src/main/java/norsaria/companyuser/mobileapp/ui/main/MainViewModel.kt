package norsaria.companyuser.mobileapp.ui.main

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.model.DriverOrderCount
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.OrderStateCount
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.`object`.ObjDriverList
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Main and its tabs share this view model: the live order list (from the Room store, filled from the server on
 * start) with its state counts, filter, sorting, order lock and touch lock, and the local list options.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    internal val repository: MainRepository,
    private val noticeRepository: NoticeDetailRepository,
    internal val preferencesService: PreferencesService,
    private val resourcesService: ResourceContextService,
    private val loginInfo: LoginInfo,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
) : BaseViewModel(preferencesService, mainContext, ioContext, defaultContext, loginInfo) {
    internal val context: ResourceContextService get() = resourcesService

    val loginInfoData: LoginInfo get() = loginInfo

    // ---- the order list and its options
    val viewOrderList = MutableStateFlow<List<Order>>(emptyList())
    val viewOrderCountList = MutableStateFlow<List<OrderStateCount>?>(null)
    /** Filter type (a key of AppDoc.mDlgSelListOrderSearchType) and text; a blank text filters nothing. */
    val searchOrderText = MutableStateFlow(0 to "")
    val orderSorting = MutableStateFlow(OrderUtil.OrderSort.RECEIPT.key)
    /** The state buttons that are checked (0, 2 = states 1 to 3, 4, 5, 6, 7); as the layout starts them. */
    val orderStateSel = MutableStateFlow(setOf(0, 2, 4, 5))
    /** Stopped ("정지"): the shown list keeps still while the store changes. */
    val isOrderLock = MutableStateFlow(false)
    /** Locked: tapping an order only says so. */
    val isOrderTouchLock = MutableStateFlow(false)
    val orderTextSize = MutableStateFlow(0)
    val appOption = MutableStateFlow(0)
    val addressViewType = MutableStateFlow(0)
    val isOrderState0Hide = MutableStateFlow(false)
    val syncServerConnect = MutableStateFlow("")
    val selCompanyViewText = MutableStateFlow("")

    private val orderFragmentEvents = MutableSharedFlow<AppEvent>(extraBufferCapacity = 16)
    val orderFragmentEventFlow: SharedFlow<AppEvent> = orderFragmentEvents.asSharedFlow()

    // ---- drivers (the driver tab)
    val onlineDriverIds = MutableStateFlow<Set<Int>>(emptySet())
    val offlineDriverIds = MutableStateFlow<Set<Int>>(emptySet())
    val driverGroupOrderCount = MutableStateFlow<HashMap<Int, ArrayList<DriverOrderCount>>>(hashMapOf())
    val driverList = MutableStateFlow<List<DriverItem>>(emptyList())
    /** The driver tab's search text (name, number, telephone or company; blank shows all). */
    val searchDriverText = MutableStateFlow("")
    /** The driver tab's state type, a key of AppDoc.mDlgSelListDriverStateSearchType: 0 all, 1 at work, 2 off work. */
    val driverStateType = MutableStateFlow(0)
    /** Drivers marked waiting on the driver tab. */
    val waitDriverIds = MutableStateFlow<Set<Int>>(emptySet())
    /** The driver last tapped on the driver tab (its map opened). */
    var selectedDriverId = 0
        private set

    private val driverFragmentEvents = MutableSharedFlow<AppEvent>(extraBufferCapacity = 16)
    /** The driver tab's events: those it sends itself (through Main) and this model's. */
    val driverFragmentEventFlow: SharedFlow<AppEvent> = driverFragmentEvents.asSharedFlow()

    internal var refreshJob: Job? = null
    internal var loadJob: Job? = null
    internal var syncJob: Job? = null

    init {
        localAppOption()
        syncJob = viewModelScope.launch(ioContext) {
            launch {
                combine(repository.getOrderList(), searchOrderText, orderSorting, orderStateSel, appOption) { list, filter, sort, states, option ->
                    OrderUtil.viewOrders(list, filter.first, filter.second, sort, states, option, loginInfo.companyId)
                }.combine(isOrderLock) { list, lock -> list to lock }.collect { (list, lock) ->
                    if (!lock) viewOrderList.emit(list)
                }
            }
            launch { repository.getOrderStateCountList().collect { viewOrderCountList.emit(it) } }
            launch { repository.getDriverOrderCountList().collect { handleOrderCounts(it) } }
            launch { repository.getSelCompanyList().collect { handleCompanies(it) } }
            launch {
                combine(repository.getDriverList(), driverGroupOrderCount, searchDriverText, driverStateType) { list, counts, text, type ->
                    handleDriverIds(list)
                    buildDriverList(list, counts).filter { isDriverShown(it, text, type) }
                }.collect { driverList.emit(it) }
            }
        }
        sendRequest(REQUEST_ORDER_LIST)
        requestDriverList()
    }

    /** Asks the server again: 1 the order list, 3 everything Main shows. */
    fun sendRequest(type: Int) {
        when (type) {
            REQUEST_ORDER_LIST, REQUEST_ALL -> {
                loadJob?.cancel()
                loadJob = viewModelScope.launch(ioContext) {
                    val result = repository.loadOrderList(getLoginKey().ifEmpty { loginInfo.loginKey })
                    if (result is ResultApi.ApiError) event(AppEvent.Toast(result.message))
                }
            }
        }
    }

    /** Events from the service (sync socket, order lock), handled by handleEvent. */
    fun receiveEvent(event: Any?) {
        viewModelScope.launch(ioContext) { handleEvent(event) }
    }

    fun saveRegCompanyList(list: List<RegCompanyItem>) {
        viewModelScope.launch(ioContext) { repository.insertCompanyList(list) }
    }

    internal suspend fun orderFragmentEvent(event: AppEvent) = orderFragmentEvents.emit(event)

    fun localAppOption() {
        viewModelScope.launch(ioContext) {
            val option = preferencesService.getInt(PrefDataStore.APP_OPTION)
            appOption.emit(option)
            isOrderState0Hide.emit((option and OrderUtil.OPTION_STATE_0_HIDE) != 0)
            addressViewType.emit(preferencesService.getInt(PrefDataStore.ADDRESS_TYPE))
            orderTextSize.emit(preferencesService.getInt(PrefDataStore.ORDER_TEXT_SIZE))
            orderSorting.emit(preferencesService.getInt(PrefDataStore.ORDER_SORTING))
            syncServerConnect.emit(preferencesService.getString(PrefDataStore.SYNC_SERVER_CONNECT))
        }
    }

    fun setTextSize(size: Int) {
        orderTextSize.value = size
        viewModelScope.launch(ioContext) { preferencesService.putData(PrefDataStore.ORDER_TEXT_SIZE, size) }
    }

    fun changeOrderSorting(sort: Int) {
        orderSorting.value = sort
        viewModelScope.launch(ioContext) { preferencesService.putData(PrefDataStore.ORDER_SORTING, sort) }
    }

    fun changeOrderFilterText(filterType: Int, text: String) {
        searchOrderText.value = filterType to text.trim()
    }

    fun clearOrderFilterText() {
        searchOrderText.value = searchOrderText.value.first to ""
    }

    fun changeOrderStateSel(state: Int, isChecked: Boolean) {
        orderStateSel.value = if (isChecked) orderStateSel.value + state else orderStateSel.value - state
    }

    fun changeOrderLock() {
        isOrderLock.value = !isOrderLock.value
    }

    fun changeOrderTouchLock() {
        isOrderTouchLock.value = !isOrderTouchLock.value
    }

    /** A driver's orders in dispatch (states 3 to 5), for the driver-order dialog. */
    fun requestBaechaRateList(item: DriverItem, result: (Int, List<Order>) -> Unit) {
        viewModelScope.launch(ioContext) {
            val list = repository.getDriverOrderList(item.driverId).filter { it.isRunningOrder() }
            launch(mainContext) { result(list.size, list) }
        }
    }

    // ---- the driver tab

    /** Fetches the drivers of the company and those under it into the store the tab's list follows. */
    fun requestDriverList() {
        viewModelScope.launch(ioContext) {
            val result = repository.loadDriverList(getLoginKey().ifEmpty { loginInfo.loginKey })
            if (result is ResultApi.ApiError) event(AppEvent.Toast(result.message))
        }
    }

    /** Shuts the driver's app down at the server, says its answer, then reloads the drivers. */
    fun receiveDriverShutDown(driverId: Int) {
        viewModelScope.launch(ioContext) {
            driverResult(repository.driverShutDown(getLoginKey().ifEmpty { loginInfo.loginKey }, driverId))
        }
    }

    /** Ends the driver's attendance at the server, says its answer, then reloads the drivers. */
    fun receiveDriverWorkOut(driverId: Int) {
        viewModelScope.launch(ioContext) {
            driverResult(repository.driverWorkOut(getLoginKey().ifEmpty { loginInfo.loginKey }, driverId))
        }
    }

    private fun driverResult(result: ResultApi<ProcedureResult>) {
        when (result) {
            is ResultApi.Success -> {
                event(AppEvent.Toast(result.data.ret_msg))
                requestDriverList()
            }
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> Unit
        }
    }

    fun setSelectedDriverId(driverId: Int) {
        selectedDriverId = driverId
    }

    /** The row's wait mark: value 1 marks the driver waiting, 0 clears the mark. */
    fun setWaitDriver(driverId: Int, type: Int, value: Int) {
        waitDriverIds.value = if (value == 1) waitDriverIds.value + driverId else waitDriverIds.value - driverId
    }

    fun getDriverFilterText(): String = searchDriverText.value

    fun changeDriverSearchText(text: String) {
        searchDriverText.value = text.trim()
    }

    fun driverStateTypeSet(type: Int) {
        driverStateType.value = type
    }

    /** Only the one control screen (ControlMapActivity) exists, so the new one is always chosen. */
    fun isOldMapControl(): Boolean = false

    /** Hands an event of the driver tab to its flow. */
    fun driverFragmentEvent(event: AppEvent) {
        driverFragmentEvents.tryEmit(event)
    }

    private fun isDriverShown(item: DriverItem, text: String, type: Int): Boolean {
        val offWork = item.driverState == ObjDriverList.DRIVER_INFO_STATE_TYPE.EXIT.value ||
            item.driverState == ObjDriverList.DRIVER_INFO_STATE_TYPE.WORK_OUT.value
        if (type == 1 && offWork || type == 2 && !offWork) return false
        return text.isEmpty() || listOf(item.driverName, item.driverNum, item.driverTel, item.companyName).any { TsUtil.isTextSearch(it, text) }
    }

    companion object {
        const val REQUEST_ORDER_LIST = 1
        const val REQUEST_ALL = 3
    }
}
