package norsaria.companyuser.mobileapp.ui.control

import java.util.HashSet

import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.model.DriverControl
import norsaria.companyuser.mobileapp.model.Order

internal fun driverOrderItemListener(activity: ControlMapActivity): (Order) -> Unit = DriverOrderOpenClick(activity)

internal val driverOrderCheckListener: (HashSet<Long>) -> Unit = DriverOrderSelectionIgnore

internal fun orderAcceptItemListener(activity: ControlMapActivity): (Order) -> Unit = DriverOrderOpenClick(activity)

/** The checked orders are read from the adapter when multi-dispatch is pressed. */
internal fun orderAcceptClickListener(activity: ControlMapActivity): (HashSet<Long>) -> Unit = DriverOrderSelectionIgnore

internal fun driverGridItemListener(activity: ControlMapActivity): (DriverControl) -> Unit = DriverGridRunningOrderClick(activity)

internal fun driverGridClickListener(activity: ControlMapActivity): (DriverControl) -> Unit = DriverGridSelectClick(activity)

internal fun driverListItemListener(activity: ControlMapActivity): (DriverControl) -> Unit = DriverListSelectClick(activity)

/** A running order picked in the dialog closes it and opens the order's menu. */
internal fun runningOrderDialogItemListener(box: CustomDialog?, activity: ControlMapActivity): (Order) -> Unit = { order ->
    box?.dismiss()
    activity.viewModel.openOrderDialog(order)
}

/** The picked driver gets the order in the new state; his id goes as the extra int. */
internal fun driverSelectListener(box: CustomDialog?, activity: ControlMapActivity, order: Order, newStateCode: Int): (DriverControl) -> Unit = { driver ->
    box?.dismiss()
    activity.viewModel.requestOrderStateChange(order.orderId, order.stateCd, newStateCode, driver.driverId, "", driver.driverName)
}
