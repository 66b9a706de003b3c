/*
 * Interface for building a SyncSocketContract from a lifecycle, a preferences service, default and
 * IO coroutine contexts, and a callback that takes SyncPacket.Base values.
 */
package norsaria.companyuser.mobileapp.socket

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import norsaria.companyuser.mobileapp.datastore.PreferencesService

interface SyncSocketFactory {
    fun createSocket(
        lifecycle: Lifecycle,
        preferencesService: PreferencesService,
        defaultContext: CoroutineContext,
        ioContext: CoroutineContext,
        receivePacket: (SyncPacket.Base) -> Unit
    ): SyncSocketContract
}
