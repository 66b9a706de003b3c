/*
 * Lists a company's delivery areas with a check box each, and lets the user turn delivery to an
 * area on or off. onCreate gives the intent's company id to LocateSetupViewModel before asking for
 * the list. It then mirrors locateListFlow into LocateAreaAdapter and shows non-empty toast
 * events. A check change goes from the row straight to viewModel.setDelivery, which saves the new
 * flag and reloads the list, so the rows are redrawn from the server's answer.
 */
package norsaria.companyuser.mobileapp.ui.locate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDeliveryLocateSetupBinding
import norsaria.companyuser.mobileapp.databinding.RvItemLocateAreaBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.`object`.ObjDeliveryLocate
import norsaria.companyuser.mobileapp.ui.CompanyDeliveryLocateExceptActivity
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/**
 * 배달 지역 설정: the delivery areas of a company (key_company_id, key_company_name); a row's check turns delivery there on or
 * off. Its button opens the excepted areas (CompanyDeliveryLocateExceptActivity, on the login company).
 */
@AndroidEntryPoint(BaseActivity::class)
class LocateSetupActivity : Hilt_LocateSetupActivity() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCompanyDeliveryLocateSetupBinding>(this, R.layout.activity_company_delivery_locate_setup)
    }
    private val viewModel: LocateSetupViewModel by viewModels()
    /**
     * Inner, so its rows can reach viewModel. Creating it as a field works because viewModel is
     * first touched when a row is bound.
     */
    private val adapter = LocateAreaAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // This must come before getDeliveryLocateList at the end of onCreate, which reads
        // companyId from the view model; a missing extra gives 0.
        viewModel.companyId = intent.getIntExtra(getString(R.string.key_company_id), 0)
        binding.toolbarTitle.setText(R.string.title_locate_setup)
        binding.toolbarBtnBack.setOnClickListener { finish() }
        binding.tvwCompanyName.text = intent.getStringExtra(getString(R.string.key_company_name)) ?: ""
        binding.rvLocateArea.adapter = adapter
        binding.btnLocateExcept.setOnClickListener { startActivityWithFadeInOut(Intent(this, CompanyDeliveryLocateExceptActivity::class.java)) }

        // Two separate launches are needed, because collectLatest on a StateFlow never returns.
        // They are not stopped with the activity, only when lifecycleScope ends at destroy.
        lifecycleScope.launch(viewModel.mainContext()) {
            viewModel.locateListFlow.collectLatest { adapter.submit(it) }
        }
        lifecycleScope.launch(viewModel.mainContext()) {
            // A blank-free check is not made: only an empty message is skipped, so a success whose
            // ret_msg is "" shows nothing.
            viewModel.eventFlow.collectLatest { if (it is AppEvent.Toast && it.message.isNotEmpty()) showToast(it.message) }
        }
        // Runs on every onCreate, so a recreated activity fetches the list again.
        viewModel.getDeliveryLocateList()
    }

    /** One row per area (rv_item_locate_area): its name and whether it is delivered to. */
    private inner class LocateAreaAdapter : RecyclerView.Adapter<LocateAreaAdapter.ViewHolder>() {
        private var items: List<ObjDeliveryLocate> = emptyList()

        inner class ViewHolder(val binding: RvItemLocateAreaBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(list: List<ObjDeliveryLocate>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(RvItemLocateAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.tvwLocateName.text = item.arvLocateName
            // The old listener is removed first. Otherwise setting isChecked on a recycled holder
            // would fire setDelivery for the previous row's item and send a save request.
            holder.binding.chkLocateUse.setOnCheckedChangeListener(null)
            // Only bit 0x02 decides the check: locateFlag 0x03 gives 0x03 and 0x02 = 0x02,
            // checked; 0x01 gives 0, unchecked.
            holder.binding.chkLocateUse.isChecked = (item.locateFlag and LocateSetupViewModel.FLAG_DELIVERY) != 0
            // The listener keeps the item as bound, so setDelivery works from the flag of that
            // moment. The row is redrawn only when the reloaded list arrives.
            holder.binding.chkLocateUse.setOnCheckedChangeListener { _, checked -> viewModel.setDelivery(item, checked) }
        }
    }
}
