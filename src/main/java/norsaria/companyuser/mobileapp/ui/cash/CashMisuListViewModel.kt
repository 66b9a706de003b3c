/*
 * Holds the target set by the activity, loads its balance list and registers deposits, all on the
 * io context. A loaded list replaces misuFlow's value, which the activity shows. API errors and
 * the server's deposit message become toast events. Other results are ignored.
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

/** The unpaid balance of one driver ("DRV") or company ("COM"): its charges and deposits, and a new deposit. */
@HiltViewModel
class CashMisuListViewModel @Inject constructor(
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
    var userType = ""
    var targetId = 0
    /**
     * Starts as an empty CashMisuList until the first success replaces it.
     */
    val misuFlow = MutableStateFlow(CashMisu.CashMisuList())

    /**
     * Each call opens a new request without cancelling earlier ones. When calls overlap, the last
     * answer to arrive sets misuFlow.
     */
    fun getCashMisuList() = viewModelScope.launch(ioContext()) {
        repository.getCashMisuList(getLoginKey(), userType, targetId).collect { result ->
            when (result) {
                is ResultApi.Success -> misuFlow.value = result.data
                is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
                else -> {}
            }
        }
    }

    /** A deposit lowers the balance; the list is loaded again after a saved one. */
    fun setCashMisuDeposit(amount: Int, memo: String) = viewModelScope.launch(ioContext()) {
        // Reads the stored login key and the current target at the moment of the request.
        repository.setCashMisuDeposit(getLoginKey(), userType, targetId, amount, memo).collect { result ->
            when (result) {
                is ResultApi.Success -> {
                    // The message is toasted whatever ret_cd is; an empty one is skipped by the
                    // activity's collector.
                    event(AppEvent.Toast(result.data.ret_msg))
                    // Only a positive ret_cd reloads. For example, ret_cd 1 reloads the list and
                    // ret_cd -1 only shows the message.
                    if (0 < result.data.ret_cd) getCashMisuList()
                }
                is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
                else -> {}
            }
        }
    }
}
