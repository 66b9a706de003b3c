/*
 * Retrofit declarations of the server pages the app calls. Each call is a suspend function
 * returning the raw Response of a Gson JsonElement, so the caller checks the HTTP status and
 * parses the body itself. Paths are relative, so the base URL of the Retrofit instance built on
 * this interface decides which server answers.
 */
package norsaria.companyuser.mobileapp.event

import com.google.gson.JsonElement
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The legacy interface that ModelRestServer calls: the w_ca pages, which run the procedure named in the proc_name
 * header, and the file, map and payment pages, each at the page name under its own base address.
 */
interface IWebEvent {
    /**
     * Retrofit leaves out any of the four headers whose value is null; params become query string
     * pairs.
     */
    @GET("getList.aspx")
    suspend fun getList(
        @Header("app_key") appKey: String?, @Header("proc_name") procName: String?,
        @Header("login_key") loginKey: String?, @Header("key_flag") keyFlag: String?,
        @QueryMap params: Map<String, String>?
    ): Response<JsonElement>

    @GET("getObject.aspx")
    suspend fun getObject(
        @Header("app_key") appKey: String?, @Header("proc_name") procName: String?,
        @Header("login_key") loginKey: String?, @Header("key_flag") keyFlag: String?,
        @QueryMap params: Map<String, String>?
    ): Response<JsonElement>

    @FormUrlEncoded
    @POST("postObject.aspx")
    suspend fun postObject(
        @Header("app_key") appKey: String?, @Header("proc_name") procName: String?,
        @Header("login_key") loginKey: String?, @Header("key_flag") keyFlag: String?,
        @FieldMap params: Map<String, String>?
    ): Response<JsonElement>

    /**
     * Same form body and headers as postObject; only the page differs.
     */
    @FormUrlEncoded
    @POST("postList.aspx")
    suspend fun postList(
        @Header("app_key") appKey: String?, @Header("proc_name") procName: String?,
        @Header("login_key") loginKey: String?, @Header("key_flag") keyFlag: String?,
        @FieldMap params: Map<String, String>?
    ): Response<JsonElement>

    /**
     * From here to getKakaoKeywordList the pages take query parameters only, with no app or login
     * headers.
     */
    @GET("routes")
    suspend fun getPolyLineList(@QueryMap params: Map<String, String>?): Response<JsonElement>

    @GET("coord2address.json")
    suspend fun getKakaoCoord2AddressObject(@QueryMap params: Map<String, String>?): Response<JsonElement>

    @GET("address.json")
    suspend fun getKakaoAddressList(@QueryMap params: Map<String, String>?): Response<JsonElement>

    @GET("keyword.json")
    suspend fun getKakaoKeywordList(@QueryMap params: Map<String, String>?): Response<JsonElement>

    /**
     * The caller builds the whole RequestBody, so its content type is set there; only app_key and
     * login_key go as headers.
     */
    @POST("van_req_file_set_app.aspx")
    suspend fun savePicture(
        @Header("app_key") appKey: String?, @Header("login_key") loginKey: String?, @Body body: RequestBody
    ): Response<JsonElement>

    /**
     * Unlike savePicture, both keys are non-null String here.
     */
    @POST("order_done.aspx")
    suspend fun orderImageSet(
        @Header("app_key") appKey: String, @Header("login_key") loginKey: String, @Body body: RequestBody
    ): Response<JsonElement>

    /**
     * The four VAccount pages share one shape: a single authority_key header and a caller-built
     * body.
     */
    @POST("easypay_request.aspx")
    suspend fun getVAccountAssignKicc(@Header("authority_key") key: String, @Body body: RequestBody): Response<JsonElement>

    @POST("welcome_vacc_request.aspx")
    suspend fun getVAccountAssignWelcome(@Header("authority_key") key: String, @Body body: RequestBody): Response<JsonElement>

    @POST("ksnet_vac.aspx")
    suspend fun getVAccountAssignKsNet(@Header("authority_key") key: String, @Body body: RequestBody): Response<JsonElement>

    @POST("KpnKcfAPI.aspx")
    suspend fun setVAccountAssignKpn(@Header("authority_key") key: String, @Body body: RequestBody): Response<JsonElement>

    /**
     * GET with query params plus the app and login keys, without proc_name or key_flag.
     */
    @GET("realName.aspx")
    suspend fun isRealName(
        @Header("app_key") appKey: String?, @Header("login_key") loginKey: String?,
        @QueryMap params: Map<String, String>?
    ): Response<JsonElement>
}
