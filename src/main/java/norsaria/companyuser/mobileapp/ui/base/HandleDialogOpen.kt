/*
 * Shows a DialogOpen event's dialog unless already showing; other event types fail the cast.
 */
package norsaria.companyuser.mobileapp.ui.base

import norsaria.companyuser.mobileapp.event.AppEvent

fun handleDialogOpen(event: AppEvent) {
    event as AppEvent.DialogOpen
    if(!event.customDialog.isShowing) event.customDialog.show()
}
