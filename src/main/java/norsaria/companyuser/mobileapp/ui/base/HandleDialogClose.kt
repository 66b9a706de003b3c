/*
 * Closes a DialogClose event's dialog if showing; other event types fail the cast.
 */
package norsaria.companyuser.mobileapp.ui.base

import norsaria.companyuser.mobileapp.event.AppEvent

fun handleDialogClose(event: AppEvent) {
    event as AppEvent.DialogClose
    if(event.customDialog.isShowing) event.customDialog.dismiss()
}
