/*
 * Builds the sync socket: the factory returns a SyncSocket, a JsonLineSocket bound to the sync
 * server's saved host and port and to SyncPacket's command table, which also writes its connection
 * address to the preferences.
 */
package norsaria.companyuser.mobileapp.socket

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService

/**
 * Each createSocket call returns a new socket that stays unconnected until connect().
 */
class SyncSocketFactoryImpl : SyncSocketFactory {
    override fun createSocket(
        lifecycle: Lifecycle,
        preferencesService: PreferencesService,
        defaultContext: CoroutineContext,
        ioContext: CoroutineContext,
        receivePacket: (SyncPacket.Base) -> Unit
    ): SyncSocketContract = SyncSocket(lifecycle, preferencesService, defaultContext, ioContext, receivePacket)
}

/** The sync socket also keeps PrefDataStore.SYNC_SERVER_CONNECT up to date. */
class SyncSocket(
    lifecycle: Lifecycle,
    preferencesService: PreferencesService,
    defaultContext: CoroutineContext,
    ioContext: CoroutineContext,
    receivePacket: (SyncPacket.Base) -> Unit,
) : JsonLineSocket<SyncPacket.Base>(
    lifecycle, preferencesService, defaultContext, ioContext, receivePacket,
    PrefDataStore.SYNC_SERVER_IP, PrefDataStore.SYNC_SERVER_PORT,
    SyncPacket.NetCommand.entries.associate { it.cmd to it.type },
), SyncSocketContract {
    // The value becomes "host:port" on an accepted login and "" once that connection ends, so an
    // empty value means the sync socket is down. The loss is written under NonCancellable, so it
    // is saved even during disconnect().
    override suspend fun onConnectChanged(address: String) {
        preferencesService.putData(PrefDataStore.SYNC_SERVER_CONNECT, address)
    }
}
