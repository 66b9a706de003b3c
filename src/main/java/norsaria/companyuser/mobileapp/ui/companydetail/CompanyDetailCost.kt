/*
 * Edits a company's basic order cost and basic driver fee. The layout is bound to this activity
 * and its view model, and collectCompanyDetail loads the company into it. Save copies both fields
 * into tempCompanyDetail before the view model sends it.
 */
package norsaria.companyuser.mobileapp.ui.companydetail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDetailCostBinding
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/** 요금 세팅: a company's basic order cost and driver fee. */
@AndroidEntryPoint(BaseActivity::class)
class CompanyDetailCost : Hilt_CompanyDetailCost() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCompanyDetailCostBinding>(this, R.layout.activity_company_detail_cost)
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
        binding.run {
            viewModel.tempCompanyDetail.apply {
                // number() reads blank or non-numeric input as 0, so an emptied field saves a cost
                // of 0 rather than keeping the old value.
                basic_order_cost = edtBasicOrderCost.number()
                basic_driver_order_fee = edtBasicDriverOrderFee.number()
            }
        }
        viewModel.saveCompany()
    }
}
