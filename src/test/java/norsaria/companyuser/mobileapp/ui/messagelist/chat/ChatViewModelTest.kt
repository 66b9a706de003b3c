/*
 * Runs ChatViewModel against StubServer through the app's own Retrofit and preference setup. A
 * login made while the class is built stores its key in preferences. The test then loads the
 * thread with driver 11, sends a message and checks the message flow after each step.
 */
package norsaria.companyuser.mobileapp.ui.messagelist.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesService(PrefDataStoreService(context), Dispatchers.IO)
    private val port = StubServer.start(0)
    private val rest = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
        .baseUrl("http://127.0.0.1:$port/api/").build().create(RetrofitService::class.java)
    /**
     * This runs once per test instance, before the test body, so the login key is stored before
     * the view model exists. A refused login fails at the cast to ResultApi.Success.
     */
    private val loginInfo = runBlocking {
        (rest.loginCompanyUser("", 336, "admin", "1234", "test", "", "", 29, 0, "", "") as ResultApi.Success).data
            .also { prefs.putData(PrefDataStore.LOGIN_KEY, it.loginKey) }
    }

    @After
    fun stop() = StubServer.stop()

    @Test
    fun threadLoadsAndASentMessageShowsInTheNextLoad() = runBlocking {
        val vm = ChatViewModel(ResourceContextService(context), ChatRepository(rest), prefs, loginInfo,
            Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)
        // join waits for the load's job, so the flow already holds the thread when it is read.
        vm.getMessageList("DRV", 11, "박기사").join()
        assertEquals(listOf("출근했습니다"), vm.messageListFlow.value.map { it.body })

        vm.sendMessage("배차 확인 바랍니다").join()
        // The sent message is appended after the received one. It carries msg_type 1, while the
        // received message keeps 0.
        assertEquals(listOf(0 to "출근했습니다", 1 to "배차 확인 바랍니다"), vm.messageListFlow.value.map { it.msg_type to it.body })
    }
}
