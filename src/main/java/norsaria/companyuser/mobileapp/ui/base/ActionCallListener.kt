/*
 * When the confirmation box is answered with OK, starts an ACTION_CALL intent for the number given
 * at construction; the cancel and center buttons do nothing.
 */
package norsaria.companyuser.mobileapp.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import norsaria.companyuser.mobileapp.custom.CustomDialogListener

/** OK of the call confirmation box: dials the number. */
class ActionCallListener(private val activity: Activity, private val tel: String) : CustomDialogListener {
    override fun onOkClickListener() {
        // The number is put after the tel: scheme as it stands, without any reformatting.
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$tel")))
    }

    override fun onCancelClickListener() {}

    override fun onCenterClickListener() {}
}
