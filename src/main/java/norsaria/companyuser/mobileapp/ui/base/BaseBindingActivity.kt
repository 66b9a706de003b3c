/*
 * Base activity that gives subclasses a lazily inflated data-binding layout and shared helpers for
 * message boxes, toasts, a loading dialog and ResultApi handling. The binding is created on first
 * use in onCreate. The abstract viewModel is read lazily to supply the coroutine contexts the
 * helpers launch on. The loading dialog is built only after the activity reaches STARTED, so
 * displayLoading does nothing until it exists. resultApiLoading drives displayLoading and the
 * message box from each result state.
 */
package norsaria.companyuser.mobileapp.ui.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.custom.GifDialog
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import java.util.LinkedList
import java.util.Queue
import kotlin.coroutines.CoroutineContext

abstract class BaseBindingActivity<T : ViewDataBinding> : AppCompatActivity() {
    /**
     * setContentView runs only on the first read of binding, which onCreate triggers, so the
     * layout is set once and after the subclass's layoutId is available.
     */
    private val lazyBinding: Lazy<T> = lazy { DataBindingUtil.setContentView(this, layoutId) }
    protected val binding: ViewDataBinding by lazyBinding

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val viewModel: BaseViewModel

    /**
     * Deferring viewModel means the subclass override is read only when a helper first needs
     * mainContext or ioContext.
     */
    private val lazyViewModel    =    lazy{viewModel}
    private val baseViewModel by lazyViewModel
    lateinit var loadingDialog : GifDialog
    private val queue: Queue<Any> = LinkedList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveData bound in the layout observe this activity's lifecycle.
        binding.lifecycleOwner = this

        // Built once the activity is STARTED; until then displayLoading returns without effect.
        lifecycleScope.launchWhenStarted {
            loadingDialog = GifDialog.with(this@BaseBindingActivity).setText("").setResourceId(R.drawable.ic_loading_dialog)
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (loadingDialog.isShowDialog("볼트 관리자앱")) loadingDialog.dismissDialog("볼트 관리자앱")
    }

    /**
     * MessageBox 그리기
     */
    fun showMessageBox(
        title: String = "알 림",
        content: String = "",
        cancel: String = "",
        center: String = "",
        ok: String = "확 인",
        event: CustomDialogListener? = null,
        view: View? = null,
        is_copy : Boolean = false,
        addView : View? = null
    ): CustomDialog {
        val dialog = CustomDialog(this@BaseBindingActivity, title, content, cancel, center, ok, event, view, is_copy)
        // Back presses and outside taps do not close the box.
        dialog.setCancelable(false)
        if(addView != null){
            dialog.addView(addView)
        }
        dialog.show()
        return dialog
    }

    /**
     * Example: a Success carrying a ProcedureResult with ret_cd 1 and a non-empty ret_msg hides
     * the loader and shows ret_msg, and with isFinish true the activity finishes on OK; with
     * ret_cd 0 it stays open.
     */
    fun resultApiLoading(result: ResultApi<*>, isFinish: Boolean = false){
        if(result is ResultApi.Loading){
            displayLoading(true)
        }else if(result is ResultApi.ApiError){
            displayLoading(false)
            // An empty error message produces no toast.
            if(!TsUtil.isEmptyString(result.message) ) showToast(result.message)
        }else if(result is ResultApi.Success){
            displayLoading(false)
            if (result.data is ProcedureResult){
                lifecycleScope.launch(baseViewModel.mainContext()) {
                    if( !TsUtil.isEmptyString((result.data as ProcedureResult).ret_msg)){
                        showMessageBox(
                            content = (result.data as ProcedureResult).ret_msg,
                            event = object : CustomDialogListener {
                                override fun onOkClickListener() {
                                    if(isFinish) if((result.data as ProcedureResult).ret_cd > 0) finish()
                                }
                                override fun onCancelClickListener() {
                                }
                                override fun onCenterClickListener() {
                                }
                            })
                    }else{
                        // With no message, the finish rule applies at once without waiting for a
                        // tap.
                        if(isFinish) if((result.data as ProcedureResult).ret_cd > 0) finish()
                    }
                }
            }
        }else{
            // Any other ResultApi state also hides the loader.
            displayLoading(false)
        }
    }

    fun displayLoading(show: Boolean, cancelable: Boolean = false) {
        lifecycleScope.launch(baseViewModel.mainContext()) {
            // Returns quietly when called before the STARTED step in onCreate has built the
            // dialog.
            if( !::loadingDialog.isInitialized) return@launch

            if(show){
                loadingDialog.isCancelable(cancelable)
                loadingDialog.showDialog("볼트 관리자앱")
            }else{
                loadingDialog.dismissDialog("볼트 관리자앱")
            }
        }
    }

    /**
     * Block restarts each time the receiver reaches STARTED and is cancelled when it drops below,
     * running on ioContext unless another context is passed.
     */
    protected fun LifecycleOwner.repeatOnStarted(context: CoroutineContext = baseViewModel.ioContext(), block: suspend CoroutineScope.() -> Unit){
        lifecycleScope.launch(context) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    fun showToast(msg: String, duration: Int = Toast.LENGTH_SHORT){
        // Launched in the view model's mainContext, so this call returns before the toast is
        // shown.
        lifecycleScope.launch(baseViewModel.mainContext())  {
            Toast.makeText(this@BaseBindingActivity, msg, duration).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("key_activity_id", toString())
        super.onSaveInstanceState(outState)
    }
}
