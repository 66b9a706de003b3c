/*
 * Copies the user type and target id from the intent into the view model and builds the charge and
 * deposit tabs. It collects misuFlow for the target name and balance header, and shows toast
 * events, both until the activity is destroyed. One load is started per onCreate. A deposit saved
 * in the view model reloads the list, which updates the header through the same flow.
 */
package norsaria.companyuser.mobileapp.ui.cash

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityCashMisuListBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
import norsaria.companyuser.mobileapp.ui.cash.fragment.ChargeFragment
import norsaria.companyuser.mobileapp.ui.cash.fragment.DepositFragment

/**
 * 미수 관리: the unpaid balance of a driver ("DRV") or company ("COM") (key_user_type, key_target_id), its charges
 * and deposits in two tabs; the deposit tab registers a deposit.
 */
@AndroidEntryPoint(BaseActivity::class)
class CashMisuListActivity : Hilt_CashMisuListActivity() {
    /**
     * Lazy: the first access, in onCreate, sets the content view.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityCashMisuListBinding>(this, R.layout.activity_cash_misu_list) }
    private val viewModel: CashMisuListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Missing extras leave "" and 0, and these go to the server as they are.
        viewModel.userType = intent.getStringExtra(getString(R.string.key_user_type)) ?: ""
        viewModel.targetId = intent.getIntExtra(getString(R.string.key_target_id), 0)
        binding.toolbarTitle.setText(R.string.title_cash_misu_list)
        binding.toolbarBtnBack.setOnClickListener { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            // Position 0 is the charge list and position 1 the deposit list, the same order as the
            // tab labels.
            override fun createFragment(position: Int): Fragment = if (position == 0) ChargeFragment() else DepositFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.text_misu_charge else R.string.text_misu_deposit)
        }.attach()

        lifecycleScope.launch(viewModel.mainContext()) {
            viewModel.misuFlow.collectLatest {
                // Also runs for the initial empty CashMisuList, before any answer arrives.
                binding.tvwMisuTarget.text = it.target_name
                // text_misu_amount is a format string that takes the already formatted balance as
                // its argument.
                binding.tvwMisuAmount.text = String.format(getString(R.string.text_misu_amount), TsUtil.formatMoney(it.misu_amount))
            }
        }
        lifecycleScope.launch(viewModel.mainContext()) {
            viewModel.eventFlow.collectLatest { if (it is AppEvent.Toast && it.message.isNotEmpty()) showToast(it.message) }
        }
        // Runs on every onCreate, so a rotation fetches the list again.
        viewModel.getCashMisuList()
    }
}
