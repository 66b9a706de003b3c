/*
 * Checks that the sync socket reads its address and login key from preferences and logs in with a
 * one-line JSON command. It must then pass each pushed packet to the callback once the login
 * answer is in. A loopback ServerSocket plays the server: the test accepts the single connection,
 * reads the login line, and writes the login answer followed by an ORDER_ADD push, each ended by a
 * newline. The factory gets a resumed lifecycle and two dispatchers.
 */
package norsaria.companyuser.mobileapp.socket

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncSocketTest {
    @Test
    fun logsInWithTheSavedKeyAndHandsPushedOrdersToTheCallback() {
        // Port 0 lets the system choose a free port, and a backlog of 1 is enough for the one
        // connection. use closes the server socket at the end.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val prefs = PreferencesService(PrefDataStoreService(RuntimeEnvironment.getApplication()), Dispatchers.IO)
            runBlocking {
                prefs.putData(PrefDataStore.SYNC_SERVER_IP, "127.0.0.1")
                prefs.putData(PrefDataStore.SYNC_SERVER_PORT, server.localPort)
                prefs.putData(PrefDataStore.LOGIN_KEY, "key-1")
            }
            val owner = object : LifecycleOwner {
                // createUnsafe skips the main-thread check, so the test thread can set the state
                // directly.
                override val lifecycle = LifecycleRegistry.createUnsafe(this)
            }
            owner.lifecycle.currentState = Lifecycle.State.RESUMED
            val received = LinkedBlockingQueue<SyncPacket.Base>()

            // The callback puts each packet into a blocking queue, so the test thread can wait for
            // it.
            val socket = SyncSocketFactoryImpl().createSocket(owner.lifecycle, prefs, Dispatchers.Default, Dispatchers.IO) { received.put(it) }
            socket.connect()

            // connect() has already returned, so the connection it opens in the background waits
            // in the backlog until accept takes it.
            server.accept().use { client ->
                val reader = client.getInputStream().bufferedReader()
                assertEquals("""{"cmd":"LOGIN","loginKey":"key-1"}""", reader.readLine())
                client.getOutputStream().write("{\"cmd\":\"LOGIN\",\"result\":1}\n{\"cmd\":\"ORDER_ADD\",\"orderId\":42}\n".toByteArray())
                // poll returns null after 5 seconds with no packet, and the cast then fails the
                // test.
                val packet = received.poll(5, TimeUnit.SECONDS) as SyncPacket.OrderResponse
                assertEquals(SyncPacket.NetCommand.ORDER_ADD.cmd, packet.commend)
                assertEquals(42L, packet.orderId)
                assertEquals(true, socket.isConnected)
                // After the login answer, the socket stores the address it reached as ip:port
                // under SYNC_SERVER_CONNECT.
                assertEquals("127.0.0.1:${server.localPort}", runBlocking { prefs.getString(PrefDataStore.SYNC_SERVER_CONNECT) })
            }
            socket.disconnect()
        }
    }
}
