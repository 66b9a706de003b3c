/*
 * Holds the state for moving driver cash to a shop: it loads a driver's details, searches shops,
 * keeps the chosen shop, requests an authority number and saves the charge. Each request sets
 * Loading on a MutableStateFlow, launches a coroutine in viewModelScope and copies each repository
 * emission into that flow, which the UI reads through the read-only views. Shop search results
 * leave as an app event, so shopListState carries only loading, error or a reset. Authority number
 * requests are throttled through lastAuthoritySendSecond, which only a confirmed send updates.
 */
package norsaria.companyuser.mobileapp.ui.drivercash2shop

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.DriverObject
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.ShopSearch
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetailRepository

@HiltViewModel
class DriverCashPointToShopViewModel @Inject constructor(
    private val repository: DriverCashPointToShopRepository,
    private val driverRepository: DriverDetailRepository,
    private val preferencesService: PreferencesService,
    private val resourceContextService: ResourceContextService,
    private val loginInfo: LoginInfo,
    @Qualifier.MainDispatcher private val mainContext : CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext : CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext : CoroutineContext,
) : BaseViewModel(
    preferencesService = preferencesService,
    mainContext = mainContext,
    ioContext = ioContext,
    defaultContext = defaultContext,
    loginInfo = loginInfo
){


    /**
     * Epoch second of the last send the server confirmed; 0 means none yet, which turns the
     * 120-second check off.
     */
    private var lastAuthoritySendSecond = 0
    /**
     * Shared by saveChargeObj and searchShopList for loading and error states; a Success is never
     * stored here.
     */
    internal val shopListState =
        MutableStateFlow<ResultApi<ShopSearch.ShopSearchList>>(ResultApi.NullResult())
    private val shopInfo =
        MutableStateFlow(ShopSearch.ShopSearchItem())
    /**
     * Exposes the mutable flow itself, so callers can write the selected shop directly as well as
     * through setShopSearch.
     */
    val shopInfoFlow : MutableStateFlow<ShopSearch.ShopSearchItem>
    get() = shopInfo
    internal val authorityNumResult =
        MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    private val tcmAuthorityTargetRequest = authorityNumResult.asStateFlow()
    val tcmAuthorityTargetRequestFlow : StateFlow<ResultApi<ProcedureResult>>
        get() = tcmAuthorityTargetRequest

    /**
     * Receives only Success results of a save; errors from the save go to shopListState instead.
     */
    internal val saveChargeObjState = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val saveChargeObjResult = saveChargeObjState.asStateFlow()

    internal val driverDetailState = MutableStateFlow<ResultApi<DriverObject>>(ResultApi.NullResult())
    val driverDetailFlow = driverDetailState.asStateFlow()


    /**
     * Runs on ioContext, and collectLatest drops the handling of an emission still in progress
     * when a newer one arrives.
     */
    fun getDriverObject(driverId : Int){
        viewModelScope.launch(ioContext) {
            driverRepository.getDriverObject(
                loginKey =  getLoginKey(),
                customerId =  driverId
            ).also { flow->
               driverDetailState.value = ResultApi.Loading()
                // Loading is set before collecting, so the first repository emission replaces it.
                flow.collectLatest {
                    driverDetailState.value = it
                }
            }
        }
    }


    fun requestAuthorityNumSend(targetId : Int){
        // Example: with the last send at 1000, a request at 1120 gives 120, which is at most 120,
        // so it is refused; at 1121 it goes through.
        val currentDateTime = TsUtil.getCurrentTimeStampSecond()
        // Refuse a resend within 120 seconds of the last one
        if(lastAuthoritySendSecond > 0 && (currentDateTime - lastAuthoritySendSecond) <= 120){
            event(
                AppEvent.createMessageBox(
                    message = resourceContextService.getString(R.string.failed_authority_already_send_num)
                )
            )
        }else {

            // Loading is set before the coroutine is launched, so observers see it even before the
            // IO work starts.
            this.authorityNumResult.value = ResultApi.Loading()
            viewModelScope.launch(ioContext) {
                repository.requestAuthorityNumSend(
                    loginKey = this@DriverCashPointToShopViewModel.getLoginKey(),
                    targetId = targetId
                ).collectLatest {
                    // The resend window starts only when the server reports the number sent.
                    if (it is ResultApi.Success && it.data.ret_cd > 0) lastAuthoritySendSecond = currentDateTime.toInt()
                    // Every emission, including errors, is published as is, after the send time
                    // has been updated on success.
                    this@DriverCashPointToShopViewModel.authorityNumResult.value = it
                }
            }
        }
    }

    fun saveChargeObj(
        targetId : Int,
        chargeKind : Int,
        chargeW : Int,
        memo : String,
        req_authority_num : String
    ){
        // No dispatcher is passed, so this runs in viewModelScope's own context, unlike the IO
        // launches above.
        viewModelScope.launch {

            shopListState.value = ResultApi.Loading()
            // The login key is sent both as loginKey and as req_authority_key, and roleType is
            // fixed at 0.
            repository.requestChargeObjSave(
                loginKey = getLoginKey(),
                roleType = 0,
                sumGubunId = targetId,
                chargeGubunId = chargeKind,
                changeNum = chargeW,
                memo = memo,
                req_authority_key = getLoginKey(),
                req_authority_num = req_authority_num
            ).collectLatest {
                // An ApiError is rewrapped with only its message into shopListState, and any other
                // non-success result resets that state to NullResult.
                if(it is ResultApi.Success)
                    saveChargeObjState.value = it
                else if(it is ResultApi.ApiError)
                    shopListState.value = ResultApi.ApiError(it.message)
                else
                    shopListState.value = ResultApi.NullResult()
            }
        }
    }

    fun searchShopList(
        pageSize : Int,
        pageNo : Int,
        searchText : String
    ){
        viewModelScope.launch {
            shopListState.value = ResultApi.Loading()
            // The search always uses roleType 0 and searchType 1, with only the text taken from
            // the caller.
            repository.getShopSearch(
                loginKey = getLoginKey(),
                roleType = 0,
                searchType = 1,
                searchText = searchText
            ).collectLatest {
                if(it is ResultApi.Success) {
                    // The found list is sent as event number 8002, and the state is then reset so
                    // the loading indicator clears without keeping the list.
                    event(
                        AppEvent.EventList(
                            num = 8002,
                            list = it.data.list
                        )
                    )
                    shopListState.value = ResultApi.NullResult()
                }
                else if(it is ResultApi.ApiError)
                    shopListState.value = ResultApi.ApiError(it.message)
                else
                    shopListState.value = ResultApi.NullResult()
            }
        }
    }

    /**
     * Collectors see the new item, but assigning an item equal to the current one emits nothing,
     * since StateFlow skips equal values.
     */
    fun setShopSearch(item : ShopSearch.ShopSearchItem){
        shopInfo.value = item
    }
}
