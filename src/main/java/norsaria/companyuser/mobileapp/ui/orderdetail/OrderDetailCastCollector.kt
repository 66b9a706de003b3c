package norsaria.companyuser.mobileapp.ui.orderdetail

import kotlinx.coroutines.flow.FlowCollector

// Casts every value to a non-null Any before forwarding; a null value fails the cast.
class OrderDetailCastCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Unlike OrderDetailSkipNullCollector, nothing is dropped; a null throws and ends the
        // collection.
        collector.emit(value as Any)
    }
}
