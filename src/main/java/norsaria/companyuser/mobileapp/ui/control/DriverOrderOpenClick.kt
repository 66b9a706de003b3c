/*
 * Click handler that asks the view model to open the order dialog for the clicked Order.
 */
package norsaria.companyuser.mobileapp.ui.control

import norsaria.companyuser.mobileapp.model.Order

internal class DriverOrderOpenClick(
    private val activity: ControlMapActivity,
) : (Order) -> Unit {
    override fun invoke(item: Order) {
        activity.viewModel.openOrderDialog(item)
    }
}
