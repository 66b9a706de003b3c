package norsaria.companyuser.mobileapp.ui.base

import android.view.View
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener

/** Builds a box that the caller shows; null once the screen is finishing. */
fun BaseActivity.createDialog(
    title: String?,
    content: String?,
    cancel: String? = null,
    center: String? = null,
    ok: String? = null,
    listener: CustomDialogListener? = null,
    customView: View? = null,
    is_copy: Boolean = false,
): CustomDialog? = createMessageBox(title, content, cancel, center, ok, listener, customView, is_copy)

/** May be called off the main thread (from an io-context event collector), so the box is shown on the UI thread. */
fun BaseActivity.showDialog(
    title: String?,
    content: String?,
    cancel: String? = null,
    center: String? = null,
    ok: String? = null,
    listener: CustomDialogListener? = null,
    customView: View? = null,
    is_copy: Boolean = false,
) = runOnUiThread { createDialog(title, content, cancel, center, ok, listener, customView, is_copy)?.show() }
