/*
 * Shows the order list tab and keeps it in step with the activity-scoped MainViewModel, which
 * holds the list, filter, sort, lock and text-size state. initView attaches the list adapter and
 * starts one collector per view model flow. Each collector copies the latest value into the
 * adapter or into a header label and its icon. Header taps either call a view model action
 * directly or open a picker dialog, and the dialog's result is written back to the view model. The
 * collectors then redraw the screen, so the view model is the single place where this state lives.
 */
package norsaria.companyuser.mobileapp.ui.main.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.databinding.FragmentMainOrderListBinding
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair
import norsaria.companyuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.companyuser.mobileapp.ui.dialog.ShowOrderMenuDialog
import norsaria.companyuser.mobileapp.ui.main.Main
import norsaria.companyuser.mobileapp.ui.main.MainViewModel
import norsaria.companyuser.mobileapp.ui.main.OrderUtil
import norsaria.companyuser.mobileapp.ui.main.adapter.DlgKeyPairAdapter
import norsaria.companyuser.mobileapp.ui.main.adapter.OrderListAdapter

/**
 * The Hilt annotation takes BaseBindingFragment as its argument, so this class extends the
 * generated Hilt_MainOrderListTabFragment, which in turn sits on BaseBindingFragment and receives
 * the binding type and layout.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class MainOrderListTabFragment :
    Hilt_MainOrderListTabFragment<FragmentMainOrderListBinding>(R.layout.fragment_main_order_list) {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * see the same lists, filters and locks.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Built on first access, which happens in initView. The first callback respects the touch
     * lock; the second opens the order menu whatever the lock state.
     */
    private val orderAdapter: OrderListAdapter by lazy {
        OrderListAdapter(
            { item ->
                if (viewModel.isOrderTouchLock.value) {
                    appCore?.showToast(getString(R.string.text_order_touch))
                } else {
                    ShowOrderMenuDialog().showOrderMenuConverter(
                        requireContext(), item, null, 0
                    )
                }
            },
            { item ->
                ShowOrderMenuDialog().showOrderMenuConverter(
                    requireContext(), item, null, 0
                )
            }
        )
    }

    /**
     * Applies a step to the stored text size and keeps the result within 11..30 inclusive. A
     * stored value of 0 or below counts as 16, so +1 saves 17. From 30, +1 gives 31, which shows
     * the max toast and saves nothing.
     */
    private fun adjustTextSize(change: Int) {
        val curTextSize = viewModel.orderTextSize.value.let {
            if (it <= 0) {
                16
            } else {
                it
            }
        }
        val value = curTextSize + change
        if (30 < value) {
            showToast(getString(R.string.failed_max_value_text_size))
        } else if (11 > value) {
            showToast(getString(R.string.failed_min_value_text_size))
        } else {
            viewModel.setTextSize(value)
        }
    }

    /**
     * Builds the search dialog from an inflated layout. The type label opens the filter-type
     * picker. OK applies the chosen type with the typed text, and Close clears the filter
     * entirely.
     */
    private fun showOrderSearchDialog() {
        val content =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_input_order_search, null)
        val edtInputAddress = content.findViewById<EditText>(R.id.edt_input_address)
        val textView = content.findViewById<TextView>(R.id.tvw_input_type)
        // Starts from the current filter type. It is captured by both the picker callback and the
        // OK handler, so a type picked in the nested dialog reaches the filter change.
        var filterType = viewModel.searchOrderText.value.first

        textView.setOnClickListener {
            showSelOrderFilterTypeDialog { item ->
                filterType = item.key
                textView.text = OrderUtil.OrderFilter.typeOf(item.key).typeString
            }
        }

        textView.text = OrderUtil.OrderFilter.typeOf(viewModel.searchOrderText.value.first).typeString

        (requireActivity() as Main).showMessageBox(getString(R.string.search), "",
            getString(R.string.close), getString(R.string.search), object : CustomDialogListener {
                override fun onCancelClickListener() {
                    viewModel.clearOrderFilterText()
                }

                override fun onOkClickListener() {
                    viewModel.changeOrderFilterText(
                        filterType, edtInputAddress.text.toString()
                    )
                }

                override fun onCenterClickListener() {}
            }, content)
    }

    /**
     * Lists filter types from appCore's document in a dialog. A null at any step gives an empty
     * list. Tapping a row reports it to listener and then dismisses the dialog; the dialog's own
     * buttons do nothing.
     */
    private fun showSelOrderFilterTypeDialog(listener: (ObjKeyStringPair) -> Unit) {
        val content =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_recycler_native_view, null)
        val recyclerView = content.findViewById<RecyclerView>(R.id.recycler_view)

        val optionList = appCore?.appDoc?.mDlgSelListOrderSearchType?.list ?: emptyList()
        // Declared before the adapter so the row-click lambda can capture it. It is assigned below
        // before the dialog is shown, so a row click finds it set.
        var dlg: Dialog? = null
        val adapter = DlgKeyPairAdapter { result ->
            listener.invoke(result)
            (dlg as? CustomDialog)?.dismiss()
        }
        recyclerView.adapter = adapter
        adapter.submitList(optionList)

        dlg = createMessageBox(
            getString(R.string.choose),
            view = content,
            onButtonOnlyClicked = object : CustomDialogListener {
                override fun onCancelClickListener() {}

                override fun onOkClickListener() {}

                override fun onCenterClickListener() {}
            })

        dlg?.show()
    }

    /**
     * Same picker pattern as the filter-type dialog, but a chosen row's key goes straight to
     * changeOrderSorting.
     */
    private fun showSelOrderSortingDialog() {
        val content =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_recycler_native_view, null)
        val recyclerView = content.findViewById<RecyclerView>(R.id.recycler_view)

        val optionList = appCore?.appDoc?.mDlgSelListOrerSorting?.list ?: emptyList()
        var dlg: Dialog? = null
        val adapter = DlgKeyPairAdapter {
            viewModel.changeOrderSorting(it.key)
            (dlg as CustomDialog?)?.dismiss()
        }

        recyclerView.adapter = adapter
        adapter.submitList(optionList)

        dlg = createMessageBox(
            getString(R.string.choose),
            view = content,
            onButtonOnlyClicked = object : CustomDialogListener {
                override fun onCancelClickListener() {}

                override fun onOkClickListener() {}

                override fun onCenterClickListener() {}
            })

        dlg?.show()
    }

    /**
     * Runs super first, then exposes the view model and this fragment to the layout's binding
     * expressions. The adapter is attached before any collector pushes data into it.
     */
    override fun initView() {
        super.initView()
        binding.vm = viewModel
        binding.fragment = this

        binding.fragmentRecyclerView.adapter = orderAdapter

        // Each collector uses collectLatest, so a new emission cancels the handling of the
        // previous one. Here each app option change also refreshes the adapter's login info.
        launchWith(this, viewModel.mainContext()) {
            viewModel.appOption.collectLatest { option ->
                orderAdapter.setLoginInfoData(viewModel.loginInfoData)
                orderAdapter.appOption = option
            }
        }

        launchWith(this, viewModel.mainContext()) {
            viewModel.orderTextSize.collectLatest { textSize ->
                orderAdapter.orderTextSize = textSize
            }
        }

        launchWith(this, viewModel.mainContext()) {
            viewModel.addressViewType.collectLatest { viewType ->
                orderAdapter.addressViewType = viewType
            }
        }

        launchWith(this, viewModel.mainContext()) {
            // The trailing block is passed to the adapter together with the new list, and it then
            // keeps the view at the top only when the user was already there.
            viewModel.viewOrderList.collectLatest { list ->
                orderAdapter.submitList(list) {
                    scrollToTopIfFirstVisible(this@MainOrderListTabFragment)
                }
            }
        }

        // This collector runs on ioContext, so every view change hops into mainContext. The label
        // shows the stop text and pause icon while locked, and the auto text and icon otherwise.
        launchWith(this, viewModel.ioContext()) {
            viewModel.isOrderLock.collectLatest { isLock ->
                launch(mainContext) {
                    if (isLock) {
                        binding.tvwOrderLock.text = getString(R.string.text_stop)
                        binding.tvwOrderLock.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_small_pause
                            ), null
                        )
                    } else {
                        binding.tvwOrderLock.text = getString(R.string.text_auto)
                        binding.tvwOrderLock.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_small_auto
                            ), null
                        )
                    }
                }
            }
        }

        // Mirrors the touch lock: the lock text and icon while set, the release text and unlock
        // icon otherwise. The same flag is checked in the adapter's first callback.
        launchWith(this, viewModel.mainContext()) {
            viewModel.isOrderTouchLock.collectLatest { isTouchLock ->
                if (isTouchLock) {
                    binding.tvwOrderTouchLock.text = getString(R.string.text_lock)
                    binding.tvwOrderTouchLock.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_small_lock
                        ), null
                    )
                } else {
                    binding.tvwOrderTouchLock.text = getString(R.string.text_release)
                    binding.tvwOrderTouchLock.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_small_unlock
                        ), null
                    )
                }
            }
        }

        launchWith(this, viewModel.mainContext()) {
            // The pair is (filter type, text). Only the text decides whether a filter is active.
            viewModel.searchOrderText.collectLatest { filter ->
                if (filter.second.isBlank()) {
                    binding.tvwOrderSearch.text = getString(R.string.search)
                    binding.tvwOrderSearch.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_search
                        ), null
                    )
                } else {
                    // An active filter shows its type name and text with a close icon, which
                    // matches the tap behaviour below that clears it.
                    binding.tvwOrderSearch.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_icon_close
                        ), null
                    )
                    binding.tvwOrderSearch.text =
                        OrderUtil.OrderFilter.typeOf(filter.first).typeString + " : " + filter.second
                }
            }
        }

        launchWith(this, viewModel.mainContext()) {
            // Tallies counts per state code 0..7. Codes outside that range are ignored, a repeated
            // code keeps its last count, and a null list leaves every count at 0.
            viewModel.viewOrderCountList.collectLatest { list ->
                var state0 = 0
                var state1 = 0
                var state2 = 0
                var state3 = 0
                var state4 = 0
                var state5 = 0
                var state6 = 0
                var state7 = 0

                list?.forEach { countFlag ->
                    when (countFlag.stateCd) {
                        0 -> state0 = countFlag.count
                        1 -> state1 = countFlag.count
                        2 -> state2 = countFlag.count
                        3 -> state3 = countFlag.count
                        4 -> state4 = countFlag.count
                        5 -> state5 = countFlag.count
                        6 -> state6 = countFlag.count
                        7 -> state7 = countFlag.count
                    }
                }

                binding.chkStateSel0.text = getString(R.string.state_0) + "\n[${state0}]"
                // Codes 1, 2 and 3 share one chip. For example, counts 2, 5 and 1 show [8]. Codes
                // 1 and 3 have no chip of their own.
                binding.chkStateSel2.text =
                    getString(R.string.state_2) + "\n[${state1 + state2 + state3}]"
                binding.chkStateSel4.text = getString(R.string.state_4) + "\n[${state4}]"
                binding.chkStateSel5.text = getString(R.string.state_5) + "\n[${state5}]"
                binding.chkStateSel6.text = getString(R.string.state_6) + "\n[${state6}]"
                binding.chkStateSel7.text = getString(R.string.state_7) + "\n[${state7}]"
            }
        }

        launchWith(this, viewModel.mainContext()) {
            viewModel.orderSorting.collectLatest { sort ->
                binding.tvwOrderSorting.text = OrderUtil.OrderSort.typeOf(sort).typeString
            }
        }

        launchWith(this, viewModel.mainContext()) {
            // Hides only the state-0 chip; its count is still computed above.
            viewModel.isOrderState0Hide.collectLatest { hide ->
                if (hide) {
                    binding.chkStateSel0.visibility = View.GONE
                } else {
                    binding.chkStateSel0.visibility = View.VISIBLE
                }
            }
        }

        // Both buttons go through adjustTextSize, so the 11..30 limits apply to each tap.
        binding.ibtnOrderTextSizeUp.setOnClickListener { adjustTextSize(1) }
        binding.ibtnOrderTextSizeDown.setOnClickListener { adjustTextSize(-1) }
        binding.tvwOrderLock.setOnClickListener { viewModel.changeOrderLock() }
        binding.tvwOrderTouchLock.setOnClickListener { viewModel.changeOrderTouchLock() }

        // Acts as a toggle. With a non-blank filter, a tap clears it; otherwise it opens the
        // search dialog.
        binding.tvwOrderSearch.setOnClickListener {
            if (viewModel.searchOrderText.value.second.isNotBlank()) {
                viewModel.clearOrderFilterText()
            } else {
                showOrderSearchDialog()
            }
        }

        binding.tvwOrderSorting.setOnClickListener {
            showSelOrderSortingDialog()
        }
    }

    /**
     * Calls localAppOption on each resume, after super.
     */
    override fun onResume() {
        super.onResume()
        viewModel.localAppOption()
    }

    /**
     * Takes a nullable fragment and does nothing unless the list uses a LinearLayoutManager.
     * Because it scrolls only when position 0 is already the first visible item, a user who has
     * scrolled down keeps their place when the list updates.
     */
    private fun scrollToTopIfFirstVisible(fragment: MainOrderListTabFragment?) {
        val layoutManager = fragment?.binding?.fragmentRecyclerView?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                // 스크롤 위치가 맨 위일 때만 수행
                fragment.binding.fragmentRecyclerView.scrollToPosition(0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int) = MainOrderListTabFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }
}
