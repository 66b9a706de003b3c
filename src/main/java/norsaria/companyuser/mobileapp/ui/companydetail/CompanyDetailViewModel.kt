/*
 * Holds one company for the detail screens. companyDetail is the loaded state the screens bind,
 * and tempCompanyDetail is the copy they write into and the one that gets saved. Every load goes
 * through setCompany, which replaces both and recomputes the switch states, while the flag setters
 * change bits of the copy only. Network work runs on the IO context and reports through event() as
 * toasts, message boxes or a save event, and a successful save reloads from the server.
 */
package norsaria.companyuser.mobileapp.ui.companydetail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.CompanyObject
import norsaria.companyuser.mobileapp.model.CompanyObject.DRIVER_APP_CONFIG_FLAG
import norsaria.companyuser.mobileapp.model.CompanyObject.DRIVER_CONFIG_FLAG
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * The company detail screens' model: loads, edits and saves one company (company_id 0 registers a new one under
 * the login company), its config flags, virtual account and insurance info.
 */
@HiltViewModel
class CompanyDetailViewModel @Inject constructor(
    private val repository: CompanyDetailRepository,
    preferencesService: PreferencesService,
    resourceContextService: ResourceContextService,
    private val loginInfo: LoginInfo,
    @Qualifier.MainDispatcher mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher defaultContext: CoroutineContext,
) : BaseViewModel(preferencesService, mainContext, ioContext, defaultContext, loginInfo) {
    companion object {
        /**
         * Event numbers the screens match on; collectCompanyDetail checks EVENT_COMPANY_LIST to
         * open its picker.
         */
        const val EVENT_COMPANY_LIST = 8001
        const val EVENT_COMPANY_SAVED = 8002
        /**
         * Sent as the user type when asking for new virtual account info, paired with this
         * company's id.
         */
        const val USER_TYPE_COMPANY = 2
    }

    val resourceProvider = resourceContextService

    /** The company as loaded, bound by the screens; tempCompanyDetail is the copy being edited. */
    val companyDetail = MutableStateFlow<CompanyObject?>(null)
    /**
     * Replaced on each load. The flag setters and the screens' save handlers change it in place,
     * and saveCompany sends it.
     */
    var tempCompanyDetail = CompanyObject()

    val companyInsuranceInfoResult = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())

    /**
     * Derived from the flags by updateFlagStates; setting these directly does not change any flag.
     */
    val isDistanceCircleLock = MutableStateFlow(false)
    val isShowOnlyJasaOrder = MutableStateFlow(false)
    val isMinusCallPriority = MutableStateFlow(false)
    val isShareMinusCallPriority = MutableStateFlow(false)
    val isShareOrderMinusCallPriority = MutableStateFlow(false)
    val isDriverAssignCancel = MutableStateFlow(false)
    val isDriverAssignCancelCashUse = MutableStateFlow(false)
    val isDriverRunningCancel = MutableStateFlow(false)
    val isDriverRunningCancelCashUse = MutableStateFlow(false)

    fun loadCompany(companyId: Int) = viewModelScope.launch(ioContext) {
        // 0 or a negative id starts a blank company under the login's company with state_cd 1 and
        // makes no server call; e.g. a missing key_company_id gives loadCompany(0).
        if (0 >= companyId) {
            setCompany(CompanyObject(company_parent_id = loginInfo.companyId, state_cd = 1))
        } else {
            loadCompanyObject(companyId)
        }
    }

    private suspend fun loadCompanyObject(companyId: Int) {
        // On an API error the current company stays and only a toast is shown.
        when (val result = repository.getCompanyObject(getLoginKey(), companyId)) {
            is ResultApi.Success -> setCompany(result.data)
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }

    private fun setCompany(company: CompanyObject) {
        // copy() gives edits their own object, so companyDetail keeps the loaded values. The copy
        // is set first so that updateFlagStates, and anything reacting to the new companyDetail,
        // reads the new company's flags.
        tempCompanyDetail = company.copy()
        companyDetail.value = company
        updateFlagStates()
    }

    fun saveCompany() = viewModelScope.launch(ioContext) {
        when (val result = repository.setCompanyObjSave(getLoginKey(), tempCompanyDetail)) {
            is ResultApi.Success -> if (0 < result.data.ret_cd) {
                // A new company has no positive id until saved, so ret_key becomes its id and the
                // reload below fetches it; e.g. saving a new company that returns ret_key 57
                // reloads company 57.
                if (0 >= tempCompanyDetail.company_id) tempCompanyDetail.company_id = result.data.ret_key
                event(AppEvent.Event(EVENT_COMPANY_SAVED, result.data.ret_msg))
                loadCompanyObject(tempCompanyDetail.company_id)
            } else {
                // A ret_cd of 0 or less shows ret_msg in a message box and skips the reload, so
                // tempCompanyDetail keeps the edits.
                event(AppEvent.createMessageBox(message = result.data.ret_msg))
            }
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }

    fun setCompanyConfigFlagChecked(isChecked: Boolean, flag: Int) {
        // Company flags feed no switch state, so updateFlagStates isn't called here.
        tempCompanyDetail.company_config_flag = applyFlag(tempCompanyDetail.company_config_flag, flag, isChecked)
    }

    fun setDriverConfigFlagChecked(isChecked: Boolean, flag: Int) {
        tempCompanyDetail.driver_config_flag = applyFlag(tempCompanyDetail.driver_config_flag, flag, isChecked)
        updateFlagStates()
    }

    fun setDriverAppConfigFlagChecked(isChecked: Boolean, flag: Int) {
        tempCompanyDetail.driver_app_config_flag = applyFlag(tempCompanyDetail.driver_app_config_flag, flag, isChecked)
        updateFlagStates()
    }

    /**
     * Sets or clears only the given bits; e.g. value 6 with flag 2 unchecked gives 4, and checked
     * gives 6.
     */
    private fun applyFlag(value: Int, flag: Int, isChecked: Boolean) = if (isChecked) value or flag else value and flag.inv()

    /** The switch states that enable or disable other settings on the driver screen. */
    private fun updateFlagStates() {
        val flag = tempCompanyDetail.driver_config_flag
        // A state is true when the driver flags share at least one bit with f.value.
        fun on(f: DRIVER_CONFIG_FLAG) = 0 < (flag and f.value)
        isDistanceCircleLock.value = on(DRIVER_CONFIG_FLAG.DISTANCE_CIRCLE_LOCK)
        // The only state taken from driver_app_config_flag instead of driver_config_flag.
        isShowOnlyJasaOrder.value = 0 < (tempCompanyDetail.driver_app_config_flag and DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value)
        isMinusCallPriority.value = on(DRIVER_CONFIG_FLAG.MINUS_CALL_PRIORITY)
        isShareMinusCallPriority.value = on(DRIVER_CONFIG_FLAG.IS_INCLUDE_SHARE_ORDER_MINUS_CALL_PRIORITY)
        isShareOrderMinusCallPriority.value = on(DRIVER_CONFIG_FLAG.ALLOW_SELECT_ORDER_COMPANY)
        isDriverAssignCancel.value = on(DRIVER_CONFIG_FLAG.REORDER_PENALTY_POINT_USE)
        isDriverAssignCancelCashUse.value = on(DRIVER_CONFIG_FLAG.PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT)
        isDriverRunningCancel.value = on(DRIVER_CONFIG_FLAG.REORDER_STATE_4_PENALTY_AMOUNT_USE)
        isDriverRunningCancelCashUse.value = on(DRIVER_CONFIG_FLAG.PENALTY_STATE_4_POINT_TO_COMPANY_SUPPORT_AMOUNT)
    }

    /** Offers the login's companies; the screen loads the one picked. */
    fun showCompanyList() {
        // Without an app core or a registered company list, an empty list is sent.
        // collectCompanyDetail casts the list back to RegCompanyItem.
        event(AppEvent.EventList(EVENT_COMPANY_LIST, appCore?.appDoc?.mRegCompanyList?.list ?: emptyList<Any>()))
    }

    fun setDriverAllOrderObtainDelaySec(delaySec: Int) = viewModelScope.launch(ioContext) {
        // Sends only this value with the company id; tempCompanyDetail is not touched and nothing
        // reloads.
        when (val result = repository.setDriverAllOrderObtainDelaySec(getLoginKey(), tempCompanyDetail.company_id, delaySec)) {
            is ResultApi.Success -> event(AppEvent.createMessageBox(message = result.data.ret_msg))
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }

    fun setCompanyInsuranceInfo(insuranceCompanyCd: Int, insuranceUserId: String) = viewModelScope.launch(ioContext) {
        // Uses tempCompanyDetail's company_id, the id set by the last load or save.
        handleCompanyInsuracneInfo(
            repository.setCompanyInsuranceInfo(getLoginKey(), tempCompanyDetail.company_id, insuranceCompanyCd, insuranceUserId)
        )
    }

    fun requestVaccountNewAssignInfo() = viewModelScope.launch(ioContext) {
        // Asks for this company's info with USER_TYPE_COMPANY and its id;
        // handleVaccountNewAssignInfo takes the result.
        handleVaccountNewAssignInfo(
            repository.getVaccountNewAssignInfo(getLoginKey(), USER_TYPE_COMPANY, tempCompanyDetail.company_id)
        )
    }

    /** Reloads the company so the screen shows its current virtual account. */
    internal suspend fun refreshVaccountInfo() = loadCompanyObject(tempCompanyDetail.company_id)

    /**
     * Suspends in the caller's coroutine instead of launching its own. The repository does the
     * encoding and picks the agency by type.
     */
    internal suspend fun sendVaccountAssignData(data: ByteArray, type: Int, isUnassign: Boolean) {
        when (val result = repository.setVaccountAssign(getLoginKey(), data, type, isUnassign)) {
            is ResultApi.Success -> {
                // Only a ret_cd of 0 or less shows ret_msg. On any Success the company reloads, so
                // the screen shows the account the server reports.
                if (0 >= result.data.ret_cd) event(AppEvent.createMessageBox(message = result.data.ret_msg))
                refreshVaccountInfo()
            }
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }
}
