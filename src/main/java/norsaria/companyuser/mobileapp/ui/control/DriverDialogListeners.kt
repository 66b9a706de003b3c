/*
 * Builds the listeners for the driver-control screen's dialogs: the call and message listeners
 * take one driver, and the setup listener copies the dialog's controls into the activity's
 * ControlViewModel when OK is pressed. Cancel and the center button do nothing.
 */
package norsaria.companyuser.mobileapp.ui.control

import android.widget.RadioButton
import android.widget.Switch

import norsaria.companyuser.mobileapp.appmain.AppDefine
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.model.DriverControl
import norsaria.companyuser.mobileapp.ui.base.ActionCallListener

/**
 * Passes the given activity and the driver's contact number on to ActionCallListener.
 */
internal fun ControlMapActivity.callDriverListener(activity: ControlMapActivity, driver: DriverControl): CustomDialogListener =
    ActionCallListener(activity, driver.driverContactNum)

internal fun ControlMapActivity.messageDriverListener(activity: ControlMapActivity, driver: DriverControl): CustomDialogListener =
    DriverMessageDialogListener(activity, driver)

/**
 * OK of the setup box: bits 0x8000 (multi-dispatch), 0x800000 (driver exit) and 0x80000 (shop names)
 * of the option follow their controls; the radio picks the grid or the list.
 */
internal fun driverListOptionListener(
    switchMultiBaecha: Switch,
    option: Int,
    activity: ControlMapActivity,
    switchDriverExit: Switch,
    rbShopNameType: RadioButton,
    radioDriverGridType: RadioButton,
) = object : CustomDialogListener {
    override fun onOkClickListener() {
        // Starts from the option captured when the dialog was built, not from the ViewModel's
        // current value. Each flag is set with or and cleared with and-inv, so bits other than
        // these three keep their value.
        var value = option
        value = if (switchMultiBaecha.isChecked) value or AppDefine.FLAG_MULTI_BAECHA else value and AppDefine.FLAG_MULTI_BAECHA.inv()
        value = if (switchDriverExit.isChecked) value or AppDefine.FLAG_DRIVER_EXIT_VIEW else value and AppDefine.FLAG_DRIVER_EXIT_VIEW.inv()
        value = if (rbShopNameType.isChecked) value or AppDefine.FLAG_DRIVER_CONTROL_SHOP_VIEW else value and AppDefine.FLAG_DRIVER_CONTROL_SHOP_VIEW.inv()
        activity.viewModel.option.value = value
        activity.viewModel.isGridMapType.value = radioDriverGridType.isChecked
    }

    override fun onCancelClickListener() {}

    override fun onCenterClickListener() {}
}
