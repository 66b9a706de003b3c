/*
 * Click handler for grid items that passes the whole clicked DriverControl to the view model as
 * the selected driver.
 */
package norsaria.companyuser.mobileapp.ui.control

import norsaria.companyuser.mobileapp.model.DriverControl

internal class DriverGridSelectClick(
    private val activity: ControlMapActivity,
) : (DriverControl) -> Unit {
    override fun invoke(item: DriverControl) {
        activity.viewModel.setSelDriver(item)
    }
}
