/*
 * A singleton injected use case that passes socket creation to one of two factories. realExecute
 * builds a RealSocketContract through RealSocketFactory, and syncExecute builds a
 * SyncSocketContract through SyncSocketFactory. Each call hands its lifecycle, preferences
 * service, both coroutine contexts and packet callback to the factory unchanged and returns the
 * factory's result.
 */
package norsaria.companyuser.mobileapp.socket

import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import norsaria.companyuser.mobileapp.datastore.PreferencesService

@Singleton
class GetSocketContractUseCase @Inject constructor(
    private val syncFactory: SyncSocketFactory,
    private val realFactory: RealSocketFactory,
) {

    fun realExecute(
        lifecycle: Lifecycle,
        preferencesService: PreferencesService,
        defaultContext: CoroutineContext,
        ioContext: CoroutineContext,
        receivePacket: (RealPacket.Base) -> Unit
    ): RealSocketContract {
        return realFactory.createSocket(lifecycle,preferencesService,defaultContext,ioContext,receivePacket)
    }

    fun syncExecute(
        lifecycle: Lifecycle,
        preferencesService: PreferencesService,
        defaultContext: CoroutineContext,
        ioContext: CoroutineContext,
        receivePacket: (SyncPacket.Base) -> Unit
    ): SyncSocketContract {
        return syncFactory.createSocket(lifecycle,preferencesService,defaultContext,ioContext,receivePacket)
    }
}
