/*
 * Dialog callbacks for messaging a driver. Only OK acts, opening a chat or message detail screen
 * for the given DriverControl; cancel and center do nothing.
 */
package norsaria.companyuser.mobileapp.ui.control

import android.content.Intent

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.model.DriverControl
import norsaria.companyuser.mobileapp.server.ModelAuthority
import norsaria.companyuser.mobileapp.ui.MessageDriverDetailActivity
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity

internal class DriverMessageDialogListener(
    private val activity: ControlMapActivity,
    private val control: DriverControl,
) : CustomDialogListener {
    override fun onCancelClickListener() = Unit

    override fun onOkClickListener() {
        // The ORDER_MESSAGE_FROM_DRIVER authority alone decides which screen opens; both screens
        // get the same extras.
        val intent = if (activity.appCore.appAuth.isHaveAuthority(ModelAuthority.ORDER_MESSAGE_FROM_DRIVER)) {
            Intent(activity, ChatActivity::class.java)
        } else {
            Intent(activity, MessageDriverDetailActivity::class.java)
        }.apply {
            putExtra(activity.getString(R.string.key_target_id), control.driverId)
            // driverId goes under both the target-id and user-id keys, the type code is fixed at
            // 0, and a null driverName is sent as an empty string.
            putExtra(activity.getString(R.string.key_type_cd), 0)
            putExtra("targetName", control.driverName ?: "")
            putExtra(activity.getString(R.string.key_user_id), control.driverId)
        }
        activity.startActivityWithFadeInOut(intent)
    }

    override fun onCenterClickListener() = Unit
}
