package norsaria.companyuser.mobileapp.ui.orderdetail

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

/** Shows content with OK only; onOk runs when it is pressed. */
fun BaseActivity.showMessageBox(content: String?, onOk: () -> Unit): CustomDialog? = showMessageBox(content, object : CustomDialogListener {
    override fun onOkClickListener() = onOk()
    override fun onCancelClickListener() = Unit
    override fun onCenterClickListener() = Unit
})
