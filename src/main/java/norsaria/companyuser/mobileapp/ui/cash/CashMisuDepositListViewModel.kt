/*
 * Holds the target that the activity sets and loads its balance list on the io context. A success
 * replaces misuFlow's value. An API error becomes a toast event, and other results are ignored.
 */
package norsaria.companyuser.mobileapp.ui.cash

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.CashMisu
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** The deposit history of one driver ("DRV") or company ("COM") balance: its charges and its deposits. */
@HiltViewModel
class CashMisuDepositListViewModel @Inject constructor(
    private val repository: CashMisuListRepository,
    preferencesService: PreferencesService,
    loginInfo: LoginInfo,
    @Qualifier.MainDispatcher mainContext: CoroutineContext,
    @Qualifier.IoDispatcher ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher defaultContext: CoroutineContext,
) : BaseViewModel(
    preferencesService = preferencesService,
    mainContext = mainContext,
    ioContext = ioContext,
    defaultContext = defaultContext,
    loginInfo = loginInfo
) {
    /**
     * Set by the activity before getCashMisuList, which reads them when the request is made.
     */
    var userType = ""
    var targetId = 0
    /**
     * Starts as an empty CashMisuList, so collectors see that default until the first success.
     */
    val misuFlow = MutableStateFlow(CashMisu.CashMisuList())

    fun getCashMisuList() = viewModelScope.launch(ioContext()) {
        // Each call opens a new request, and earlier ones are not cancelled. When calls overlap,
        // the last answer to arrive sets misuFlow.
        repository.getCashMisuList(getLoginKey(), userType, targetId).collect { result ->
            when (result) {
                is ResultApi.Success -> misuFlow.value = result.data
                is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
                else -> {}
            }
        }
    }
}
