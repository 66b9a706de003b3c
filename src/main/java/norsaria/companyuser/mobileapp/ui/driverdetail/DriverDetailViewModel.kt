/*
 * Holds the driver shown by DriverDetail and runs its server calls on the IO context. loadDriver
 * and newDriver fill both driverFlow and tempDriverDetail. saveDriver copies the form into
 * tempDriverDetail, saves it and reloads the driver on success. The insurance, account-info and
 * account-assign calls all use tempDriverDetail's id. Failures are passed to event() as Toast
 * events, and assign refusals as message-box events; the screen collects both from eventFlow.
 */
package norsaria.companyuser.mobileapp.ui.driverdetail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.`object`.ObjDriver
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** One driver to view and edit, or a new one to register (driver id 0), with its virtual account and insurance info. */
@HiltViewModel
class DriverDetailViewModel @Inject constructor(
    private val repository: DriverDetailRepository,
    preferencesService: PreferencesService,
    internal val context: ResourceContextService,
    loginInfo: LoginInfo,
    @Qualifier.MainDispatcher mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher defaultContext: CoroutineContext,
) : BaseViewModel(preferencesService, mainContext, ioContext, defaultContext, loginInfo) {
    companion object {
        /**
         * Sent as the user type code with the driver's id when asking for new account info.
         */
        const val USER_TYPE_DRIVER = 0
    }

    /** The driver as loaded (what the screen shows); tempDriverDetail is the copy being edited and saved. */
    val driverFlow = MutableStateFlow(ObjDriver())
    /**
     * After newDriver or a load this is the very object held by driverFlow. saveDriver's field
     * writes therefore also change the value the screen last drew, without a new emission, and
     * only a reload replaces it.
     */
    var tempDriverDetail = ObjDriver()
    /**
     * Starts as NullResult, which the screen's when ignores.
     */
    internal val driverInsuranceResult = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())

    /** A new driver belongs to the company it is registered under. */
    fun newDriver(companyId: Int, companyName: String) {
        tempDriverDetail = ObjDriver().apply {
            company_id = companyId
            company_name = companyName
        }
        // The same instance is published, which draws the form for a new driver under this
        // company.
        driverFlow.value = tempDriverDetail
    }

    fun loadDriver(driverId: Int) = viewModelScope.launch(ioContext) { loadDriverObject(driverId) }

    private suspend fun loadDriverObject(driverId: Int) {
        // Only Success changes state: it replaces both references with the loaded driver, which
        // the screen draws because it is a new object. An error is toasted and other results are
        // dropped.
        when (val result = repository.getDriverDetail(getLoginKey(), driverId)) {
            is ResultApi.Success -> {
                tempDriverDetail = result.data
                driverFlow.value = result.data
            }
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }

    /**
     * The form values are written into tempDriverDetail first, so the saved JSON carries them.
     */
    fun saveDriver(name: String, num: String, contactNum: String, memo: String) = viewModelScope.launch(ioContext) {
        tempDriverDetail.driver_name = name
        tempDriverDetail.driver_num = num
        tempDriverDetail.driver_contact_num = contactNum
        tempDriverDetail.memo = memo
        when (val result = repository.setDriverObjSave(getLoginKey(), tempDriverDetail)) {
            is ResultApi.Success -> {
                // The server's message is toasted whether or not the save succeeded.
                event(AppEvent.Toast(result.data.ret_msg))
                // A positive ret_cd means saved, and a new driver takes ret_key as its id. For
                // example, id 0 with ret_key 57 becomes 57 and is reloaded, which switches the
                // screen to the saved-driver view with its account and insurance buttons. On 0 or
                // less nothing reloads, and the edits stay in tempDriverDetail.
                if (0 < result.data.ret_cd) {
                    if (0 >= tempDriverDetail.driver_id) tempDriverDetail.driver_id = result.data.ret_key
                    loadDriverObject(tempDriverDetail.driver_id)
                }
            }
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }

    /**
     * Uses tempDriverDetail's id; the screen offers this button only for a saved driver.
     */
    fun setDriverInsuranceInfo(insuranceCompanyCd: Int, insuranceUserId: String) = viewModelScope.launch(ioContext) {
        setDriverInsuracneInfoResult(
            repository.setDriverInsuranceInfo(getLoginKey(), tempDriverDetail.driver_id, insuranceCompanyCd, insuranceUserId)
        )
    }

    fun requestVaccountNewAssignInfo() = viewModelScope.launch(ioContext) {
        handleVaccountNewAssignInfo(repository.getVaccountNewAssignInfo(getLoginKey(), USER_TYPE_DRIVER, tempDriverDetail.driver_id))
    }

    /** Reloads the driver so the screen shows its current virtual account. */
    internal suspend fun refreshVaccountInfo() = loadDriverObject(tempDriverDetail.driver_id)

    /**
     * Runs in the caller's context. A ret_cd of 0 or less shows ret_msg in a message box; either
     * way the driver is reloaded so the shown account matches the server.
     */
    internal suspend fun requestVaccountAssign(data: ByteArray, type: Int, isUnassign: Boolean) {
        when (val result = repository.setVaccountAssign(getLoginKey(), data, type, isUnassign)) {
            is ResultApi.Success -> {
                if (0 >= result.data.ret_cd) event(AppEvent.createMessageBox(message = result.data.ret_msg))
                refreshVaccountInfo()
            }
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }
}
