/*
 * Shows the charge rows of the activity's shared balance list. A CashMisuAdapter is bound to the
 * list, and while the view lives, each value of the view model's misuFlow is filtered to
 * TYPE_CHARGE rows and submitted.
 */
package norsaria.companyuser.mobileapp.ui.cash.fragment

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.FragmentChargeBinding
import norsaria.companyuser.mobileapp.model.CashMisu
import norsaria.companyuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.companyuser.mobileapp.ui.cash.CashMisuAdapter
import norsaria.companyuser.mobileapp.ui.cash.CashMisuListViewModel

/** CashMisuListActivity's first tab: the charges that make up the unpaid balance. */
@AndroidEntryPoint(BaseBindingFragment::class)
class ChargeFragment : Hilt_ChargeFragment<FragmentChargeBinding>(R.layout.fragment_charge) {
    /**
     * Scoped to the activity, so this tab and the deposit tab read the same misuFlow and always
     * show halves of the same data.
     */
    private val viewModel: CashMisuListViewModel by activityViewModels()
    private val adapter = CashMisuAdapter()

    override fun initView() {
        binding.rvMisu.adapter = adapter
        launchWith(viewLifecycleOwner, mainContext) {
            viewModel.misuFlow.collectLatest { misu -> adapter.submitList(misu.list.filter { it.misu_type_cd == CashMisu.TYPE_CHARGE }) }
        }
    }
}
