/*
 * Lets the user tick drivers in a list and send one text to all of them. The view model owns the
 * driver list and the set of ticked ids as two StateFlows. The activity feeds both into a private
 * adapter, and row taps, the select-all box and the send button all go back to the view model.
 * Toast events reach the screen only while the activity is started.
 */
package norsaria.companyuser.mobileapp.ui.message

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
import norsaria.companyuser.mobileapp.databinding.ActivityMessageUserListBinding
import norsaria.companyuser.mobileapp.databinding.RvItemMessageUserBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/** 단체 메시지: pick several drivers (key_user_type "DRV") and send them one message. */
@AndroidEntryPoint(BaseActivity::class)
class MessageUserListActivity : Hilt_MessageUserListActivity() {
    /**
     * Lazy, so setContentView runs on first use, which is the lifecycleOwner line right after
     * super.onCreate; the binding must not be read before that.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMessageUserListBinding>(this, R.layout.activity_message_user_list)
    }
    private val viewModel: MessageUserListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // The callback gets the row's driver id and the box's state after the tap, and only
        // updates checkedIds; the list on screen changes when the collectors below resubmit.
        val adapter = UserAdapter { id, checked -> viewModel.setChecked(id, checked) }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        binding.chkAll.setOnClickListener { viewModel.setAllChecked(binding.chkAll.isChecked) }
        binding.btnSend.setOnClickListener { viewModel.sendMessage(binding.edtMessage.text.toString()) }
        // The two list flows and eventFlow are collected together each time the activity reaches
        // STARTED, on the context returned by viewModel.mainContext(), and are cancelled on STOP.
        lifecycleScope.launch(viewModel.mainContext()) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector pairs its new value with the other flow's current value, so the
                // adapter always gets a matching list and check set, whichever of them changed.
                launch { viewModel.userList.collect { adapter.submit(it, viewModel.checkedIds.value) } }
                launch { viewModel.checkedIds.collect { adapter.submit(viewModel.userList.value, it) } }
                viewModel.eventFlow.collect { event ->
                    if (event is AppEvent.Toast) Toast.makeText(this@MessageUserListActivity, event.message, event.duration).show()
                }
            }
        }
        // The load may finish before collection starts; because userList is a StateFlow, its
        // latest list still reaches the adapter then.
        viewModel.loadUserList()
    }

    private class UserAdapter(private val onCheck: (Int, Boolean) -> Unit) : RecyclerView.Adapter<UserAdapter.ViewHolder>() {
        private var list: List<DriverItem> = emptyList()
        private var checked: Set<Int> = emptySet()

        class ViewHolder(val binding: RvItemMessageUserBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Replaces both the list and the check set and redraws every row; no diffing is done.
         */
        fun submit(items: List<DriverItem>, checkedIds: Set<Int>) {
            list = items
            checked = checkedIds
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(RvItemMessageUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.binding.tvwName.text = "${item.driverName} (${item.driverNum})"
            holder.binding.tvwCompany.text = item.companyName
            // The click listener is set after isChecked and reads the box at click time, so a tap
            // reports the state the tap produced.
            holder.binding.chkSelect.setOnClickListener(null)
            holder.binding.chkSelect.isChecked = item.driverId in checked
            holder.binding.chkSelect.setOnClickListener { onCheck(item.driverId, holder.binding.chkSelect.isChecked) }
        }
    }
}
