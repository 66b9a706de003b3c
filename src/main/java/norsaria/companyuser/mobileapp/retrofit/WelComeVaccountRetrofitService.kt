package norsaria.companyuser.mobileapp.retrofit

import norsaria.companyuser.mobileapp.model.ProcedureResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Welcome virtual account assignment on AppWebAddress.b_third; data is the assign layout of VaccountAssignInfo in Base64. */
interface WelComeVaccountRetrofitService {
    @FormUrlEncoded
    @POST("setVAccountAssignWelcome")
    suspend fun setVAccountAssignWelcome(@Field("loginKey") loginKey: String, @Field("data") data: String, @Field("unassign") unassign: Int): ResultApi<ProcedureResult>
}
