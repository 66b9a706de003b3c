/*
 * Drives the detail screen for one company, or for a new one when the intent carries no positive
 * key_company_id. The layout binds to this activity and its view model, and collectCompanyDetail
 * loads the company and pushes each loaded value into the binding. The save handler copies the
 * edit fields into tempCompanyDetail before asking the view model to save. The insurance dialog
 * sends its values through the view model, and this activity collects that result to toast and
 * reload.
 */
package norsaria.companyuser.mobileapp.ui.companydetail

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDetailBinding
import norsaria.companyuser.mobileapp.databinding.LayoutCompanyInsuranceDialogBinding
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/** 대리점 상세: views, edits or (no key_company_id) registers a company; its virtual account and insurance info. */
@AndroidEntryPoint(BaseActivity::class)
class CompanyDetail : Hilt_CompanyDetail() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCompanyDetailBinding>(this, R.layout.activity_company_detail)
    }
    private val viewModel: CompanyDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.vm = viewModel
        // A missing extra reads as 0, so anything but a positive id gets the register title.
        binding.toolbarTitle.setText(
            if (0 < intent.getIntExtra(getString(R.string.key_company_id), 0)) R.string.title_company_detail else R.string.title_company_register
        )
        collectCompanyDetail(viewModel) { binding.item = it }
        lifecycleScope.launch(viewModel.mainContext()) {
            // The starting NullResult falls to the else branch and shows nothing.
            viewModel.companyInsuranceInfoResult.collect { result ->
                when (result) {
                    is ResultApi.Success -> {
                        Toast.makeText(this@CompanyDetail, result.data.ret_msg, Toast.LENGTH_SHORT).show()
                        // The message is toasted either way, but only a positive ret_cd reloads
                        // the company so the screen shows the stored insurance info.
                        if (0 < result.data.ret_cd) viewModel.loadCompany(viewModel.tempCompanyDetail.company_id)
                    }
                    is ResultApi.ApiError -> Toast.makeText(this@CompanyDetail, result.message, Toast.LENGTH_SHORT).show()
                    else -> {}
                }
            }
        }
    }

    fun onClickCompanyObjSave() {
        binding.run {
            viewModel.tempCompanyDetail.apply {
                company_num = edtCompanyNum.text.toString().trim()
                company_name = edtCompanyName.text.toString().trim()
                tel_num = edtTelNum.text.toString().trim()
                manager_contact_num = edtManagerContactNum.text.toString().trim()
                // A checked switch stores state_cd 1 and an unchecked one stores 2; loadCompany
                // also starts a new company at 1.
                state_cd = if (switchStateCd.isChecked) 1 else 2
            }
        }
        viewModel.saveCompany()
    }

    fun onClickInsurance() {
        val dialogBinding = LayoutCompanyInsuranceDialogBinding.inflate(layoutInflater)
        viewModel.tempCompanyDetail.let {
            // The dialog starts from the edited copy, not the last loaded company; the code is
            // shown through toString.
            dialogBinding.edtInsuranceCompanyCd.setText(it.insurance_company_cd.toString())
            dialogBinding.edtInsuranceUserId.setText(it.insurance_user_id)
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.title_company_insurance)
            .setView(dialogBinding.root)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.setCompanyInsuranceInfo(dialogBinding.edtInsuranceCompanyCd.number(), dialogBinding.edtInsuranceUserId.text.toString().trim())
            }
            .show()
    }
}
