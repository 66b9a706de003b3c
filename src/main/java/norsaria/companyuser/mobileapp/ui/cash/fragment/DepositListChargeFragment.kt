/*
 * Lists the charge rows of the deposit-list activity's shared data, using CashMisuDepositAdapter
 * rather than the plain CashMisuAdapter. While the view lives, each misuFlow value is filtered to
 * TYPE_CHARGE and submitted to the adapter.
 */
package norsaria.companyuser.mobileapp.ui.cash.fragment

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.FragmentDepositListChargeBinding
import norsaria.companyuser.mobileapp.model.CashMisu
import norsaria.companyuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.companyuser.mobileapp.ui.cash.CashMisuDepositAdapter
import norsaria.companyuser.mobileapp.ui.cash.CashMisuDepositListViewModel

/** CashMisuDepositListActivity's charge tab: the charges with the balance after each. */
@AndroidEntryPoint(BaseBindingFragment::class)
class DepositListChargeFragment : Hilt_DepositListChargeFragment<FragmentDepositListChargeBinding>(R.layout.fragment_deposit_list_charge) {
    /**
     * activityViewModels shares one CashMisuDepositListViewModel with the deposit tab, so both
     * tabs filter the same emitted list.
     */
    private val viewModel: CashMisuDepositListViewModel by activityViewModels()
    private val adapter = CashMisuDepositAdapter()

    override fun initView() {
        binding.rvMisuDeposit.adapter = adapter
        launchWith(viewLifecycleOwner, mainContext) {
            viewModel.misuFlow.collectLatest { misu -> adapter.submitList(misu.list.filter { it.misu_type_cd == CashMisu.TYPE_CHARGE }) }
        }
    }
}
