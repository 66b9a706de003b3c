/*
 * Runs the app's connections as a foreground service. onCreate posts the service notification,
 * builds both sockets bound to this service's lifecycle and starts watching their state.
 * onStartCommand connects the sockets and onDestroy disconnects them. Each incoming packet takes
 * two paths at once: a coroutine on ioContext writes the local store, plays sounds or posts
 * notifications, while the event bus and the front screen are told without waiting for that work.
 * The screens also hear each login and each loss of either socket.
 */
package norsaria.companyuser.mobileapp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.di.ServiceModule
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.event.IAppNotify.APP_NOTIFY
import norsaria.companyuser.mobileapp.event.OrderEventBus
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.socket.GetSocketContractUseCase
import norsaria.companyuser.mobileapp.socket.RealPacket
import norsaria.companyuser.mobileapp.socket.RealSocketContract
import norsaria.companyuser.mobileapp.socket.SocketContract
import norsaria.companyuser.mobileapp.socket.SyncPacket
import norsaria.companyuser.mobileapp.socket.SyncSocketContract
import norsaria.companyuser.mobileapp.ui.main.Main
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity

/**
 * The app's background host after login: a foreground service that holds the sync and real-time sockets
 * (reconnecting until it stops), keeps the local store up to date from their packets, plays the order
 * sounds, posts the message notifications and passes every packet on to the screens.
 */
@AndroidEntryPoint(LifecycleService::class)
class MyService : Hilt_MyService() {
    /**
     * The builder for the service's own notification; onCreate gives it the running text.
     */
    @Inject lateinit var baseNotificationBuilder: NotificationCompat.Builder
    @Inject lateinit var preferencesService: PreferencesService
    /**
     * ioContext runs the store, network and socket work, defaultContext runs the connection
     * watchers, and mainContext runs the screen calls.
     */
    @Inject @Qualifier.IoDispatcher lateinit var ioContext: CoroutineContext
    @Inject @Qualifier.DefaultDispatcher lateinit var defaultContext: CoroutineContext
    @Inject @Qualifier.MainDispatcher lateinit var mainContext: CoroutineContext
    @Inject lateinit var getSocketContractUseCase: GetSocketContractUseCase
    @Inject lateinit var repository: ServiceRepository
    @Inject lateinit var loginInfo: LoginInfo

    /**
     * Both sockets are made in onCreate, which the system runs before onStartCommand and onDestroy
     * use them.
     */
    private lateinit var syncSocket: SyncSocketContract
    private lateinit var realSocket: RealSocketContract

    override fun onCreate() {
        super.onCreate()
        // From Android O a notification needs its channel, so the channel is created before
        // startForeground posts to it. Low importance keeps it silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(ServiceModule.SERVICE_CHANNEL_ID, getString(R.string.text_service_channel), NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        // start() uses startForegroundService, after which the system expects startForeground
        // within a short time, so this call comes first in onCreate.
        startForeground(SERVICE_NOTIFICATION_ID, baseNotificationBuilder.setContentText(getString(R.string.text_service_running)).build())
        // The sockets follow this service's lifecycle and hand their packets to onSyncPacket and
        // onRealPacket. They do not connect until onStartCommand.
        syncSocket = getSocketContractUseCase.syncExecute(lifecycle, preferencesService, defaultContext, ioContext, ::onSyncPacket)
        realSocket = getSocketContractUseCase.realExecute(lifecycle, preferencesService, defaultContext, ioContext, ::onRealPacket)
        watchConnection(syncSocket, APP_NOTIFY.SYNC_SOCKET_CONNECT_SUCCESS, APP_NOTIFY.SYNC_SOCKET_DISCONNECTED)
        // The flow starts at false and passes on no repeated value, so reloadOrders runs once
        // after each accepted sync login, the first one included.
        lifecycleScope.launch(ioContext) { syncSocket.connectedFlow.collect { if (it) repository.reloadOrders() } }
        watchConnection(realSocket, APP_NOTIFY.REAL_SOCKET_CONNECT_SUCCESS, APP_NOTIFY.REAL_SOCKET_DISCONNECTED)
    }

    /** Each start (after login) connects the sockets that are not up yet, to the addresses the login saved. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // connect() returns at once while its loop is running, so repeated starts open no second
        // connection.
        syncSocket.connect()
        realSocket.connect()
        // If the system kills the service it recreates it with a null intent; onCreate then builds
        // fresh sockets and this call connects them again.
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancels the reconnect loops; closing each socket and its "" notice happen in the loops'
        // cleanup.
        syncSocket.disconnect()
        realSocket.disconnect()
        super.onDestroy()
    }

    /** Each login to the server and each loss of that connection (not the first, unconnected state). */
    private fun watchConnection(socket: SocketContract, success: APP_NOTIFY, disconnected: APP_NOTIFY) {
        lifecycleScope.launch(defaultContext) {
            // drop(1) skips the flow's initial false, so startup reports no disconnect. A quick
            // true followed by false may reach the collector as only the false.
            socket.connectedFlow.drop(1).collect { notifyScreens(if (it) success else disconnected, socket) }
        }
    }

    private fun onSyncPacket(packet: SyncPacket.Base) {
        lifecycleScope.launch(ioContext) {
            when (packet) {
                is SyncPacket.OrderResponse -> packet.order?.let {
                    repository.saveOrder(it)
                    repository.playOrderSound(it, getString(R.string.tts_order_add, it.shopName))
                }
                is SyncPacket.OrderStateChange -> repository.changeOrderState(packet.orderId, packet.stateCd, packet.order)
                is SyncPacket.ServerCommonMessage -> notifyMessage(packet)
            }
        }
        // Every sync packet, whatever its type, reaches the event bus and the screens without
        // waiting for the store work above.
        OrderEventBus.publish(AppEvent.SyncPacketEvent(packet))
        notifyScreens(APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, packet)
        // A common message goes to the screens a second time under its own event.
        if (packet is SyncPacket.ServerCommonMessage) notifyScreens(APP_NOTIFY.SERVER_COMMON_MESSAGE, packet)
    }

    private fun onRealPacket(packet: RealPacket.Base) {
        // The store writes run on ioContext. The driver's lng is stored as locateX and lat as
        // locateY.
        lifecycleScope.launch(ioContext) {
            when (packet) {
                is RealPacket.DriverLocateUpdate -> repository.updateDriverLocate(packet.driverId, packet.lng, packet.lat)
                is RealPacket.DriverLocateLogout -> repository.driverLogout(packet.driverId)
            }
        }
        // Any other real packet type reaches neither the store nor the screens.
        when (packet) {
            is RealPacket.DriverLocateUpdate -> notifyScreens(APP_NOTIFY.DRIVER_LOCATE_UPDATE, packet)
            is RealPacket.DriverLocateLogout -> notifyScreens(APP_NOTIFY.DRIVER_LOCATE_LOGOUT, packet)
        }
    }

    /** To the screen in front (AppCore's current activity), on the main thread. */
    private fun notifyScreens(event: APP_NOTIFY, packet: Any) {
        // When AppCore has no instance, the event is dropped.
        lifecycleScope.launch(mainContext) { AppCore.getInstance()?.notifyControllerEvent(event, packet) }
    }

    /**
     * A message from a driver or shop opens its chat (the helper puts the sender as the chat target); a
     * notice, which has no sender, opens Main.
     */
    private fun notifyMessage(msg: SyncPacket.ServerCommonMessage) {
        // A userId above 0 means the message has a sender; 0 or less makes it a notice.
        val type = if (msg.userId > 0) NotificationHelper.NOTIFICATION_TYPE_CD.MESSAGE else NotificationHelper.NOTIFICATION_TYPE_CD.NOTICE
        val helper = NotificationHelper(this, type)
        val target = if (type == NotificationHelper.NOTIFICATION_TYPE_CD.MESSAGE) ChatActivity::class.java else Main::class.java
        val notification = helper.getChannelNotification(
            msg.nid, msg.userId, msg.companyId, msg.title, msg.message, msg.regPerson, msg.regDate, target, msg.msgType,
        ).build()
        // Each nid gets its own notification, and the same nid arriving again replaces it. toInt
        // keeps only the low 32 bits of the id.
        helper.getManager().notify(msg.nid.toInt(), notification)
        // One summary per type, at SUMMARY_NOTIFICATION_ID plus the type's ordinal, rebuilt with
        // every message.
        helper.getManager().notify(SUMMARY_NOTIFICATION_ID + type.ordinal, helper.getSummaryNotification().build())
    }

    companion object {
        /**
         * The service notification's id sits above the summary ids, which start ten lower.
         */
        private const val SERVICE_NOTIFICATION_ID = Int.MAX_VALUE
        private const val SUMMARY_NOTIFICATION_ID = Int.MAX_VALUE - 10

        /** Starts the service after login (Main calls it); a second start only reconnects what is down. */
        fun start(context: Context) = ContextCompat.startForegroundService(context, Intent(context, MyService::class.java))

        /**
         * Stopping runs onDestroy, which disconnects both sockets.
         */
        fun stop(context: Context) = context.stopService(Intent(context, MyService::class.java))
    }
}
