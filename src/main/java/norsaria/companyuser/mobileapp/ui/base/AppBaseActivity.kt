/*
 * Helpers for screens that collect view-model flows. launchInLifecycle restarts the block each
 * time the owner reaches STARTED and cancels it when the owner stops. The other three helpers
 * toggle the loading view of the activity passed in, not this one, and an API error also shows its
 * message as a toast.
 */
package norsaria.companyuser.mobileapp.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import kotlin.coroutines.CoroutineContext

/**
 * Base of the Hilt screens built on BaseActivity: runs a block while the owner is started.
 */
abstract class AppBaseActivity : BaseActivity() {
    fun launchInLifecycle(owner: LifecycleOwner, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        owner.lifecycleScope.launch(context) { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

    fun showLoading(activity: BaseActivity) = activity.displayLoading(true)

    /**
     * Hides the loading view before the toast, so a failed call never leaves it spinning.
     */
    fun showApiError(event: ResultApi.ApiError<*>, activity: BaseActivity) {
        activity.displayLoading(false)
        activity.showToast(event.message)
    }

    fun showResult(activity: BaseActivity) = activity.displayLoading(false)
}
