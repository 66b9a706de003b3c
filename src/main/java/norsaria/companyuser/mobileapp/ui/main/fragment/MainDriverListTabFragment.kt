/*
 * Shows the driver list from the activity-shared MainViewModel, sorted by descending driver id,
 * and turns row actions and menu choices into screen launches or view-model calls. The adapter
 * callbacks mostly do not act themselves; they send AppEvents, and handleEvent, run by the
 * collector of driverFragmentEventFlow, opens the map screen, the grid menu or the order dialog. A
 * grid menu position is turned into an action by the fixed table in handleDriverMenuItem. The
 * public no-argument handlers are not called within this class; initView hands the fragment to the
 * binding. appCore's appDoc carries the SMS list and the driver state choices between screens.
 */
package norsaria.companyuser.mobileapp.ui.main.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.flow.collectLatest

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager
import norsaria.companyuser.mobileapp.databinding.FragmentMainDriverListBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.`object`.ObjKeyObjectPair
import norsaria.companyuser.mobileapp.`object`.ObjSMSList
import norsaria.companyuser.mobileapp.server.ModelAuthority
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.CashPointListActivity
import norsaria.companyuser.mobileapp.ui.DriverCashPointChargeActivity
import norsaria.companyuser.mobileapp.ui.DriverPenaltyListActivity
import norsaria.companyuser.mobileapp.ui.MessageDriverDetailActivity
import norsaria.companyuser.mobileapp.ui.MessageListActivity
import norsaria.companyuser.mobileapp.ui.ShopDenyDriverAllShopToDriver
import norsaria.companyuser.mobileapp.ui.SmsSendActivity
import norsaria.companyuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.companyuser.mobileapp.ui.cash.CashMisuDepositListActivity
import norsaria.companyuser.mobileapp.ui.cash.CashMisuListActivity
import norsaria.companyuser.mobileapp.ui.dialog.DriverBaechaListDialog
import norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShop
import norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetail
import norsaria.companyuser.mobileapp.ui.main.MainViewModel
import norsaria.companyuser.mobileapp.ui.main.adapter.DlgKeyPairAdapter
import norsaria.companyuser.mobileapp.ui.main.adapter.DriverListAdapter
import norsaria.companyuser.mobileapp.ui.main.adapter.GridMenuAdapter
import norsaria.companyuser.mobileapp.ui.message.MessageUserListActivity
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity

/**
 * Main tab that lists the drivers and offers the per-driver menu actions.
 */
class MainDriverListTabFragment : BaseBindingFragment<FragmentMainDriverListBinding>(R.layout.fragment_main_driver_list) {

    /**
     * activityViewModels scopes the view model to the host activity, so this tab and any other
     * fragment using it on that activity share one instance and its driver list, filter and
     * selection.
     */
    private val viewModel : MainViewModel by activityViewModels()

    /**
     * Built lazily, on first use in initView; the four callbacks open the driver on the map, fetch
     * the driver's order list, open the per-driver menu and set a wait value.
     */
    private val driverListAdapter: DriverListAdapter by lazy {
        DriverListAdapter(
            {
                // The selected id is stored before the event is sent, so the view model already
                // holds it when the map screen opens.
                viewModel.setSelectedDriverId(it.driverId)
                // The driver id travels as text in the event, and handleEvent turns event.message
                // back into the driver id extra.
                sendEvent(AppEvent.Event(1006, it.driverId.toString()))
            },
            {
                // The event is sent only when the count is above zero; with zero orders nothing is
                // shown and the user gets no message.
                viewModel.requestBaechaRateList(it) { count, list ->
                    if (count > 0) {
                        // The driver is attached as the event data because handleEvent casts it
                        // back to DriverItem for the dialog title and contents.
                        sendEvent(AppEvent.EventList(8010, list, it))
                    }
                }
            },
            {
                sendEvent(AppEvent.GridMenuAdapter(it.list, it.item))
            },
            {
                // Driver id, type and value are passed through unchanged; no confirmation is
                // asked.
                viewModel.setWaitDriver(it.driverId, it.type, it.value)
            }
        )
    }

    /**
     * Each button is shown only when the user holds the matching authority. If appCore or appAuth
     * is null, the buttons keep the visibility set in the layout.
     */
    private fun updateButtonVisibility() {
        appCore?.appAuth?.let {
            binding.btnDriverRegister.visibility = if (it.isHaveAuthority(ModelAuthority.DRIVER_OBJ_ADD)) View.VISIBLE else View.GONE
            binding.btnDriverView.visibility = if (it.isHaveAuthority(ModelAuthority.ORDER_DRIVER_CONTROL)) View.VISIBLE else View.GONE
            binding.btnDriverMessage.visibility = if (it.isHaveAuthority(ModelAuthority.ORDER_MESSAGE_TO_DRIVER)) View.VISIBLE else View.GONE
            binding.btnDriverReload.visibility = if (it.isHaveAuthority(ModelAuthority.DRIVER_OBJ_LIST)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Dispatches by event class and number; any other class or number is ignored.
     */
    private fun handleEvent(event: AppEvent) {
        if (event is AppEvent.Event) {
            if (event.num == 1006) {
                // The map class depends on mMapType, using 0 when appDoc is missing. toInt works
                // because the row-click callback sends the numeric driver id as text; a
                // non-numeric message would throw NumberFormatException.
                startActivityWithFadeInOut(Intent(requireActivity(), TsUtil.getMapClass(appCore?.appDoc?.mMapType ?: 0)).apply {
                    putExtra(getString(R.string.key_driver_id), event.message.toInt())
                })
            }
        } else if (event is AppEvent.GridMenuAdapter) {
            showGridMenu(event.list, event.item)
        } else if (event is AppEvent.EventList) {
            if (event.num == 8010) {
                // A titled message box whose button callbacks do nothing; it is handed to
                // DriverBaechaListDialog, which shows the orders inside it.
                val mCustomDlg = createMessageBox(
                    title = getString(R.string.search),
                    onButtonOnlyClicked = object : CustomDialogListener {
                        override fun onOkClickListener() {}
                        override fun onCancelClickListener() {}
                        override fun onCenterClickListener() {}
                    }
                )
                // Both casts depend on the 8010 event having been built with a DriverItem as data
                // and a list of Order; any other content throws ClassCastException here.
                DriverBaechaListDialog(requireActivity(), appCore, event.data as DriverItem, mCustomDlg, event.list as List<Order>).apply {
                    // Not cancelable, so back or an outside tap does not close the order dialog.
                    this.setCancelable(false)
                    this.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    this.show()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            this.vm = viewModel
            this.fragment = this@MainDriverListTabFragment
            this.fragmentRecyclerView.layoutManager = CustomLinearLayoutManager(requireActivity())
            // The RecyclerView is told that item changes never change its own size, which spares
            // it a relayout on each list update.
            this.fragmentRecyclerView.setHasFixedSize(true)
            this.fragmentRecyclerView.adapter = driverListAdapter
        }
        // Runs after the binding is set up, because it writes to the binding's buttons.
        updateButtonVisibility()
        // collectLatest cancels handling of an event if a newer one arrives while it is suspended;
        // handleEvent never suspends, so each event is handled in full.
        launchWith(this, viewModel.mainContext()) {
            viewModel.driverFragmentEventFlow.collectLatest { event ->
                handleEvent(event)
            }
        }
        launchWith(this, viewModel.mainContext()) {
            // Collected on the main context so the adapter is updated on the main thread. The newest id
            // comes first: ids 3, 10, 7 are shown as 10, 7, 3.
            viewModel.driverList.collectLatest { list ->
                driverListAdapter.submitList(list.sortedByDescending { it.driverId })
            }
        }
    }
    /**
     * Opens a two-column grid of menu entries for one driver; an empty list returns without a
     * dialog.
     */
    private fun showGridMenu(itemList : List<ObjKeyObjectPair>, item : DriverItem) {
        if (itemList.size <= 0) {
            return
        }
        // Declared before the adapter so its click lambda can dismiss the dialog, which is only
        // created later; it is null until createMessageBox returns.
        var dlg : Dialog? = null
        with(LayoutInflater.from(requireActivity())) {
            this.inflate(R.layout.layout_recycler_native_view, null)
        }.apply{
            this.findViewById<RecyclerView>(R.id.recycler_view).apply {
                // Two columns, so for example 13 entries fill 7 rows, the last with one entry.
                this.layoutManager = GridLayoutManager(requireActivity(), 2)
                this.adapter = GridMenuAdapter { position ->
                    if (position != -1) {
                        // The position itself is the menu key, so the order of itemList must match
                        // the when table in handleDriverMenuItem.
                        handleDriverMenuItem(position, item)
                        dlg?.dismiss()
                    } else {
                        showDialog(message = getString(R.string.failed_sel_item))
                    }
                }.apply {
                    this.submitList(itemList)
                }
            }
            dlg = createMessageBox(title = getString(R.string.menu_title_main_menu)+" (${item.driverName})", view = this)
            dlg?.show()
        }
    }

    // Runs the action of the grid menu entry at the selected position.
    private fun handleDriverMenuItem(menuKey: Int, driver: DriverItem) {
        // Keys 0 to 12 each open a screen or a confirmation; any other key does nothing. Extra
        // names come from string resources, so receivers must read the same resources.
        when (menuKey) {
            0 -> {
                startActivityWithFadeInOut(Intent(requireActivity(), DriverDetail::class.java).apply {
                    putExtra(getString(R.string.key_driver_id), driver.driverId)
                    putExtra(getString(R.string.key_company_id), driver.companyId)
                    putExtra(getString(R.string.key_company_name), driver.companyName)
                    putExtra(getString(R.string.key_company_config_flag), driver.companyConfigFlag)
                })
            }
            1 -> {
                startActivityWithFadeInOut(Intent(requireActivity(), MessageDriverDetailActivity::class.java).apply {
                    putExtra(getString(R.string.key_user_id), driver.driverId)
                    putExtra(getString(R.string.key_company_id), driver.companyId)
                })
            }
            2 -> {
                startActivityWithFadeInOut(Intent(requireActivity(), MessageListActivity::class.java).apply {
                    // Message type 0 and the driver id as target select the driver's message list.
                    putExtra(getString(R.string.key_msg_type), 0)
                    putExtra(getString(R.string.key_target_id), driver.driverId)
                })
            }
            3 -> {
                startActivityWithFadeInOut(Intent(requireActivity(), DriverCashPointChargeActivity::class.java).apply {
                    putExtra(getString(R.string.key_driver_id), driver.driverId)
                })
            }
            4 -> {
                startActivityWithFadeInOut(Intent(requireActivity(), DriverCashPointToShop::class.java).apply {
                    putExtra(getString(R.string.key_driver_id), driver.driverId)
                })
            }

            5 -> {
                startActivityWithFadeInOut(Intent(requireActivity(), CashPointListActivity::class.java).apply {
                    putExtra(getString(R.string.key_user_id), driver.driverId)
                    // User type is an Int here and for key 9, but the string "DRV" for keys 6 and
                    // 10 under the same extra name, so each receiver must read the type it is
                    // sent.
                    putExtra(getString(R.string.key_user_type), 0)
                    putExtra(getString(R.string.key_company_id), driver.companyId)
                    // Driver name, number and company are packed into one text line for display.
                    putExtra(getString(R.string.key_user_info), String.format("라이더명:%s / 라이더번호:%s / 소속대리점:%s", driver.driverName, driver.driverNum, driver.companyName))
                })
            }

            6 -> {
                startActivityWithFadeInOut(Intent(requireActivity(), CashMisuListActivity::class.java).apply {
                    putExtra(getString(R.string.key_target_id), driver.driverId)
                    putExtra(getString(R.string.key_user_type), "DRV")
                })
            }
            7 -> {
                startActivityWithFadeInOut(Intent(requireActivity(), DriverPenaltyListActivity::class.java).apply {
                    putExtra(getString(R.string.key_driver_id), driver.driverId)
                })
            }
            8 -> {
                // Shuts the driver down only after OK; cancel only closes the dialog.
                showDialog(
                    getString(R.string.alert),
                    String.format(getString(R.string.text_driver_shutdown), driver.driverName),
                    getString(R.string.cancel),
                    okText = getString(R.string.ok),
                    listener = object : CustomDialogListener {
                        override fun onOkClickListener() {
                            viewModel.receiveDriverShutDown(driver.driverId)
                        }
                        override fun onCancelClickListener() {}
                        override fun onCenterClickListener() {}
                    }
                )
            }
            9 -> {
                startActivityWithFadeInOut(Intent(requireActivity(), ShopDenyDriverAllShopToDriver::class.java).apply {
                    putExtra(getString(R.string.key_user_id), driver.driverId)
                    putExtra(getString(R.string.key_company_id), driver.companyId)
                    putExtra(getString(R.string.key_user_type), 1)
                    putExtra(getString(R.string.key_user_name), driver.driverName)
                })
            }
            10 -> {
                startActivityWithFadeInOut(Intent(requireActivity(), CashMisuDepositListActivity::class.java).apply {
                    putExtra(getString(R.string.key_target_id), driver.driverId)
                    putExtra(getString(R.string.key_user_type), "DRV")
                    // Title text built from the company, a fixed label and the driver name through
                    // the text_user_info format.
                    putExtra(getString(R.string.key_title), String.format(getString(R.string.text_user_info), driver.companyName, "선택라이더", driver.driverName)
                    )
                })
            }

            11 -> {
                // Like key 8, the driver is worked out only after OK.
                showDialog(
                    getString(R.string.alert),
                    String.format(getString(R.string.text_driver_work_out), driver.driverName),
                    getString(R.string.cancel),
                    okText = getString(R.string.ok),
                    listener = object : CustomDialogListener {
                        override fun onOkClickListener() {
                            viewModel.receiveDriverWorkOut(driver.driverId)
                        }
                        override fun onCancelClickListener() {}
                        override fun onCenterClickListener() {}
                    }
                )
            }

            12 -> {
                startActivityWithFadeInOut(Intent(requireActivity(), ChatActivity::class.java).apply {
                    putExtra(getString(R.string.key_target_id), driver.driverId)
                    putExtra(getString(R.string.key_type_cd), 0)
                    // This extra name is a literal, unlike the resource keys used elsewhere, so
                    // the chat screen must read "targetName".
                    putExtra("targetName", driver.driverName)
                })
            }
        }
    }

    fun driverMessage() {
        // With no drivers in the current list a toast is shown and no screen opens.
        if (viewModel.driverList.value.isEmpty()) {
            showToast(getString(R.string.failed_driver_size_0))
            return
        }
        startActivityWithFadeInOut(Intent(requireActivity(), MessageUserListActivity::class.java).apply {
            putExtra(getString(R.string.key_user_type), "DRV")
        })
    }

    fun driverRegister() {
        // No extras are passed, unlike menu key 0, which opens the same screen for an existing
        // driver.
        startActivityWithFadeInOut(Intent(requireActivity(), DriverDetail::class.java))
    }

    fun driverReload() {
        // The adapter changes only when driverList emits; the collector in initView then sorts and
        // submits the new list.
        viewModel.requestDriverList()
    }

    fun driverView() {
        // With appCore null nothing is launched; the control screen class depends on
        // isOldMapControl.
        appCore?.apply {
            startActivityWithFadeInOut(Intent(requireActivity(), TsUtil.getMapDriverControlClass(viewModel.isOldMapControl())))
        }
    }

    fun onClickDriverFilter() {
        // Same pattern as showGridMenu: the button lambda dismisses a dialog created after it.
        var dlg: Dialog? = null
        with(LayoutInflater.from(requireActivity())) {
            this.inflate(R.layout.layout_input_text_search, null)
        }.apply {
            val edtInputText = this.findViewById<EditText>(R.id.edt_input_address)
            this.findViewById<Button>(R.id.btn_address_search).apply {
                // Prefilled with the current filter, so reopening shows and edits the active
                // search text.
                edtInputText.setText(viewModel.getDriverFilterText())

                this.setOnClickListener {
                    // The search text is applied only on the search button; closing the dialog by
                    // other means keeps the old filter.
                    viewModel.changeDriverSearchText(edtInputText.text.toString())
                    dlg?.dismiss()
                }
            }
            dlg = createMessageBox(
                title = getString(R.string.search),
                leftText = getString(R.string.text_clear),
                view = this,
                onButtonOnlyClicked = object : CustomDialogListener {
                    override fun onOkClickListener() {
                        // Empty text clears the filter.
                        viewModel.changeDriverSearchText("")
                    }
                    override fun onCancelClickListener() {}
                    override fun onCenterClickListener() {}
                }
            )
            dlg?.show()
        }
    }

    fun onClickSMSSend() {
        // Every driver in the current list becomes an unchecked SMS entry with name and phone
        // number.
        val smsList = ObjSMSList()
        viewModel.driverList.value.forEach { item ->
            smsList.list.add(ObjSMSList.Item().apply {
                this.user_name = item.driverName
                this.user_tel = item.driverTel
                this.is_check = false
            })
        }

        // The list is handed over through appDoc, not the intent, and replaces any earlier one;
        // with appCore or appDoc null it is dropped but the screen still opens.
        appCore?.appDoc?.mSMSList = smsList
        startActivityWithFadeInOut(Intent(requireActivity(), SmsSendActivity::class.java))
    }

    fun showDriverStateType() {
        with(LayoutInflater.from(requireActivity())) {
            // Pairs the state choice list, empty when appDoc has none, with the inflated view so
            // both are read in the apply block.
            Pair(appCore?.appDoc?.mDlgSelListDriverStateSearchType?.list ?: emptyList(), this.inflate(R.layout.layout_recycler_native_view, null))
        }.apply {
            val recyclerView = this.second.findViewById<RecyclerView>(R.id.recycler_view)
            var dlg: Dialog? = null
            val driverStateTypeAdapter = DlgKeyPairAdapter {
                // Only the key of the chosen pair goes to the view model; the dialog closes right
                // after.
                viewModel.driverStateTypeSet(it.key)
                dlg?.dismiss()
            }
            recyclerView.adapter = driverStateTypeAdapter

            driverStateTypeAdapter.submitList(this.first)

            // Its button callbacks do nothing; a choice is made only by tapping an entry.
            dlg = createMessageBox(
                title = getString(R.string.choose),
                view = this.second,
                onButtonOnlyClicked = object: CustomDialogListener {
                    override fun onOkClickListener() {}
                    override fun onCancelClickListener() {}
                    override fun onCenterClickListener() {}
                }
            )
            dlg?.show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            MainDriverListTabFragment().apply {
                arguments = Bundle().apply {
                    // The position argument is stored under "position" but is not read in this
                    // class.
                    putInt("position", position)
                }
            }
    }
}
