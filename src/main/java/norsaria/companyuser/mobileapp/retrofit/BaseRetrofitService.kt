/*
 * Each call is a form-encoded POST whose answer comes back through ResultApi rather than as a
 * thrown exception. None of them send a loginKey, so they can run before any login.
 */
package norsaria.companyuser.mobileapp.retrofit

import norsaria.companyuser.mobileapp.model.AppInfo
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.model.BrandInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The bootstrap service on the `base_url` setting: server addresses, app version and brand. */
interface BaseRetrofitService {
    /**
     * Sends the app code and gets back the server addresses.
     */
    @FormUrlEncoded
    @POST("getWebAddress")
    suspend fun getWebAddress(@Field("appCode") appCode: String): ResultApi<AppWebAddress>

    /**
     * Sends the app type and the current version as an int.
     */
    @FormUrlEncoded
    @POST("getApplicationInfo")
    suspend fun getApplicationInfo(@Field("appType") appType: String, @Field("currentVersion") currentVersion: Int): ResultApi<AppInfo>

    /**
     * Looks up brand information by brand code.
     */
    @FormUrlEncoded
    @POST("getBrandInfo")
    suspend fun getBrandInfo(@Field("brandCode") brandCode: String): ResultApi<BrandInfo>
}
