/*
 * Activity screen where a user picks a shop and charges cash points to a driver, whose id comes
 * from the launching intent. onCreate binds the layout to the view model, wires the click
 * listeners and starts collectors on the view model's flows. A general event flow is routed
 * through handleEvent, and separate result flows handle authority-number requests, charge saving
 * and driver details. A shop search result arrives as an event list and opens a selection dialog,
 * and the chosen shop sets shopId and fills the shop labels. submitCharge later sends driverId,
 * shopId, the parsed amount, the memo and the authority number to the view model.
 */
package norsaria.companyuser.mobileapp.ui.drivercash2shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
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
import norsaria.companyuser.mobileapp.databinding.ActivityDriverCashPointToShopBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.DriverObject
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.ShopSearch
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgShopSearchAdapter

@AndroidEntryPoint(BaseActivity::class)
class DriverCashPointToShop : Hilt_DriverCashPointToShop() {

    /**
     * setContentView runs on first access, which is in onCreate right after super.onCreate;
     * touching binding earlier would set the content view before the activity is created.
     */
    val binding by lazy { DataBindingUtil.setContentView<ActivityDriverCashPointToShopBinding>(this, R.layout.activity_driver_cash_point_to_shop) }

    val viewModel by viewModels<DriverCashPointToShopViewModel>()

    /**
     * Read from the intent in onCreate; a value of 0 or less makes the activity finish at once.
     */
    var driverId:Int = 0
    /**
     * Stays 0 until a shop is chosen in the search dialog, and is passed as is to saveChargeObj.
     */
    var shopId:Int = 0

    private fun onAuthorityNumSendClick(view:View)
    {
        viewModel.requestAuthorityNumSend(driverId)
    }

    private fun onChargeClick(view:View)
    {
        submitCharge()
    }

    private fun submitCharge()
    {
        val chargePoint: Int
        try {
            // Commas are stripped so formatted input such as "1,500" parses to 1500; blank,
            // non-numeric or out-of-Int-range text throws NumberFormatException, which is caught
            // below with the same message and refocus as a zero or negative amount.
            chargePoint = binding.edtDriverChargePoint.text.toString().replace(",","").toInt()
            if(chargePoint <= 0)
            {
                showMessageBox(getString(R.string.edit_driver_cash_point_charge_error))
                binding.edtDriverChargePoint.requestFocus()
                return
            }
        } catch (e: NumberFormatException) {
            showMessageBox(getString(R.string.edit_driver_cash_point_charge_error))
            binding.edtDriverChargePoint.requestFocus()
            return
        }

        // Memo and authority number are sent as raw field text and may be empty strings.
        viewModel.saveChargeObj(driverId,shopId,chargePoint,binding.edtDriverCharegeMemo.text.toString(),binding.edtReqAuthorityNumber.text.toString())
    }


    private fun showShopSearchResults(list: List<ShopSearch.ShopSearchItem>)
    {
        // An empty result list shows only a toast, and no dialog is built.
        if(list.isEmpty())
        {
            showToast(getString(R.string.failed_shop_size_0))
            return
        }

        val title = getString(R.string.choose)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // The dialog may be null, so every use is a safe call; if it is null, the adapter is still
        // attached but nothing is shown.
        val dialog = createDialog(title,right = getString(R.string.close),view = view)

        // Selection callback: it closes the dialog, hands the item to the view model, sets the
        // state label and formats the shop balance with grouping, for example 12345 becomes
        // "12,345원", then records the shop id used by submitCharge.
        recyclerView.adapter = DlgShopSearchAdapter(list) {
            dialog?.dismiss()
            viewModel.setShopSearch(it)
            setStateType(it.state_cd)
            binding.tvwShopCashPoint.text = String.format("%,d원",it.shop_cash_amount)
            shopId = it.shop_id
        }

        dialog?.show()
    }

    fun showDriverInfo(item: DriverObject)
    {
        binding.tvwDriverName.text = item.driver_name
        binding.tvwDriverCashPoint.text = TsUtil.formatMoney(item.driver_cash_amount)
    }

    /**
     * Dispatches view-model events on the main context; only Event 4004 with a non-empty message,
     * Toast, createMessageBox and EventList 8002 have an effect, and every other event or number
     * is ignored.
     */
    fun handleEvent(event: AppEvent) {
        when (event) {
            is AppEvent.Event -> {
                when (event.num) {
                    4004 -> {
                        if (!TsUtil.isEmptyString(event.message))
                            showMessageBox(event.message)
                    }
                    else -> {
                    }
                }
            }
            is AppEvent.Toast -> {
                showToast(event.message)
            }
            is AppEvent.createMessageBox -> {
                showDialog(event.title, event.content, event.cancel, event.center, event.ok, event.event,is_copy = event.is_copy)
            }
            is AppEvent.EventList -> {
                when(event.num){
                    8002 -> {
                        // The list is cast without checking its element type, so a list sent under
                        // code 8002 must hold shop search items.
                        showShopSearchResults(event.list as List<ShopSearch.ShopSearchItem>)
                    }
                    else -> {

                    }
                }
            }
            else -> {
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Hide the default title, logo and home buttons; the toolbar layout supplies its own
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayUseLogoEnabled(false)
            ab.setDisplayShowTitleEnabled(false)
            ab.setDisplayShowHomeEnabled(false)
            ab.setDisplayHomeAsUpEnabled(false)
            val toolbar_title = toolbar.findViewById<TextView>(R.id.toolbar_title)
            toolbar_title.setText(R.string.title_activity_driver_cash_point_to_shop)
            val toolbar_btn_back = toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back)
            toolbar_btn_back.setOnClickListener { v -> onBackClick(v) }
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun setupViews() {
        setupToolbar()

        binding.btnClose.setOnClickListener { v -> onCloseClick(v) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Always requests page 1 for the company selected at login, filtered by the text typed in the
     * shop search field.
     */
    private fun onShopFindClick(selLoginCompany: RegCompanyItem, view: View) {
        viewModel.searchShopList(1,selLoginCompany.companyId,binding.edtShopFind.text.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.vm = viewModel

        setupViews()

        // Events are collected on the IO context, but each one is handled in a new coroutine on
        // the main context, so the UI calls in handleEvent run on the main thread.
        launchOnLifecycle(this, viewModel.ioContext()) {
            viewModel.eventFlow.collect { event ->
                launch(viewModel.mainContext()) {
                    handleEvent(event)
                }
            }
        }

        launchOnLifecycle(this, viewModel.mainContext()) {
            // collectLatest cancels handling of an older result when a newer one arrives; each
            // result goes to resultApiLoading first, and only a Success with a non-empty ret_msg
            // shows a dialog.
            viewModel.tcmAuthorityTargetRequestFlow.collectLatest {
                resultApiLoading(it)
                when (it) {
                    is ResultApi.Success -> {
                        if(it.data.ret_msg.isNotEmpty())
                            showDialog(content = it.data.ret_msg)
                    }
                    else -> {

                    }
                }
            }
        }

        launchOnLifecycle(this, viewModel.mainContext()) {
            viewModel.saveChargeObjResult.collectLatest {
                resultApiLoading(it)
                when (it) {
                    is ResultApi.Success -> {
                        if(it.data.ret_msg.isNotEmpty())
                            // Only pressing OK on this dialog finishes the activity; if the
                            // success message is empty, no dialog appears and the screen stays
                            // open.
                            showDialog(content = it.data.ret_msg,event = object : CustomDialogListener{
                                override fun onOkClickListener() {
                                    this@DriverCashPointToShop.finish()
                                }
                                override fun onCancelClickListener() {
                                }

                                override fun onCenterClickListener() {
                                }
                            })
                    }
                    else -> {

                    }
                }
            }
        }

        // Unlike the collectors above, this one is started directly on lifecycleScope, so it runs
        // until the activity is destroyed.
        lifecycleScope.launch(viewModel.mainContext()) {
            viewModel.driverDetailFlow.collectLatest {
                resultApiLoading(it)
                when (it) {
                    is ResultApi.Success -> {
                        showDriverInfo(it.data)
                    }
                    else -> {
                    }
                }
            }
        }

        // Captured once here, so the shop search uses the company that was selected when the
        // screen opened.
        val selLoginCompany = appCore.appDoc.selLoginCompany
        driverId = this@DriverCashPointToShop.intent.getIntExtra(getString(R.string.key_driver_id), 0)

        binding.tvwShopFind.setOnClickListener { v -> onShopFindClick(selLoginCompany,v) }
        binding.tvwReqAuthorityNumSend.setOnClickListener { v -> onAuthorityNumSendClick(v) }
        binding.btnShopCharge.setOnClickListener { v -> onChargeClick(v) }

        // The driver detail request must follow the collector setup above so that its result is
        // received; with no valid id the screen closes instead.
        if(driverId>0) viewModel.getDriverObject(driverId) else finish()

        // The authority number input area starts hidden, although its text is still read by
        // submitCharge.
        binding.layReqAuthorityNumber.visibility = View.GONE

    }

    /**
     * Maps a shop state code to the label text shown: 9, 0, 1 and 2 each have a label, and any
     * other code, such as 3, blanks the label.
     */
    fun setStateType(state:Int)
    {
        when(state) {
            9 -> { //삭제
                binding.tvwShopState.text = "삭제"
            }
            0 -> { //대기
                binding.tvwShopState.text = "대기"
            }
            1 -> { //운영
                binding.tvwShopState.text = "운영"
            }
            2 -> { //정지
                binding.tvwShopState.text = "정지"
            }
            else -> {
                binding.tvwShopState.text = ""
            }
        }
    }
}
