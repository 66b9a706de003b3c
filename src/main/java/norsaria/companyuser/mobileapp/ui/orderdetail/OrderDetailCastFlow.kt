package norsaria.companyuser.mobileapp.ui.orderdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same wrapping as OrderDetailNonNullFlow, but through OrderDetailCastCollector, which does
 * not skip nulls.
 */
class OrderDetailCastFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(OrderDetailCastCollector(collector))
    }
}
