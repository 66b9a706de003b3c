/*
 * Copies the user type and target id from the intent into the view model and builds a two-page
 * pager with charge and deposit tabs. It then starts one load of the balance list. Unlike
 * CashMisuListActivity, it does not collect misuFlow itself. It only shows toast events from the
 * view model.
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
import norsaria.companyuser.mobileapp.databinding.ActivityCashMisuDepositListBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
import norsaria.companyuser.mobileapp.ui.cash.fragment.DepositListChargeFragment
import norsaria.companyuser.mobileapp.ui.cash.fragment.DepositListDepositFragment

/**
 * 미수 입금 내역: the charges and deposits of a driver's ("DRV") or company's ("COM") unpaid balance in two tabs,
 * each row with the balance after it; the title comes with key_title.
 */
@AndroidEntryPoint(BaseActivity::class)
class CashMisuDepositListActivity : Hilt_CashMisuDepositListActivity() {
    /**
     * Lazy: the first access, in onCreate, sets the content view, so it must not be touched before
     * onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCashMisuDepositListBinding>(this, R.layout.activity_cash_misu_deposit_list)
    }
    private val viewModel: CashMisuDepositListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Missing extras leave "" and 0, and these go to the server as they are.
        viewModel.userType = intent.getStringExtra(getString(R.string.key_user_type)) ?: ""
        viewModel.targetId = intent.getIntExtra(getString(R.string.key_target_id), 0)
        // A title from the caller takes precedence; without key_title the default title string is
        // used.
        binding.toolbarTitle.text = intent.getStringExtra(getString(R.string.key_title)) ?: getString(R.string.title_cash_misu_deposit_list)
        binding.toolbarBtnBack.setOnClickListener { finish() }
        // Position 0 creates the charge list and position 1 the deposit list, and the tab labels
        // below follow the same order.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) DepositListChargeFragment() else DepositListDepositFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.text_misu_charge else R.string.text_misu_deposit)
        }.attach()

        // Launched in lifecycleScope without repeatOnLifecycle, so it collects until the activity
        // is destroyed. Empty toast messages are skipped.
        lifecycleScope.launch(viewModel.mainContext()) {
            viewModel.eventFlow.collectLatest { if (it is AppEvent.Toast && it.message.isNotEmpty()) showToast(it.message) }
        }
        // Runs on every onCreate, rotation included. The view model survives, but the list is
        // fetched again.
        viewModel.getCashMisuList()
    }
}
