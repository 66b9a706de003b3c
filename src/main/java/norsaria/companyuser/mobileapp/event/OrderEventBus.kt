package norsaria.companyuser.mobileapp.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Process-wide bus of order events (sync packets) for the screens that show an order.
 */
object OrderEventBus {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val eventFlow = events.asSharedFlow()

    fun publish(event: Any) {
        events.tryEmit(event)
    }

    inline fun <reified T> subscribe() = eventFlow.filterIsInstance<T>()
}
