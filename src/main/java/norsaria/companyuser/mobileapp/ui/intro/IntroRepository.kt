/*
 * Holds the data calls of start-up and login: server lookups, the login itself, server address
 * preferences and the share company table. Each network call is wrapped by request into a
 * one-result Flow that runs on the IO dispatcher. Calls before login use the injected
 * BaseRetrofitService. setRetroBaseUrl creates the RetrofitService that every later call reads, so
 * it must run before any of those calls is collected. Login data and web addresses are copied in
 * place into the injected LoginInfo and AppWebAddress, so other holders of those objects see the
 * new values.
 */
package norsaria.companyuser.mobileapp.ui.intro

import androidx.datastore.preferences.core.Preferences
import java.lang.reflect.Modifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.model.AppInfo
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.model.BrandInfo
import norsaria.companyuser.mobileapp.model.BrandPoint
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.OrderCancelReason
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.ShareCompanyItem
import norsaria.companyuser.mobileapp.model.ShareCompanyList
import norsaria.companyuser.mobileapp.retrofit.BaseRetrofitService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.dao.CompanyDao
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao
import norsaria.companyuser.mobileapp.room.dao.DriverDao
import norsaria.companyuser.mobileapp.room.dao.OrderDao
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao
import norsaria.companyuser.mobileapp.room.dao.ShopDao
import okhttp3.OkHttpClient

/**
 * Bootstrap and login. The calls before login go to the BaseRetrofitService; setRetroBaseUrl points the app's
 * AppWebAddress and this repository's RetrofitService at the server that bootstrap names.
 */
class IntroRepository(
    private val okHttpClient: OkHttpClient,
    private val preferencesService: PreferencesService,
    private val baseRetrofitService: BaseRetrofitService,
    private val orderDao: OrderDao,
    private val companyDao: CompanyDao,
    private val driverDao: DriverDao,
    private val shopDao: ShopDao,
    private val driverControlDao: DriverControlDao,
    private val shareCompanyDao: ShareCompanyDao,
    private val apiInfo: AppWebAddress,
    private val loginInfo: LoginInfo,
) {
    /**
     * Set only by setRetroBaseUrl, and rebuilt each time it runs; a call collected before the
     * first set throws UninitializedPropertyAccessException.
     */
    private lateinit var retrofitService: RetrofitService

    /**
     * Clears only the company table; the other tables are left as they are.
     */
    suspend fun clearLocalData() = companyDao.deleteAll()

    /**
     * The call runs when the Flow is collected, not when it is created, so retrofitService is read
     * at that moment. Each collect repeats the request and emits exactly one result on
     * Dispatchers.IO.
     */
    private fun <T> request(call: suspend () -> ResultApi<T>): Flow<ResultApi<T>> = flow { emit(call()) }.flowOn(Dispatchers.IO)

    fun getWebAddress(appCode: String): Flow<ResultApi<AppWebAddress>> = request { baseRetrofitService.getWebAddress(appCode) }

    fun getApplicationInfo(appType: String, currentVersion: Int): Flow<ResultApi<AppInfo>> =
        request { baseRetrofitService.getApplicationInfo(appType, currentVersion) }

    fun getBrandInfo(brandCode: String): Flow<ResultApi<BrandInfo>> = request { baseRetrofitService.getBrandInfo(brandCode) }

    /**
     * The fields are copied into the existing apiInfo so every holder sees the new addresses;
     * dev_mode is copied as well, and putServerInfo reads it later.
     */
    fun setRetroBaseUrl(appWebAddress: AppWebAddress) {
        apiInfo.b_rest = appWebAddress.b_rest
        apiInfo.b_files = appWebAddress.b_files
        apiInfo.b_third = appWebAddress.b_third
        apiInfo.dev_mode = appWebAddress.dev_mode
        // Built on the injected OkHttpClient. Retrofit needs a base URL that ends in a slash,
        // which the trailing /api/ supplies.
        retrofitService = NetworkModule.provideRetrofitBuilder(okHttpClient)
            .baseUrl("${appWebAddress.b_rest}/api/").build().create(RetrofitService::class.java)
    }

    fun loginCompanyUser(
        loginEncodeKey: String, appCode: Int, id: String, pw: String, mobileModel: String, uid: String, fcmToken: String,
        osVer: Int, loginEtc: Int, hash: String, cert: String,
    ): Flow<ResultApi<LoginInfo>> = request {
        retrofitService.loginCompanyUser(loginEncodeKey, appCode, id, pw, mobileModel, uid, fcmToken, osVer, loginEtc, hash, cert)
    }

    /** Copies into the app's one LoginInfo, which the view models and the service share. */
    fun setLoginInfo(info: LoginInfo) {
        // Reflection copies each non-static field declared in LoginInfo itself, private ones
        // included, from info into the injected instance. Static fields are skipped, and inherited
        // fields fall outside declaredFields.
        LoginInfo::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
            it.isAccessible = true
            it.set(loginInfo, it.get(info))
        }
    }

    suspend fun setLoginKey(loginKey: String) = preferencesService.putData(PrefDataStore.LOGIN_KEY, loginKey)

    suspend fun setSyncServerInfo(ipDebug: String, portDebug: Int, ip: String, port: Int) =
        putServerInfo(PrefDataStore.SYNC_SERVER_IP, PrefDataStore.SYNC_SERVER_PORT, ipDebug, portDebug, ip, port)

    suspend fun setRealServerInfo(ipDebug: String, portDebug: Int, ip: String, port: Int) =
        putServerInfo(PrefDataStore.REAL_SERVER_IP, PrefDataStore.REAL_SERVER_PORT, ipDebug, portDebug, ip, port)

    /** The debug address is used when the web address is in dev mode. */
    private suspend fun putServerInfo(
        ipKey: Preferences.Key<String>, portKey: Preferences.Key<Int>, ipDebug: String, portDebug: Int, ip: String, port: Int,
    ) {
        // Follows the dev_mode that setRetroBaseUrl last copied. For example, 1 writes ipDebug and
        // portDebug, and any other value writes ip and port; both keys follow the same choice, so
        // an ip is never paired with the other port.
        val dev = apiInfo.is_dev_mode() == 1
        preferencesService.putData(ipKey, if (dev) ipDebug else ip)
        preferencesService.putData(portKey, if (dev) portDebug else port)
    }

    fun getBrandPoint(loginKey: String): Flow<ResultApi<BrandPoint>> = request { retrofitService.getBrandPoint(loginKey) }

    fun getOrderCancelReasonList(loginKey: String): Flow<ResultApi<OrderCancelReason.OrderCancelReasonList>> =
        request { retrofitService.getOrderCancelReasonList(loginKey) }

    fun getOrderCompanyList(loginKey: String): Flow<ResultApi<ShareCompanyList>> = request { retrofitService.getOrderCompanyList(loginKey) }

    fun getShareCompanyList(loginKey: String): Flow<ResultApi<ShareCompanyList>> = request { retrofitService.getShareCompanyList(loginKey) }

    /** The server's list, each company keeping the order sound and the TTS choice that Setup gave it here. */
    suspend fun insertShareCompanyList(list: List<ShareCompanyItem>) {
        // first() takes one snapshot of the stored list and keys it by shareCompanyId.
        val kept = shareCompanyDao.getShareCompanyList().first().associateBy { it.shareCompanyId }
        // For example, stored company 7 with sound type 2 and TTS on, sent again with defaults, is
        // inserted with 2 and TTS on, while a company new to the table is inserted as sent. Stored
        // companies missing from the server list are not removed here.
        shareCompanyDao.insert(list.map { item -> kept[item.shareCompanyId]?.let { item.copy(companySoundType = it.companySoundType, isCheckedTTS = it.isCheckedTTS) } ?: item })
    }

    suspend fun deleteShareCompany(shareCompanyIds: List<Int>) = shareCompanyDao.deleteNotIn(shareCompanyIds)

    fun requestSMSCertificationConfirm(loginKey: String, uuid: String, number: String): Flow<ResultApi<ProcedureResult>> =
        request { retrofitService.requestSMSCertificationConfirm(loginKey, uuid, number) }

    fun requestSMSCertificationCheck(loginKey: String, uuid: String): Flow<ResultApi<ProcedureResult>> =
        request { retrofitService.requestSMSCertificationCheck(loginKey, uuid) }

    fun setPasswordChange(loginKey: String, loginId: String, oldPw: String, newPw: String): Flow<ResultApi<ProcedureResult>> =
        request { retrofitService.setPasswordChange(loginKey, loginId, oldPw, newPw) }
}
