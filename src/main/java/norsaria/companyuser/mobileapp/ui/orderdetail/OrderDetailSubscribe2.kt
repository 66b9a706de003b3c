package norsaria.companyuser.mobileapp.ui.orderdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same wrapping as OrderDetailSubscribe1, but through OrderDetailSubscribe2Collector, which does
 * not skip nulls.
 */
class OrderDetailSubscribe2(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(OrderDetailSubscribe2Collector(collector))
    }
}
