/*
 * Shows one driver's editable form and hands every action to DriverDetailViewModel. onCreate wires
 * the buttons and starts collectors that draw driverFlow, show insurance results and turn
 * view-model events into toasts or message boxes. It then asks the view model either to load the
 * driver of the intent's id or to start a new one. The collectors run only while the screen is
 * started and restart after each stop, so the last drawn driver is remembered to keep a replayed
 * value from overwriting the form.
 */
package norsaria.companyuser.mobileapp.ui.driverdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.databinding.ActivityDriverDetailBinding
import norsaria.companyuser.mobileapp.databinding.LayoutDriverInsuranceDialogBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.`object`.ObjDriver
import norsaria.companyuser.mobileapp.`object`.ObjDriverList
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
import norsaria.companyuser.mobileapp.ui.base.showDialog

/**
 * 라이더 상세: the driver of key_driver_id (with key_company_id / key_company_name / key_company_config_flag), or a new
 * driver to register under the login company when no id comes. Save, virtual account assign, 4-insurances info.
 */
@AndroidEntryPoint(BaseActivity::class)
class DriverDetail : Hilt_DriverDetail() {
    /**
     * The first access inflates the layout and also sets it as the content view, so binding must
     * be touched in onCreate before any view is read.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityDriverDetailBinding>(this, R.layout.activity_driver_detail) }
    private val viewModel: DriverDetailViewModel by viewModels()
    private var shownDriver: ObjDriver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.btnSave.setOnClickListener {
            // Name, number and contact are trimmed but the memo is sent as typed; the view model
            // writes them into its edited driver before saving.
            viewModel.saveDriver(binding.edtDriverName.text.toString().trim(), binding.edtDriverNum.text.toString().trim(),
                binding.edtDriverContactNum.text.toString().trim(), binding.edtMemo.text.toString())
        }
        binding.btnVaccountAssign.setOnClickListener { viewModel.requestVaccountNewAssignInfo() }
        binding.btnInsurance.setOnClickListener { showInsuranceDialog() }
        binding.btnClose.setOnClickListener { finish() }
        // Collection runs on the context from viewModel.mainContext(). It starts at STARTED, is
        // cancelled on stop and starts again afterwards, and each StateFlow replays its current
        // value on every restart.
        lifecycleScope.launch(viewModel.mainContext()) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.driverFlow.collect {
                        // A restart replays the same driver object, and skipping it keeps any
                        // unsaved text in the fields. A reload after a save or an account change
                        // emits a new object and is drawn.
                        if (it !== shownDriver) {
                            shownDriver = it
                            showDriver(it)
                        }
                    }
                }
                launch {
                    viewModel.driverInsuranceResult.collect {
                        when (it) {
                            is ResultApi.Success -> showDialog(null, it.data.ret_msg)
                            is ResultApi.ApiError -> showToast(it.message)
                            else -> {}
                        }
                    }
                }
                // This collect runs in the repeatOnLifecycle block itself, beside the two launched
                // children, so all three are cancelled together on stop.
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is AppEvent.Toast -> Toast.makeText(this@DriverDetail, event.message, event.duration).show()
                        is AppEvent.createMessageBox -> showDialog(event.title, event.content)
                        else -> {}
                    }
                }
            }
        }
        // Any positive id loads that driver from the server; a missing extra gives 0 and, like any
        // id of 0 or less, starts a new driver.
        val driverId = intent.getIntExtra(getString(R.string.key_driver_id), 0)
        if (0 < driverId) {
            viewModel.loadDriver(driverId)
        } else {
            val company = appCore?.appDoc?.selLoginCompany
            // Intent extras win over the login company; with neither, the id falls back to 0 and
            // the name to an empty string.
            viewModel.newDriver(
                intent.getIntExtra(getString(R.string.key_company_id), company?.companyId ?: 0),
                intent.getStringExtra(getString(R.string.key_company_name)) ?: company?.companyName ?: ""
            )
        }
    }

    private fun showDriver(driver: ObjDriver) {
        // An id of 0 or less means the driver has not been saved yet.
        val isNew = 0 >= driver.driver_id
        binding.tvwTitle.text = getString(if (isNew) R.string.driver_detail_title_new else R.string.driver_detail_title)
        binding.tvwCompanyName.text = driver.company_name
        binding.tvwDriverState.text = if (isNew) "" else ObjDriverList.getStateType(driver.state_cd)
        binding.edtDriverName.setText(driver.driver_name)
        binding.edtDriverNum.setText(driver.driver_num)
        binding.edtDriverContactNum.setText(driver.driver_contact_num)
        binding.edtMemo.setText(driver.memo)
        binding.tvwDriverCash.text = TsUtil.formatMoney(driver.driver_cash_amount) + "원"
        binding.tvwVaccount.text = driver.virtual_account
        // A driver must be saved before an account or insurance can be attached to it.
        binding.btnVaccountAssign.visibility = if (isNew) View.GONE else View.VISIBLE
        binding.btnInsurance.visibility = if (isNew) View.GONE else View.VISIBLE
    }

    private fun showInsuranceDialog() {
        // A fresh layout is inflated on each open, so nothing typed in an earlier dialog is kept.
        val dialogBinding = LayoutDriverInsuranceDialogBinding.inflate(LayoutInflater.from(this))
        createMessageBox(getString(R.string.driver_insurance_title), "", getString(R.string.drv_button_close), null, getString(R.string.drv_button_save),
            object : CustomDialogListener {
                override fun onOkClickListener() {
                    // A company code that is empty or not a whole number, such as 12a, is sent as
                    // 0; the user id is trimmed.
                    viewModel.setDriverInsuranceInfo(dialogBinding.edtInsuranceCompanyCd.text.toString().toIntOrNull() ?: 0,
                        dialogBinding.edtInsuranceUserId.text.toString().trim())
                }
                override fun onCancelClickListener() {}
                override fun onCenterClickListener() {}
            }, dialogBinding.root, false)?.show()
    }
}
