/*
 * Shows a Toast event's message for its duration through showToast; other event types fail the
 * cast.
 */
package norsaria.companyuser.mobileapp.ui.base

import norsaria.companyuser.mobileapp.event.AppEvent

fun BaseBindingActivity<*>.handleToastEvent(event: AppEvent) {
    event as AppEvent.Toast
    showToast(event.message, event.duration)
}
