/*
 * Click handler for a driver grid's running-order action that forwards only the clicked item's
 * driverId to the view model.
 */
package norsaria.companyuser.mobileapp.ui.control

import norsaria.companyuser.mobileapp.model.DriverControl

internal class DriverGridRunningOrderClick(
    private val activity: ControlMapActivity,
) : (DriverControl) -> Unit {
    override fun invoke(control: DriverControl) {
        activity.viewModel.clickDriverRunningOrder(control.driverId)
    }
}
