/*
 * Hosts the order detail screen: it reads an order id and an ownership flag from the intent, hands
 * them to the view model, and then renders whatever the view model's flows emit. Input goes one
 * way: click handlers read raw text from the bound views and pass it to view model calls. The view
 * model answers through flows and through AppEvent messages on OrderEventBus, which open toasts,
 * message boxes or pick dialogs built on a shared recycler layout. A pick in such a dialog goes
 * back to the view model, and a map pick comes back through an activity result. Socket packets
 * from the controller event hook can prompt a reload of the shown order.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.databinding.ActivityOrderDetailBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.event.OrderEventBus
import norsaria.companyuser.mobileapp.model.CustomerSearch
import norsaria.companyuser.mobileapp.model.LocateSearch
import norsaria.companyuser.mobileapp.model.LocateUserItem
import norsaria.companyuser.mobileapp.model.OneClickLocate
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.ShopSearch
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.server.ModelAuthority
import norsaria.companyuser.mobileapp.socket.SyncPacket
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
import norsaria.companyuser.mobileapp.ui.base.createDialog
import norsaria.companyuser.mobileapp.ui.base.showDialog
import norsaria.companyuser.mobileapp.ui.dialogadapter.DialogItem
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgAdapter
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgCompanyAdapter
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgCustomerSearchAdapter
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgLocateSearchAdapter
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgOneClickLocateAdapter
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgShopSearchAdapter
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Hilt injects this activity, with BaseActivity named in the annotation as the base it builds on.
 */
@AndroidEntryPoint(BaseActivity::class)
class OrderDetail : Hilt_OrderDetail() {
    /**
     * The viewModels delegate scopes this to the activity, so it outlives configuration changes
     * while the activity lives.
     */
    val viewModel: OrderDetailViewModel by viewModels()

    /**
     * First access inflates the layout and makes it the content view, so it must first be touched
     * in onCreate after super.onCreate; onCreate does this before setupToolbar, which looks up the
     * toolbar by id.
     */
    private val _binding by lazy {
        DataBindingUtil.setContentView<ActivityOrderDetailBinding>(this, R.layout.activity_order_detail)
    }
    /**
     * Read-only access for code in the same module; inside this class the lazy backing property is
     * used directly.
     */
    internal val binding: ActivityOrderDetailBinding get() = _binding

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; any result other than RESULT_OK is dropped.
     */
    private val mapResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result -> if(result.resultCode == Activity.RESULT_OK) onMapResult(this, result)
    }

    /**
     * Only plain event number 4004 is handled: a non-empty message is shown, and a retCd of zero
     * or less unticks chkExtraInfoFlagFastDelivery.
     */
    fun handleAppEvent(event: AppEvent) {
        when(event) {
            is AppEvent.Event -> {
                if(event.num == 4004) {
                    if(!TsUtil.isEmptyString(event.message)) { showMessageBox(event.message) }
                    if(event.retCd <= 0) { _binding.chkExtraInfoFlagFastDelivery.isChecked = false }
                }
            }
            is AppEvent.Toast -> showToast(event.message)
            is AppEvent.createMessageBox -> showDialog(event.title, event.content, event.cancel, event.center, event.ok, event.event, is_copy = event.is_copy)
            is AppEvent.EventList -> {
                // The list casts are unchecked, so each number must arrive with the element type
                // its branch expects; a mismatch only fails once an adapter reads an element.
                // Numbers not listed are ignored.
                when(event.num) {
                    8004 -> searchCustomerList(event.list as List<CustomerSearch.CustomerSearchItem>)
                    8002 -> searchShopList(event.list as List<ShopSearch.ShopSearchItem>)
                    7007 -> showMapSearchListDialog(event.value, event.text, event.list as List<LocateSearch.AddressSearchResultItem>)
                    // These three share one dialog builder, which picks both the title and the
                    // view model call from the same number.
                    8006,
                    8007,
                    8008 -> showDialogItemList(event.num, event.list as List<DialogItem>)
                    8005 -> showOneClickLocateList(event.list as List<OneClickLocate.OneClickLocateItem>)
                    8001 -> showRegCompanyList(event.list as List<RegCompanyItem>)
                }
            }
            else -> Unit
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupToolbar(orderId: Long, isMyOrder: Boolean) {
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setDisplayUseLogoEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)

            if (0 < orderId) {
                if(appCore.appAuth.isHaveAuthority(ModelAuthority.ORDER_OBJ_EDIT) && isMyOrder) {
                    toolbar.findViewById<TextView>(R.id.toolbar_title)!!.setText(R.string.title_activity_order_update)
                } else toolbar.findViewById<TextView>(R.id.toolbar_title)!!.setText(R.string.title_activity_order_view)
            } else toolbar.findViewById<TextView>(R.id.toolbar_title)!!.setText(R.string.title_activity_order_request)

            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back)!!.setOnClickListener { onToolbarBackClick(this, it) }
        }
    }

    /**
     * Each handler below reads raw text from its field and forwards it; only the shop name search
     * trims its text.
     */
    private fun onToolbarBackClick(activity: OrderDetail, v: View) { activity.onBackPressed() }
    private fun onShopCashClick(activity: OrderDetail, v: View)          { activity.viewModel.changeDptExpand() }
    /**
     * Search mode 0 uses the edtOrderShop text; modes 1 and 2 below use the shop name and shop
     * code fields.
     */
    private fun onShopTelSearchClick(activity: OrderDetail, v: View)     { activity.viewModel.searchShopList(0, activity._binding.edtOrderShop.text.toString()) }
    /**
     * The departure map opens with map type 4 on the current departure location and update type 1.
     */
    private fun onDptLocateMapClick(activity: OrderDetail, v: View)      { activity.openMap(4, activity.viewModel.dptLocateFlow.value, 1) }
    /**
     * The arrival point is opened with map type 5 only when both its coordinates are above 0; e.g.
     * x 0 and y 500 falls back to the departure point with map type 4, but update type 2 is kept.
     */
    private fun onArvLocateMapClick(activity: OrderDetail, v: View) {
        if(!(0 >= activity.viewModel.arvLocateFlow.value.locate_crypt_x) && !(0 >= activity.viewModel.arvLocateFlow.value.locate_crypt_y)) activity.openMap(5, activity.viewModel.arvLocateFlow.value, 2)
        else activity.openMap(4, activity.viewModel.dptLocateFlow.value, 2)
    }

    /**
     * State code 0 comes from btnState0Ok and 2 from btnOrderRequest; onCreate hides both buttons
     * for an existing order.
     */
    private fun onState0OkClick(activity: OrderDetail, v: View)          { activity.sendOrderState(0) }
    private fun onOrderRequestClick(activity: OrderDetail, v: View)     { activity.sendOrderState(2) }
    private fun onCustomerSearchClick(activity: OrderDetail, v: View)   { activity.viewModel.searchCustomerList(activity._binding.edtArvLocateTel.text.toString()) }
    private fun onShopNameSearchClick(activity: OrderDetail, v: View)   { activity.viewModel.searchShopList(1, activity._binding.edtShopName.text.toString().trim()) }
    private fun onShopCodeSearchClick(activity: OrderDetail, v: View)   { activity.viewModel.searchShopList(2, activity._binding.edtShopCode.text.toString()) }
    /**
     * The first argument 0 selects the departure fields and 1 the arrival fields; the third tells
     * apart the locate (0), keyword (1) and address (2) buttons of each side.
     */
    private fun onDptLocateSearchClick(activity: OrderDetail, v: View)  { activity.viewModel.onClickMapSearch(0, activity._binding.edtDptLocateName.text.toString(), 0) }
    private fun onDptKeywordSearchClick(activity: OrderDetail, v: View) { activity.viewModel.onClickMapSearch(0, activity._binding.edtDptLocateName.text.toString(), 1) }
    private fun onDptAddressSearchClick(activity: OrderDetail, v: View) { activity.viewModel.onClickMapSearch(0, activity._binding.edtDptLocateName.text.toString(), 2) }
    private fun onArvLocateSearchClick(activity: OrderDetail, v: View)  { activity.viewModel.onClickMapSearch(1, activity._binding.edtArvLocateName.text.toString(), 0) }
    private fun onArvKeywordSearchClick(activity: OrderDetail, v: View) { activity.viewModel.onClickMapSearch(1, activity._binding.edtArvLocateName.text.toString(), 1) }
    private fun onArvAddressSearchClick(activity: OrderDetail, v: View) { activity.viewModel.onClickMapSearch(1, activity._binding.edtArvLocateName.text.toString(), 2) }

    /**
     * Add and state-change packets lead to the same prompt, and only while an existing order (id
     * above 0) is loaded successfully and the packet names that same order; packets for other
     * orders, or arriving while loading or after a failure, are ignored. OK fetches again with
     * getOrder(orderId, true) and starts its job; cancel and center do nothing.
     */
    fun handleSyncPacket(pkBase: SyncPacket.Base) {
        when(pkBase.commend) {
            SyncPacket.NetCommand.ORDER_ADD.cmd -> {
                pkBase as SyncPacket.OrderResponse
                if(0L < viewModel.orderId) {
                    val order = viewModel.orderDetailFlow.value

                    if(order is ResultApi.Success && pkBase.orderId == order.data.orderId) showMessageBox(getString(R.string.order_state_change), object : CustomDialogListener {
                        override fun onOkClickListener() { viewModel.getOrder(viewModel.orderId, true).start() }
                        override fun onCancelClickListener() = Unit
                        override fun onCenterClickListener() = Unit
                    })
                }
            }
            SyncPacket.NetCommand.ORDER_STATE_CHANGE.cmd -> {
                pkBase as SyncPacket.OrderStateChange
                if(0L < viewModel.orderId) {
                    val order = viewModel.orderDetailFlow.value

                    if(order is ResultApi.Success && pkBase.orderId == order.data.orderId) showMessageBox(getString(R.string.order_state_change), object : CustomDialogListener {
                        override fun onOkClickListener() { viewModel.getOrder(viewModel.orderId, true).start() }
                        override fun onCancelClickListener() = Unit
                        override fun onCenterClickListener() = Unit
                    })
                }
            }
        }
    }

    /**
     * The picked place is read from appCore.appDoc.mSelMapSearchItem, not from the result intent;
     * if it is null nothing changes. The customer cost text falls back to 0 when empty or not a
     * whole number, e.g. "1500" gives 1500 and "15,00" gives 0.
     */
    private fun onMapResult(activity: OrderDetail, result: ActivityResult) {
        activity.appCore?.appDoc?.mSelMapSearchItem?.let {
            activity.viewModel.setLocate(it.updateType, it.name, it, activity._binding.edtCustomerCost.text.toString().toIntOrNull() ?: 0)
        }
    }

    /**
     * Every input field goes out as raw text in the order the view model call expects; the
     * eleventh argument is an empty string on every call, and only the fixed-fee checkbox is
     * passed as a Boolean.
     */
    private fun sendOrderState(stateCode: Int) {
        viewModel.onClickCheckOrderAccept(
            stateCode,
            _binding.edtDptLocateName.text.toString(),
            _binding.edtDptLocateTel.text.toString(),
            _binding.edtDptLocateMemo.text.toString(),
            _binding.edtArvLocateName.text.toString(),
            _binding.edtArvLocateTel.text.toString(),
            _binding.edtArvLocateMemo.text.toString(),
            _binding.edtOrderMemo.text.toString(),
            _binding.edtShopCost.text.toString(),
            _binding.edtCustomerCost.text.toString(),
            "",
            _binding.chkDriverOrderFlagIsDriverOrderFeeFixed.isChecked,
            _binding.edtDriverOrderFee.text.toString(),
            _binding.edtShopCostAdd.text.toString()
        )
    }

    /**
     * The collector calling this runs on the io context, so the indicator is switched on the main
     * context; it stays visible only while the latest result is Loading.
     */
    fun resultApiLoading(result: ResultApi<*>) {
        launchOn(this, viewModel.mainContext()) {
            displayLoading(result is ResultApi.Loading)
        }
    }

    /**
     * The pick dialogs here share one pattern: an empty list shows a toast and no dialog, the
     * recycler layout is inflated without a parent, and the adapter is set after createDialog so
     * its click callback can dismiss that dialog before passing the pick on. If createDialog
     * returns null nothing is shown.
     */
    private fun searchCustomerList(list: List<CustomerSearch.CustomerSearchItem>) {
        if(list.isEmpty()) {
            showToast(getString(R.string.failed_customer_size_0))
            return
        }

        val title = getString(R.string.choose)

        val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!

        val dialog = createDialog(title, null, null, null, getString(R.string.close), null, customView = view)
        recyclerView.adapter = DlgCustomerSearchAdapter(list, viewModel.addressType, object : CustomerSearchClickListener {
            override fun onClick(view: View, searchItem: CustomerSearch.CustomerSearchItem, position: Int) {
                dialog?.dismiss()
                viewModel.setCustomer(searchItem, position)
            }
        })
        dialog?.show()
    }

    private fun searchShopList(list : List<ShopSearch.ShopSearchItem>) {
        if(list.isEmpty()) {
            showToast(getString(R.string.failed_shop_size_0))
            return
        }

        val title = getString(R.string.choose)

        val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!

        val dialog = createDialog(title, null, null, null, getString(R.string.close), null, customView = view)
        recyclerView.adapter = DlgShopSearchAdapter(list, object : ShopSearchClickListener {
            override fun onClick(view: View, shopItem: ShopSearch.ShopSearchItem, position: Int) {
                dialog?.dismiss()
                viewModel.setShop(shopItem, position)
            }
        })
        dialog?.show()
    }

    /**
     * 8006 changes the pay type by item code, 8007 sets the shop request time by item code, and
     * 8008 sets the bind order count from item name and code; any other number returns before a
     * dialog is built.
     */
    private fun showDialogItemList(eventNum: Int, list: List<DialogItem>) {
        if(list.isEmpty()) {
            showToast(getString(R.string.empty_result_data))
            return
        }

        val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!

        val title: String = when(eventNum) {
            8006 -> getString(R.string.dlg_title_change_customer_pay_type)
            8007 -> getString(R.string.order_baecha_title_2)
            8008 -> getString(R.string.order_bind_order)
            else -> return
        }

        // Unlike the other pick dialogs, this one gets an empty message and no close button text.
        val dialog = createDialog(title, "", customView = view)
        recyclerView.adapter = DlgAdapter(list, object : DialogItemClickListener {
            override fun onClick(view: View, item: DialogItem, position: Int) {
                dialog?.dismiss()

                when(eventNum) {
                    8006 -> viewModel.changeOrderPayType(item.itemCode)
                    8007 -> viewModel.setShopRequestTime(item.itemCode)
                    8008 -> viewModel.setBindOrderCount(item.itemName, item.itemCode)
                }
            }
        })
        dialog?.show()
    }

    /**
     * locateType and searchText come from the 7007 event and go back unchanged with the picked
     * item, which may be null.
     */
    private fun showMapSearchListDialog(locateType: Int, searchText: String, list: List<LocateSearch.AddressSearchResultItem>) {
        if(list.isEmpty()) {
            showToast(getString(R.string.empty_result_data))
            return
        }

        val title = getString(R.string.search)

        val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!

        val dialog = createDialog(title, null, null, null, getString(R.string.close), null, customView = view)
        recyclerView.adapter = DlgLocateSearchAdapter(list, viewModel.addressType, object : MapSearchClickListener {
            override fun onClick(view: View, pos: Int, item: LocateSearch.AddressSearchResultItem?) {
                dialog?.dismiss()
                viewModel.onClickMapSearchItem(locateType, searchText, item)
            }
        })
        dialog?.show()
    }

    /**
     * Clearing and then requesting focus makes the field gain focus anew; the 100 ms delay lets
     * that settle before the input method is asked, and SHOW_IMPLICIT leaves the final choice to
     * the input method.
     */
    fun showKeyboard(editText: EditText) {
        editText.clearFocus()
        editText.requestFocus()
        editText.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    /**
     * A pick first shows that entry's info message for confirmation; only its OK sends the zone,
     * with the row position and empty strings where the entry or its codes are null.
     */
    private fun showOneClickLocateList(list: List<OneClickLocate.OneClickLocateItem>) {
        if(list.isEmpty()) {
            showToast(getString(R.string.failed_list_count_0))
            return
        }

        val title = getString(R.string.choose)

        val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!

        val dialog = createDialog(title, null, null, null, getString(R.string.close), null, customView = view)
        recyclerView.adapter = DlgOneClickLocateAdapter(list, object : OneClickLocateClickListener {
            override fun onClick(v: View, selected: OneClickLocate.OneClickLocateItem?, position: Int) {
                dialog?.dismiss()
                showMessageBox(selected?.locateInfoMsg) {
                    viewModel.sendLocateZone(position, selected?.locateCode ?: "", selected?.locateZoneCode ?: "")
                }
            }
        })
        dialog?.show()
    }

    /**
     * The map activity is started by class name with appCore.appCurrentActivity as context; lat
     * comes from locate_crypt_y and lng from locate_crypt_x. The update type and company id extras
     * are added only with add or edit rights on the user's own order; otherwise the map gets
     * position and address alone.
     */
    private fun openMap(mapType: Int, location: LocateUserItem, mapUpdateType: Int) {
        Intent().setClassName(appCore.appCurrentActivity, "norsaria.companyuser.mobileapp.ui.map.MapActivity").apply {
            putExtra(getString(R.string.key_map_type), mapType)
            putExtra(getString(R.string.key_map_lat), location.locate_crypt_y)
            putExtra(getString(R.string.key_map_lng), location.locate_crypt_x)
            putExtra(getString(R.string.key_map_address), location.locate_address)
            if((appCore.appAuth.isHaveAuthority(ModelAuthority.ORDER_OBJ_ADD)
                        || appCore.appAuth.isHaveAuthority(ModelAuthority.ORDER_OBJ_EDIT))
                && viewModel.isMyOrder()
            ) {
                putExtra(getString(R.string.key_map_update), mapUpdateType)
                putExtra(getString(R.string.key_company_id), viewModel.orderCompanyFlow.value.companyId)
            }
        }.also { mapResultLauncher.launch(it) }
    }

    /**
     * A pick passes only the company id to the view model.
     */
    private fun showRegCompanyList(list: List<RegCompanyItem>) {
        if(list.isEmpty()) {
            showToast(getString(R.string.failed_company_size_0))
            return
        }

        val title = getString(R.string.choose)

        val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!

        val dialog = createDialog(title, null, null, null, getString(R.string.close), null, customView = view)
        recyclerView.adapter = DlgCompanyAdapter(list, object : CompanyClickListener {
            override fun onClick(view: View, company: RegCompanyItem, position: Int) {
                dialog?.dismiss()
                viewModel.changeCompany(company.companyId)
            }
        })
        dialog?.show()
    }

    /**
     * Touching the binding here runs the lazy setContentView, so views exist before setupToolbar
     * and the listeners below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding.lifecycleOwner = this
        _binding.activity       = this
        _binding.vm             = viewModel

        // An id of 0 or less, a missing extra included, means a new order; for an existing order
        // the two submit buttons are hidden.
        val orderId: Long     = intent.getLongExtra(getString(R.string.key_order_id), 0)
        if(0 < orderId) {
            _binding.btnState0Ok.visibility      = View.GONE
            _binding.btnOrderRequest.visibility  = View.GONE
        }

        // A missing extra counts as the user's own order.
        val isMyOrder: Boolean = intent.getBooleanExtra(getString(R.string.key_my_order), true)

        setupToolbar(orderId, isMyOrder)
        // The toolbar is first drawn from the intent values and then redrawn after each successful
        // load.
        viewModel.setOrderInfo(orderId, isMyOrder)

        //controller event
        launchOn(this, viewModel.ioContext()) { viewModel.eventFlow.collect(OrderDetailEventCollector(this, this@OrderDetail)) }
        // collectLatest drops handling of an older result when a newer one arrives; the handler is
        // built once with this scope and the ownership flag.
        lifecycleScope.launch (viewModel.mainContext()) {
            val handler = OrderDetailResultHandler(this@OrderDetail, this, isMyOrder)
            viewModel.orderDetailFlow.collectLatest { result ->
                handler(result)
                if(result is ResultApi.Success) setupToolbar(viewModel.orderId, isMyOrder)
            }
        }
        launchOn(this, viewModel.ioContext()) { viewModel.resultApiLoadingFlow.collectLatest { resultApiLoading(it) } }
        launchOn(this, viewModel.ioContext()) {
            val saveResultAction = OrderDetailSaveResultAction(this@OrderDetail, this)
            viewModel.resultOrderFlow.collectLatest { saveResultAction(it) }
        }
        // A company change invalidates every binding so that all bound expressions are evaluated
        // again, and shows or hides the quick-delivery cost rows.
        launchOn(this, viewModel.ioContext()) {
            val quickCostRows = OrderDetailQuickCostRows(this, this@OrderDetail)
            viewModel.orderCompanyFlow.collectLatest { _binding.invalidateAll(); quickCostRows(it) }
        }

        // Bus events are collected on the main context because handleAppEvent touches views and
        // opens dialogs directly.
        launchOn(this, viewModel.mainContext()) {
            OrderEventBus.subscribe<AppEvent>().collectLatest { event -> handleAppEvent(event) }
        }

        // The departure detail block follows isDptInfoExpand; tapping layShopCash asks the view
        // model to toggle it.
        launchOn(this, viewModel.mainContext()) { viewModel.isDptInfoExpand().collectLatest { flag ->
            findViewById<View>(R.id.dptInfoExpandLayout)!!.visibility = if(flag) View.VISIBLE else View.GONE
        } }

        // Each listener passes this activity and the clicked view to its handler.
        _binding.layShopCash.setOnClickListener { onShopCashClick(this, it) }
        _binding.tvwShopTelSearch.setOnClickListener { onShopTelSearchClick(this, it) }
        _binding.tvwShopNameSearch.setOnClickListener { onShopNameSearchClick(this, it) }
        _binding.tvwShopCodeSearch.setOnClickListener { onShopCodeSearchClick(this, it) }
        _binding.tvwDptLocateSearch.setOnClickListener { onDptLocateSearchClick(this, it) }
        _binding.tvwDptKeywordSearch.setOnClickListener { onDptKeywordSearchClick(this, it) }
        _binding.tvwDptAddressSearch.setOnClickListener { onDptAddressSearchClick(this, it) }
        _binding.tvwArvLocateSearch.setOnClickListener { onArvLocateSearchClick(this, it) }
        _binding.tvwArvKeywordSearch.setOnClickListener { onArvKeywordSearchClick(this, it) }
        _binding.tvwArvAddressSearch.setOnClickListener { onArvAddressSearchClick(this, it) }
        _binding.ibtnDptLocateMap.setOnClickListener { onDptLocateMapClick(this, it) }
        _binding.ibtnArvLocateMap.setOnClickListener { onArvLocateMapClick(this, it) }
        _binding.btnState0Ok.setOnClickListener { onState0OkClick(this, it) }
        _binding.btnOrderRequest.setOnClickListener { onOrderRequestClick(this, it) }
        _binding.tvwOrderCustomerSearch.setOnClickListener { onCustomerSearchClick(this, it) }
    }

    /**
     * Start values are the current local time; Calendar months count from 0, so they are shown and
     * saved plus one.
     */
    @SuppressLint("SetTextI18n")
    fun showReservation() {
        val calendar = GregorianCalendar()
        var year  = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day   = calendar.get(Calendar.DAY_OF_MONTH)
        var hour  = calendar.get(Calendar.HOUR_OF_DAY)
        var min   = calendar.get(Calendar.MINUTE)

        val view        = LayoutInflater.from(this).inflate(R.layout.layout_reservation_order, null)
        // The pickers write into the captured vars above, so the dialog's OK uses the latest
        // choices and each picker reopens on them.
        val datePicker  = view.findViewById<TextView>(R.id.tvw_date)!!.also { it.text = "%d년 %d월 %d일".format(year, month + 1, day) }
        val timePicker  = view.findViewById<TextView>(R.id.tvw_time)!!.also { it.text = "%d시 %d분".format(hour, min) }
        datePicker.setOnClickListener {
            DatePickerDialog(
                this,
                { _, y, m, d ->
                    year = y
                    month = m
                    day = d
                    datePicker.text = "%d년 %d월 %d일".format(year, month + 1, day)
                },
                year, month, day
            ).show()
        }

        timePicker.setOnClickListener {
            TimePickerDialog(
                this,
                { _, h, m ->
                    hour = h
                    min = m
                    timePicker.text = "%d시 %d분".format(hour, min)
                },
                hour, min, false
            ).show()
        }

        val listener = object : CustomDialogListener {
            override fun onOkClickListener() {
                // E.g. month 2, day 5, hour 9 and minute 7 are saved as "-03-05 09:07" after the
                // four-digit year.
                viewModel.setDate1("%04d-%02d-%02d %02d:%02d".format(year, month + 1, day, hour, min))
                // OK stores the time; for a new order it also hides btnState0Ok.
                if(0 >= viewModel.orderId) _binding.btnState0Ok.visibility  = View.GONE
            }

            override fun onCancelClickListener() = Unit
            // The center button clears the reservation, restores the label, and shows btnState0Ok
            // again for a new order.
            override fun onCenterClickListener() {
                viewModel.setDate1("")
                _binding.tvwReserverTime.text = getString(R.string.order_request_reserver_time)
                if(0 >= viewModel.orderId) _binding.btnState0Ok.visibility  = View.VISIBLE
            }
        }

        // With a reservation already set the dialog offers cancel, cancel reservation and change;
        // otherwise only cancel and ok, so the center action can't be reached.
        if(!TsUtil.isEmptyString(viewModel.orderDate1Flow.value)) {
            val title   = getString(R.string.text_order_res_time)
            val cancel  = getString(R.string.cancel)
            val center  = getString(R.string.text_order_res_cancel)
            val ok      = getString(R.string.change)

            showMessageBox(title, "", cancel, center, ok, listener, view)
        } else showMessageBox(getString(R.string.text_order_res_time), "", getString(R.string.cancel), getString(R.string.ok), listener, view)
    }

    /**
     * Socket packets are handled only while appCore exists, the app is not exiting and this screen
     * is visible; every other case and notification goes to the base class.
     */
    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        if(appCore != null && !appCore.isAppExit() && isActivityVisible()) {
            when(what) {
                IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET -> handleSyncPacket(obj as SyncPacket.Base)
                else -> super.onRecvControllerEvent(what, obj)
            }
        } else super.onRecvControllerEvent(what, obj)
    }
}
