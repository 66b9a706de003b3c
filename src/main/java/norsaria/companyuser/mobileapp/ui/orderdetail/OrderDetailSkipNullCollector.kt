package norsaria.companyuser.mobileapp.ui.orderdetail

import kotlinx.coroutines.flow.FlowCollector

// Forwards only non-null values to the wrapped collector.
class OrderDetailSkipNullCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null is dropped without ending the collection, and later values still arrive.
        value?.also {
            collector.emit(value)
        }
    }
}
