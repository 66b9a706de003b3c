/*
 * Hands each collected AppEvent to the activity's handler in a new coroutine on the view model's
 * main context, so emit returns without awaiting handling.
 */
package norsaria.companyuser.mobileapp.ui.control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import norsaria.companyuser.mobileapp.event.AppEvent

internal class AppEventCollector(
    private val scope: CoroutineScope,
    private val activity: ControlMapActivity,
) : FlowCollector<AppEvent> {
    override suspend fun emit(value: AppEvent) {
        scope.launch(activity.viewModel.mainContext()) {
            activity.handleAppEvent(value)
        }
    }
}
