package norsaria.companyuser.mobileapp.ui.drivercash2shop

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

// The screen helpers DriverCashPointToShop calls in the forms it calls them.

/** Runs [block] in [context] while the owner is at least started (again after each restart). */
internal fun launchOnLifecycle(owner: LifecycleOwner, context: kotlin.coroutines.CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    owner.lifecycleScope.launch(context) { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

/** Loading shows the spinner, every other result hides it; an error's message is shown as a toast. */
internal fun BaseActivity.resultApiLoading(result: ResultApi<*>) {
    displayLoading(result is ResultApi.Loading)
    if (result is ResultApi.ApiError && !TsUtil.isEmptyString(result.message)) showToast(result.message)
}

/** A box with a custom view and one (right-hand) button. */
internal fun BaseActivity.createDialog(title: String?, content: String? = "", right: String? = null, view: View? = null): CustomDialog? =
    createMessageBox(title, content, null, null, right, null, view, false)

internal fun BaseActivity.showDialog(
    title: String? = "",
    content: String?,
    cancel: String? = null,
    center: String? = null,
    ok: String? = null,
    event: CustomDialogListener? = null,
    is_copy: Boolean = false,
) = runOnUiThread { createMessageBox(title, content, cancel, center, ok, event, null, is_copy)?.show() }
