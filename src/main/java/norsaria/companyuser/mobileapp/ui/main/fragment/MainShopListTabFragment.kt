/*
 * Requests the shop list whenever the tab resumes or reload is pressed. It waits for Main to pass
 * on the WEB_RECV_JSON event for SHOP_LIST and then shows appDoc.mShopList. A row tap opens a
 * dialog with a grid of eight menu entries. The index of the picked entry selects, in
 * handleShopMenuItem, which shop screen starts and with which intent extras. The request and the
 * answer are separate steps, so this tab's rows and count are filled only by
 * onRecvControllerEvent, never by requestShopList itself.
 */
package norsaria.companyuser.mobileapp.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.databinding.DataBindingUtil
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.databinding.FragmentMainShopListBinding
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.`object`.ObjKeyObjectPair
import norsaria.companyuser.mobileapp.`object`.ObjShopList
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.companyuser.mobileapp.server.ModelAuthority
import norsaria.companyuser.mobileapp.ui.CashPointListActivity
import norsaria.companyuser.mobileapp.ui.MessageShopDetailActivity
import norsaria.companyuser.mobileapp.ui.ShopCashPointChargeActivity
import norsaria.companyuser.mobileapp.ui.ShopDenyDriverAllShopToDriver
import norsaria.companyuser.mobileapp.ui.ShopManagementFeeSetupActivity
import norsaria.companyuser.mobileapp.ui.ShopOrderRequestSetupActivity
import norsaria.companyuser.mobileapp.ui.ShopRunningOptionSetupActivity
import norsaria.companyuser.mobileapp.ui.adapter.DlgGridViewMenuAdapter
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
import norsaria.companyuser.mobileapp.ui.base.BaseFragment
import norsaria.companyuser.mobileapp.ui.main.adapter.MainShopListAdapter
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity
import norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetail

/**
 * Main's shop tab: the shops of the login company and the companies under it (SHOP_LIST), read from
 * appDoc.mShopList when the answer (WEB_RECV_JSON) comes through Main. A row tap opens the shop's grid menu,
 * whose entries start the shop screens with the extras each reads.
 */
class MainShopListTabFragment : BaseFragment() {
    /**
     * Set in onCreateView. Events that arrive before that are ignored by the isInitialized check.
     */
    private lateinit var binding: FragmentMainShopListBinding
    /**
     * A single adapter for the fragment's whole life. A new view reattaches the same adapter.
     */
    private val shopAdapter = MainShopListAdapter { showShopMenu(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_shop_list, container, false)
        binding.fragmentRecyclerView.adapter = shopAdapter
        binding.btnShopReload.setOnClickListener { requestShopList() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The list is requested again on each resume, so returning from a shop screen shows fresh
        // data.
        requestShopList()
    }

    private fun requestShopList() {
        // Without appCore no request is sent, and the list stays as it was.
        val appCore = appCore ?: return
        // Asks for the login company's shops including its sub-companies (is_include_sub=1), with
        // an empty search key.
        val param = arrayOf(
            "sel_company_id=" + appCore.appDoc.loginCompanyId,
            "search_key=",
            "is_include_sub=1",
        )
        appCore.onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_LIST, null, param, null, false, null)
    }

    override fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY, _obj: Any?) {
        // Every notification passes through here. Only a SHOP_LIST answer is used, and all others
        // return at once.
        if (_what != IAppNotify.APP_NOTIFY.WEB_RECV_JSON) return
        if ((_obj as? ProtocolHttpRest)?.procName != ProtocolHttpRest.HTTP.SHOP_LIST) return
        if (!::binding.isInitialized) return
        // A missing document or an empty list field leaves the rows as they are.
        val list = appCore?.appDoc?.mShopList?.list ?: return
        // A fresh ArrayList is passed because ListAdapter ignores submitList with the same list
        // instance, so an updated mShopList would not be shown otherwise.
        shopAdapter.submitList(ArrayList(list))
        binding.tvwShopCount.text = getString(R.string.text_shop_count, list.size)
    }

    /** The per-shop menu: a grid of the shop_menu_N entries (id N), in a box like the driver tab's. */
    private fun showShopMenu(item: ObjShopList.Item) {
        // Each entry's key is its index in MENU_TEXTS, from 0 to 7, and matches the cases in
        // handleShopMenuItem.
        val menuList = MENU_TEXTS.indices.map { ObjKeyObjectPair(it, getString(MENU_TEXTS[it]), null) }
        val content = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_small_gridview, null)
        // Declared before the dialog exists so that the grid listener can close it. The listener
        // only runs after show, by which time dlg is set.
        var dlg: CustomDialog? = null
        content.findViewById<GridView>(R.id.gvw_item).apply {
            adapter = DlgGridViewMenuAdapter(requireActivity(), menuList)
            // The row id from DlgGridViewMenuAdapter is used as the menu key, so that adapter's
            // ids have to equal the entries' positions.
            setOnItemClickListener { _, _, _, id ->
                dlg?.dismiss()
                handleShopMenuItem(id.toInt(), item)
            }
        }
        // With setCancelable(false), back and outside taps do not close the box. Only the cancel
        // button or picking an entry does.
        dlg = CustomDialog(requireActivity(), getString(R.string.menu_title_shop_menu) + " (${item.shop_name})", "",
            getString(R.string.cancel), "", "", null, content, false).apply { setCancelable(false) }
        dlg.show()
    }

    private fun handleShopMenuItem(menuKey: Int, shop: ObjShopList.Item) {
        // The host has to be a BaseActivity for showMessageBox and startActivityWithFadeInOut. Any
        // other host throws here.
        val activity = requireActivity() as BaseActivity
        val intent = when (menuKey) {
            0 -> Intent(activity, ShopDetail::class.java).apply {
                putExtra(getString(R.string.key_shop_id), shop.shop_id)
            }
            // As the order menu's shop message entry: the chat when messages from shops are allowed.
            1 -> Intent(activity, if (appCore?.appAuth?.isHaveAuthority(ModelAuthority.ORDER_MESSAGE_FROM_SHOP) == true)
                ChatActivity::class.java else MessageShopDetailActivity::class.java).apply {
                putExtra(getString(R.string.key_target_id), shop.shop_id)
                putExtra(getString(R.string.key_type_cd), 1)
                putExtra("targetName", shop.shop_name)
                putExtra(getString(R.string.key_shop_id), shop.shop_id)
                putExtra(getString(R.string.key_company_id), shop.company_id)
            }
            2 -> Intent(activity, ShopCashPointChargeActivity::class.java).apply {
                putExtra(getString(R.string.key_shop_id), shop.shop_id)
            }
            3 -> Intent(activity, CashPointListActivity::class.java).apply {
                // The shop is passed as a user of type 1, and user_info carries the shop and
                // company names for the heading.
                putExtra(getString(R.string.key_user_id), shop.shop_id)
                putExtra(getString(R.string.key_user_type), 1)
                putExtra(getString(R.string.key_company_id), shop.company_id)
                putExtra(getString(R.string.key_user_info), String.format("가맹점명:%s / 소속대리점:%s", shop.shop_name, shop.company_name))
            }
            4 -> Intent(activity, ShopManagementFeeSetupActivity::class.java).apply {
                putExtra(getString(R.string.key_shop_id), shop.shop_id)
                putExtra(getString(R.string.key_shop_name), shop.shop_name)
            }
            5 -> Intent(activity, ShopOrderRequestSetupActivity::class.java).apply {
                putExtra(getString(R.string.key_shop_id), shop.shop_id)
                putExtra(getString(R.string.key_shop_name), shop.shop_name)
                putExtra(getString(R.string.key_shop_contact_num), shop.tel_num)
            }
            6 -> Intent(activity, ShopRunningOptionSetupActivity::class.java).apply {
                putExtra(getString(R.string.key_shop_id), shop.shop_id)
                putExtra(getString(R.string.key_shop_name), shop.shop_name)
            }
            // Type 1 there is a driver denied by all shops; any other positive type is this shop denying drivers.
            7 -> Intent(activity, ShopDenyDriverAllShopToDriver::class.java).apply {
                putExtra(getString(R.string.key_user_id), shop.shop_id)
                putExtra(getString(R.string.key_company_id), shop.company_id)
                // Type 2 is this shop's own deny list of drivers.
                putExtra(getString(R.string.key_user_type), 2)
                putExtra(getString(R.string.key_user_name), shop.shop_name)
            }
            else -> {
                // An unknown key shows a failure message and returns, so no screen starts.
                activity.showMessageBox(getString(R.string.failed_sel_item))
                return
            }
        }
        activity.startActivityWithFadeInOut(intent)
    }

    companion object {
        /**
         * The order of this array sets the menu keys. Reordering it changes which screen each
         * entry opens.
         */
        private val MENU_TEXTS = intArrayOf(R.string.shop_menu_0, R.string.shop_menu_1, R.string.shop_menu_2, R.string.shop_menu_3,
            R.string.shop_menu_4, R.string.shop_menu_5, R.string.shop_menu_6, R.string.shop_menu_7)


        /**
         * Stores the tab position under "position". This class does not read it back.
         */
        @JvmStatic
        fun newInstance(position: Int) = MainShopListTabFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }
}
