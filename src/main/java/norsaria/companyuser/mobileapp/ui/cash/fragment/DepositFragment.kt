/*
 * Shows the deposit rows of the activity's shared balance list and lets the user post a new
 * deposit. The list follows the view model's misuFlow, filtered to TYPE_DEPOSIT. The button checks
 * the amount, hands the amount and memo to the view model, and then clears both fields.
 */
package norsaria.companyuser.mobileapp.ui.cash.fragment

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.FragmentDepositBinding
import norsaria.companyuser.mobileapp.model.CashMisu
import norsaria.companyuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.companyuser.mobileapp.ui.cash.CashMisuAdapter
import norsaria.companyuser.mobileapp.ui.cash.CashMisuListViewModel

/** CashMisuListActivity's second tab: the deposits made on the balance, and a new deposit (amount, memo). */
@AndroidEntryPoint(BaseBindingFragment::class)
class DepositFragment : Hilt_DepositFragment<FragmentDepositBinding>(R.layout.fragment_deposit) {
    private val viewModel: CashMisuListViewModel by activityViewModels()
    private val adapter = CashMisuAdapter()

    override fun initView() {
        binding.rvMisu.adapter = adapter
        binding.btnDeposit.setOnClickListener { onClickDeposit() }
        launchWith(viewLifecycleOwner, mainContext) {
            viewModel.misuFlow.collectLatest { misu -> adapter.submitList(misu.list.filter { it.misu_type_cd == CashMisu.TYPE_DEPOSIT }) }
        }
    }

    private fun onClickDeposit() {
        // Blank, non-numeric or out-of-Int-range text becomes 0, so it fails the check below; e.g.
        // " 5000 " gives 5000, while "5,000" gives 0 and is rejected.
        val amount = binding.edtDepositAmount.text.toString().trim().toIntOrNull() ?: 0
        if (amount <= 0) {
            showToast(getString(R.string.failed_misu_deposit_amount))
            return
        }
        viewModel.setCashMisuDeposit(amount, binding.edtDepositMemo.text.toString().trim())
        // Both fields are cleared as soon as the view model call returns, so the next deposit
        // starts from empty input.
        binding.edtDepositAmount.setText("")
        binding.edtDepositMemo.setText("")
    }
}
