package norsaria.companyuser.mobileapp.retrofit

import norsaria.companyuser.mobileapp.model.ProcedureResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** KPN virtual account assignment on AppWebAddress.b_third; data is the assign layout of VaccountAssignInfo in Base64. */
interface KpnVaccountRetrofitService {
    @FormUrlEncoded
    @POST("setVAccountAssignKpn")
    suspend fun setVAccountAssignKpn(@Field("loginKey") loginKey: String, @Field("data") data: String, @Field("unassign") unassign: Int): ResultApi<ProcedureResult>
}
