/*
 * Runs a driver-control screen with a map fragment beside resizable panes for call orders, a
 * driver grid, a driver's running orders and a driver list, plus a call bar for the selected
 * driver. onCreate sets up the binding and adapters, then starts coroutines that collect ViewModel
 * flows and push their values into adapters and views on the UI context. Each pane's size is kept
 * in a ViewModel flow that layout observers and drag handles update; sizes are restored from
 * "PrefData" preferences on create and saved on pause. AppEvent values are routed to dialogs by
 * handleAppEvent, and server replies arrive in onRecvControllerEvent, which reads result objects
 * held on appDoc and then clears them.
 */
package norsaria.companyuser.mobileapp.ui.control

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppDefine
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView
import norsaria.companyuser.mobileapp.databinding.ActivityControlMapBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.model.DriverControl
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.server.ModelAuthority
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.tsutility.Util
import norsaria.companyuser.mobileapp.ui.base.AppBaseActivity
import norsaria.companyuser.mobileapp.ui.base.createDialog
import norsaria.companyuser.mobileapp.ui.base.showDialog
import norsaria.companyuser.mobileapp.ui.control.adapter.ControlDriverGridAdapter
import norsaria.companyuser.mobileapp.ui.control.adapter.ControlDriverListAdapter
import norsaria.companyuser.mobileapp.ui.control.adapter.ControlOrderAcceptListAdapter
import norsaria.companyuser.mobileapp.ui.control.adapter.DlgDriverOrderAdapter
import norsaria.companyuser.mobileapp.ui.dialog.ShowOrderMenuDialog
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgDriverControlAdapter
import norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetail
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgRegCompanyAdapter

/**
 * The annotation argument makes Hilt generate Hilt_ControlMapActivity as a subclass of
 * AppBaseActivity, and this class extends that generated parent.
 */
@AndroidEntryPoint(AppBaseActivity::class)
class ControlMapActivity : Hilt_ControlMapActivity() {

    /**
     * Scoped to this activity, so the same instance and its flows, including the pane sizes,
     * survive configuration changes while the views are rebuilt.
     */
    val viewModel: ControlViewModel by viewModels()    // ViewModel 주입 (안드로이드의 Jetpack용 Hilt)
    /**
     * Inflation and setContentView happen lazily on first access, which in onCreate is the
     * lifecycleOwner assignment right after super.onCreate.
     */
    val binding: ActivityControlMapBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_control_map
        )
    }

    /**
     * 어댑터 생성
     */
    val driverOrderAdapter: ControlOrderAcceptListAdapter by lazy {
        // Same adapter class as orderAcceptAdapter but with different listeners; it shows the
        // orders collected from driverOrderList in onCreate.
        ControlOrderAcceptListAdapter(driverOrderItemListener(this), driverOrderCheckListener) // 기사 배차오더 리스트
    }

    val orderAcceptAdapter: ControlOrderAcceptListAdapter by lazy {
        // Receives orderAcceptList only while the order list is visible. Its checked orders are
        // what btnMultiBaecha sends, and the selDriverItem and option collectors toggle its
        // selected-driver and multi-baecha modes.
        ControlOrderAcceptListAdapter(orderAcceptItemListener(this), orderAcceptClickListener(this) )
    }

    val driverGridAdapter: ControlDriverGridAdapter by lazy {
        // Receives driverControlList only while isGridMapType is true (see the first combine in
        // onCreate).
        ControlDriverGridAdapter(driverGridItemListener(this), driverGridClickListener(this) )
    }

    val driverListAdapter: ControlDriverListAdapter by lazy {
        // Refreshed only when the display optionCode computed in onCreate is 1 or 2.
        ControlDriverListAdapter(driverListItemListener(this))
    }

    /// ---------------------------------------
    /// View dragging 관련 항목

    // 컨트롤센터 하단에 통화바 뷰 높이
    private val bottomNavHeight: Int by lazy {
        // Pixel height subtracted in the drag math only while layDriverCall is visible; the pixel
        // count depends on screen density.
        Util.dpToPx(this, 38.0f)
    }

    /**
     * Reapplies sizes written by saveViewHeights. A stored 0, which is also the default for a
     * missing key, means nothing was saved, so the layout size stays. Each restored value goes
     * into the ViewModel flow that the drag math reads and into the view's layout params.
     */
    private fun restoreViewHeights() {
        val pref = getSharedPreferences("PrefData", Context.MODE_PRIVATE)
        val savedGridHeight = pref.getInt("gridListViewHeight", 0)
        if (savedGridHeight != 0) {
            viewModel.gridListViewHeight.value = savedGridHeight
            setDriverGridHeight(savedGridHeight)
        }
        
        val savedDriverListHeight = pref.getInt("driverOrderViewHeight", 0)
        if (savedDriverListHeight != 0) {
            viewModel.driverOrderViewHeight.value = savedDriverListHeight
            setDriverRunningListHeight(savedDriverListHeight)
        }
        
        val savedOrderListHeight = pref.getInt("orderListViewHeight", 0) // 호출오더 리스트 높이
        if (savedOrderListHeight != 0) {
            viewModel.orderListViewHeight.value = savedOrderListHeight
            setRayOrderListHeight(savedOrderListHeight)
        }

        val savedSearchResultWidth = pref.getInt("rayListViewWidth", 0)
        if (savedSearchResultWidth != 0) {
            viewModel.rayListViewWidth.value = savedSearchResultWidth
            setRayListWidth(savedSearchResultWidth)
        }

        // Unlike the sizes, the expand option is always written, defaulting to false.
        viewModel.switchExpandLiveTypeOption.value = pref.getBoolean("switchExpandLiveType", false)

        // It collects the flow rather than reading it once, so later changes from the options
        // dialog switch re-apply visibility.
        this@ControlMapActivity.runWithContext(viewModel.mainContext()) {
            viewModel.switchExpandLiveTypeOption.collectLatest { checkedState ->
                withContext(viewModel.uiContext()) {
                    // Checked leaves only rayList visible and hides the grid, running list and map
                    // fragment; unchecked shows all four.
                    if (checkedState) {
                        binding.layDriverGridView.visibility = View.GONE
                        binding.layDriverRunningList.visibility = View.GONE
                        binding.rayList.visibility = View.VISIBLE
                        binding.rayFragment.visibility = View.GONE
                    } else {
                        binding.layDriverGridView.visibility = View.VISIBLE
                        binding.layDriverRunningList.visibility = View.VISIBLE
                        binding.rayList.visibility = View.VISIBLE
                        binding.rayFragment.visibility = View.VISIBLE
                    }
                    // The drag handles follow the opposite of the checked state.
                    applyScrollVisibility(this@ControlMapActivity, !checkedState)
                }
            }
        }
    }

    /**
     * Registers layout observers that copy each pane's measured size into its ViewModel flow, then
     * drag handles that resize panes from the finger position. The observers matter because
     * getGridHeight and getDriverOrderHeight read those flows during a drag.
     */
    private fun initDragListeners() {
        // 화면 리사이징 관찰자 설정
        observeHeight(binding.rayOrderList, viewModel.orderListViewHeight)
        observeHeight(binding.layDriverRunningList, viewModel.driverOrderViewHeight)
        observeHeight(binding.layDriverGridView, viewModel.gridListViewHeight)
        observeWidth(binding.rayList, viewModel.rayListViewWidth)

        // 드래그 핸들러 설정
        setTouchDragListener(binding.orderListScroll) {
            ((binding.parentView.height - it.rawY.toInt() + 32) - getGridHeight() - getDriverOrderHeight() - getCallLayoutHeight())
                .takeIf { h -> h > 0 }?.let { h -> setRayOrderListHeight(h) }
        }
        // As with the order-list handle above, the height is the distance from the finger to the
        // parent's bottom plus 32 px, minus the panes below. The grid has only the running list
        // and call bar below it; e.g. parent 2000, rawY 1000, running list 300, call bar 100 gives
        // 2000-1000+32-300-100 = 632 px.
        setTouchDragListener(binding.driverGridViewListScroll) {
            ((binding.parentView.height - it.rawY.toInt() + 32) - getDriverOrderHeight() - getCallLayoutHeight())
                .takeIf { h -> h > 0 }?.let { h -> setDriverGridHeight(h) }
        }
        // The running list is lowest, so only the call bar is subtracted; a result of 0 or less is
        // ignored and the previous height stays.
        setTouchDragListener(binding.driverOrderViewListScroll) {
            ((binding.parentView.height - it.rawY.toInt() + 32) - getCallLayoutHeight())
                .takeIf { h -> h > 0 }?.let { h -> setDriverRunningListHeight(h) }
        }
        // The raw screen X coordinate becomes the width directly, without the positive check the
        // height handles apply.
        setTouchDragListener(binding.driverViewScroll) {
            setRayListWidth(it.rawX.toInt())
        }
    }

    // ---------------------------------------
    // 오더 관련 항목

    private fun initOrderViews() {
        // The order button appears only with both list and state-change authority. Without them,
        // the two filter toggles and rayOrderList are hidden too, while the allowed case leaves
        // those three at their layout defaults.
        if (getAppCore().appAuth.isHaveAuthority(ModelAuthority.ORDER_OBJ_LIST) && getAppCore().appAuth.isHaveAuthority(ModelAuthority.ORDER_OBJ_STATE_CHANGE)) {
            binding.btnOrderView.visibility = View.VISIBLE
        } else {
            binding.btnOrderView.visibility = View.GONE
            binding.btnOrderFilterBaechaWait.visibility = View.GONE
            binding.btnOrderFilterState2.visibility = View.GONE
            binding.rayOrderList.visibility = View.GONE
        }
        binding.toolbarTitle.text = getString(R.string.title_activity_driver_control)
        // 프래그먼트 뷰 크기 관찰
        binding.rayFragment.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every global layout pass of the fragment container; unmeasured heights are
            // skipped inside updateFragmentViewHeight.
            updateFragmentViewHeight(this@ControlMapActivity)
        }
    }

    /**
     * Passes the map container height to the ViewModel, skipping 0 so an unmeasured view never
     * overwrites a real value.
     */
    private fun updateFragmentViewHeight(activity: ControlMapActivity) {
        val fragmentViewHeight = activity.binding.rayFragment.height
        if (fragmentViewHeight > 0) {
            activity.viewModel.setFragmentViewHeight(fragmentViewHeight)
        }
    }

    /**
     * 회사 업체 항목 필터
     */
    internal fun isCompanyMatch(item: RegCompanyItem, searchText: String): Boolean {
        // An empty query matches every company. The company number is tried as a plain substring
        // before TsUtil.isTextSearch on the name, and a null companyNum just fails that check.
        if (searchText.isEmpty()) {
            return true
        }
        if (item.companyNum?.contains(searchText) == true) {
            return true
        }
        return TsUtil.isTextSearch(item.companyName, searchText)
    }

    internal fun isDriverMatch(driver: DriverControl, searchText: String?): Boolean {
        // Null, empty or whitespace-only text keeps every driver. Otherwise a driver matches when
        // name, contact number, device number or driver number contains the text as a
        // case-sensitive substring.
        if (searchText == null || searchText.isBlank()) {
            return true
        }
        if (driver.driverName.contains(searchText)) return true
        if (driver.driverContactNum.contains(searchText)) return true
        if (driver.driverDeviceNum.contains(searchText)) return true
        if (driver.driverNum.contains(searchText)) return true
        return false
    }

    /**
     * View 위치 재설정
     */
    private fun applyLayoutParams(view: View, height: Int, bottomTo: Int? = null, topTo: Int, bottomBottomTo: Int? = null) {
        // Builds fresh params, so constraints not set here are dropped from the view, and a null
        // bottom argument leaves that side unconstrained. Width is MATCH_PARENT and the start is
        // pinned to the parent.
        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
            bottomTo?.let { bottomToTop = it }
            bottomBottomTo?.let { bottomToBottom = it }
            topToBottom = topTo
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }
        view.layoutParams = layoutParams
    }

    private fun setRayOrderListHeight(viewHeight: Int) {
        // The order list sits between the map fragment above and the driver grid below.
        applyLayoutParams(binding.rayOrderList, viewHeight, binding.layDriverGridView.id, binding.rayFragment.id)
    }

    private fun setRayListWidth(viewWidth: Int) {
        // A full-height strip pinned to the parent's top, bottom and start, whose width is the
        // only variable.
        binding.rayList.layoutParams = ConstraintLayout.LayoutParams(viewWidth, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    private fun setDriverRunningListHeight(driverRunningListHeight: Int) {
        // Passing 0 as bottomBottomTo equals ConstraintLayout's PARENT_ID, which pins the running
        // list to the parent's bottom with its top under the grid.
        applyLayoutParams(binding.layDriverRunningList, driverRunningListHeight, null, binding.layDriverGridView.id, 0)
    }

    /**
     * Preferences are obtained on the calling thread, but the write runs in a coroutine on the IO
     * context; onPause and the reset link in the options dialog both call this.
     */
    private fun saveViewHeights() {
        val sp = getSharedPreferences("PrefData", Context.MODE_PRIVATE)
        this@ControlMapActivity.runWithContext(viewModel.ioContext()) {
            this@ControlMapActivity.saveHeightsTo(sp, this@ControlMapActivity)
        }
    }

    private fun showDriverListOption() {
        // option is read once when the dialog opens, so later changes to the flow do not update
        // these controls.
        var option = viewModel.option.value
        val isGridType = viewModel.isGridMapType.value

        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.layout_driver_control_setup_dialog, null)

        val groupMultiBaecha =
            dialogView.findViewById<androidx.constraintlayout.widget.Group>(R.id.groupMultiBaecha)!!
        val groupDriverExit =
            dialogView.findViewById<androidx.constraintlayout.widget.Group>(R.id.groupDriverExit)!!

        val switchMultiBaecha = dialogView.findViewById<Switch>(R.id.switchMultiBaecha)!!
        val switchDriverExit = dialogView.findViewById<Switch>(R.id.switchDriverExit)!!
        val tvwExpandInitType = dialogView.findViewById<TextView>(R.id.tvwExpandInitType)!!
        val switchExpandLiveType = dialogView.findViewById<Switch>(R.id.switchExpandLiveType)!!
        switchExpandLiveType.isChecked = viewModel.switchExpandLiveTypeOption.value
        // Each toggle writes straight to the ViewModel, independent of the dialog's buttons.
        switchExpandLiveType.setOnCheckedChangeListener { _, isChecked ->
            viewModel.switchExpandLiveTypeOption.value = isChecked
        }
        // Resets three pane heights to 200 dp and the list width to 165 dp, in both the flows and
        // the layout params, then saves them so the next restore uses these values.
        tvwExpandInitType.setOnClickListener {
                val paneHeight = Util.dpToPx(this, 200.0f)
                val listWidth = Util.dpToPx(this, 165.0f)

                viewModel.orderListViewHeight.value = paneHeight
                viewModel.driverOrderViewHeight.value = paneHeight
                viewModel.gridListViewHeight.value = paneHeight
                viewModel.rayListViewWidth.value = listWidth

                setRayOrderListHeight(paneHeight)
                setDriverRunningListHeight(paneHeight)
                setDriverGridHeight(paneHeight)
                setRayListWidth(listWidth)
                saveViewHeights()
        }

        // 기본값들
        switchMultiBaecha.isChecked = (option and AppDefine.FLAG_MULTI_BAECHA) > 0
        // Each switch mirrors one bit of option; e.g. with only FLAG_DRIVER_EXIT_VIEW set,
        // multi-baecha is off and driver exit is on.
        switchDriverExit.isChecked = (option and AppDefine.FLAG_DRIVER_EXIT_VIEW) > 0

        // 권한 확인
        if (getAppCore().appAuth.isHaveAuthority(ModelAuthority.ORDER_OBJ_STATE_CHANGE)) {
            groupMultiBaecha.visibility = View.VISIBLE
        } else {
            groupMultiBaecha.visibility = View.GONE
        }

        // Driver exit needs both driver-edit and driver-control authority, while the multi-baecha
        // group above needs only state-change authority.
        if (getAppCore().appAuth.isHaveAuthority(ModelAuthority.DRIVER_OBJ_EDIT) && getAppCore().appAuth.isHaveAuthority(
                ModelAuthority.ORDER_DRIVER_CONTROL)
        ) {
            groupDriverExit.visibility = View.VISIBLE
        } else {
            groupDriverExit.visibility = View.GONE
        }

        val radioDriverListType = dialogView.findViewById<RadioButton>(R.id.rbDriverListType)!!
        val radioDriverGridType = dialogView.findViewById<RadioButton>(R.id.rbDriverGridType)!!
        // Exactly one of the two radios is checked, chosen by isGridMapType.
        if (isGridType) {
            radioDriverGridType.isChecked = true
        } else {
            radioDriverListType.isChecked = true
        }

        val rbArvLocateAddressType = dialogView.findViewById<RadioButton>(R.id.rbArvLocateAddressType)!!
        val rbShopNameType = dialogView.findViewById<RadioButton>(R.id.rbShopNameType)!!
        // The infix and binds tighter than >, so this tests
        // (option and FLAG_DRIVER_CONTROL_SHOP_VIEW) > 0. The bit selects the shop-name radio.
        if (option and AppDefine.FLAG_DRIVER_CONTROL_SHOP_VIEW > 0) {
            rbShopNameType.isChecked = true
        } else {
            rbArvLocateAddressType.isChecked = true
        }

        // 레이아웃 작업
        val box = createMessageBox(
            getString(R.string.text_driver_control_setup),
            "",
            getString(R.string.close),
            getString(R.string.ok),
            driverListOptionListener(switchMultiBaecha, option, this, switchDriverExit, rbShopNameType, radioDriverGridType),
            dialogView
        )
        // createMessageBox may return null, in which case nothing is shown.
        box?.show()
    }

    /**
     * 기사 지도 아이템 클릭 이벤트 처리
     * 지도에서 간편 배차 가능로직
     */
    private fun showDriverOrderBaecha(newStateCode: Int, order: Order, list: List<DriverControl>) {
        // An empty candidate list ends with a toast and no dialog.
        if (list.isEmpty()) {
            val errMsg = getString(R.string.empty_result_data)
            showToast(errMsg)
            return
        }

        // The dialog holds a search bar (text plus a same-company checkbox) and a driver list.
        // tempDriverList is the adapter's working copy, and list stays the unfiltered source for
        // every refilter.
        val inflater = LayoutInflater.from(this)

        val searchView = inflater.inflate(R.layout.layout_driver_text_search, null)
        val editTextView = searchView.findViewById<EditText>(R.id.edt_input_text)!!
        val chkSelCompanyOnly = searchView.findViewById<CheckBox>(R.id.chk_sel_company)!!
        // The checkbox label includes the order's company name; checking it keeps only drivers
        // whose companyId equals the order's.
        chkSelCompanyOnly.setText( String.format(getString(R.string.text_driver_group_view), order.companyName))
        val btnClearView = searchView.findViewById<FloatingActionButton>(R.id.btn_text_clear)!!

        val listView = inflater.inflate(R.layout.layout_recycler_view, null)
        val driverRecyclerView = listView.findViewById<RecyclerView>(R.id.recycler_view)!!
        val tempDriverList = ArrayList<DriverControl>()
        tempDriverList.addAll(list)
        val box = createDialog(getString(R.string.title_driver_select), "", null, null, getString(R.string.close), null, searchView, false)
        val driverPickAdapter = DlgDriverControlAdapter(tempDriverList, driverSelectListener(box, this, order, newStateCode) )
        btnClearView.setOnClickListener { clearSearchText(editTextView, it) }
        // Typing and toggling both rebuild tempDriverList from the full list, so the two filters
        // combine instead of narrowing an already filtered list.
        editTextView.addTextChangedListener(searchTextWatcher(tempDriverList, list, driverPickAdapter, chkSelCompanyOnly, order, this))
        chkSelCompanyOnly.setOnCheckedChangeListener { _, isChecked ->
            filterDriverList(tempDriverList, list, driverPickAdapter, order, this, editTextView, isChecked)
        }
        driverRecyclerView.adapter = driverPickAdapter // 레이아웃 작업

        // The search bar is passed when the dialog is created, while the driver list is added only
        // after show().
        box?.show()
        box?.addView(listView)
        listView.isFocusable = true
        listView.isFocusableInTouchMode = true
    }

    /**
     * Clearing the text fires the TextWatcher attached to that field, so the list refilters with
     * an empty query.
     */
    private fun clearSearchText(editText: EditText, view: View) {
        editText.setText("")
    }

    private fun getCallLayoutHeight(): Int {
        // Counts only while the call bar is visible, which the selDriverItem collector ties to a
        // selected driver.
        return if (binding.layDriverCall.visibility == View.VISIBLE) bottomNavHeight else 0
    }

    private fun getGridHeight(): Int {
        // A hidden grid contributes 0, so the panes above it can take its space in the drag
        // formula.
        return if (binding.layDriverGridView.visibility == View.VISIBLE) viewModel.gridListViewHeight.value else 0
    }

    private fun filterDriverList(
        tempList: ArrayList<DriverControl>,
        driverList: List<DriverControl>,
        adapter: DlgDriverControlAdapter,
        order: Order,
        activity: ControlMapActivity,
        editText: EditText,
        isChecked: Boolean
    ) {
        // Clears and refills the same list the adapter holds, then calls setList and
        // notifyDataSetChanged. Example: checked, with order.companyId 5, keeps only company-5
        // drivers that also match the text.
        tempList.clear()
        val filtered = driverList
            .filter { !isChecked || order.companyId == it.companyId }
            .filter { activity.isDriverMatch(it, editText.text.toString()) }
        tempList.addAll(filtered)
        adapter.setList(tempList)
        adapter.notifyDataSetChanged()
    }

    private fun setDriverGridHeight(viewHeight: Int) {
        // The grid sits between the order list above and the running list below, completing the
        // vertical chain of fragment, order list, grid and running list.
        applyLayoutParams(binding.layDriverGridView, viewHeight, binding.layDriverRunningList.id, binding.rayOrderList.id, null)
    }

    private fun showStateChangeDialog(message: String, retCd: Int, order: Order) {
        // Confirming requests a change from the order's current state to STATE_4's ordinal, with
        // retCd as the extra int; cancel and center do nothing.
        showDialog(
            order.shopName,
            message,
            getString(R.string.cancel),
            null,
            getString(R.string.ok),
            object : CustomDialogListener {
                override fun onOkClickListener() {
                    viewModel.requestOrderStateChange(order.orderId, order.stateCd, Order.ORDER_STATE.STATE_4.ordinal ,retCd, "")
                }
                override fun onCancelClickListener() {}
                override fun onCenterClickListener() {}
            },
            null,
            true
        )
    }

    private fun getDriverOrderHeight(): Int {
        // Same visibility rule as getGridHeight, applied to the running-list height flow.
        return if (binding.layDriverRunningList.visibility == View.VISIBLE) viewModel.driverOrderViewHeight.value else 0
    }

    private fun showDriverOrderList(list: List<Order>) {
        // An empty list ends with a toast; otherwise the orders are shown in a dialog given no
        // button texts, whose row listener receives box.
        if (list.isEmpty()) {
            val errMsg = getString(R.string.empty_result_data)
            showToast(errMsg)
            return
        }
        val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val driverOrderRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        
        val box = createDialog(getString(R.string.text_driver_run_list), "", null, null, null, null, view, false)

        driverOrderRecyclerView.adapter = DlgDriverOrderAdapter(list, runningOrderDialogItemListener(box, this) )
        box?.show()
    }

    fun setScrollViewsVisible(visible: Boolean) {
        // All four drag handles are shown or hidden together.
        val v = if (visible) View.VISIBLE else View.GONE
        binding.driverGridViewListScroll.visibility = v
        binding.driverOrderViewListScroll.visibility = v
        binding.orderListScroll.visibility = v
        binding.driverViewScroll.visibility = v
    }

    /**
     * 기사 검색창
     */
    private fun showDriverSearchDialog() {
        // The search button acts as a toggle: with no filter set it opens the input dialog, and
        // with a filter active it clears it.
        val currentFilter = viewModel.driverSearchFilterText.value
        if (currentFilter.isBlank()) {
            val view = LayoutInflater.from(this).inflate(R.layout.layout_input_text_search, null)
            val editText = view.findViewById<EditText>(R.id.edt_input_address)!!.apply { hint = getString(R.string.text_driver_search_hint) }
            val searchBtn = view.findViewById<Button>(R.id.btn_address_search)!!
            val box = createMessageBox(getString(R.string.message_driver_object_02), "", null, view)
            searchBtn.setOnClickListener { applySearchFilter(box, this, editText, it) }
            box?.show()
        } else {
            viewModel.setDriverFilterText("")
        }
    }

    private fun showOrderStateChangeDialog(event: AppEvent.OrderStateChange) {
        // Shows event.returnMessage, and OK resends the request with every field from the event,
        // including the driver name.
        showDialog(
            getString(R.string.alert),
            event.returnMessage,
            getString(R.string.cancel),
            null,
            getString(R.string.ok),
            object : CustomDialogListener {
                override fun onOkClickListener() {
                    viewModel.requestOrderStateChange(event.orderId, event.orderState, event.newState, event.extraDataInt, event.extraDataVar, event.driverName)
                }
                override fun onCancelClickListener() {}
                override fun onCenterClickListener() {}
            },
            null,
            false)
    }

    private fun applySearchFilter(
        box: CustomDialog?,
        activity: ControlMapActivity,
        editText: EditText,
        view: View
    ) {
        // The dialog is dismissed before the typed text is passed on, whatever that text is.
        box?.dismiss()
        activity.viewModel.setDriverFilterText(editText.text.toString())
    }

    /// 기사 종료 처리 진행
    private fun confirmDriverShutdown() {
        val driver = viewModel.selDriverItem.value
        // Uses the same driverId > 0 selection check as the call and message buttons; with no
        // selected driver nothing happens.
        if (driver.driverId <= 0) {
            return
        }

        showMessageBox(
            getString(R.string.alert),
            String.format(getString(R.string.text_driver_shutdown), driver.driverName),
            getString(R.string.cancel),
            getString(R.string.ok),
            object : CustomDialogListener{
                override fun onOkClickListener() {
                    viewModel.driverShutDown(driver.driverId) // 기사 단말 프로그램 종료
                }
                override fun onCancelClickListener() {}
                override fun onCenterClickListener() {}
            }
        )
    }

    private fun showOrderMenu(driverId: Int, order: Order) {
        // A new menu dialog is built on each call; handleAppEvent supplies driverId from the
        // event's retCd.
        ShowOrderMenuDialog().showOrderMenuConverter(this, order, null, driverId)
    }

    /**
     * 회사목록 불러오기
     */
    private fun showRegCompanyList(list: List<RegCompanyItem>) {
        // An empty list ends with a toast.
        if (list.isEmpty()) {
            val message = getString(R.string.failed_company_size_0)
            showToast(message)
            return
        }

        // Keying by companyId drops duplicates, and a later item with the same id replaces the
        // earlier one.
        val companyMap = HashMap<Int, RegCompanyItem>()
        list.forEach { companyMap[it.companyId] = it }

        // The dialog is built inside a coroutine on the main context.
        this@ControlMapActivity.runWithContext(viewModel.mainContext()){

            val selectCompanies = getString(R.string.choose)
            val inflater = LayoutInflater.from(this@ControlMapActivity)
            val view = inflater.inflate(R.layout.layout_text_search, null)

            val layoutCompany = inflater.inflate(R.layout.layout_company_check_listview, null)
            val dialogRecyclerView =
                layoutCompany.findViewById<CustomRecyclerView>(R.id.recycler_view)!!
            val textView = view.findViewById<EditText>(R.id.edt_input_text)!!
            val btnClearView = view.findViewById<FloatingActionButton>(R.id.btn_text_clear)!!
            val allCompany = layoutCompany.findViewById<TextView>(R.id.tvw_all_company)!!
            val emptyView = layoutCompany.findViewById<View>(R.id.lay_empty_recycler_view)!!

            dialogRecyclerView.setHasFixedSize(true)
            dialogRecyclerView.layoutManager = CustomLinearLayoutManager(this@ControlMapActivity)
            dialogRecyclerView.setEmptyView(emptyView)

            val positiveButton = getString(R.string.ok)
            val negativeButton = getString(R.string.cancel)


            // Both buttons go through regCompanyDialogListener built around companyMap. Tapping
            // the all-companies row instead dismisses the dialog and clears the company selection.
            val box = createDialog(selectCompanies, null, negativeButton, null, positiveButton, regCompanyDialogListener(this@ControlMapActivity, companyMap), view, false)
            allCompany.setOnClickListener { // 전체 업체 선택
                box?.dismiss()
                this@ControlMapActivity.viewModel.clearCompanyAll()
            }

            val comparator = regCompanyComparator()
            val companyList = companyMap.values.toList()
            // Sorted once with regCompanyComparator; the text watcher below gets the recycler view
            // and the map for its searches.
            val sortedCompanyList = companyList.sortedWith(comparator)

            dialogRecyclerView.adapter = DlgRegCompanyAdapter(sortedCompanyList, regCompanyClickListener(companyMap) )

            dialogRecyclerView.adapter?.notifyDataSetChanged()
            btnClearView.setOnClickListener { clearSearchText(textView, it) }
            textView.addTextChangedListener(
                regCompanySearchWatcher(dialogRecyclerView, companyMap, this@ControlMapActivity)
            )
            box?.show()
            // As in the driver picker, the company list is added after show().
            box?.addView(layoutCompany)
            layoutCompany.isFocusable = true
            layoutCompany.isFocusableInTouchMode = true
        }
     }


    /**
     * 시스템 .. 유틸 기능 함수들
     */

    private fun observeHeight(view: View, flow: MutableStateFlow<Int>) { // 선택된 view 전부 높이 측정
        // The listener fires on every layout pass and is not removed here. A size of 0 (hidden or
        // not yet measured) is ignored, so the flow keeps the last real size.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val height = view.height
            if (height > 0) flow.value = height
        }
    }

    private fun observeWidth(view: View, flow: MutableStateFlow<Int>) { // 선택된 view 전부 너비 측정
        // Same rule as observeHeight, applied to width.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val width = view.width
            if (width > 0) flow.value = width
        }
    }

    /**
     * Routes ViewModel events by type, and for Event and EventList also by num; other nums and
     * types are ignored. A data cast throws if the type differs, while a list cast checks only
     * that the value is a List.
     */
    fun handleAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.Toast -> showToast(event.message)
            is AppEvent.Event -> when (event.num) {
                // 8012 opens the state-change confirmation with retCd, and 8011 opens the order
                // menu with retCd as the driver id.
                8012 -> showStateChangeDialog(event.message, event.retCd, event.data as Order)
                8011 -> showOrderMenu( event.retCd, event.data as Order )
            }
            is AppEvent.createMessageBox  -> showDialog(event.title, event.content, event.cancel, event.center, event.ok,  event.event, null, event.is_copy)
            is AppEvent.OrderStateChange -> showOrderStateChangeDialog(event)
            is AppEvent.EventList -> when (event.num) {
                // 8010 shows running orders, 8001 the company picker, and 8003 the driver picker
                // with event.value as the target state code.
                8010 -> showDriverOrderList(event.list as List<Order>)
                8001 -> showRegCompanyList(event.list as List<RegCompanyItem>)
                8003 -> showDriverOrderBaecha(event.value, event.data as Order, event.list as List<DriverControl>)
            }
            else -> {}
        }
    }

    /**
     * 터치 리스너 유틸
     */
    private fun setTouchDragListener(view: View, action: (MotionEvent) -> Unit) {
        // Returns true for every event, so the handle consumes the whole gesture. Each move
        // resizes, and lifting the finger calls sendKakamapviewPort once.
        view.setOnTouchListener { v, event ->
            v.performClick()
            if (event.action == MotionEvent.ACTION_MOVE) action(event)
            if(event.action == MotionEvent.ACTION_UP)
                viewModel.sendKakamapviewPort()

            true
        }
    }


    /**
     * 버튼 리스너 설정
     */
    private fun initClickEvents() {
        // Wires every toolbar and panel button to ViewModel calls or to dialogs in this activity.
        with(binding){
            val activity = this@ControlMapActivity
            toolbarBtnBack.setOnClickListener { activity.finish() }
            buttonViewMapZoomIn.setOnClickListener { activity.viewModel.zoomIn() }
            buttonViewMapZoomOut.setOnClickListener { activity.viewModel.zoomOut() }
            buttonViewMap.setOnClickListener { activity.viewModel.moveMyLocation() }
            tvwSelCompany.setOnClickListener { activity.viewModel.showCompanyList() }
            btnDriverGridVisible.setOnClickListener { viewModel.setDriverGridViewVisible() } // 차량 그리드 장착
            btnViewDriver.setOnClickListener { viewModel.setDriverListViewVisible() } // 차량 조회 장착
            btnDriverExit.setOnClickListener { confirmDriverShutdown() } // 원격 종료 가능

            // Call and message need a selected driver (driverId > 0); otherwise the tap does
            // nothing.
            btnDriverCall.setOnClickListener {
                val driver = viewModel.selDriverItem.value
                if (driver.driverId > 0) {
                    val content = String.format("[%s] 전화 연결 하시겠습니까?", driver.driverName)
                    showMessageBox( getString(R.string.alert), content, getString(R.string.close), getString(R.string.send_call), activity.callDriverListener(
                        activity,
                        driver
                    ) )
                }
            }
            btnDriverMessage.setOnClickListener {
                val driver = viewModel.selDriverItem.value
                if (driver.driverId > 0) {
                    val content = String.format("[%s] 메세지를 보내시겠습니까?", driver.driverName)
                    showMessageBox( getString(R.string.alert), content, getString(R.string.close), getString(R.string.button_driver_message), activity.messageDriverListener(  activity,  driver ) )
                }
            }

            btnDriverClose.setOnClickListener {
                viewModel.setSelDriver(DriverControl()) // 아이템 선택 초기화
            }
            btnDriverClear.setOnClickListener {
                viewModel.setSelDriver(DriverControl()) // 아이템 선택 초기화
            }

            btnOrderFilterState2.setOnCheckedChangeListener { _, isChecked -> // 배차중 만 보기
                viewModel.clickOrderListOnlyState2View(isChecked)
                // The ViewModel is told first, then the filter is applied in a coroutine on the IO
                // context with the activity passed in.
                activity.runWithContext(viewModel.ioContext()) {
                    viewModel.applyState2OnlyFilter(activity, isChecked   )
                }
            }

            btnOrderFilterBaechaWait.setOnCheckedChangeListener { _, isChecked -> // 미배차만 보기
                viewModel.clickOrderFilterBaechWait(isChecked)
            }

            switchDriverLocateTrack.setOnCheckedChangeListener { _, isChecked -> // 위치 추적 따라가기
                activity.viewModel.setMapDriverLocateTracking(isChecked)
            }

            btnMultiBaecha.setOnClickListener { // 멀티 배차
                // Sends the orders currently checked in the order list adapter.
                viewModel.clickMultiBaecha(activity.orderAcceptAdapter.getCheckOrders())
            }
            btnOrderView.setOnClickListener { // 오더 리스트 보기
                // Authority is checked again on tap, although initOrderViews already hides the
                // button without it.
                if (!getAppCore().appAuth.isHaveAuthority(ModelAuthority.ORDER_OBJ_LIST)) { return@setOnClickListener }
                viewModel.setOrderListViewVisible()
            }
            btnMapView.setOnClickListener { viewModel.setMapViewVisible() }
            btnMapSetting.setOnClickListener { showDriverListOption() }
            buttonDriverSearch.setOnClickListener { showDriverSearchDialog() }

        }
    }

    /**
     * 프래그먼트 관련 함수
     */
    private fun initFragment() {
        // The map type is read off the main thread, and adding the fragment switches to the main
        // context.
        lifecycleScope.launch(viewModel.ioContext()) {
            // The stored map type picks the map fragment; addMapFragment maps unknown values to INavi.
            val mapType = withContext(viewModel.ioContext()) { viewModel.readMapType(this@ControlMapActivity) }
            launch(viewModel.mainContext()) { addMapFragment(this@ControlMapActivity, mapType) }
        }
    }



    /// 라이프 사이클 함수 모음


    override fun onCreate(savedInstanceState: Bundle?) {
        // The first binding access below inflates the layout. initDragListeners runs before
        // restoreViewHeights, so the size observers already exist when saved sizes are applied.
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this@ControlMapActivity
        binding.activity = this
        binding.vm = viewModel
        initOrderViews()
        initFragment()
        initClickEvents()
        initDragListeners()
        restoreViewHeights()

        binding.recyclerOrderView.adapter = orderAcceptAdapter
        binding.recyclerDriverOrderView.adapter = driverOrderAdapter
        binding.recyclerDriverGridView.adapter = driverGridAdapter
        binding.recyclerDriverView.adapter = driverListAdapter

        // A missing extra yields 0, which is passed on unchanged.
        intent.getIntExtra(getString(R.string.key_driver_id), 0).let {
            viewModel.setIntendDriver(it)
        }
        binding.tvwDriverSelected.text = getString(R.string.textDriverControlFind)

        this@ControlMapActivity.runWithContext(viewModel.ioContext()) {
            // Uses collect, not collectLatest, so every event is handed to the main thread in
            // emission order and none is dropped.
            viewModel.eventFlow.collect(AppEventCollector(this, this@ControlMapActivity))
        }

        this@ControlMapActivity.runWithContext(viewModel.ioContext()) {
            // No companies shows the placeholder, one shows its name, and more show the count
            // minus one with the first name; e.g. three with first "A" gives "2개 업체 선택됨(A)". Any
            // non-empty selection also shows the grid and hides the list.
            viewModel.selCompanyList.collectLatest { selCompanies ->
                withContext(viewModel.uiContext()) {
                    val totalCompanyNums = selCompanies.size
                    if (totalCompanyNums <= 0) { binding.tvwSelCompany.text = getString(R.string.sel_company_label) }
                    else {
                        val firstName = selCompanies[0].companyName
                        val text = if (totalCompanyNums == 1) firstName
                        else "${(totalCompanyNums - 1)}개 업체 선택됨(${firstName})"
                        binding.tvwSelCompany.text = text

                        viewModel.isDriverGridVisible.value = true    // 기사 그리드창 On
                        viewModel.isDriverListVisible.value = false    // 기사 리스트창 Off
                    }
                }
            }
        }

        this@ControlMapActivity.runWithContext(viewModel.ioContext()) {
            // combine emits when either flow changes; in list mode the driver lists are not sent
            // to the grid adapter.
            combine(viewModel.driverControlList, viewModel.isGridMapType) { list, isGrid -> list to isGrid }
                .collectLatest { (list, isGrid) ->
                    withContext(viewModel.uiContext()) {
                        if (isGrid) { driverGridAdapter.submitList(list) }
                    }
                }
        }
        // A collect on a StateFlow never ends, so the running list gets its own coroutine.
        this@ControlMapActivity.runWithContext(viewModel.ioContext()) {
            // collectLatest cancels a pending UI update when a newer list arrives, so only the
            // latest list reaches submitList.
            viewModel.driverOrderList.collectLatest { orders ->
                withContext(viewModel.uiContext()) {

                    driverOrderAdapter.submitList(orders)   // 리스트 갱신
                }
            }
        }
            this@ControlMapActivity.runWithContext(viewModel.ioContext()) {
                // Combined with visibility so that showing the list again re-emits the current
                // list and refreshes the adapter.
                viewModel.orderAcceptList.combine(viewModel.isOrderListVisible) { list, isVisible ->
                        list to isVisible
                }.collectLatest { (list, isVisible) ->
                        withContext(viewModel.uiContext()) {

                            // While the order list is hidden, the adapter is not updated.
                            if (isVisible) {
                                orderAcceptAdapter.submitList(list)  // 리스트 갱신
                            }
                        }
                }
            }

            this@ControlMapActivity.runWithContext(viewModel.ioContext()) {
                // optionCode: grid type gives 1 if the grid is visible, else 0; list type gives 2
                // if the list is visible, else 0. E.g. list type with the list hidden gives 0, and
                // the adapter keeps its old data.
                combine(
                    viewModel.driverControlList,
                    viewModel.isGridMapType,
                    viewModel.isDriverListVisible,
                    viewModel.isDriverGridVisible
                    ) { list, isGridMapType, isListVisible, isDriverGrid ->
                        DriverDisplayState(list, isGridMapType,  isListVisible,  isDriverGrid, if (isGridMapType) (if (isDriverGrid) 1 else 0) else if (isListVisible) 2 else 0)
                    }.collectLatest { state ->

                    withContext(viewModel.uiContext()) {
                        // Codes 1 and 2 both refresh driverListAdapter; the toggle button label is
                        // set whatever the code.
                        if (state.optionCode == 2 || state.optionCode == 1 ) driverListAdapter.submitList(state.listOfDriver)   // 리스트 갱신!

                        // 선택된 업체 토글 버튼(위치,명칭) ui 작업
                        val btnTxtId = if (state.isMoveLiveGrid) R.string.img_arv_locate_address_flag else R.string.img_shop_name_flag
                        binding.btnDriverGridVisible.text = getString(btnTxtId)
                    }
                }
            }

        this@ControlMapActivity.runWithContext(viewModel.mainContext()) {
            // Collected on the main context, so views are changed directly. driverId > 0 drives
            // both the call bar and the adapter's selected-driver mode, and the bar's visibility
            // in turn feeds getCallLayoutHeight.
            viewModel.selDriverItem.collectLatest { driver ->
                val isValid = driver.driverId > 0
                binding.layDriverCall.visibility = if (isValid) View.VISIBLE else View.GONE
                orderAcceptAdapter.setSelDriverOption(isValid)
            }
        }

        this@ControlMapActivity.runWithContext(viewModel.mainContext()) {
            // Clearing the message after the toast makes the next emission blank, which the check
            // skips.
            viewModel.driverControlStateMessage.collectLatest { message ->
                if (message.isNotBlank()) {
                    showToast(message)
                    viewModel.driverControlStateMessage.value = ""
                }
            }
        }

        this@ControlMapActivity.runWithContext(viewModel.mainContext()) {
            viewModel.option.collectLatest {
                // The same FLAG_MULTI_BAECHA bit as the multi-baecha switch.
                val visible =  if ((it and AppDefine.FLAG_MULTI_BAECHA) > 0) View.VISIBLE else View.GONE
                binding.btnMultiBaecha.visibility = visible
                // The adapter's multi-baecha mode follows the same bit as the button.
                orderAcceptAdapter.setMultiBaechaOption((it and AppDefine.FLAG_MULTI_BAECHA) > 0)
            }
        }

        this@ControlMapActivity.runWithContext(viewModel.mainContext()) {
            // Any result other than ResultApi.Loading hides the loading indicator.
            viewModel.loadingFlow.collect { result ->
                displayLoading(result is ResultApi.Loading)
            }
        }
    }

    override fun onDestroy() {
        // runBlocking holds the main thread until destroyWork finishes on the IO context, so that
        // work is done before super.onDestroy.
        runBlocking(viewModel.ioContext()) { viewModel.destroyWork() }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps the latest dragged sizes for restoreViewHeights.
        saveViewHeights()
    }

    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        super.onRecvControllerEvent(what, obj)
        // Web JSON results are dispatched by procName and read from appDoc; the three baecha
        // notifications start a driver search for a target state.
        when( what ) {
            IAppNotify.APP_NOTIFY.WEB_RECV_JSON  ->
            {
                // Notifications whose payload is not a ProtocolHttpRest are ignored.
                val procedure = (obj as? ProtocolHttpRest) ?: return

                if(procedure.procName == ProtocolHttpRest.HTTP.ORDER_EXTRA_FLAG_SET) { // 업체별 추가 옵션 정보 업데이트
                    this.appCore?.appDoc?.mProcedureExtraFlagResult?.let {
                        displayLoading(false)
                        viewModel.setOrderExtraFlagSet(it.ret_key, it.ret_val.toInt() )
                        if (it.ret_msg.isNotBlank()) {
                            showMessageBox(it.ret_msg)
                        }
                    }
                    // The stored result is cleared even when it was absent, so a later
                    // notification cannot apply it again.
                    this.appCore?.appDoc?.mProcedureExtraFlagResult = null
                } else if(procedure.procName == ProtocolHttpRest.HTTP.ORDER_STATE_CHANGE) { // 기사 지시서 특정 상태 변화 처리 결과 
                    this.appCore?.appDoc?.mOrderStateChange?.let {

                        displayLoading(false)
                        // ret_cd > 0 means success: the ViewModel receives the new state and
                        // driver, and any message is shown.
                        if (it.ret_cd > 0) {
                            viewModel.setOrderStateChange( it.order_id, it.new_state_cd, it.new_driver_id )
                            if( it.ret_msg.isNotBlank() )
                                showMessageBox( it.ret_msg )
                        } else {
                            // 강제 지시서 상태를 변화 처리 후 변경하기
                             if( it.ret_val.toInt() == -57 && this.appCore?.appDoc?.mForceOrderStateChange?.orderId == it.order_id.toLong() ) {
                                 // Reached only when ret_val is -57 and the pending forced change
                                 // is for the same order. The user may confirm re-sending it, with
                                 // this result's new state passed as the current state.
                                 this.appCore?.appDoc?.mForceOrderStateChange?.let { force ->
                                         showMessageBox(
                                             getString(R.string.alert),
                                             String.format(getString(R.string.forceOrderStateChange), getString(Order.getStateStringId(it.new_state_cd))),
                                             getString(R.string.cancel),
                                             getString(R.string.ok),
                                             object : CustomDialogListener {
                                                 override fun onOkClickListener() {
                                                     viewModel.requestOrderStateChange( force.orderId, it.new_state_cd, force.newState,
                                                         force.extraDataInt, force.extraDataVar
                                                     )
                                                 }
                                                 override fun onCancelClickListener() {}
                                                 override fun onCenterClickListener() {}
                                             })
                                 }
                                 // return@let leaves only this block and skips the generic
                                 // message; mOrderStateChange is still cleared below.
                                 return@let
                            }
                            if( it.ret_msg.isNotBlank() )
                                showMessageBox( it.ret_msg )
                         }
                    }
                    this.appCore?.appDoc?.mOrderStateChange = null
                }
                else if(procedure.procName == ProtocolHttpRest.HTTP.SHOP_OBJ_LOAD) { // 가맹점 수정: the order menu's shop opens its edit screen
                    // Opens the shop detail screen for the loaded shop's id.
                    this.appCore?.appDoc?.mShopObject?.let {
                        startActivity(Intent(this, ShopDetail::class.java).putExtra(getString(R.string.key_shop_id), it.shop_id))
                    }
                }
                else {
                    // Any other procedure clears the waiting flag and the loading indicator, then
                    // shows and clears the generic result message.
                    setWaitHttpRes(false)
                    displayLoading(false)
                    this.appCore?.appDoc?.mProcedureResult?.let {
                        if (it.ret_msg.isNotBlank()) showToast(it.ret_msg)
                        this.appCore?.appDoc?.mProcedureResult = null
                    }
                }
            }
            IAppNotify.APP_NOTIFY.DRIVER_BAECHA_STATE_3 ->
            {
                val order = (obj as? Order) ?: return
                // Each baecha notification passes its state's ordinal and the order to
                // requestDriverFind; a non-Order payload is ignored.
                viewModel.requestDriverFind(Order.ORDER_STATE.STATE_3.ordinal, order )
            }
            IAppNotify.APP_NOTIFY.DRIVER_BAECHA_STATE_4 ->
            {
                val order = (obj as? Order) ?: return
                viewModel.requestDriverFind(Order.ORDER_STATE.STATE_4.ordinal, order )
            }
            IAppNotify.APP_NOTIFY.DRIVER_BAECHA_STATE_5 ->
            {
                val order = (obj as? Order) ?: return
                viewModel.requestDriverFind(Order.ORDER_STATE.STATE_5.ordinal, order )
            }
            else -> {}
        }
    }

    override fun onResume() {
        // Nothing beyond the base behaviour; flows and sizes are all set up in onCreate.
        super.onResume()
    }
}
