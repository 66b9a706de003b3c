package norsaria.companyuser.mobileapp.ui.orderdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value from the source flow passes through OrderDetailSkipNullCollector before reaching
 * the collector.
 */
class OrderDetailNonNullFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(OrderDetailSkipNullCollector(collector))
    }
}
