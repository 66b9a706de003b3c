/*
 * Keeps one server connection alive in a single coroutine. connect starts a loop on the
 * lifecycle's scope that runs one session at a time. session opens the socket and sends the login
 * line, then readLoop reads lines until the stream ends, the login is refused or the job is
 * cancelled. isConnected and its flow are set only inside readLoop. The writer is shared by the
 * login send and the pinger under its own lock, and subclasses see each connect and loss through
 * onConnectChanged.
 */
package norsaria.companyuser.mobileapp.socket

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.BufferedReader
import java.io.Writer
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService

/**
 * A TCP connection to the host and port saved under [ipKey]/[portKey], one JSON object a line
 * (UTF-8). It logs in with the saved login key; once accepted it pings every PING_INTERVAL_MS and
 * hands each pushed packet named in [packetTypes] to receivePacket on defaultContext. A failed or
 * lost connection is retried after RECONNECT_DELAY_MS; a refused login ends it, and so does the
 * end of [lifecycle].
 */
open class JsonLineSocket<P : Any>(
    private val lifecycle: Lifecycle,
    protected val preferencesService: PreferencesService,
    private val defaultContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val receivePacket: (P) -> Unit,
    private val ipKey: Preferences.Key<String>,
    private val portKey: Preferences.Key<Int>,
    private val packetTypes: Map<String, Class<out P>>,
) : SocketContract {
    /**
     * Turns each pushed JSON object into the class that packetTypes gives for its cmd.
     */
    private val gson = Gson()
    /**
     * The reconnect loop; null before the first connect and after disconnect.
     */
    private var job: Job? = null

    /**
     * Starts false; StateFlow hands collectors only changes, so setting the same value twice is
     * not seen.
     */
    private val connected = MutableStateFlow(false)
    final override val connectedFlow: StateFlow<Boolean> = connected.asStateFlow()

    @Volatile
    final override var isConnected = false
        /**
         * Setting both here keeps the property and the flow in step.
         */
        private set(value) {
            field = value
            connected.value = value
        }

    /** Called with "host:port" when the login is accepted and with "" when that connection ends. */
    protected open suspend fun onConnectChanged(address: String) = Unit

    override fun connect() {
        // After a refused login the loop has ended, so a later connect() starts a new one.
        if (job?.isActive == true) return
        // Launched in the lifecycle's scope, so the loop also ends when the lifecycle is
        // destroyed, even without disconnect().
        job = lifecycle.coroutineScope.launch(ioContext) {
            while (isActive) {
                // Read anew on every round, so a changed saved address takes effect at the next
                // attempt. An empty host skips straight to the delay.
                val host = preferencesService.getString(ipKey)
                if (host.isNotEmpty()) {
                    try {
                        // A refused login leaves the loop without retrying.
                        if (!session(host, preferencesService.getInt(portKey))) break
                    } catch (e: CancellationException) {
                        // Cancellation must pass through; otherwise the catch below would turn
                        // disconnect() into another retry.
                        throw e
                    } catch (e: Exception) {
                        // dropped, refused or unreadable: try again after the delay
                    }
                }
                // Also reached after a session that ended normally, so a server close is followed
                // by a new attempt 5 s later.
                delay(RECONNECT_DELAY_MS)
            }
        }
    }

    override fun disconnect() {
        job?.cancel()
        job = null
    }

    /** Returns false when the server refuses the login, true when the connection ends otherwise. */
    private suspend fun session(host: String, port: Int): Boolean = coroutineScope {
        Socket().use { socket ->
            val closer = launch { try { awaitCancellation() } finally { socket.close() } }
            try {
                // Fails after 10 s without a connection; the exception takes connect() round to
                // its delay.
                socket.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT_MS)
                val writer = socket.getOutputStream().bufferedWriter(Charsets.UTF_8)
                send(writer, JsonObject().apply {
                    addProperty("cmd", CMD_LOGIN)
                    addProperty("loginKey", preferencesService.getString(PrefDataStore.LOGIN_KEY))
                })
                // The server answers the login with a LOGIN line, which readLoop handles.
                readLoop(socket.getInputStream().bufferedReader(Charsets.UTF_8), writer, "$host:$port")
            } finally {
                // coroutineScope waits for its children, so the closer must be cancelled before a
                // finished session can return. Its cleanup closes the socket again, as use also
                // does.
                closer.cancel()
            }
        }
    }

    private suspend fun CoroutineScope.readLoop(reader: BufferedReader, writer: Writer, address: String): Boolean {
        var pinger: Job? = null
        try {
            while (true) {
                // A null line means the server closed the stream, which counts as a loss to retry.
                // A line that is not a JSON object throws and is also retried.
                val json = JsonParser.parseString(reader.readLine() ?: return true).asJsonObject
                val cmd = json.get("cmd")?.asString
                if (cmd == CMD_LOGIN) {
                    // Any result other than 1, or no result, is a refusal and ends the loop for
                    // good.
                    if (json.get("result")?.asInt != 1) return false
                    isConnected = true
                    onConnectChanged(address)
                    // Pings begin only after the login is accepted. The pinger is a child of the
                    // session scope, so cancelling the session stops it too.
                    pinger = launch {
                        while (true) {
                            delay(PING_INTERVAL_MS)
                            send(writer, JsonObject().apply { addProperty("cmd", CMD_PING) })
                        }
                    }
                } else {
                    // Lines with an unknown or missing cmd are skipped.
                    val type = packetTypes[cmd] ?: continue
                    val packet = gson.fromJson(json, type)
                    // The read waits for receivePacket, so packets are delivered one at a time in
                    // arrival order.
                    withContext(defaultContext) { receivePacket(packet) }
                }
            }
        } finally {
            pinger?.cancel()
            // Only an accepted login is reported as lost, so a failed attempt sends no "".
            if (isConnected) {
                isConnected = false
                // Runs even while the session is being cancelled, so disconnect() still reports
                // the loss.
                withContext(NonCancellable) { onConnectChanged("") }
            }
        }
    }

    /**
     * The lock keeps the pinger's line and any other write from interleaving, and flush sends each
     * line at once.
     */
    private fun send(writer: Writer, json: JsonObject) = synchronized(writer) {
        writer.write(json.toString())
        writer.write("\n")
        writer.flush()
    }

    companion object {
        private const val CMD_LOGIN = "LOGIN"
        private const val CMD_PING = "PING"
        private const val CONNECT_TIMEOUT_MS = 10_000
        private const val PING_INTERVAL_MS = 30_000L
        private const val RECONNECT_DELAY_MS = 5_000L
    }
}
