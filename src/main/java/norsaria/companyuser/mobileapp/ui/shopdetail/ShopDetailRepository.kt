/*
 * A thin layer between ShopDetailViewModel and the Retrofit services: it keeps no state and
 * returns each service's result as it comes. Shop reads and saves go to the main service, with
 * Gson turning the shop into a JSON string first. Virtual-account requests go to the third-party
 * service, or, for an assign, to one of several agency services chosen by a layout type.
 */
package norsaria.companyuser.mobileapp.ui.shopdetail

import android.util.Base64
import com.google.gson.Gson
import norsaria.companyuser.mobileapp.model.ShopObject
import norsaria.companyuser.mobileapp.retrofit.KiccVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.KpnVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.KsNetVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.LocateRetrofitService
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.retrofit.ThirdPartyVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.WelComeVaccountRetrofitService

class ShopDetailRepository(
    private val retrofitService: RetrofitService,
    private val kiccRetrofitService: KiccVaccountRetrofitService,
    private val welcomeRetrofitService: WelComeVaccountRetrofitService,
    private val ksnetRetrofitService: KsNetVaccountRetrofitService,
    private val kpnVaccountRetrofitService: KpnVaccountRetrofitService,
    private val thirdPartyRetrofitService: ThirdPartyVaccountRetrofitService,
    private val locateRetrofitService: LocateRetrofitService,
) {
    suspend fun getShopDetail(loginKey: String, shopId: Int) = retrofitService.getShopDetail(loginKey, shopId)

    /**
     * A new Gson is built on each call; the whole ShopObject is sent as one JSON string, including
     * shop_id 0 for a shop that has not been saved.
     */
    suspend fun setShopObjSave(loginKey: String, shop: ShopObject) = retrofitService.setShopObjSave(loginKey, Gson().toJson(shop))

    suspend fun getVaccountNewAssignInfo(loginKey: String, userTypeCd: Int, userId: Int) =
        thirdPartyRetrofitService.getVaccountNewAssignInfo(loginKey, userTypeCd, userId)

    /** Sends an assign payload to the agency of its layout type (VaccountAssignInfo.getVaccountInfoType). */
    suspend fun setVaccountAssign(loginKey: String, data: ByteArray, type: Int, isUnassign: Boolean) =
        Base64.encodeToString(data, Base64.NO_WRAP).let { body ->
            val unassign = if (isUnassign) 1 else 0
            // NO_WRAP keeps the Base64 body on one line, and the unassign flag travels as 1 or 0.
            // Types 0, 1, 2 and 4 each have their own agency service; every other type, 3
            // included, goes to the third-party service.
            when (type) {
                0 -> welcomeRetrofitService.setVAccountAssignWelcome(loginKey, body, unassign)
                1 -> ksnetRetrofitService.setVAccountAssignKsNet(loginKey, body, unassign)
                2 -> kiccRetrofitService.setVAccountAssignKicc(loginKey, body, unassign)
                4 -> kpnVaccountRetrofitService.setVAccountAssignKpn(loginKey, body, unassign)
                else -> thirdPartyRetrofitService.setVAccountAssignThirdParty(loginKey, body, unassign)
            }
        }
}
