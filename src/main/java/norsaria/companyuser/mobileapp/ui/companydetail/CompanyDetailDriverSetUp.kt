/*
 * Edits a company's driver dispatch limits, distances, delays and reorder penalties. The layout
 * binds to this activity and its view model, which also holds the switch states the layout reads,
 * and collectCompanyDetail loads the company and refreshes the binding. Save copies all twenty-one
 * numeric fields into tempCompanyDetail and then saves it. A separate button sends only the listup
 * delay through setDriverAllOrderObtainDelaySec.
 */
package norsaria.companyuser.mobileapp.ui.companydetail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDetailDriverSetUpBinding
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/** 기사 세팅: a company's driver and driver-app settings. */
@AndroidEntryPoint(BaseActivity::class)
class CompanyDetailDriverSetUp : Hilt_CompanyDetailDriverSetUp() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCompanyDetailDriverSetUpBinding>(this, R.layout.activity_company_detail_driver_set_up)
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
        // Each field goes through number(), so a blank or non-numeric entry overwrites the old
        // value with 0; e.g. clearing the max-distance field saves o_max_distance as 0.
        binding.run {
            viewModel.tempCompanyDetail.apply {
                driver_order_show_max_count = edtDriverOrderShowMaxCount.number()
                driver_order_click_lock_limit = edtDriverOrderClickLockLimit.number()
                driver_order_click_lock_sec = edtDriverOrderClickLockSec.number()
                driver_order_click_sec_limit = edtDriverOrderClickSecLimit.number()
                driver_order_click_count_limit = edtDriverOrderClickCountLimit.number()
                o_min_distance = edtDriverOrderMinDistance.number()
                o_max_distance = edtDriverOrderMaxDistance.number()
                o_diff_distance = edtDriverOrderDiffDistance.number()
                driver_call_priority_time_minute = edtDriverCallPriorityTimeMinute.number()
                driver_call_priority_time_allow_min = edtDriverCallPriorityTimeAllowMin.number()
                driver_order_listup_delay_sec = edtDriverOrderListupDelaySec.number()
                driver_order_send_delay_sec = edtDriverOrderSendDelaySec.number()
                driver_order_cancel_time_limit = edtDriverOrderCancelTimeLimit.number()
                driver_order_cancel_max_count = edtDriverOrderCancelMaxCount.number()
                driver_multi_baecha_count = edtDriverMultiBaechaCount.number()
                driver_reorder_penalty_count = edtDriverReorderPenaltyCount.number()
                driver_reorder_penalty_lock_sec = edtDriverReorderPenaltyLockSec.number()
                driver_reorder_penalty_point = edtDriverReorderPenaltyPoint.number()
                driver_reorder_state_4_penalty_count = edtDriverReorderState4PenaltyCount.number()
                driver_reorder_state_4_penalty_lock_sec = edtDriverReorderState4PenaltyLockSec.number()
                driver_reorder_state_4_penalty_point = edtDriverReorderState4PenaltyPoint.number()
            }
        }
        viewModel.saveCompany()
    }

    fun onClickDriverAllDelaySecSetup() {
        // Reads the same field that save copies into driver_order_listup_delay_sec, but sends it
        // alone and leaves tempCompanyDetail unchanged; the outcome comes back as a message box or
        // a toast.
        viewModel.setDriverAllOrderObtainDelaySec(binding.edtDriverOrderListupDelaySec.number())
    }
}
