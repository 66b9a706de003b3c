/*
 * Holds the sub orders linked to one order for OrderSubLinkListActivity. loadSubOrderList fetches
 * them on the IO context with the stored login key. A successful list goes into subOrderList, and
 * an API error becomes a toast through BaseViewModel.event.
 */
package norsaria.companyuser.mobileapp.ui.link

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.OrderSubLink
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** The sub orders saved from one order. */
@HiltViewModel
class OrderSubLinkListViewModel @Inject constructor(
    private val repository: OrderSubLinkListRepository,
    preferencesService: PreferencesService,
    loginInfo: LoginInfo,
    @Qualifier.MainDispatcher mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher defaultContext: CoroutineContext,
) : BaseViewModel(preferencesService, mainContext, ioContext, defaultContext, loginInfo) {
    /**
     * Starts empty, so no rows show until the first success; a later failure leaves the last list
     * in place.
     */
    val subOrderList = MutableStateFlow<List<OrderSubLink>>(emptyList())

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so with two in flight
     * the last success to finish wins. Results other than Success and ApiError change nothing.
     */
    fun loadSubOrderList(orderId: Long) = viewModelScope.launch(ioContext) {
        when (val result = repository.getOrderSubLinkList(getLoginKey(), orderId)) {
            is ResultApi.Success -> subOrderList.value = result.data.list
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }
}
