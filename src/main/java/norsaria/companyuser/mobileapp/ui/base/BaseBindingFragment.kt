/*
 * Subclasses pass a layout id. onCreateView inflates it through data binding and ties the binding
 * to the view lifecycle, and onViewCreated then calls initView, so the binding is ready there. The
 * dispatcher contexts are injected fields and are unset until injection runs. sendEvent offers
 * each event to the host activity first and falls back to a buffered shared flow. The dialog
 * helpers build CustomDialog boxes with a default title and OK text, and the back key does not
 * close them.
 */
package norsaria.companyuser.mobileapp.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Base fragment that inflates its layout through data binding; initView runs once the view exists.
 */
abstract class BaseBindingFragment<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {
    /**
     * Set by field injection. Reading it earlier throws, as with any lateinit property.
     */
    @Inject
    @Qualifier.IoDispatcher
    lateinit var ioContext: CoroutineContext

    @Inject
    @Qualifier.MainDispatcher
    lateinit var mainContext: CoroutineContext

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: T

    /**
     * No replay and 16 extra slots. tryEmit succeeds while fewer than 16 events wait for a slow
     * collector. When nobody collects, events are dropped.
     */
    private val events = MutableSharedFlow<AppEvent>(extraBufferCapacity = 16)
    /** The events this fragment sent with sendEvent. */
    val fragmentEventFlow: SharedFlow<AppEvent> = events.asSharedFlow()

    /**
     * Null when AppCore has no instance, so callers must check it.
     */
    val appCore: AppCore? get() = AppCore.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses the view lifecycle, not the fragment's, so bound observers stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {}

    /** To the host when it takes the fragment's events (Main hands the driver tab's to its view model), else to fragmentEventFlow. */
    fun sendEvent(event: AppEvent) {
        // A host that returns false, or an activity that is not a FragmentEventHost, leaves the
        // event to the flow. The tryEmit result is ignored, so an event that does not fit the
        // buffer is lost.
        if ((activity as? FragmentEventHost)?.onFragmentEvent(this, event) != true) events.tryEmit(event)
    }

    /** An activity that takes the events its fragments send; true when it took the event. */
    interface FragmentEventHost {
        fun onFragmentEvent(fragment: Fragment, event: AppEvent): Boolean
    }

    /**
     * The block starts each time the owner reaches STARTED and is cancelled when the owner drops
     * below it, so collectors inside run only while the owner is started.
     */
    fun launchWith(owner: LifecycleOwner, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        owner.lifecycleScope.launch(context) { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

    fun startActivityWithFadeInOut(intent: Intent) {
        startActivity(intent)
        // Sets the transition on the host activity. requireActivity throws when the fragment is
        // detached.
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun showToast(msg: String) {
        // requireContext throws when the fragment is not attached.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /** Builds a box that the caller shows. */
    fun createMessageBox(
        title: String = "알 림",
        content: String = "",
        leftText: String = "",
        view: View? = null,
        onButtonOnlyClicked: CustomDialogListener? = null,
    ): CustomDialog = CustomDialog(requireContext(), title, content, leftText, "", "확 인", onButtonOnlyClicked, view, false).apply {
        // leftText fills the cancel slot, the center is empty and OK is the only fixed button. The
        // back key does not close the box.
        setCancelable(false)
    }

    fun showDialog(
        title: String = "알 림",
        message: String = "",
        cancel: String = "",
        okText: String = "확 인",
        listener: CustomDialogListener? = null,
    ): CustomDialog = CustomDialog(requireContext(), title, message, cancel, "", okText, listener, null, false).apply {
        // The back key does not close the box; it is shown before being returned.
        setCancelable(false)
        show()
    }
}
