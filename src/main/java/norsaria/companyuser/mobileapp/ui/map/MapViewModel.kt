/*
 * Holds the marker lines MapActivity prints. Each load first runs a server request on ioContext
 * through MapRepository and then replaces the markers list. A successful order detail gives two
 * lines, departure and arrival. The driver control list is narrowed to the one driver. An ApiError
 * becomes a Toast event, and any other result leaves the markers unchanged.
 */
package norsaria.companyuser.mobileapp.ui.map

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** What the map shows: an order's departure and arrival, a driver's running orders, or one point to pick. */
@HiltViewModel
class MapViewModel @Inject constructor(
    private val repository: MapRepository,
    preferencesService: PreferencesService,
    loginInfo: LoginInfo,
    @Qualifier.MainDispatcher mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher defaultContext: CoroutineContext,
) : BaseViewModel(preferencesService, mainContext, ioContext, defaultContext, loginInfo) {
    /** One line per marker. */
    val markers = MutableStateFlow<List<String>>(emptyList())

    /**
     * Markers are set from the IO context. That works because MutableStateFlow takes values from
     * any thread.
     */
    fun loadOrder(orderId: Long) = viewModelScope.launch(ioContext) {
        when (val result = repository.getOrderDetail(getLoginKey(), orderId)) {
            is ResultApi.Success -> result.data.run {
                // Coordinates are printed as x,y from the crypt fields, in the form the server
                // sends them.
                markers.value = listOf(
                    "출발 $dptLocateName ($dptLocateAddress) $dptLocateCryptX,$dptLocateCryptY",
                    "도착 $arvLocateName ($arvLocateAddress) $arvLocateCryptX,$arvLocateCryptY",
                )
            }
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }

    fun loadDriver(driverId: Int) = viewModelScope.launch(ioContext) {
        when (val result = repository.getDriverControlList(getLoginKey())) {
            is ResultApi.Success -> markers.value = result.data.list.filter { it.driverId == driverId }.flatMap { driver ->
                listOf("${driver.driverName} (배차 ${driver.state4}, 픽업 ${driver.state5})") +
                        driver.shopNames.map { "출발 $it" } + driver.arvLocateNames.map { "도착 $it" }
            }
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }

    /**
     * Runs at once without a request. lng is printed before lat, the same x,y order as the order
     * markers.
     */
    fun showPoint(address: String, lat: Int, lng: Int) {
        markers.value = listOf("$address $lng,$lat")
    }
}
