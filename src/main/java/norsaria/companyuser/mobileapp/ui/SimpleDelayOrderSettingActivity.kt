/*
 * Shows and edits a company's additional-cost order setup and its pickup-time call-state options,
 * then saves both through two chained REST requests. On start it takes the selected login company,
 * binds the views and runs a load chain: the call state is loaded first, and its response starts
 * the shop order setup load. Each response arrives as WEB_RECV_JSON and handleHttpResponse routes
 * it by procName. Saving runs in the reverse order: the shop setup is saved first, and its
 * response triggers the call-state save, whose response shows the result. Four pickers share one
 * dialog field, and a wait-for-response flag marks when a request is in flight.
 */
package norsaria.companyuser.mobileapp.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.floatingactionbutton.FloatingActionButton

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewCompanySelectAdapter
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/**
 * Keeps nullable references to every bound view and the current picker choices, and handles clicks
 * by view id in onClick.
 */
class SimpleDelayOrderSettingActivity : BaseActivity(), View.OnClickListener {
    /**
     * Its state is sent as is_shop_cost_setup_clear (1 or 0) with the shop setup save.
     */
    private var shopOrderSetupClearSwitch: Switch? = null

    /**
     * Its state is sent as is_group_cost_setup_clear (1 or 0) with the shop setup save.
     */
    private var groupOrderSetupClearSwitch: Switch? = null

    /**
     * Shows the value text of minPickupTime; tapping it opens the minimum pickup time picker.
     */
    private var minPickupTimeView: TextView? = null

    private var saveButton: Button? = null

    private var closeButton: Button? = null

    /**
     * Created the first time the company dialog opens and reused afterwards; filterCompanies
     * clears and refills its items.
     */
    private var companyAdapter: RecycleViewCompanySelectAdapter? = null

    /**
     * Starts as the selected login company's id and is replaced when a company is picked in the
     * dialog; it is sent as company_id in all four requests.
     */
    private var companyId: Int = 0

    /**
     * Looked up in mDlgSelListMinPickUpRequestTime, the same list the minimum picker uses; its key
     * is saved as use_delay_pickup_time_value, or 0 when nothing is chosen.
     */
    private var delayPickupTime: ObjKeyStringPair? = null

    /**
     * Its key is saved as use_min_pickup_time_value, or 0 when nothing is chosen.
     */
    private var minPickupTime: ObjKeyStringPair? = null

    /**
     * Looked up in mDlgSelListAmountMeasure; its key is saved as additional_cost_measure, or 0
     * when null.
     */
    private var amountMeasure: ObjKeyStringPair? = null

    /**
     * One slot shared by all four pickers; each show method dismisses whatever dialog is open
     * before replacing it.
     */
    private var dialog: CustomDialog? = null

    /**
     * Shows companyName; tapping it opens the company selection dialog.
     */
    private var selectedCompanyView: TextView? = null

    /**
     * Shows a fixed prefix string followed by " - " and companyName.
     */
    private var companyNameView: TextView? = null

    /**
     * Maps to bit 0x0001 of additional_cost_flag.
     */
    private var additionalCostSwitch: Switch? = null

    /**
     * Maps to bit 0x0002 of additional_cost_flag.
     */
    private var additionalCostByDaySwitch: Switch? = null

    /**
     * Maps to bit 0x0004 of additional_cost_flag.
     */
    private var additionalCostByTimeSwitch: Switch? = null

    /**
     * Maps to bit 0x0010 of additional_cost_flag; weather comes after extra in the bit order.
     */
    private var additionalCostByWeatherSwitch: Switch? = null

    /**
     * Maps to bit 0x0008 of additional_cost_flag; it is also the switch whose state enables or
     * disables the cost amount, measure and memo inputs.
     */
    private var additionalCostByExtraSwitch: Switch? = null

    /**
     * Commas are removed before parsing, and empty or unparsable text is saved as 0.
     */
    private var additionalCostEdit: EditText? = null

    private var additionalCostMeasureView: TextView? = null

    private var additionalCostMemoEdit: EditText? = null

    /**
     * Saved as use_delay_pickup_time_type_cd, 1 when checked and 0 otherwise.
     */
    private var useDelayPickupTimeSwitch: Switch? = null

    private var delayPickupTimeView: TextView? = null

    /**
     * Saved as use_min_pickup_time_type_cd, 1 when checked and 0 otherwise.
     */
    private var useMinPickupTimeSwitch: Switch? = null

    /**
     * Sent as is_include_sub in both the shop setup save and the call-state save.
     */
    private var isIncludeSubSwitch: Switch? = null

    private var companyName: String = ""

    /**
     * Guards the clear-and-refill of companyAdapter in filterCompanies.
     */
    private val lock: Any = Any()

    /**
     * The layout is set before the checks, so the screen is inflated even when it then exits. It
     * leaves the screen when app life fails, when there is no selected login company, or when that
     * company's id is not positive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_order_setting)
        if (!checkAppLife()) {
            checkAppErrorExit()
            return
        }
        // With no selected login company there is nothing to load, so the screen closes before any
        // view is bound.
        if (appCore.appDoc.selLoginCompany == null) {
            onBackPressed()
            return
        }
        companyId = appCore.appDoc.selLoginCompany.companyId
        companyName = appCore.appDoc.selLoginCompany.companyName ?: ""
        // A company id of 0 or less counts as no company and closes the screen.
        if (companyId <= 0) {
            onBackPressed()
            return
        }
        // bindViews ends by calling refreshCompanyViews, which sends the first load request, so
        // the views are bound before any response can arrive.
        bindViews()
        setupToolbar()
    }

    /**
     * JSON responses are handled here only while the app is not exiting and this activity is
     * visible; in every other case the event goes to the base class.
     */
    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        if (this.appCore != null && !this.appCore.isAppExit && this.isActivityVisible) {

            if (what == IAppNotify.APP_NOTIFY.WEB_RECV_JSON) {
                handleHttpResponse(what, obj)
                return
            }

            super.onRecvControllerEvent(what, obj)
            return
        }
        super.onRecvControllerEvent(what, obj)
    }

    /**
     * Second save step, reached from the shop setup save response. When no call state has been
     * loaded, it goes straight to handleSaveResult, so the user sees the shop setup save result.
     * Call-state fields other than the pickup settings and include-sub are sent back unchanged
     * from the loaded call state.
     */
    private fun sendOperatingCallStateSave() {
        val callState = appCore.appDoc.mCompanyCallState
        if (callState == null) {
            handleSaveResult()
            return
        }
        val autoState1Count = callState.call_auto_state_1_count
        val autoState2Count = callState.call_auto_state_2_count
        // The loaded type code is resolved through the type list, and its key is sent, or 0 when
        // the lookup returns null.
        val callStateType = appCore.appDoc.mDlgSelListCallStateType.getObject(callState.call_state_type_cd)
        val callStateFlag = callState.call_state_flag
        // Copies bits 0x01 through 0x40 of the loaded flag one by one, so higher bits are dropped;
        // for example, a flag of 0x0085 gives a mask of 0x05.
        var callStateMask = 0
        if ((callStateFlag and 0x0001) > 0) callStateMask = callStateMask or 0x01
        if ((callStateFlag and 0x0002) > 0) callStateMask = callStateMask or 0x02
        if ((callStateFlag and 0x0004) > 0) callStateMask = callStateMask or 0x04
        if ((callStateFlag and 0x0008) > 0) callStateMask = callStateMask or 0x08
        if ((callStateFlag and 0x0010) > 0) callStateMask = callStateMask or 0x10
        if ((callStateFlag and 0x0020) > 0) callStateMask = callStateMask or 0x20
        if ((callStateFlag and 0x0040) > 0) callStateMask = callStateMask or 0x40
        // The check comes after the values are gathered; while a response is pending, nothing is
        // sent and handleSaveResult is not reached.
        if (isWaitHttpRes()) {
            return
        }
        setWaitHttpRes(true)
        // Parameters are passed as "key=value" strings.
        val ss =
            arrayOf(
                "company_id=" + this.companyId,
                "call_state_flag=" + callStateMask,
                "call_auto_state_1_count=" + autoState1Count,
                "call_auto_state_2_count=" + autoState2Count,
                "call_state_type_cd=" + (callStateType?.key ?: 0),
                "use_delay_pickup_time_type_cd=" + (if (useDelayPickupTimeSwitch?.isChecked == true) 1 else 0),
                "use_delay_pickup_time_value=" + (delayPickupTime?.key ?: 0).toString(),
                "use_min_pickup_time_type_cd=" + (if (useMinPickupTimeSwitch?.isChecked == true) 1 else 0),
                "use_min_pickup_time_value=" + (minPickupTime?.key ?: 0),
                "use_shop_order_register_type_cd=" + (if (callState.use_shop_order_register_type_cd > 0) 1 else 0),
                "is_include_sub=" + (if (this.isIncludeSubSwitch?.isChecked == true) 1 else 0)
            )
        // The reply comes back as COMPANY_OPERATING_CALL_STATE_OBJ_SAVE and handleHttpResponse
        // routes it to handleSaveResult.
        appCore.onRequestJsonData(
            ProtocolHttpRest.HTTP.COMPANY_OPERATING_CALL_STATE_OBJ_SAVE, null, ss, null, false, null
        )
    }

    /**
     * First save step, started by the Save button. It shows the loading indicator, encodes the
     * switches into a bit flag and sends the shop setup. The response then triggers
     * sendOperatingCallStateSave.
     */
    private fun saveShopOrderSetup() {
        if (isWaitHttpRes()) {
            return
        }
        displayLoading(true)
        // Parsing example: "1,500" becomes 1500 and "" becomes "0". Text such as "abc", or a
        // number too large for Int, throws NumberFormatException; that is caught and the cost
        // stays 0.
        var additionalCost = 0
        try {
            var costText = additionalCostEdit!!.text.toString()
            if (costText == "") {
                costText = "0"
            }
            additionalCost = costText.replace(",", "").toInt()
        } catch (e: NumberFormatException) {
        }
        val additionalCostMemo = additionalCostMemoEdit!!.text.toString()
        val measure = if (amountMeasure != null) amountMeasure!!.key else 0
        // Example: main, by-time and by-weather on gives 0x0001 | 0x0004 | 0x0010 = 0x15, which is
        // 21.
        var additionalCostFlag = 0
        if (additionalCostSwitch?.isChecked == true) {
            additionalCostFlag = additionalCostFlag or 0x0001
        }
        if (this.additionalCostByDaySwitch?.isChecked == true) {
            additionalCostFlag = additionalCostFlag or 0x0002
        }
        if (this.additionalCostByTimeSwitch?.isChecked == true) {
            additionalCostFlag = additionalCostFlag or 0x0004
        }
        if (this.additionalCostByExtraSwitch?.isChecked == true) {
            additionalCostFlag = additionalCostFlag or 0x0008
        }
        if (this.additionalCostByWeatherSwitch?.isChecked == true) {
            additionalCostFlag = additionalCostFlag or 0x0010
        }
        val ss =
            arrayOf(
                "company_id=" + this.companyId,
                "additional_cost_flag=" + additionalCostFlag,
                "additional_cost=" + additionalCost,
                "additional_cost_measure=" + measure,
                "additional_cost_memo=" + additionalCostMemo,
                "is_include_sub=" + (if (this.isIncludeSubSwitch?.isChecked == true) 1 else 0),
                "is_shop_cost_setup_clear=" + (if (this.shopOrderSetupClearSwitch?.isChecked == true) 1 else 0),
                "is_group_cost_setup_clear=" + (if (this.groupOrderSetupClearSwitch?.isChecked == true) 1 else 0)
            )

        // The reply comes back as COMPANY_SHOP_ORDER_SETUP_OBJ_SAVE and handleHttpResponse routes
        // it to sendOperatingCallStateSave.
        appCore.onRequestJsonData(
            ProtocolHttpRest.HTTP.COMPANY_SHOP_ORDER_SETUP_OBJ_SAVE, null, ss, null, false, null
        )
    }

    /**
     * Second load step, called from onCallStateLoaded; it skips the request when companyId is not
     * positive.
     */
    private fun loadShopOrderSetup() {
        if (this.companyId <= 0) {
            return
        }
        setWaitHttpRes(true)
        displayLoading(true)
        val ss = arrayOf("company_id=" + this.companyId)
        appCore.onRequestJsonData(
            ProtocolHttpRest.HTTP.COMPANY_SHOP_ORDER_SETUP_OBJ_LOAD,
            null,
            ss,
            null,
            false,
            null
        )
    }

    /**
     * Rebuilds the adapter from mRegCompanyList using matchesCompany, and runs on every search
     * text change. It returns false and closes the dialog with a toast when the list holder or its
     * list is null, or when the full list is empty. A search with no matches in a non-empty list
     * still returns true and shows the empty view.
     */
    private fun filterCompanies(searchText: String): Boolean {
        val regCompanyList = appCore.appDoc.mRegCompanyList
        if (regCompanyList != null) {
            val companyList = regCompanyList.list
            if (companyList != null) {
                // Clearing and refilling happen together under the lock so items from two filter
                // passes are not mixed.
                synchronized(lock) {
                    companyAdapter!!.clearItem()
                    for (item in companyList) {
                        if (item != null && this.matchesCompany(item, searchText)) {
                            companyAdapter!!.addItem(item)
                        }
                    }
                }
            }
            // The adapter is notified once, after all matching items have been added.
            companyAdapter!!.notifyDataSetChanged()
            // This tests the full list size, not the number of filtered matches.
            if (companyList == null || companyList.size == 0) {
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                dialog = null
                appCore.showToast(getString(R.string.failed_company_size_0))
                return false
            }
            return true
        }
        // Reached when mRegCompanyList itself is null.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        dialog = null
        appCore.showToast(getString(R.string.failed_company_size_0))
        return false
    }

    /**
     * Builds a list dialog from mDlgSelListAmountMeasure; a row tap is handled by
     * onAmountMeasureItemSelected. The OK button only clears the dialog field.
     */
    private fun showAmountMeasureDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        dialog = null
        val view =
            LayoutInflater.from(this@SimpleDelayOrderSettingActivity)
                .inflate(R.layout.layout_listview, null)
        val listView = view.findViewById<View>(R.id.lvw_item) as ListView
        val objList =
            appCore.appDoc.mDlgSelListAmountMeasure.list
        listView.adapter =
            DlgKeyStringPairAdapter(
                this@SimpleDelayOrderSettingActivity.appCore.appCurrentActivity,
                objList
            )
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                this@SimpleDelayOrderSettingActivity.onAmountMeasureItemSelected(
                    parent,
                    view,
                    position,
                    id
                )
            }
        // createMessageBox receives the inflated list view as the dialog content.
        dialog = createMessageBox(
            getString(R.string.choose),
            "",
            object : CustomDialogListener {
                override fun onOkClickListener() {
                    this@SimpleDelayOrderSettingActivity.dialog = null
                }

                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }
            },
            view
        )
        if (dialog != null) {
            dialog!!.show()
        }
    }

    /**
     * Closes the picker and turns the row id into an Int, which it passes to getObject. An id of
     * -1 shows a selection failure message instead.
     */
    private fun onAmountMeasureItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Uses dialog!!, so it relies on the picker dialog still being held in the field when a
        // row is tapped.
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog = null
        }
        val findIndex = id.toInt()
        if (findIndex != -1) {
            amountMeasure = appCore.appDoc.mDlgSelListAmountMeasure.getObject(findIndex)
            // The label update is posted through appCurrentActivity's runOnUiThread.
            this@SimpleDelayOrderSettingActivity.appCore.appCurrentActivity.runOnUiThread {
                this@SimpleDelayOrderSettingActivity.updateAmountMeasureView()
            }
            return
        }
        this@SimpleDelayOrderSettingActivity.appCore.appCurrentActivity.showMessageBox(
            this@SimpleDelayOrderSettingActivity.getString(
                R.string.failed_sel_item
            )
        )
    }

    /**
     * When amountMeasure is null, the label keeps its current text.
     */
    private fun updateAmountMeasureView() {
        if (amountMeasure != null) {
            additionalCostMeasureView?.text = amountMeasure!!.value
        }
    }

    /**
     * Same picker layout as the minimum time picker and reads the same
     * mDlgSelListMinPickUpRequestTime list; only the selection handler differs.
     */
    private fun showDelayPickupTimeDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        dialog = null
        val view =
            LayoutInflater.from(this@SimpleDelayOrderSettingActivity)
                .inflate(R.layout.layout_listview, null)
        val listView = view.findViewById<View>(R.id.lvw_item) as ListView
        val objList =
            appCore.appDoc.mDlgSelListMinPickUpRequestTime.list
        listView.adapter =
            DlgKeyStringPairAdapter(
                this@SimpleDelayOrderSettingActivity.appCore.appCurrentActivity,
                objList
            )
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                this@SimpleDelayOrderSettingActivity.onDelayPickupTimeItemSelected(
                    parent,
                    view,
                    position,
                    id
                )
            }
        dialog = createMessageBox(
            getString(R.string.choose),
            "",
            object : CustomDialogListener {
                override fun onOkClickListener() {
                    this@SimpleDelayOrderSettingActivity.dialog = null
                }

                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }
            },
            view
        )
        if (dialog != null) {
            dialog!!.show()
        }
    }

    /**
     * Stores the chosen entry in delayPickupTime and writes its value straight into
     * delayPickupTimeView; an id of -1 shows a selection failure message.
     */
    private fun onDelayPickupTimeItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog = null
        }
        val findIndex = id.toInt()
        if (findIndex != -1) {
            delayPickupTime = appCore.appDoc.mDlgSelListMinPickUpRequestTime.getObject(findIndex)
            delayPickupTimeView?.text = delayPickupTime?.value
            return
        }
        this@SimpleDelayOrderSettingActivity.appCore.appCurrentActivity.showMessageBox(
            this@SimpleDelayOrderSettingActivity.getString(
                R.string.failed_sel_item
            )
        )
    }

    /**
     * Builds the minimum pickup time picker from mDlgSelListMinPickUpRequestTime; rows go to
     * onMinPickupTimeItemSelected.
     */
    private fun showMinPickupTimeDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        dialog = null
        val view =
            LayoutInflater.from(this@SimpleDelayOrderSettingActivity)
                .inflate(R.layout.layout_listview, null)
        val listView = view.findViewById<View>(R.id.lvw_item) as ListView
        val objList =
            appCore.appDoc.mDlgSelListMinPickUpRequestTime.list
        listView.adapter =
            DlgKeyStringPairAdapter(
                this@SimpleDelayOrderSettingActivity.appCore.appCurrentActivity,
                objList
            )
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                this@SimpleDelayOrderSettingActivity.onMinPickupTimeItemSelected(
                    parent,
                    view,
                    position,
                    id
                )
            }
        dialog = createMessageBox(
            getString(R.string.choose),
            "",
            object : CustomDialogListener {
                override fun onOkClickListener() {
                    this@SimpleDelayOrderSettingActivity.dialog = null
                }

                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }
            },
            view
        )
        if (dialog != null) {
            dialog!!.show()
        }
    }

    /**
     * Same flow as the delay handler, but it fills minPickupTime and minPickupTimeView.
     */
    private fun onMinPickupTimeItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog = null
        }
        val findIndex = id.toInt()
        if (findIndex != -1) {
            minPickupTime = appCore.appDoc.mDlgSelListMinPickUpRequestTime.getObject(findIndex)
            minPickupTimeView?.text = minPickupTime?.value
        } else {
            this@SimpleDelayOrderSettingActivity.appCore.appCurrentActivity.showMessageBox(
                this@SimpleDelayOrderSettingActivity.getString(
                    R.string.failed_sel_item
                )
            )
        }
    }

    /**
     * Does nothing when mRegCompanyList is null. It builds a search box whose text watcher
     * re-filters the list on each change, fills the adapter once before showing the dialog, and
     * aborts if that fill fails. Picking a company switches companyId and reloads both settings.
     */
    private fun showCompanySelectDialog() {
        if (appCore.appDoc.mRegCompanyList != null) {
            val description = getString(R.string.title_activity_user_company_check)
            val searchView =
                LayoutInflater.from(this@SimpleDelayOrderSettingActivity.appCore.appCurrentActivity)
                    .inflate(R.layout.layout_text_search, null)
            val editText =
                searchView.findViewById<View>(R.id.edt_input_text) as EditText
            val searchButton =
                searchView.findViewById<View>(R.id.btn_text_clear) as FloatingActionButton
            // The clear button empties the text, which fires onTextChanged and so re-filters to
            // all companies.
            searchButton.setOnClickListener { clearSearchText(editText, it) }
            editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    this@SimpleDelayOrderSettingActivity.filterCompanies(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
            val listContainer =
                LayoutInflater.from(this@SimpleDelayOrderSettingActivity.appCore.appCurrentActivity)
                    .inflate(R.layout.layout_company_select_listview, null)
            val recyclerView =
                listContainer.findViewById<View>(R.id.recycler_view) as CustomRecyclerView
            recyclerView.setHasFixedSize(true)
            recyclerView.setEmptyView(listContainer.findViewById(R.id.lay_empty_recycler_view))
            recyclerView.layoutManager =
                CustomLinearLayoutManager(this@SimpleDelayOrderSettingActivity)
            // The adapter is reused across openings; its old items are cleared by filterCompanies.
            if (companyAdapter == null) {
                companyAdapter = RecycleViewCompanySelectAdapter(
                    this@SimpleDelayOrderSettingActivity,
                    null
                )
            }
            // On failure, filterCompanies has already shown a toast and closed any open dialog.
            if (!this.filterCompanies(editText.getText().toString())) {
                return
            }
            recyclerView.adapter = companyAdapter
            if (companyAdapter != null) {
                // The entry listener is set again on each opening, replacing the previous one.
                companyAdapter!!.setOnEntryClickListener(object :
                    RecycleViewCompanySelectAdapter.OnEntryClickListener {
                    override fun onEntryClick(
                        view: View?,
                        viewType: Int,
                        position: Int
                    ) {
                        if (dialog != null && dialog!!.isShowing) {
                            this@SimpleDelayOrderSettingActivity.dialog!!.dismiss()
                            this@SimpleDelayOrderSettingActivity.dialog = null
                        }
                        if (this@SimpleDelayOrderSettingActivity.companyAdapter != null) {
                            val selectedItem: RegCompanyItem? =
                                this@SimpleDelayOrderSettingActivity.companyAdapter!!.getItemAt(
                                    position
                                )
                            if (selectedItem != null) {
                                // Changing companyId here redirects every later load and save to
                                // the picked company.
                                this@SimpleDelayOrderSettingActivity.companyId = selectedItem.companyId
                                this@SimpleDelayOrderSettingActivity.companyName = selectedItem.companyName ?: ""
                                this@SimpleDelayOrderSettingActivity.refreshCompanyViews()
                            }
                        }
                    }
                })
            }
            // The search view is the dialog content; the close button text is passed as a separate
            // argument.
            dialog =
                this@SimpleDelayOrderSettingActivity.appCore.appCurrentActivity.createMessageBox(
                    description,
                    "",
                    getString(R.string.close),
                    object : CustomDialogListener {
                        override fun onOkClickListener() {
                            this@SimpleDelayOrderSettingActivity.dialog = null
                        }

                        override fun onCancelClickListener() {
                        }

                        override fun onCenterClickListener() {
                        }
                    },
                    searchView
                )
            // The company list is added only after show and only if the dialog is actually
            // showing; focus is then enabled on it.
            if (dialog != null) {
                dialog!!.show()
                if (dialog!!.isShowing) {
                    dialog!!.addView(listContainer)
                    listContainer.isFocusable = true
                    listContainer.isFocusableInTouchMode = true
                }
            }
        }
    }

    /**
     * Clearing the text triggers the TextWatcher, so the list is rebuilt with no filter.
     */
    private fun clearSearchText(editText: EditText, button: View) {
        editText.setText("")
    }

    /**
     * Called from bindViews and after a company pick; it updates both labels and then starts the
     * load chain for the current companyId.
     */
    private fun refreshCompanyViews() {
        if (selectedCompanyView != null) {
            selectedCompanyView!!.text = companyName
        }
        if (companyNameView != null) {
            companyNameView!!.text =
                getString(R.string.company_shop_order_set_up_01) + " - " + companyName
        }
        loadOperatingCallState()
    }

    /**
     * Turns off the action bar's own title, logo and home buttons, and uses the toolbar's custom
     * title view and back layout instead.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayUseLogoEnabled(false)
            supportActionBar.setDisplayShowTitleEnabled(false)
            supportActionBar.setDisplayShowHomeEnabled(false)
            supportActionBar.setDisplayHomeAsUpEnabled(false)
            val titleView = toolbar.findViewById<View>(R.id.toolbar_title) as TextView
            titleView.setText(R.string.title_activity_company_shop_order_set_up)
            val backButton =
                toolbar.findViewById<View>(R.id.toolbar_btn_back) as LinearLayout
            // A back tap goes to onClick, which calls onBackPressed.
            backButton.setOnClickListener(this)
        }
    }

    /**
     * Each cast throws if the layout lacks the id or holds a different view type. Only the
     * extra-cost switch gets a checked-change listener.
     */
    private fun bindViews() {
        selectedCompanyView = findViewById<View>(R.id.tvw_sel_company) as TextView
        companyNameView = findViewById<View>(R.id.tvw_company_name) as TextView
        additionalCostSwitch = findViewById<View>(R.id.switch_additional_cost) as Switch
        additionalCostByDaySwitch =
            findViewById<View>(R.id.switch_additional_cost_by_day) as Switch
        additionalCostByTimeSwitch =
            findViewById<View>(R.id.switch_additional_cost_by_time) as Switch
        additionalCostByWeatherSwitch =
            findViewById<View>(R.id.switch_additional_cost_by_weather) as Switch
        additionalCostByExtraSwitch =
            findViewById<View>(R.id.switch_additional_cost_by_extra) as Switch
        additionalCostEdit =
            findViewById<View>(R.id.edt_additional_cost) as EditText
        additionalCostMeasureView =
            findViewById<View>(R.id.tvw_additional_cost_measure) as TextView
        additionalCostMemoEdit =
            findViewById<View>(R.id.edt_additional_cost_memo) as EditText
        useDelayPickupTimeSwitch =
            findViewById<View>(R.id.switch_use_delay_pickup_time_type_cd) as Switch
        delayPickupTimeView =
            findViewById<View>(R.id.tvw_delay_pickup_time_value) as TextView
        useMinPickupTimeSwitch =
            findViewById<View>(R.id.switch_use_min_pickup_time_type_cd) as Switch
        this.isIncludeSubSwitch =
            findViewById<View>(R.id.switch_is_include_sub) as Switch
        this.shopOrderSetupClearSwitch =
            findViewById<View>(R.id.switch_is_shop_order_setup_clear) as Switch
        this.groupOrderSetupClearSwitch =
            findViewById<View>(R.id.switch_is_group_order_setup_clear) as Switch
        minPickupTimeView =
            findViewById<View>(R.id.tvw_min_pickup_time_value) as TextView
        saveButton =
            findViewById<View>(R.id.btn_company_save) as Button
        closeButton =
            findViewById<View>(R.id.btn_close) as Button
        selectedCompanyView!!.setOnClickListener(this)
        additionalCostMeasureView!!.setOnClickListener(this)
        saveButton!!.setOnClickListener(this)
        closeButton!!.setOnClickListener(this)
        delayPickupTimeView!!.setOnClickListener(this)
        minPickupTimeView!!.setOnClickListener(this)
        if (additionalCostByExtraSwitch != null) {
            additionalCostByExtraSwitch!!.setOnCheckedChangeListener { buttonView, isChecked ->
                onAdditionalCostCheckedChanged(
                    buttonView,
                    isChecked
                )
            }
        }
        // Called last, so every view is bound before the first load request and its responses.
        refreshCompanyViews()
    }

    /**
     * Enables the measure, amount and memo inputs when the extra-cost switch is on and disables
     * them when it is off; the main cost switch has no effect here.
     */
    private fun onAdditionalCostCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (additionalCostMeasureView != null) {
            additionalCostMeasureView!!.isEnabled = isChecked
        }
        if (additionalCostEdit != null) {
            additionalCostEdit!!.isEnabled = isChecked
        }
        if (additionalCostMemoEdit != null) {
            additionalCostMemoEdit!!.isEnabled = isChecked
        }
    }

    /**
     * An empty search matches every company. Otherwise a company matches when companyNum contains
     * the text as a case-sensitive substring, or when TsUtil.isTextSearch accepts the name; a null
     * companyNum falls through to the name test.
     */
    private fun matchesCompany(
        companyData: RegCompanyItem,
        searchText: String
    ): Boolean {
        if (searchText == "") {
            return true
        }
        return if (companyData.companyNum?.contains(searchText) == true) true
        else TsUtil.isTextSearch(companyData.companyName, searchText)
    }

    /**
     * Routes each finished request by procName into the load or save chain; other procedures, and
     * a null payload, are ignored.
     */
    private fun handleHttpResponse(what: IAppNotify.APP_NOTIFY?, extras: Any? ) {
        if (extras == null) {
            return
        }
        // The payload is cast without a check, so any non-null object that is not ProtocolHttpRest
        // throws here.
        val httpProc = (extras as ProtocolHttpRest).procName
        when (httpProc) {
            ProtocolHttpRest.HTTP.COMPANY_OPERATING_CALL_STATE_OBJ_LOAD -> this@SimpleDelayOrderSettingActivity.onCallStateLoaded()
            ProtocolHttpRest.HTTP.COMPANY_SHOP_ORDER_SETUP_OBJ_LOAD -> this@SimpleDelayOrderSettingActivity.onShopOrderSetupLoaded()
            ProtocolHttpRest.HTTP.COMPANY_OPERATING_CALL_STATE_OBJ_SAVE -> this@SimpleDelayOrderSettingActivity.handleSaveResult()
            ProtocolHttpRest.HTTP.COMPANY_SHOP_ORDER_SETUP_OBJ_SAVE -> this@SimpleDelayOrderSettingActivity.sendOperatingCallStateSave()
            else -> return
        }
    }

    /**
     * First load response. It clears the wait flag, fills the pickup switches and labels from
     * mCompanyCallState, and then starts the shop setup load even when no call state is present.
     */
    private fun onCallStateLoaded() {
        this@SimpleDelayOrderSettingActivity.setWaitHttpRes(false)
        this@SimpleDelayOrderSettingActivity.displayLoading(false)
        if (appCore.appDoc.mCompanyCallState != null) {
            val callState = appCore.appDoc.mCompanyCallState
            useDelayPickupTimeSwitch!!.isChecked =
                callState.use_delay_pickup_time_type_cd > 0
            // Looked up by the stored value; if the lookup returns null, the label keeps its
            // previous text.
            delayPickupTime = appCore.appDoc.mDlgSelListMinPickUpRequestTime.getObject(
                    callState.use_delay_pickup_time_value
                )
            if (delayPickupTime != null) {
                delayPickupTimeView!!.text = delayPickupTime!!.value
            }
            useMinPickupTimeSwitch!!.isChecked = callState.use_min_pickup_time_type_cd > 0
            minPickupTime = appCore.appDoc.mDlgSelListMinPickUpRequestTime.getObject(
                    callState.use_min_pickup_time_value
                )
            if (minPickupTime != null) {
                minPickupTimeView!!.text = minPickupTime!!.value
            }
        }
        // Chaining here makes the shop setup load start only after the call-state response has
        // been handled.
        this@SimpleDelayOrderSettingActivity.loadShopOrderSetup()
    }

    /**
     * Final save step. It clears the wait flag and hides loading. A positive ret_cd shows ret_msg,
     * and OK clears the result and leaves the screen. Any other ret_cd shows the message, clears
     * the result at once and stays. With no result, nothing is shown.
     */
    private fun handleSaveResult() {
        this@SimpleDelayOrderSettingActivity.setWaitHttpRes(false)
        this@SimpleDelayOrderSettingActivity.displayLoading(false)
        if (appCore.appDoc.mProcedureResult != null) {
            val result = appCore.appDoc.mProcedureResult
            if (result.ret_cd > 0) {
                showMessageBox(result.ret_msg, object : CustomDialogListener {
                    override fun onOkClickListener() {
                        this@SimpleDelayOrderSettingActivity.appCore.appDoc.mProcedureResult = null
                        this@SimpleDelayOrderSettingActivity.onBackPressed()
                    }

                    override fun onCancelClickListener() {
                    }

                    override fun onCenterClickListener() {
                    }
                })
                return
            }
            showMessageBox(result.ret_msg)
            appCore.appDoc.mProcedureResult = null
        }
    }

    /**
     * Reverses the save encoding. For example, a flag of 0x0009 turns the main and extra switches
     * on and the day, time and weather switches off.
     */
    private fun onShopOrderSetupLoaded() {
        this@SimpleDelayOrderSettingActivity.setWaitHttpRes(false)
        this@SimpleDelayOrderSettingActivity.displayLoading(false)
        if (appCore.appDoc.mCompanyShopOrderSetup != null) {
            val setup = appCore.appDoc.mCompanyShopOrderSetup
            val additionalCostFlag = setup.additional_cost_flag
            additionalCostSwitch!!.isChecked = (additionalCostFlag and 0x0001) > 0
            additionalCostByDaySwitch!!.isChecked =
                (additionalCostFlag and 0x0002) > 0
            additionalCostByTimeSwitch!!.isChecked =
                (additionalCostFlag and 0x0004) > 0
            additionalCostByExtraSwitch!!.isChecked =
                (additionalCostFlag and 0x0008) > 0
            additionalCostByWeatherSwitch!!.isChecked =
                (additionalCostFlag and 0x0010) > 0
            if (additionalCostEdit != null) {
                // The integer cost is written back without commas; for example, 1500 shows as
                // "1500".
                additionalCostEdit!!.setText("" + setup.additional_cost)
            }
            if (additionalCostMemoEdit != null) {
                additionalCostMemoEdit!!.setText("" + setup.additional_cost_memo)
            }
            amountMeasure = appCore.appDoc.mDlgSelListAmountMeasure.getObject(
                    setup.additional_cost_measure
                )
            if (amountMeasure != null) {
                additionalCostMeasureView!!.text = amountMeasure!!.value
            }
            // Setting isChecked fires the listener only when the state changes, so the enabled
            // state is applied here explicitly for the case where it was already the same.
            val extraEnabled = additionalCostByExtraSwitch!!.isChecked
            if (additionalCostMeasureView != null) {
                additionalCostMeasureView!!.isEnabled = extraEnabled
            }
            if (additionalCostEdit != null) {
                additionalCostEdit!!.isEnabled = extraEnabled
            }
            if (additionalCostMemoEdit != null) {
                additionalCostMemoEdit!!.isEnabled = extraEnabled
            }
        }
    }

    /**
     * First load step. It shows loading, sets the wait flag and requests the call state for
     * companyId, without checking either beforehand; the response continues in onCallStateLoaded.
     */
    private fun loadOperatingCallState() {
        this.displayLoading(true)
        this.setWaitHttpRes(true)
        val ss = arrayOf("company_id=" + companyId)
        appCore.onRequestJsonData(
            ProtocolHttpRest.HTTP.COMPANY_OPERATING_CALL_STATE_OBJ_LOAD,
            null,
            ss,
            null,
            false,
            null
        )
    }

    /**
     * Close and the toolbar back layout both leave the screen; the other ids open the matching
     * picker, or start the save chain.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close, R.id.toolbar_btn_back -> onBackPressed()
            R.id.btn_company_save -> this.saveShopOrderSetup()
            R.id.tvw_additional_cost_measure -> this.showAmountMeasureDialog()
            R.id.tvw_delay_pickup_time_value -> this.showDelayPickupTimeDialog()
            R.id.tvw_min_pickup_time_value -> this.showMinPickupTimeDialog()
            R.id.tvw_sel_company -> this.showCompanySelectDialog()
        }
    }
}
