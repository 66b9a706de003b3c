/*
 * A screen with one field and an OK button that asks for the device's phone number. Toast events
 * from the view model are shown while the activity's lifecycleScope is active. OK passes the typed
 * text to checkPhoneNum. An invalid number gets a toast and the screen stays open; a valid one is
 * stored and the activity finishes with RESULT_OK.
 */
package norsaria.companyuser.mobileapp.ui.phone

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityPhonenumInputBinding
import norsaria.companyuser.mobileapp.event.AppEvent

/**
 * Takes the device's phone number where none can be read, and keeps it where IntroViewModel looks first
 * (PrefData "phoneNum"); RESULT_OK tells Intro to log in again.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PhoneNumInput : Hilt_PhoneNumInput() {
    /**
     * The content view is set on first access, which happens inside onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityPhonenumInputBinding>(this, R.layout.activity_phonenum_input) }
    private val viewModel: PhoneNumInputViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Only Toast events are shown; other events are ignored.
            viewModel.eventFlow.collect { if (it is AppEvent.Toast) Toast.makeText(this@PhoneNumInput, it.message, it.duration).show() }
        }
        binding.btnPhoneNumOk.setOnClickListener {
            // A null result ends the click here; the view model has already sent the toast.
            val number = viewModel.checkPhoneNum(binding.edtPhoneNum.text.toString()) ?: return@setOnClickListener
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a reader after finish sees the number.
            getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putString("phoneNum", number).apply()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
