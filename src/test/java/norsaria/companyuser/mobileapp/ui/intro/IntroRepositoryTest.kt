/*
 * Runs IntroRepository end to end against a StubServer on a free port, using an in-memory Room
 * database and the NetworkModule providers. repository() must run before any network call: it
 * starts the server and writes its address into the "PrefData" preferences under base_url before
 * provideRetrofit, which receives the context, builds the base service. The one test follows the
 * start-up order the repository expects. It fetches the web address and sets it as the REST base
 * URL in the shared apiInfo, reads the app info, logs in, and stores the session into the shared
 * loginInfo and the sync server into prefs. It then makes a REST call from a service built only
 * from apiInfo.
 */
package norsaria.companyuser.mobileapp.ui.intro

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.di.RepositoryModule
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.room.AppDatabase
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IntroRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In memory, so each test instance starts from an empty database and nothing outlives the
     * close in stop().
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val prefs = PreferencesService(PrefDataStoreService(context), Dispatchers.IO)
    /**
     * apiInfo and loginInfo are the same objects handed to the repository, so the assertions on
     * them see what setRetroBaseUrl and setLoginInfo wrote.
     */
    private val apiInfo = NetworkModule.provideApiInfo()
    private val loginInfo = LoginInfo()

    @After
    fun stop() {
        StubServer.stop()
        db.close()
    }

    private val client = NetworkModule.provideOkHttpClient()

    private fun repository(): IntroRepository {
        // Port 0 lets StubServer choose a free port and return it; the base URL written next must
        // carry that number.
        val port = StubServer.start(0)
        // commit() writes synchronously, so base_url is stored before the Retrofit instance is
        // built on the next line.
        context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putString("base_url", "http://127.0.0.1:$port/").commit()
        val base = NetworkModule.provideBaseApiService(NetworkModule.provideRetrofit(NetworkModule.provideRetrofitBuilder(client), context))
        return IntroRepository(client, prefs, base, db.orderDao(), db.companyDao(), db.driverDao(), db.shopDao(),
            db.driverControlDao(), db.shareCompanyDao(), apiInfo, loginInfo)
    }

    /**
     * Only the password varies. The cast throws unless the call returns ResultApi.Success, and
     * single() throws unless the flow emits exactly one value, so even a refused login must come
     * back as Success.
     */
    private suspend fun login(repository: IntroRepository, pw: String) =
        (repository.loginCompanyUser("a2s", 336, "admin", pw, "test", "", "", 29, 0, "", "").single() as ResultApi.Success).data

    @Test
    fun bootstrapThenLoginStoresTheSessionForTheRestServiceAndRefusesAWrongPassword() = runBlocking {
        val repository = repository()
        val address = (repository.getWebAddress("company").single() as ResultApi.Success).data
        // setRetroBaseUrl must copy the address into the shared apiInfo; the assertion compares
        // the b_rest field on both sides.
        repository.setRetroBaseUrl(address)
        assertEquals(address.b_rest, apiInfo.b_rest)
        assertEquals(336, (repository.getApplicationInfo("", 336).single() as ResultApi.Success).data.appVersion)

        // A wrong password is not an error result: the answer is Success with encryptKey 0 and an
        // empty loginKey.
        val refused = login(repository, "wrong")
        assertEquals(0 to "", refused.encryptKey to refused.loginKey)

        val info = login(repository, "1234")
        assertEquals(1 to 100, info.encryptKey to info.companyId)
        assertTrue(info.loginKey.isNotEmpty())
        // The sync port is passed for both the debug and the other address, and prefs must end up
        // holding the port StubServer reports.
        repository.setLoginInfo(info)
        repository.setSyncServerInfo(info.syncServerIpDebug, info.syncServerPort, info.syncServerIp, info.syncServerPort)
        assertEquals(info, loginInfo)
        assertEquals(StubServer.syncPort(), prefs.getInt(PrefDataStore.SYNC_SERVER_PORT))

        // This service is built from apiInfo alone, so a brand point of 9000 shows that the base
        // URL set above reaches RepositoryModule's wiring.
        val rest = RepositoryModule.provideBaseApiService(apiInfo, NetworkModule.provideRetrofitBuilder(client))
        assertEquals(9000, (rest.getBrandPoint(info.loginKey) as ResultApi.Success).data.companyBrandPoint)
    }
}
