/*
 * Lets the user mark a chosen company's delivery locates as excepted or not, clear all marks, and
 * save an except memo. Locates in the shared app document are split by bit 0x01 of locateFlag into
 * two lists, and the arrow buttons send a flag-set request that flips that bit for the selected
 * locate. Every request goes through getAppCore().onRequestJsonData, and replies are handled when
 * a WEB_RECV_JSON event arrives carrying a ProtocolHttpRest, dispatched by procName. The company
 * starts as the logged-in company and can be switched through a searchable select dialog.
 */
package norsaria.companyuser.mobileapp.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.google.android.material.floatingactionbutton.FloatingActionButton

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDeliveryLocateExceptSetupBinding
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.`object`.ObjDeliveryLocate
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.adapter.LocateItemAdapter
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewCompanySelectAdapter
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/**
 * companyId is the key for every request below, so it must be set before the first request in
 * setupViews.
 */
class CompanyDeliveryLocateExceptActivity : BaseActivity() {

    /**
     * The first access calls setContentView, which happens in onCreate only after the app-life and
     * login-company checks pass.
     */
    private val binding: ActivityCompanyDeliveryLocateExceptSetupBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_company_delivery_locate_except_setup)
    }
    /**
     * A click stores the item as the selection and clears the highlight in the except list, so at
     * most one locate is highlighted across both lists.
     */
    private val locateAdapter: LocateItemAdapter by lazy {
        LocateItemAdapter { item, position ->
            selectedLocate = item
            locateExceptAdapter.setSelectedPos(-1)
            locateAdapter.setSelectedPos(position)
        }
    }
    /**
     * Mirror of locateAdapter: a click here deselects the other list so the arrow buttons act on a
     * single item.
     */
    private val locateExceptAdapter: LocateItemAdapter by lazy {
        LocateItemAdapter { item, position ->
            selectedLocate = item
            locateAdapter.setSelectedPos(-1)
            locateExceptAdapter.setSelectedPos(position)
        }
    }

    /**
     * Null after a company switch, and then both arrow buttons do nothing until a locate is
     * tapped.
     */
    private var selectedLocate: ObjDeliveryLocate? = null
    private var companyId = 0
    private var companyName = ""
    /**
     * Sent as except_flag with the memo save request.
     */
    private var exceptFlag = 0
    /**
     * Company select dialog; it is reset to null whenever it closes, so a later open builds a new
     * one.
     */
    private var dialog: CustomDialog? = null
    /**
     * Guards the clear-and-refill of companyAdapter done on each filter pass.
     */
    private val lock = Any()
    /**
     * Created on the first dialog open and reused afterwards; filterCompanyList needs it to exist.
     */
    private var companyAdapter: RecycleViewCompanySelectAdapter? = null

    private fun onSearchClearClick(edtInputText: EditText, view: View) {
        edtInputText.setText("")
    }

    /**
     * Rebuilds the company adapter from mRegCompanyList, keeping a company when the filter is
     * empty, when companyNum contains the filter, or when TsUtil.isTextSearch accepts the name.
     * For example, filter "12" keeps companyNum "A123". Returns false, closes the dialog and shows
     * a toast when the list object is null or has no entries.
     */
    private fun filterCompanyList(filter: String): Boolean {
        if(null == getAppCore().getAppDoc().mRegCompanyList){
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
                dialog = null
            }
            getAppCore().showToast(getString(R.string.failed_company_size_0))
            return false
        }

        var companyList = getAppCore().getAppDoc().mRegCompanyList?.list

        if (companyList != null) {
            synchronized(lock) {
                companyAdapter!!.clearItem()
                for (comItem in companyList) {
                    if (comItem == null) continue
                    // An empty filter keeps every non-null company.
                    if (filter == "") {
                        companyAdapter?.addItem(comItem)
                        continue
                    }
                    if (comItem.companyNum?.contains(filter) == true) {
                        companyAdapter?.addItem(comItem)
                        continue
                    }
                    if (TsUtil.isTextSearch(comItem.companyName, filter)) {
                        companyAdapter?.addItem(comItem)
                    }
                }
            }
        }
        companyAdapter!!.notifyDataSetChanged()
        // The check is on the source list, not on the matches, so a filter that matches nothing
        // still returns true and just shows the empty view.
        if (companyList == null || companyList.size == 0) {
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
                dialog = null
            }
            getAppCore().showToast(getString(R.string.failed_company_size_0))
            return false
        }
        return true
    }

    /**
     * Splits the document's locate list by bit 0x01. For example, locateFlag 3 gives 3 and 1 = 1,
     * so it goes to the except list, while 2 gives 0 and stays in the left list.
     */
    private fun refreshLocateLists() {
        val arvList: ArrayList<ObjDeliveryLocate> = ArrayList()
        val exceptList: ArrayList<ObjDeliveryLocate> = ArrayList()

        getAppCore().getAppDoc().mCompanyDeliveryLocateList?.let { li ->
            li.list?.let {
                for (item in it) {
                    // bit 0x01 of the locate flag marks an excepted locate
                    if ((item.locateFlag and 0x01) > 0) {
                        exceptList.add(item)
                    } else {
                        arvList.add(item)
                    }
                }
            }
        }
        locateAdapter.submitList(arvList)
        locateExceptAdapter.submitList(exceptList)
        // Each list refresh is followed by a memo load, so the memo field tracks the current
        // company.
        requestExceptLoad()
    }


    /**
     * Does nothing when mRegCompanyList is null. It builds a search header and a company list,
     * fills the adapter with the current search text, and only then creates the dialog.
     */
    private fun showCompanySelectDialog() {
        getAppCore().getAppDoc().mRegCompanyList?.let {
            val title = getString(R.string.title_activity_user_company_check)
            var subTitle = ""

            val infoView: View = LayoutInflater.from(getAppCore().getAppCurrentActivity())
                .inflate(R.layout.layout_text_search, null)
            val edtSearch: EditText = infoView.findViewById(R.id.edt_input_text)
            val btnDeleteText: FloatingActionButton = infoView.findViewById(R.id.btn_text_clear)

            btnDeleteText.setOnClickListener { view -> onSearchClearClick(edtSearch, view)}
            // Each text change refilters the adapter while the dialog is open.
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    filterCompanyList(s.toString())
                }
                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {  }
                override fun afterTextChanged(p0: Editable?) {  }
            })

            val useView: View = LayoutInflater.from(getAppCore().getAppCurrentActivity())
                .inflate(R.layout.layout_company_select_listview, null)
            val recyclerCompanyList: CustomRecyclerView = useView.findViewById(R.id.recycler_view)

            recyclerCompanyList.setHasFixedSize(true)
            recyclerCompanyList.setEmptyView(useView.findViewById(R.id.lay_empty_recycler_view))
            recyclerCompanyList.layoutManager = CustomLinearLayoutManager(this)

            if(null == companyAdapter) {
                companyAdapter = RecycleViewCompanySelectAdapter(this, null)
            }

            // With a fresh search field this fills the whole list; a false result stops before any
            // dialog is created.
            if( !filterCompanyList(edtSearch.text.toString()) ) return
            recyclerCompanyList.adapter = companyAdapter
            companyAdapter?.setOnEntryClickListener { view, index, position ->
                onCompanyEntryClick(view, index, position)
            }

            // The close button only drops the reference, since the dialog itself handles closing.
            dialog = getAppCore().getAppCurrentActivity().createMessageBox(title, subTitle, getString(R.string.close), object : CustomDialogListener {
                override fun onCenterClickListener() {}
                override fun onCancelClickListener() {}
                override fun onOkClickListener() {
                    dialog = null
                }
            }, infoView)

            // The company list view is added only after show, and only if the dialog is actually
            // showing.
            dialog?.show()
            dialog?.let {
                if (it.isShowing) {
                    it.addView(useView)
                    useView.setFocusable(true)
                    useView.setFocusableInTouchMode(true)
                }
            }
        }
    }

    /**
     * Closes the dialog, then switches companyId and name, clears the memo and both selections,
     * and requests the new locate list. The memo is reloaded later through refreshLocateLists.
     */
    private fun onCompanyEntryClick(view: View, index: Int, position: Int) {
        dialog?.let{
            if(it.isShowing) {
                it.dismiss()
                dialog = null
            }
        }
        companyAdapter?.let {
            val item = it.getItemAt(position)
            if (item != null) {
                companyId = item.companyId
                companyName = item.companyName ?: ""
                binding.tvwCompanyName.text = item.companyName
                binding.edtLocateMemo.setText("")
                selectedLocate = null
                locateAdapter.setSelectedPos(-1)
                locateExceptAdapter.setSelectedPos(-1)
                requestLocateList()
            }
        }
    }

    /**
     * Replies with other procNames are ignored.
     */
    private fun onRecvJsonData(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        if(null == obj) return
        val protocolHttpRest: ProtocolHttpRest = obj as ProtocolHttpRest
        when (protocolHttpRest.procName) {
            ProtocolHttpRest.HTTP.COMPANY_DELIVERY_LOCATE_LIST -> { refreshLocateLists() }
            ProtocolHttpRest.HTTP.COMPANY_DELIVERY_LOCATE_EXCEPT_OBJ_LOAD -> { loadExceptMemo() }
            // These three change server state, so they all end in showProcedureResult, which
            // re-requests the list.
            ProtocolHttpRest.HTTP.COMPANY_DELIVERY_LOCATE_EXCEPT_OBJ_SAVE,
            ProtocolHttpRest.HTTP.COMPANY_DELIVERY_LOCATE_FLAG_CLEAR,
            ProtocolHttpRest.HTTP.COMPANY_DELIVERY_LOCATE_FLAG_SET -> { showProcedureResult() }
            else -> { }
        }
    }

    private fun loadExceptMemo() {
        getAppCore().getAppDoc().mCompanyDeliveryLocateExceptMemo?.let {
            binding.edtLocateMemo.setText(it.locateExceptMemo)
        }
    }

    /**
     * ret_cd above 0 counts as success and shows a toast only when a message is present. Zero or
     * below shows the message in a box. Either way the list is requested again.
     */
    private fun showProcedureResult() {
        getAppCore().getAppDoc().mProcedureResult?.let {
            if( it.ret_cd > 0) {
                if( !TsUtil.isEmptyString(it.ret_msg) ) {
                    getAppCore().showToast(it.ret_msg)
                }
            } else {
                showMessageBox(it.ret_msg)
            }
        }
        requestLocateList()
    }
    /**
     * Parameters are passed as "key=value" strings; this one carries only the company.
     */
    private fun requestLocateList() {
        getAppCore().onRequestJsonData(
            ProtocolHttpRest.HTTP.COMPANY_DELIVERY_LOCATE_LIST,
            null, arrayOf(
                "company_id=${companyId}"
        ), null, false, null)
    }
    /**
     * Sends the locate's four level codes with the full new flag value. Callers change only bit
     * 0x01 and keep the other bits.
     */
    private fun requestFlagSet(item: ObjDeliveryLocate, arvFlag: Int) {
        getAppCore().onRequestJsonData(
            ProtocolHttpRest.HTTP.COMPANY_DELIVERY_LOCATE_FLAG_SET,
            null, arrayOf(
                "company_id=${companyId}",
                "locate_level_0_code=${item.arvLocateLevel0Code}",
                "locate_level_1_code=${item.arvLocateLevel1Code}",
                "locate_level_2_code=${item.arvLocateLevel2Code}",
                "locate_level_3_code=${item.arvLocateLevel3Code}",
                "locate_flag=${arvFlag}"
            ), null, false, null
        )
    }

    /**
     * Clears the flags for the whole company, since only company_id is sent.
     */
    private fun requestFlagClear() {
        getAppCore().onRequestJsonData(
            ProtocolHttpRest.HTTP.COMPANY_DELIVERY_LOCATE_FLAG_CLEAR,
            null, arrayOf(
                "company_id=${companyId}"
        ), null, false, null)
    }

    /**
     * The memo text is sent as typed; onSaveMemoClick blocks an empty memo before this runs.
     */
    private fun requestExceptSave() {
        getAppCore().onRequestJsonData(
            ProtocolHttpRest.HTTP.COMPANY_DELIVERY_LOCATE_EXCEPT_OBJ_SAVE,
            null, arrayOf(
                "company_id=${companyId}",
                "locate_except_memo=${binding.edtLocateMemo.text}",
                "except_flag=${exceptFlag}"
            ), null, false, null
        )
    }

    private fun requestExceptLoad() {
        getAppCore().onRequestJsonData(
            ProtocolHttpRest.HTTP.COMPANY_DELIVERY_LOCATE_EXCEPT_OBJ_LOAD,
            null, arrayOf(
                "company_id=${companyId}"
        ), null, false, null)
    }

    /**
     * Hides the action bar's own title and navigation and uses the layout's title text and back
     * button instead.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayUseLogoEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
            binding.toolbarTitle.text = getString(R.string.title_activity_company_delivery_locate_except)
            binding.toolbarBtnBack.setOnClickListener { view -> onBackClick(view) }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Wires the adapters and buttons, then requests the first locate list, which in turn triggers
     * the memo load.
     */
    private fun setupViews() {
        binding.rvLocate.adapter = locateAdapter
        binding.rvLocateExcept.adapter = locateExceptAdapter

        binding.tvwCompanyName.setOnClickListener { onCompanyNameClick(it) }
        binding.ibtnLocateRight.setOnClickListener { onLocateSetClick(it) }
        binding.ibtnLocateLeft.setOnClickListener { onLocateClearClick(it) }

        binding.btnLocateClear.setOnClickListener { onClearAllClick(it) }
        binding.btnClose.setOnClickListener { onCloseClick(it) }
        binding.btnLocateMemo.setOnClickListener { onSaveMemoClick(it) }
        requestLocateList()
    }

    private fun onCompanyNameClick(view: View) {
        showCompanySelectDialog()
    }

    /**
     * Sends only when bit 0x01 is clear. For example, flag 2 is sent as 2 or 1 = 3.
     */
    private fun onLocateSetClick(view: View) {
        selectedLocate?.let {
            if ((it.locateFlag and 0x01) <= 0) {
                requestFlagSet(it, it.locateFlag or 0x01)
            }
        }
    }

    /**
     * Sends only when bit 0x01 is set. For example, flag 3 is sent as 3 and ~1 = 2.
     */
    private fun onLocateClearClick(view: View) {
        selectedLocate?.let {
            if ((it.locateFlag and 0x01) > 0) {
                requestFlagSet(it, it.locateFlag and 0x01.inv())
            }
        }
    }

    private fun onClearAllClick(view: View) {
        requestFlagClear()
    }
    private fun onCloseClick(view: View) {
        finish()
    }
    /**
     * An empty memo is refused with a toast and no request is sent.
     */
    private fun onSaveMemoClick(view: View) {
        if(TsUtil.isEmptyString(binding.edtLocateMemo.text?.toString())) {
            getAppCore().showToast(getString(R.string.company_delivery_locate_except_setup_07))
            return
        }
        requestExceptSave()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns before binding is touched, so no layout is set on this path.
        if (!checkAppLife()){
            checkAppErrorExit()
            return
        }
        if (null == getAppCore().getAppDoc().selLoginCompany) {
            onBackPressed()
            return
        }

        binding.lifecycleOwner = this
        // Set before setupViews so the first list request uses the logged-in company.
        companyId = getAppCore().getAppDoc().selLoginCompany.companyId
        companyName = getAppCore().getAppDoc().selLoginCompany.companyName ?: ""
        binding.tvwCompanyName.text = companyName

        setupViews()
        setupToolbar()
    }

    /**
     * Events that arrive while the app is exiting or this activity is not visible go to the base
     * class, so replies received then are not applied to these lists.
     */
    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        if (getAppCore() == null || getAppCore().isAppExit || !isActivityVisible) {
            super.onRecvControllerEvent(what, obj)
            return
        }
        when (what) {
            IAppNotify.APP_NOTIFY.WEB_RECV_JSON -> { onRecvJsonData(what, obj) }
            else -> super.onRecvControllerEvent(what, obj)
        }
    }
}
