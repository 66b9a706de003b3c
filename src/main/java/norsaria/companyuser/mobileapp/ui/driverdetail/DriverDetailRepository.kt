/*
 * Thin suspend wrappers that pass the login key and the arguments to the matching Retrofit service
 * and return its ResultApi as it comes. Driver reads and writes use the main RetrofitService, and
 * new virtual account info comes from the third-party service. Assigning an account Base64-encodes
 * the payload and picks one of five agency services by a type number. getDriverObject alone is a
 * cold Flow that makes one call per collection.
 */
package norsaria.companyuser.mobileapp.ui.driverdetail

import android.util.Base64
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import norsaria.companyuser.mobileapp.model.DriverObject
import norsaria.companyuser.mobileapp.`object`.ObjDriver
import norsaria.companyuser.mobileapp.retrofit.KiccVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.KpnVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.KsNetVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.RealNameRetrofitService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.retrofit.ThirdPartyVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.WelComeVaccountRetrofitService

class DriverDetailRepository(
    private val retrofitService: RetrofitService,
    private val kiccRetrofitService: KiccVaccountRetrofitService,
    private val welcomeRetrofitService: WelComeVaccountRetrofitService,
    private val ksnetRetrofitService: KsNetVaccountRetrofitService,
    private val kpnVaccountRetrofitService: KpnVaccountRetrofitService,
    private val thirdPartyRetrofitService: ThirdPartyVaccountRetrofitService,
    private val realNameRetrofitService: RealNameRetrofitService,
) {
    /** The driver's name and cash, one answer. */
    fun getDriverObject(loginKey: String, customerId: Int): Flow<ResultApi<DriverObject>> = flow {
        // Each collect makes a new request and emits its single result.
        emit(retrofitService.getDriverObject(loginKey, customerId))
    }

    suspend fun getDriverDetail(loginKey: String, driverId: Int) = retrofitService.getDriverDetail(loginKey, driverId)

    /**
     * Gson serializes the whole ObjDriver into one JSON string, so every field it holds goes to
     * the server.
     */
    suspend fun setDriverObjSave(loginKey: String, driver: ObjDriver) = retrofitService.setDriverObjSave(loginKey, Gson().toJson(driver))

    suspend fun setDriverInsuranceInfo(loginKey: String, driverId: Int, insuranceCompanyCd: Int, insuranceUserId: String) =
        retrofitService.setDriverInsuranceInfo(loginKey, driverId, insuranceCompanyCd, insuranceUserId)

    suspend fun getVaccountNewAssignInfo(loginKey: String, userTypeCd: Int, userId: Int) =
        thirdPartyRetrofitService.getVaccountNewAssignInfo(loginKey, userTypeCd, userId)

    /** Sends an assign payload to the agency of its layout type (VaccountAssignInfo.getVaccountInfoType). */
    suspend fun setVaccountAssign(loginKey: String, data: ByteArray, type: Int, isUnassign: Boolean) =
        Base64.encodeToString(data, Base64.NO_WRAP).let { body ->
            val unassign = if (isUnassign) 1 else 0
            // The body is the payload in Base64 without line breaks, and isUnassign travels as 1
            // or 0. Types 0, 1, 2 and 4 each have their own agency; 3 and any other value go to
            // the third-party service.
            when (type) {
                0 -> welcomeRetrofitService.setVAccountAssignWelcome(loginKey, body, unassign)
                1 -> ksnetRetrofitService.setVAccountAssignKsNet(loginKey, body, unassign)
                2 -> kiccRetrofitService.setVAccountAssignKicc(loginKey, body, unassign)
                4 -> kpnVaccountRetrofitService.setVAccountAssignKpn(loginKey, body, unassign)
                else -> thirdPartyRetrofitService.setVAccountAssignThirdParty(loginKey, body, unassign)
            }
        }
}
