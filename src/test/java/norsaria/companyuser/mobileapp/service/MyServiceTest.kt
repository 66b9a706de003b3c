/*
 * Runs MyService the way Main starts it, after a login at a local server, and checks what the
 * server's pushes do. Orders land in the order DAO, a message to the company raises a notification
 * that opens ChatActivity, and a new order plays the sound chosen for its company. startAfterLogin
 * starts the server and logs in through the Retrofit API. It writes the login key and socket
 * addresses into the service's preferences, sends the start command and waits until
 * SYNC_SERVER_CONNECT is set. Changes are made with direct POSTs to postObject.aspx. Private
 * repository fields are read by reflection to see their effect.
 */
package norsaria.companyuser.mobileapp.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.SoundPool
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.di.RepositoryModule
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.ShareCompanyItem
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.room.dao.OrderDao
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity
import norsaria.companyuser.stubs.StubServer
import okhttp3.FormBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MyService started after a login at the replacement, as Main starts it, and fed by the replacement's pushes. */
@RunWith(RobolectricTestRunner::class)
class MyServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val client = NetworkModule.provideOkHttpClient()
    /**
     * Rest base address. It stays empty until startAfterLogin starts the server, and login and
     * legacy both read it, so they must run after that.
     */
    private var base = ""

    @After
    fun stop() = StubServer.stop()

    /**
     * Calls loginCompanyUser through the same builder functions the DI modules expose, with base
     * as the rest address. The cast fails the test on any result other than Success.
     */
    private fun login(id: String, pw: String): LoginInfo {
        val api = RepositoryModule.provideBaseApiService(AppWebAddress().apply { b_rest = base }, NetworkModule.provideRetrofitBuilder(client))
        return (runBlocking { api.loginCompanyUser("a2s", 336, id, pw, "test", "", "", 29, 0, "", "") } as ResultApi.Success).data
    }

    /** What Intro saves at login (rest address, login key, socket addresses), then the start; returns once the sync socket is in. */
    private fun startAfterLogin(): Pair<MyService, String> {
        base = "http://127.0.0.1:${StubServer.start(0)}"
        // Stored in PrefData before the service is created, alongside the values below that a
        // login saves.
        app.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putString("norsaria_url_address", base).commit()
        val controller = Robolectric.buildService(MyService::class.java).create()
        val service = controller.get()
        val info = login("admin", "1234")
        // Written before startCommand, so the start already sees the login key and both socket
        // addresses.
        runBlocking {
            service.preferencesService.putData(PrefDataStore.LOGIN_KEY, info.loginKey)
            service.preferencesService.putData(PrefDataStore.SYNC_SERVER_IP, info.syncServerIp)
            service.preferencesService.putData(PrefDataStore.SYNC_SERVER_PORT, info.syncServerPort)
            service.preferencesService.putData(PrefDataStore.REAL_SERVER_IP, info.realServerIp)
            service.preferencesService.putData(PrefDataStore.REAL_SERVER_PORT, info.realServerPort)
        }
        controller.startCommand(0, 1)
        // A non-empty SYNC_SERVER_CONNECT is the sign that the sync socket has logged in. The
        // socket writes ip:port there once its login is answered.
        await { service.preferencesService.getString(PrefDataStore.SYNC_SERVER_CONNECT).isNotEmpty() }
        return service to info.loginKey
    }

    /**
     * Posts a form directly to the server's postObject.aspx, with the procedure name and login key
     * in headers, and returns the parsed JSON. Each value is sent through toString, so 1001 goes
     * as "1001".
     */
    private fun legacy(loginKey: String, proc: String, vararg params: Pair<String, Any>): JsonObject {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second.toString()) } }.build()
        val request = Request.Builder().url("$base/w_ca/postObject.aspx").header("proc_name", proc).header("login_key", loginKey).post(form).build()
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Calls get until it yields something other than null or false, idling the main looper and
     * pausing 50 ms between tries. withTimeout throws after 10 seconds. A Boolean condition
     * therefore ends only on true, and the value returned is whatever the last call gave.
     */
    private fun <T : Any> await(get: suspend () -> T?): T = runBlocking {
        withTimeout(10_000) {
            var value = get()
            while (value == null || value == false) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(50)
                value = get()
            }
            value
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).let { it.isAccessible = true; it.get(this) as T }

    @Test
    fun theServersOrdersAndEachOrderAddedOrChangedThereReachTheOrderStore() {
        val (service, key) = startAfterLogin()
        val orders = service.repository.field<OrderDao>("orderDao")
        // Order 1001 must arrive in the store from the server's initial data with state 1.
        assertEquals(1, await { orders.getOrder(1001) }.stateCd)

        // Order_ObjCopy copies order 1001 with state 0 and returns the new order's id in ret_val.
        // The await then waits for that id to appear in the store.
        val added = legacy(key, "Order_ObjCopy", "order_id" to 1001, "state_cd" to 0).get("ret_val").asLong
        assertEquals("역삼치킨", await { orders.getOrder(added) }.shopName)

        // Moves the copy from state 0 to 2. The await ends only when the stored state reads 2.
        legacy(key, "Order_StateChange4", "order_id" to added, "req_old_state_cd" to 0, "req_new_state_cd" to 2, "extra_data_int" to 0)
        await { orders.getOrder(added)?.stateCd == 2 }
    }

    @Test
    fun aMessageSentToTheCompanyRaisesANotificationThatOpensTheChat() {
        startAfterLogin()
        // A second user logs in and sends the message, so it reaches the service as a push from
        // someone else.
        val other = login("gangnam", "5678")
        legacy(other.loginKey, "TalkMessageCompanyToDriver_ObjSave2", "to_id" to 11, "to_company_id" to 100,
            "message_type_cd" to 0, "message_head" to "지사 메시지", "message_body" to "배차 확인 바랍니다")

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = await { manager.allNotifications.find { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "배차 확인 바랍니다" } }
        // savedIntent is the Intent the notification's PendingIntent was built from. Its target id
        // extra must equal the message's to_id of 11.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ChatActivity::class.java.name, intent.component?.className)
        assertEquals(11, intent.getIntExtra(app.getString(R.string.key_target_id), 0))
    }

    @Test
    fun aNewOrderPlaysTheSoundSetupChoseForItsCompany() {
        val (service, key) = startAfterLogin()
        runBlocking {
            // Gives company 100 sound type 2 in the share-company store before the order is
            // copied, so the new order's company has a chosen sound.
            service.repository.field<ShareCompanyDao>("shareCompanyDao")
                .insert(listOf(ShareCompanyItem(shareCompanyId = 100, companyId = 100, companySoundType = 2)))
        }
        legacy(key, "Order_ObjCopy", "order_id" to 1001, "state_cd" to 0)

        // The sound plays once its first load completes, which the shadow pool reports when told to.
        val soundPlay = service.repository.field<Any>("soundPlayService")
        // Waits until a sound load has been requested, that is until soundIds has a key, before
        // reporting that load as finished.
        await { soundPlay.field<Map<Int, Int>>("soundIds").keys.firstOrNull() }
        val pool = shadowOf(soundPlay.field<SoundPool>("soundPool"))
        // notifyResourceLoaded fires the pool's load listener. After it, order_sound_2 must have
        // played and order_sound_0 must not have.
        pool.notifyResourceLoaded(R.raw.order_sound_2, true)
        assertEquals(true, pool.wasResourcePlayed(R.raw.order_sound_2))
        assertEquals(false, pool.wasResourcePlayed(R.raw.order_sound_0))
    }
}
