package norsaria.companyuser.mobileapp.ui.orderdetail

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
import kotlin.coroutines.CoroutineContext

/** Runs block on context each time owner enters STARTED, cancelling it on STOP. */
fun launchOn(owner: LifecycleOwner, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    owner.lifecycleScope.launch(context) { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

/** Builds a box that the caller shows; null while the screen is finishing. */
fun BaseActivity.createDialog(
    title: String?, content: String?, cancel: String? = null, center: String? = null, ok: String? = null,
    event: CustomDialogListener? = null, customView: View? = null, is_copy: Boolean = false,
): CustomDialog? = createMessageBox(title, content, cancel, center, ok, event, customView, is_copy)

/** May be called off the main thread (from the io-context event collector), so the box is shown on the UI thread. */
fun BaseActivity.showDialog(title: String?, content: String?, cancel: String?, center: String?, ok: String?, event: CustomDialogListener?, is_copy: Boolean = false) =
    runOnUiThread { createDialog(title, content, cancel, center, ok, event, is_copy = is_copy)?.show() }

/** Shows content with OK only; onOk runs when it is pressed. */
fun BaseActivity.showMessageBox(content: String?, onOk: () -> Unit): CustomDialog? = showMessageBox(content, object : CustomDialogListener {
    override fun onOkClickListener() = onOk()
    override fun onCancelClickListener() = Unit
    override fun onCenterClickListener() = Unit
})
