/*
 * Shows the sub orders linked to one order. onCreate builds the title from the intent extras and
 * sets up a RecyclerView with SubOrderAdapter. It then asks OrderSubLinkListViewModel to load the
 * list for the intent's order id. The view model's subOrderList feeds the adapter and its event
 * flow shows toasts; both are collected only while the activity is at least started. The adapter
 * holds nothing but the last list submitted.
 */
package norsaria.companyuser.mobileapp.ui.link

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityOrderSubLinkBinding
import norsaria.companyuser.mobileapp.databinding.ItemSubOrderBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.OrderSubLink
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/** 관련 주문: the sub orders saved from the order of key_order_id. */
@AndroidEntryPoint(BaseActivity::class)
class OrderSubLinkListActivity : Hilt_OrderSubLinkListActivity() {
    private val binding by lazy {
        // The content view is set on first access, which is binding.lifecycleOwner in onCreate, so
        // any earlier use must still come after super.onCreate.
        DataBindingUtil.setContentView<ActivityOrderSubLinkBinding>(this, R.layout.activity_order_sub_link)
    }
    private val viewModel: OrderSubLinkListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        intent.run {
            // A null String? joined with + becomes the text "null", so a missing extra shows as
            // null in the title; order 1234, company A and shop B give "1234 A / B".
            binding.tvwTitle.text = getStringExtra(getString(R.string.key_order_num)) + " " + getStringExtra(getString(R.string.key_company_name)) +
                    " / " + getStringExtra(getString(R.string.key_shop_name))
        }
        val adapter = SubOrderAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // repeatOnLifecycle starts both collectors each time the activity reaches STARTED and
        // cancels them when it stops.
        lifecycleScope.launch(viewModel.mainContext()) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collecting a StateFlow never returns, so this collector needs its own launch or
                // the event collector below would never start.
                launch { viewModel.subOrderList.collect { adapter.submit(it) } }
                viewModel.eventFlow.collect { event ->
                    if (event is AppEvent.Toast) Toast.makeText(this@OrderSubLinkListActivity, event.message, event.duration).show()
                }
            }
        }
        // A missing key_order_id sends 0. This runs on every onCreate, so a recreated activity
        // loads the list again.
        viewModel.loadSubOrderList(intent.getLongExtra(getString(R.string.key_order_id), 0))
    }

    /**
     * Replaces the whole list on each submit and redraws every row; there is no diffing or stable
     * ids.
     */
    private class SubOrderAdapter : RecyclerView.Adapter<SubOrderAdapter.ViewHolder>() {
        private var list: List<OrderSubLink> = emptyList()

        class ViewHolder(val binding: ItemSubOrderBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(items: List<OrderSubLink>) {
            list = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemSubOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.binding.tvwOrderNum.text = item.order_num
            // The "%,d" pattern groups thousands with the default locale's separator, e.g. 12500
            // becomes 12,500 in an English locale, and it needs an integer shop_cost.
            holder.binding.tvwShopCost.text = String.format("%,d", item.shop_cost)
            holder.binding.tvwMemo.text = item.user_memo
        }
    }
}
