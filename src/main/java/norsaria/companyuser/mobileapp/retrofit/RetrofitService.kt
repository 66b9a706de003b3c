package norsaria.companyuser.mobileapp.retrofit

import norsaria.companyuser.mobileapp.model.BrandPoint
import norsaria.companyuser.mobileapp.model.DriverControl
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.OrderCancelReason
import norsaria.companyuser.mobileapp.model.OrderList
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.ShareCompanyList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The company's REST service on AppWebAddress.b_rest. */
interface RetrofitService {
    @FormUrlEncoded
    @POST("loginCompanyUser")
    suspend fun loginCompanyUser(
        @Field("loginEncodeKey") loginEncodeKey: String,
        @Field("appCode") appCode: Int,
        @Field("id") id: String,
        @Field("pw") pw: String,
        @Field("mobileModel") mobileModel: String,
        @Field("uid") uid: String,
        @Field("fcmToken") fcmToken: String,
        @Field("osVer") osVer: Int,
        @Field("loginEtc") loginEtc: Int,
        @Field("hash") hash: String,
        @Field("cert") cert: String,
    ): ResultApi<LoginInfo>

    @FormUrlEncoded
    @POST("getBrandPoint")
    suspend fun getBrandPoint(@Field("loginKey") loginKey: String): ResultApi<BrandPoint>

    @FormUrlEncoded
    @POST("getOrderCancelReasonList")
    suspend fun getOrderCancelReasonList(@Field("loginKey") loginKey: String): ResultApi<OrderCancelReason.OrderCancelReasonList>

    @FormUrlEncoded
    @POST("getOrderCompanyList")
    suspend fun getOrderCompanyList(@Field("loginKey") loginKey: String): ResultApi<ShareCompanyList>

    @FormUrlEncoded
    @POST("getShareCompanyList")
    suspend fun getShareCompanyList(@Field("loginKey") loginKey: String): ResultApi<ShareCompanyList>

    @FormUrlEncoded
    @POST("requestSMSCertificationConfirm")
    suspend fun requestSMSCertificationConfirm(@Field("loginKey") loginKey: String, @Field("uuid") uuid: String, @Field("number") number: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("requestSMSCertificationCheck")
    suspend fun requestSMSCertificationCheck(@Field("loginKey") loginKey: String, @Field("uuid") uuid: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("setPasswordChange")
    suspend fun setPasswordChange(@Field("loginKey") loginKey: String, @Field("loginId") loginId: String, @Field("oldPw") oldPw: String, @Field("newPw") newPw: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("getAuthorityNumSend")
    suspend fun getAuthorityNumSend(@Field("loginKey") loginKey: String, @Field("targetType") targetType: Int, @Field("targetId") targetId: Int, @Field("reqTag") reqTag: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("setChargeObjSave")
    suspend fun setChargeObjSave(
        @Field("loginKey") loginKey: String,
        @Field("roleType") roleType: Int,
        @Field("sumGubunId") sumGubunId: Int,
        @Field("chargeGubunId") chargeGubunId: Int,
        @Field("changeNum") changeNum: Int,
        @Field("memo") memo: String,
        @Field("req_authority_key") req_authority_key: String,
        @Field("req_authority_num") req_authority_num: String,
    ): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("getDriverControlList")
    suspend fun getDriverControlList(@Field("loginKey") loginKey: String): ResultApi<DriverControl.DriverControlList>

    @FormUrlEncoded
    @POST("getControlOrderList")
    suspend fun getControlOrderList(@Field("loginKey") loginKey: String): ResultApi<OrderList>

    @FormUrlEncoded
    @POST("setOrderStateChange")
    suspend fun setOrderStateChange(
        @Field("loginKey") loginKey: String,
        @Field("orderId") orderId: Long,
        @Field("oldStateCd") oldStateCd: Int,
        @Field("newStateCd") newStateCd: Int,
        @Field("extraDataInt") extraDataInt: Int,
        @Field("extraDataVar") extraDataVar: String,
    ): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("setDriverShutdown")
    suspend fun setDriverShutdown(@Field("loginKey") loginKey: String, @Field("driverId") driverId: Int): ResultApi<ProcedureResult>
}
