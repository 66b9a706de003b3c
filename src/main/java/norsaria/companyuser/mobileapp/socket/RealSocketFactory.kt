/*
 * Interface for building a RealSocketContract from a lifecycle, a preferences service, default and
 * IO coroutine contexts, and a callback that takes RealPacket.Base values.
 */
package norsaria.companyuser.mobileapp.socket

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import norsaria.companyuser.mobileapp.datastore.PreferencesService

interface RealSocketFactory {
    fun createSocket(
        lifecycle: Lifecycle,
        preferencesService: PreferencesService,
        defaultContext: CoroutineContext,
        ioContext: CoroutineContext,
        receivePacket: (RealPacket.Base) -> Unit
    ): RealSocketContract
}
