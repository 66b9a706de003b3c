/*
 * Main screen after login: a ViewPager2 of four tabs (orders, drivers, shops, menu) with a
 * TabLayout, plus exit, new-order and quick-menu buttons, all over one MainViewModel. onCreate
 * starts MyService, asks appCore for the registered companies, and collects the selected-company
 * text and toast events. appCore's answers and notifications arrive in onRecvControllerEvent. Some
 * are handled here: messages, the shop edit screen, and choosing a driver for states 3 to 5. The
 * rest go to the view model by ordinal, and every event is then passed on to each BaseFragment the
 * fragment manager holds.
 */
package norsaria.companyuser.mobileapp.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityMain2Binding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.companyuser.mobileapp.service.MyService
import norsaria.companyuser.mobileapp.ui.base.AppBaseActivity
import norsaria.companyuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.companyuser.mobileapp.ui.base.BaseFragment
import norsaria.companyuser.mobileapp.ui.base.createDialog
import norsaria.companyuser.mobileapp.ui.main.fragment.MainDriverListTabFragment
import norsaria.companyuser.mobileapp.ui.dialog.DialogQuickMenu
import norsaria.companyuser.mobileapp.ui.dialog.ShowOrderMenuDialog
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgTextAdapter
import norsaria.companyuser.mobileapp.ui.fragment.MainMenuListFragment
import norsaria.companyuser.mobileapp.ui.main.fragment.MainOrderListTabFragment
import norsaria.companyuser.mobileapp.ui.main.fragment.MainShopListTabFragment
import norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetail
import norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetail

/**
 * The app's hub after login (layout activity_main2): the order, driver, shop and menu tabs over one
 * MainViewModel. It is the current BaseActivity, so the legacy answers (WEB_RECV_JSON) reach it and it hands
 * them to its BaseFragment tabs.
 */
@AndroidEntryPoint(AppBaseActivity::class)
class Main : Hilt_Main(), BaseBindingFragment.FragmentEventHost {
    /**
     * Setting lifecycleOwner in onCreate, after super.onCreate, is the first access and sets the
     * content view.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityMain2Binding>(this, R.layout.activity_main2) }
    private val viewModel: MainViewModel by viewModels()

    /**
     * Fragments belong to this activity's fragment manager, so onRecvControllerEvent can reach
     * them. Any position above TAB_SHOP, i.e. 3, gives MainMenuListFragment.
     */
    private inner class TabAdapter : FragmentStateAdapter(this) {
        override fun getItemCount() = TAB_TITLES.size

        override fun createFragment(position: Int): Fragment = when (position) {
            TAB_ORDER -> MainOrderListTabFragment.newInstance(position)
            TAB_DRIVER -> MainDriverListTabFragment.newInstance(position)
            TAB_SHOP -> MainShopListTabFragment.newInstance(position)
            else -> MainMenuListFragment.newInstance(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Started on every onCreate, including a recreated activity.
        MyService.start(this)
        // The answer comes back as WEB_RECV_JSON with procName REG_COMPANY_LIST and is saved in
        // onRecvControllerEvent.
        appCore.onRequestJsonData(ProtocolHttpRest.HTTP.REG_COMPANY_LIST, null, null, null, false, null)
        binding.viewPager.adapter = TabAdapter()
        // With a limit of 4 and four pages, all tab fragments are created up front and kept, so
        // each keeps following the view model.
        binding.viewPager.offscreenPageLimit = TAB_TITLES.size
        // Titles are taken by position, so TAB_TITLES must keep createFragment's order.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(TAB_TITLES[position])
        }.attach()
        binding.btnExit.setOnClickListener { showExit() }
        binding.btnOrderRequest.setOnClickListener { startActivityWithFadeInOut(Intent(this, OrderDetail::class.java)) }
        // Quick menu: the chosen entries (mask kept on the device) around a circle
        appCore.appDoc.mQuickMenu = appCore.device.readQuickMenu()
        appCore.appDoc.initMenuObject()
        // The dialog reads mQuickMenuMap at each click, after initMenuObject has run.
        binding.btnQuickMenu.setOnClickListener { DialogQuickMenu(this, appCore.appDoc.mQuickMenuMap).show() }

        // MainViewModel fills this text from the selected companies in the store.
        launchInLifecycle(this, viewModel.mainContext()) {
            viewModel.selCompanyViewText.collectLatest { binding.tvwSelCompany.text = it }
        }
        launchInLifecycle(this, viewModel.mainContext()) {
            viewModel.eventFlow.collectLatest { event ->
                if (event is AppEvent.Toast) showToast(event.message)
            }
        }
    }

    /** The driver tab's events go to the flow it collects (MainViewModel.driverFragmentEventFlow). */
    override fun onFragmentEvent(fragment: Fragment, event: AppEvent): Boolean {
        // Only the driver tab's events are taken; false leaves any other fragment's event to the
        // caller.
        if (fragment !is MainDriverListTabFragment) return false
        // The event goes out through tryEmit, so it is dropped if 16 events are already waiting
        // unread.
        viewModel.driverFragmentEvent(event)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back never leaves directly; it shows the same exit prompt as btnExit.
        showExit()
    }

    /**
     * The registered companies (the login company and those under it) go to the company store too; the order menu's
     * answers are shown as the control map shows them, a loaded shop opens its edit screen, and its dispatches with no
     * driver yet offer the drivers; the service's notifications go to the view model by number.
     */
    override fun onRecvControllerEvent(eventId: IAppNotify.APP_NOTIFY, `object`: Any?) {
        val appDoc = appCore.appDoc
        when (eventId) {
            // An object that is not a ProtocolHttpRest gives a null procName and falls to the else
            // branch.
            IAppNotify.APP_NOTIFY.WEB_RECV_JSON -> when ((`object` as? ProtocolHttpRest)?.procName) {
                // The view model writes the list into the company store on the IO context.
                ProtocolHttpRest.HTTP.REG_COMPANY_LIST -> viewModel.saveRegCompanyList(appDoc.mRegCompanyList.list)
                ProtocolHttpRest.HTTP.ORDER_STATE_CHANGE -> {
                    // A blank message shows nothing; the result is cleared so a later answer
                    // cannot show it again.
                    appDoc.mOrderStateChange?.ret_msg?.takeIf { it.isNotBlank() }?.let { showMessageBox(it) }
                    appDoc.mOrderStateChange = null
                }
                // Opens ShopDetail only when a shop object was loaded, passing its shop_id.
                ProtocolHttpRest.HTTP.SHOP_OBJ_LOAD -> appDoc.mShopObject?.let { // 가맹점 수정
                    startActivity(Intent(this, ShopDetail::class.java).putExtra(getString(R.string.key_shop_id), it.shop_id))
                }
                ProtocolHttpRest.HTTP.ORDER_EXTRA_FLAG_SET -> {
                    appDoc.mProcedureExtraFlagResult?.ret_msg?.takeIf { it.isNotBlank() }?.let { showMessageBox(it) }
                    appDoc.mProcedureExtraFlagResult = null
                }
                else -> {
                    // Every other answer shows mProcedureResult as a toast and clears it.
                    appDoc.mProcedureResult?.ret_msg?.takeIf { it.isNotBlank() }?.let { showToast(it) }
                    appDoc.mProcedureResult = null
                }
            }
            // Objects that are not an Order are ignored; states 3, 4 and 5 are passed by their
            // ordinal.
            IAppNotify.APP_NOTIFY.DRIVER_BAECHA_STATE_3 -> (`object` as? Order)?.let { showDriverBaecha(it, Order.ORDER_STATE.STATE_3.ordinal) }
            IAppNotify.APP_NOTIFY.DRIVER_BAECHA_STATE_4 -> (`object` as? Order)?.let { showDriverBaecha(it, Order.ORDER_STATE.STATE_4.ordinal) }
            IAppNotify.APP_NOTIFY.DRIVER_BAECHA_STATE_5 -> (`object` as? Order)?.let { showDriverBaecha(it, Order.ORDER_STATE.STATE_5.ordinal) }
            else -> viewModel.receiveEvent(eventId.ordinal)
        }
        // Runs after the branches above, so the fragments see mOrderStateChange,
        // mProcedureExtraFlagResult and mProcedureResult already cleared.
        supportFragmentManager.fragments.filterIsInstance<BaseFragment>().forEach { it.onRecvControllerEvent(eventId, `object`) }
    }

    /** The company's drivers to pick from; the picked one gets the order in [newState]. */
    private fun showDriverBaecha(order: Order, newState: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        // createDialog may return null, and then no dialog is shown.
        val box = createDialog(getString(R.string.title_driver_select), "", null, null, getString(R.string.close), null, view)
        // Uses the driver tab's current list, with its search and state filters applied, as of
        // opening; a driver A numbered 12 shows as "A (12)".
        view.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = DlgTextAdapter(viewModel.driverList.value, { "${it.driverName} (${it.driverNum})" }, { _, driver, _ ->
            box?.dismiss()
            // Asks to move the order from its current state to newState with the picked driver;
            // the answer arrives as ORDER_STATE_CHANGE.
            ShowOrderMenuDialog().requestOrderStateChange(order.orderId, order.stateCd, newState, driver.driverId, "")
        })
        box?.show()
    }

    companion object {
        /**
         * Page positions: createFragment and TAB_TITLES follow this order, and TAB_MENU is reached
         * through createFragment's else branch.
         */
        const val TAB_ORDER = 0
        const val TAB_DRIVER = 1
        const val TAB_SHOP = 2
        const val TAB_MENU = 3
        private val TAB_TITLES = intArrayOf(R.string.tab_main_order, R.string.tab_main_driver, R.string.tab_main_shop, R.string.tab_main_menu)
    }
}
