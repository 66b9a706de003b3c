/*
 * Collects app events and, for each one, launches a coroutine in the given scope on the view
 * model's main context that hands it to OrderDetail.handleAppEvent. emit returns without waiting
 * for that handling.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.event.AppEvent

internal class OrderDetailEventCollector(
    private val scope: CoroutineScope,
    private val detail: OrderDetail,
) : FlowCollector<AppEvent> {
    override suspend fun emit(appEvent: AppEvent) {
        scope.launch(detail.viewModel.mainContext()) {
            detail.handleAppEvent(appEvent)
        }
    }
}
