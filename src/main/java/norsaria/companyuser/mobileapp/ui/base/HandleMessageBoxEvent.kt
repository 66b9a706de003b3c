/*
 * Forwards a createMessageBox event's fields to showMessageBox, with no view or extra view
 * attached.
 */
package norsaria.companyuser.mobileapp.ui.base

import norsaria.companyuser.mobileapp.event.AppEvent

fun BaseBindingActivity<*>.handleMessageBoxEvent(event: AppEvent) {
    event as AppEvent.createMessageBox
    showMessageBox(event.title, event.content, event.cancel, event.center, event.ok, event.event, is_copy = event.is_copy)
}
