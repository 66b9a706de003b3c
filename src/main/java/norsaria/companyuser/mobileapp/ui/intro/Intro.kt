/*
 * Runs start-up and login from the screen side: it collects the view model's events, the saved
 * login values and four ProcedureResult flows, and turns each into UI or the next call. The server
 * address lookup runs first; login() repeats it if needed, then passes the form and the device id
 * to onClickLogin. Extra steps the server asks for come back as numbered events, and finished
 * steps call login(true) again. One login can therefore go round several times before
 * resultLoginInfo succeeds and onLoggedIn stores the bootstrap data and opens Main.
 */
package norsaria.companyuser.mobileapp.ui.intro

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.databinding.ActivityIntroBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.AppBaseActivity
import norsaria.companyuser.mobileapp.ui.main.Main
import norsaria.companyuser.mobileapp.ui.phone.PhoneNumInput

/**
 * The launcher: splash while the server addresses come, then the login form (id, password, "save login").
 * The login may ask for the device's phone number, an SMS certification of the device or a password change
 * (IntroViewModel's events 1002 to 1005); after it the bootstrap lists are stored and Main starts.
 */
@AndroidEntryPoint(AppBaseActivity::class)
class Intro : Hilt_Intro() {
    /**
     * The first access inflates the layout and sets it as content; onCreate makes that access
     * right after super.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityIntroBinding>(this, R.layout.activity_intro) }
    private val viewModel: IntroViewModel by viewModels()

    /**
     * The retry runs whatever the user answered, granted or denied.
     */
    private val askPhoneNumber = registerForActivityResult(ActivityResultContracts.RequestPermission()) { login(true) }
    /**
     * Only RESULT_OK from the phone number screen retries; leaving it any other way leaves the
     * form as it is.
     */
    private val inputPhoneNumber = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) login(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvwIntroVersion.text = appCore.versionString
        binding.btnLogin.setOnClickListener { login(false) }

        // These collectors live in lifecycleScope until the activity is destroyed, so they keep
        // running while it is in the background.
        lifecycleScope.launch { viewModel.eventFlow.collect { onEvent(it) } }
        // Saved login values overwrite the fields each time they emit.
        lifecycleScope.launch { viewModel.loginIdFlow.collect { binding.edtLoginId.setText(it) } }
        lifecycleScope.launch { viewModel.loginPwFlow.collect { binding.edtLoginPw.setText(it) } }
        lifecycleScope.launch { viewModel.loginSaveCheck.collect { binding.chkLoginSave.isChecked = it } }
        // A Success with ret_cd of 0 or less does nothing here.
        collectResult(viewModel.resultLoginInfo) { if (it.ret_cd > 0) onLoggedIn() }
        collectResult(viewModel.changePasswordFlow) { onPasswordChanged(it) }
        // A failed check asks for the code, with the server's message as the prompt; a passed
        // check, or a confirmed code on the next line, runs the login again.
        collectResult(viewModel.smsCheckFlow) { if (it.ret_cd > 0) login(true) else showSmsConfirm(it.ret_msg) }
        collectResult(viewModel.smsConfirmFlow) { if (it.ret_cd > 0) login(true) else showMessageBox(it.ret_msg) }

        // The form appears only when the address lookup returns true; on false the splash stays,
        // and login() tries the lookup again.
        lifecycleScope.launch { if (viewModel.getWebAddress(APP_CODE)) showLoginForm() }
    }

    /** Loading shows the spinner; an error with a text shows it (the view model has reported the others). */
    private fun collectResult(flow: StateFlow<ResultApi<ProcedureResult>>, onSuccess: (ProcedureResult) -> Unit) {
        lifecycleScope.launch {
            flow.collect {
                displayLoading(it is ResultApi.Loading)
                // Success runs onSuccess and an error with a non-empty message shows it; an empty
                // error message and any other result only toggle the spinner.
                if (it is ResultApi.Success) onSuccess(it.data)
                if (it is ResultApi.ApiError && it.message.isNotEmpty()) showMessageBox(it.message)
            }
        }
    }

    private fun showLoginForm() {
        binding.tvwIntroState.setText(R.string.intro_ready)
        binding.layLogin.visibility = View.VISIBLE
    }

    private fun loginId() = binding.edtLoginId.text.toString().trim()

    private fun loginPw() = binding.edtLoginPw.text.toString()

    @SuppressLint("HardwareIds")
    private fun deviceUid(): String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * An empty id or password stops here with a message; the id is trimmed, the password is not.
     */
    private fun login(isResultReadPhoneNumbers: Boolean) {
        if (loginId().isEmpty()) {
            showMessageBox(getString(R.string.intro_empty_login_id))
            return
        }
        if (loginPw().isEmpty()) {
            showMessageBox(getString(R.string.intro_empty_login_pw))
            return
        }
        lifecycleScope.launch {
            // A failed lookup ends this attempt without calling onClickLogin.
            if (!viewModel.isWebAddress && !viewModel.getWebAddress(APP_CODE)) return@launch
            showLoginForm()
            // The device id is read on every attempt and becomes an empty string if the system
            // returns none.
            viewModel.tempUID = deviceUid()
            viewModel.onClickLogin(loginId(), loginPw(), "", "", isResultReadPhoneNumbers)
        }
    }

    /**
     * Message boxes and toasts are shown as given; numbered events start the step the server asked
     * for, and numbers other than these four are ignored.
     */
    private fun onEvent(event: AppEvent) {
        when (event) {
            is AppEvent.createMessageBox ->
                showMessageBox(event.title, event.content, event.cancel, event.center, event.ok, event.event, null)
            is AppEvent.Toast -> showToast(event.message)
            is AppEvent.Event -> when (event.num) {
                // 1002 and 1003 come back to login(true) through the launchers declared above.
                1002 -> askPhoneNumber.launch(Manifest.permission.READ_PHONE_NUMBERS)
                1003 -> inputPhoneNumber.launch(Intent(this, PhoneNumInput::class.java))
                1004 -> showPasswordChange(event.message)
                1005 -> viewModel.requestSMSCheckCertification(deviceUid())
            }
            else -> {}
        }
    }

    /**
     * Builds one full-width, single-line field for the dialogs below.
     */
    private fun editText(hint: Int, inputType: Int) = EditText(this).apply {
        setHint(hint)
        this.inputType = inputType
        isSingleLine = true
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun showPasswordChange(message: String) {
        val passwordInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        val newPw = editText(R.string.intro_hint_new_pw, passwordInputType)
        val confirmPw = editText(R.string.intro_hint_new_pw_confirm, passwordInputType)
        val body = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(newPw)
            addView(confirmPw)
        }
        showMessageBox(getString(R.string.intro_pw_change_title), message, getString(R.string.cancel), "", getString(R.string.ok),
            onOk {
                // An empty new password or a mismatched confirmation, such as abc against abd,
                // shows a message and sends nothing.
                if (newPw.text.isEmpty() || newPw.text.toString() != confirmPw.text.toString()) {
                    showMessageBox(getString(R.string.intro_new_pw_mismatch))
                } else {
                    // Kept because the result arrives later, and onPasswordChanged must then put
                    // this password into the form.
                    pendingPw = newPw.text.toString()
                    // The old password is whatever the login form holds at this moment.
                    viewModel.setCompanyUserPwSet(loginId(), loginPw(), pendingPw)
                }
            }, body)
    }

    /**
     * Written only just before a change request; onPasswordChanged reads it.
     */
    private var pendingPw = ""

    /** A changed password goes into the form, and the login starts again with it. */
    private fun onPasswordChanged(result: ProcedureResult) {
        // On failure the form keeps the old password and no login is retried.
        if (result.ret_cd <= 0) {
            showMessageBox(result.ret_msg)
            return
        }
        binding.edtLoginPw.setText(pendingPw)
        // The retry waits for OK in the message box.
        showMessageBox(result.ret_msg, onOk { login(true) })
    }

    private fun showSmsConfirm(message: String) {
        // Opens a numeric keypad; the code is trimmed before it is sent with the device id.
        val number = editText(R.string.intro_hint_sms_number, InputType.TYPE_CLASS_NUMBER)
        showMessageBox(getString(R.string.intro_sms_title), message, getString(R.string.cancel), "", getString(R.string.ok),
            onOk { viewModel.requestSMSConfirmCertification(deviceUid(), number.text.toString().trim()) }, number)
    }

    /** Saves the login as the check box says, stores the bootstrap lists, then starts Main. */
    private fun onLoggedIn() {
        // With the box unchecked the id is still saved, but the password is stored as an empty
        // string.
        viewModel.saveLoginIdPw(loginId(), if (binding.chkLoginSave.isChecked) loginPw() else "")
        // The three lists and the migration are called in this order in one coroutine. Main starts
        // only after the brand point check, through the alert's OK when that check returns true.
        lifecycleScope.launch {
            viewModel.getOrderCancelReasonList()
            viewModel.getOrderCompanyList()
            viewModel.getShareCompanyList()
            viewModel.saveMigration()
            if (viewModel.getBrandPointCheck()) {
                showMessageBox(getString(R.string.intro_brand_point_alert), onOk { startMain() })
            } else {
                startMain()
            }
        }
    }

    private fun startMain() {
        // finish takes the login screen off the back stack, so Back from Main does not return to
        // it.
        startActivity(Intent(this, Main::class.java))
        finish()
    }

    /**
     * A dialog listener whose OK runs block; cancel and center do nothing.
     */
    private fun onOk(block: () -> Unit) = object : CustomDialogListener {
        override fun onOkClickListener() = block()
        override fun onCancelClickListener() {}
        override fun onCenterClickListener() {}
    }

    companion object {
        /** The app code that the login sends too (IntroViewModel's appCode). */
        private const val APP_CODE = "336"
    }
}
