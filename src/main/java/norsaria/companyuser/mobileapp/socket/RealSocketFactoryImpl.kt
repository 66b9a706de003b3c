/*
 * Builds the real-time socket: the factory returns a RealSocket, which is a JsonLineSocket set to
 * the real server's saved host and port and to RealPacket's command table.
 */
package norsaria.companyuser.mobileapp.socket

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService

class RealSocketFactoryImpl : RealSocketFactory {
    /**
     * Each call creates a new, unconnected socket; MyService connects it later.
     */
    override fun createSocket(
        lifecycle: Lifecycle,
        preferencesService: PreferencesService,
        defaultContext: CoroutineContext,
        ioContext: CoroutineContext,
        receivePacket: (RealPacket.Base) -> Unit
    ): RealSocketContract = RealSocket(lifecycle, preferencesService, defaultContext, ioContext, receivePacket)
}

/**
 * The table maps each cmd string to its class, and readLoop skips any cmd outside it. With no
 * onConnectChanged override, connects and losses show only in connectedFlow.
 */
class RealSocket(
    lifecycle: Lifecycle,
    preferencesService: PreferencesService,
    defaultContext: CoroutineContext,
    ioContext: CoroutineContext,
    receivePacket: (RealPacket.Base) -> Unit,
) : JsonLineSocket<RealPacket.Base>(
    lifecycle, preferencesService, defaultContext, ioContext, receivePacket,
    PrefDataStore.REAL_SERVER_IP, PrefDataStore.REAL_SERVER_PORT,
    RealPacket.NetCommand.entries.associate { it.cmd to it.type },
), RealSocketContract
