/*
 * List click handler that, like the grid one, makes the view model select the clicked
 * DriverControl as the driver.
 */
package norsaria.companyuser.mobileapp.ui.control

import norsaria.companyuser.mobileapp.model.DriverControl

internal class DriverListSelectClick(
    private val activity: ControlMapActivity,
) : (DriverControl) -> Unit {
    override fun invoke(item: DriverControl) {
        activity.viewModel.setSelDriver(item)
    }
}
