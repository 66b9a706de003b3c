/*
 * Shows a company's own config flags for editing, with the layout bound to this activity and its
 * view model. collectCompanyDetail loads the company and refreshes the binding, and save sends
 * tempCompanyDetail as it stands.
 */
package norsaria.companyuser.mobileapp.ui.companydetail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDetailCompanySetUpBinding
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/** 대리점 세팅: a company's own config flags. */
@AndroidEntryPoint(BaseActivity::class)
class CompanyDetailCompanySetUp : Hilt_CompanyDetailCompanySetUp() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCompanyDetailCompanySetUpBinding>(this, R.layout.activity_company_detail_company_set_up)
    }
    private val viewModel: CompanyDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.vm = viewModel
        collectCompanyDetail(viewModel) { binding.item = it }
    }

    fun onClickCompanyObjSave() {
        // No edit fields are read here. Whatever already sits in tempCompanyDetail, such as bits
        // set through the view model's flag setters, is what gets saved.
        viewModel.saveCompany()
    }
}
