package norsaria.companyuser.mobileapp.ui.control

import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs once on the screen's lifecycle scope; it ends with the screen. */
internal fun ControlMapActivity.runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch(context, block = block)
