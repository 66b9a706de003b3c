/*
 * Holds the shop screen's state and runs its requests on the IO context. shopFlow carries what the
 * screen shows, and tempShopDetail is a separate copy from which a save takes every field the user
 * can't edit. A successful save, or any finished virtual-account assign, reloads the shop from the
 * server, which replaces both. Load and save failures reach the activity as toast events.
 */
package norsaria.companyuser.mobileapp.ui.shopdetail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.ShopObject
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** One shop to view and edit, or a new one to register (shop id 0), with its virtual account. */
@HiltViewModel
class ShopDetailViewModel @Inject constructor(
    private val repository: ShopDetailRepository,
    preferencesService: PreferencesService,
    internal val context: ResourceContextService,
    loginInfo: LoginInfo,
    @Qualifier.MainDispatcher mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher defaultDispatcher: CoroutineContext,
) : BaseViewModel(preferencesService, mainContext, ioContext, defaultDispatcher, loginInfo) {
    companion object {
        /**
         * Sent as the user type when asking for new-account assign info, so the request is made
         * for a shop.
         */
        const val USER_TYPE_SHOP = 1
    }

    /** The shop as loaded (what the screen shows); tempShopDetail is the copy being edited and saved. */
    val shopFlow = MutableStateFlow(ShopObject())
    /**
     * Replaced, never mutated, on each load or new shop; saveShop builds its copy from it and
     * leaves it unchanged.
     */
    var tempShopDetail = ShopObject()
    private val vaccountNewAssignHandler = VaccountNewAssignHandler(this)

    fun newShop(companyId: Int, companyName: String) {
        tempShopDetail = ShopObject(company_id = companyId, company_name = companyName)
        // Here both names refer to the same object, unlike after a load, where tempShopDetail is a
        // copy.
        shopFlow.value = tempShopDetail
    }

    /**
     * Returns the Job at once; the result arrives later through shopFlow or as a toast event.
     */
    fun loadShop(shopId: Int) = viewModelScope.launch(ioContext) { loadShopObject(shopId) }

    private suspend fun loadShopObject(shopId: Int) {
        when (val result = repository.getShopDetail(getLoginKey(), shopId)) {
            is ResultApi.Success -> {
                // A copy, so the edit base is a separate object from the emitted value; a
                // data-class copy is shallow.
                tempShopDetail = result.data.copy()
                shopFlow.value = result.data
            }
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }

    fun saveShop(name: String, num: String, telNum: String, locateName: String) = viewModelScope.launch(ioContext) {
        val shop = tempShopDetail.copy(shop_name = name, shop_num = num, tel_num = telNum, locate_name = locateName)
        when (val result = repository.setShopObjSave(getLoginKey(), shop)) {
            is ResultApi.Success -> {
                event(AppEvent.Toast(result.data.ret_msg))
                // A positive ret_cd counts as success. An existing shop reloads by its own id,
                // while a new one with shop_id 0 reloads by ret_key. If the server answers ret_key
                // 57, the screen then shows shop 57 with its assign button visible.
                if (0 < result.data.ret_cd) loadShopObject(if (0 < shop.shop_id) shop.shop_id else result.data.ret_key)
            }
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }

    fun requestVaccountNewAssignInfo() = viewModelScope.launch(ioContext) {
        // Uses the edited copy's id, which stays 0 until a new shop has been saved and reloaded.
        vaccountNewAssignHandler.handle(repository.getVaccountNewAssignInfo(getLoginKey(), USER_TYPE_SHOP, tempShopDetail.shop_id))
    }

    internal suspend fun requestVaccountAssign(data: ByteArray, type: Int, isUnassign: Boolean) {
        when (val result = repository.setVaccountAssign(getLoginKey(), data, type, isUnassign)) {
            is ResultApi.Success -> {
                // A ret_cd of 0 or less shows the server's message in a dialog; in either case the
                // shop is reloaded next.
                if (0 >= result.data.ret_cd) event(AppEvent.createMessageBox(message = result.data.ret_msg))
                finishVaccountAssign()
            }
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }

    /** Ends an assign attempt: the shop is reloaded so the screen shows its current virtual account. */
    internal fun finishVaccountAssign() {
        // Starts a new load and returns without waiting for it.
        loadShop(tempShopDetail.shop_id)
    }
}
