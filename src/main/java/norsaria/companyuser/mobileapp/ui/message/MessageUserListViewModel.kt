/*
 * Keeps the drivers read from the local database and the set of picked driver ids, and sends one
 * message to each picked driver. The activity writes picks through setChecked and setAllChecked
 * and reads both StateFlows. sendMessage takes the set as it is at call time and reports the
 * outcome as a Toast event.
 */
package norsaria.companyuser.mobileapp.ui.message

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** The drivers (from the local store) to pick, and one message sent to each picked driver. */
@HiltViewModel
class MessageUserListViewModel @Inject constructor(
    private val repository: MessageDetailRepository,
    preferencesService: PreferencesService,
    loginInfo: LoginInfo,
    @Qualifier.MainDispatcher mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher defaultContext: CoroutineContext,
    private val resourceContextService: ResourceContextService,
) : BaseViewModel(preferencesService, mainContext, ioContext, defaultContext, loginInfo) {
    val userList = MutableStateFlow<List<DriverItem>>(emptyList())
    val checkedIds = MutableStateFlow<Set<Int>>(emptySet())

    /**
     * Runs on ioContext so the DAO read stays off the main thread; the result replaces the whole
     * list.
     */
    fun loadUserList() = viewModelScope.launch(ioContext) {
        userList.value = repository.getDriverList()
    }

    fun setChecked(driverId: Int, checked: Boolean) {
        // Set arithmetic makes repeats harmless: with {3, 5}, checking 7 gives {3, 5, 7}, checking
        // 5 again changes nothing, and unchecking 5 gives {3, 7}.
        checkedIds.value = if (checked) checkedIds.value + driverId else checkedIds.value - driverId
    }

    fun setAllChecked(checked: Boolean) {
        // Selecting all takes the ids of the list loaded so far; before any load it yields an
        // empty set.
        checkedIds.value = if (checked) userList.value.map { it.driverId }.toSet() else emptySet()
    }

    fun sendMessage(message: String) {
        // The set is read once here, so ticks changed while the sends run do not change who
        // receives this message.
        val targets = checkedIds.value
        if (targets.isEmpty()) {
            event(AppEvent.Toast(resourceContextService.getString(R.string.failed_sms_no_target)))
            return
        }
        if (message.isBlank()) {
            event(AppEvent.Toast(resourceContextService.getString(R.string.failed_message_empty_text)))
            return
        }
        viewModelScope.launch(ioContext) {
            val loginKey = getLoginKey()
            // Requests go one after another, one per picked id with target type "DRV"; only
            // ResultApi.Success counts as sent.
            val sent = targets.count { repository.sendMessage(loginKey, "DRV", it, message) is ResultApi.Success }
            // With 3 picked and 2 successes, the string resource is formatted with 3 and 2; the
            // picks are kept unless all 3 succeeded.
            event(AppEvent.Toast(String.format(resourceContextService.getString(R.string.message_user_sent), targets.size, sent)))
            if (sent == targets.size) checkedIds.value = emptySet()
        }
    }
}
