/*
 * Holds one company's delivery area rows and changes their delivery bit. getDeliveryLocateList
 * reads the list for companyId into locateListFlow, so the activity must set companyId first.
 * setDelivery sends a flag with only FLAG_DELIVERY changed. It then reloads the list whether the
 * server accepted or refused it. Success messages and API errors leave as toast events.
 */
package norsaria.companyuser.mobileapp.ui.locate

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.`object`.ObjDeliveryLocate
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * A company's delivery areas (the rows CompanyDeliveryLocateExceptActivity works on too); an area is delivered to
 * while bit [FLAG_DELIVERY] of its locate_flag is set. Other bits (0x01: excepted) are kept.
 */
@HiltViewModel
class LocateSetupViewModel @Inject constructor(
    private val repository: LocateSetupRepository,
    preferencesService: PreferencesService,
    resourceContextService: ResourceContextService,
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
     * Stays 0 until the activity sets it, and a request made before then asks for company 0.
     */
    var companyId = 0
    val locateListFlow = MutableStateFlow<List<ObjDeliveryLocate>>(emptyList())

    /**
     * Each call starts a new request without cancelling an earlier one; a failure keeps the
     * previous rows.
     */
    fun getDeliveryLocateList() = viewModelScope.launch(ioContext()) {
        repository.getDeliveryLocateList(getLoginKey(), companyId).collect { result ->
            when (result) {
                is ResultApi.Success -> locateListFlow.value = result.data.list
                is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
                else -> {}
            }
        }
    }

    fun setDelivery(item: ObjDeliveryLocate, delivery: Boolean) = viewModelScope.launch(ioContext()) {
        // Only bit 0x02 changes: flag 0x01 turned on becomes 0x01 or 0x02 = 0x03, and flag 0x03
        // turned off becomes 0x03 and not 0x02 = 0x01.
        val flag = if (delivery) item.locateFlag or FLAG_DELIVERY else item.locateFlag and FLAG_DELIVERY.inv()
        repository.setDeliveryLocateFlag(getLoginKey(), item, flag).collect { result ->
            when (result) {
                is ResultApi.Success -> {
                    event(AppEvent.Toast(result.data.ret_msg))
                    // Reloading redraws the rows from the server, so each check box shows the
                    // stored state.
                    getDeliveryLocateList()
                }
                is ResultApi.ApiError -> {
                    event(AppEvent.Toast(result.message))
                    // Reloading after a refusal puts the check box back to the state the server
                    // still holds.
                    getDeliveryLocateList()
                }
                else -> {}
            }
        }
    }

    companion object {
        const val FLAG_DELIVERY = 0x02
    }
}
