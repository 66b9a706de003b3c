package norsaria.companyuser.mobileapp.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.FragmentMainShopListBinding
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.companyuser.mobileapp.ui.base.BaseFragment
import norsaria.companyuser.mobileapp.ui.main.adapter.MainShopListAdapter

/**
 * Main's shop tab: the shops of the login company and the companies under it (SHOP_LIST), read from
 * appDoc.mShopList when the answer (WEB_RECV_JSON) comes through Main.
 */
class MainShopListTabFragment : BaseFragment() {
    private lateinit var binding: FragmentMainShopListBinding
    private val shopAdapter = MainShopListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_shop_list, container, false)
        binding.fragmentRecyclerView.adapter = shopAdapter
        binding.btnShopReload.setOnClickListener { requestShopList() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requestShopList()
    }

    private fun requestShopList() {
        val appCore = appCore ?: return
        val param = arrayOf(
            "sel_company_id=" + appCore.appDoc.loginCompanyId,
            "search_key=",
            "is_include_sub=1",
        )
        appCore.onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_LIST, null, param, null, false, null)
    }

    override fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY, _obj: Any?) {
        if (_what != IAppNotify.APP_NOTIFY.WEB_RECV_JSON) return
        if ((_obj as? ProtocolHttpRest)?.procName != ProtocolHttpRest.HTTP.SHOP_LIST) return
        if (!::binding.isInitialized) return
        val list = appCore?.appDoc?.mShopList?.list ?: return
        shopAdapter.submitList(ArrayList(list))
        binding.tvwShopCount.text = getString(R.string.text_shop_count, list.size)
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int) = MainShopListTabFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }
}
