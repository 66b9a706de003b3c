package norsaria.companyuser.mobileapp.retrofit

import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.VaccountNewAssignInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** New virtual accounts and their assignment by the other agencies on AppWebAddress.b_third; data is the assign layout of VaccountAssignInfo in Base64. */
interface ThirdPartyVaccountRetrofitService {
    @FormUrlEncoded
    @POST("getVaccountNewAssignInfo")
    suspend fun getVaccountNewAssignInfo(@Field("loginKey") loginKey: String, @Field("userTypeCd") userTypeCd: Int, @Field("userId") userId: Int): ResultApi<VaccountNewAssignInfo>

    @FormUrlEncoded
    @POST("setVAccountAssignThirdParty")
    suspend fun setVAccountAssignThirdParty(@Field("loginKey") loginKey: String, @Field("data") data: String, @Field("unassign") unassign: Int): ResultApi<ProcedureResult>
}
