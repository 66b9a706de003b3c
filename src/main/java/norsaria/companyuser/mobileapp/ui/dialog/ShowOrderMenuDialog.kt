/*
 * Builds and shows the order action menu. showOrderMenu picks which numbered actions an order
 * offers from the user's authorities and the order's state and ownership, and lays them out in a
 * grid inside a message box. A click goes to a new screen, a phone call, a nested confirmation
 * dialog or one of the private request helpers. Each request helper raises the current activity's
 * wait and loading flags, then posts "name=value" parameters through AppCore.onRequestJsonData.
 * The open menu box is kept in m_custom_dlg so a click can dismiss it first, and m_sel_driver_id
 * carries the driver from the latest showOrderMenu call into the driver assignment actions;
 * outside callers use showOrderMenuConverter because showOrderMenu is a member extension on
 * Context.
 */
package norsaria.companyuser.mobileapp.ui.dialog

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.GridView
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import java.util.Calendar
import java.util.GregorianCalendar
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.model.CompanyObject
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.OrderCancelReason
import norsaria.companyuser.mobileapp.`object`.ObjKeyObjectPair
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.companyuser.mobileapp.server.ModelAuthority
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.MessageDriverDetailActivity
import norsaria.companyuser.mobileapp.ui.MessageShopDetailActivity
import norsaria.companyuser.mobileapp.ui.OrderImageActivity
import norsaria.companyuser.mobileapp.ui.OrderLogListActivity
import norsaria.companyuser.mobileapp.ui.adapter.DlgGridViewMenuAdapter
import norsaria.companyuser.mobileapp.ui.dialogadapter.DialogItem
import norsaria.companyuser.mobileapp.ui.dialogadapter.DialogSpinnerAdapter
import norsaria.companyuser.mobileapp.ui.dialogadapter.DialogSubOrderSpinnerAdapter
import norsaria.companyuser.mobileapp.ui.link.OrderSubLinkListActivity
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity
import norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetail

/**
 * Its only state is the open menu box and the selected driver id, so one instance can serve
 * repeated menus; each showOrderMenu call that passes its null checks overwrites both fields.
 */
class ShowOrderMenuDialog
{
    // Both branches yield AppCore.getInstance(), so the result is the singleton or null, and
    // callers still have to null-check it.
    fun getAppCore(): AppCore?
    {
        return if (AppCore.getInstance() == null) null else AppCore.getInstance()
    }

    // Menu box shown by the latest showOrderMenu call; it is cleared when that box's OK button is
    // pressed or when a grid click dismisses it.
    var m_custom_dlg: CustomDialog? = null
    // Driver id given to the latest showOrderMenu call. Actions 4, 5 and 6 read it when clicked: a
    // positive value assigns that driver directly, and 0 or less sends a controller event instead.
    var m_sel_driver_id: Int = 0

    // Drops the reference after dismissing so isCustomDialogShowing then returns false; with no
    // stored box it does nothing.
    private fun dismissCustomDialog()
    {
        if (m_custom_dlg != null)
        {
            m_custom_dlg?.dismiss()
            m_custom_dlg = null
        }
    }

    // A missing box or a null isShowing value both count as not showing.
    private fun isCustomDialogShowing(): Boolean
    {
        return if (m_custom_dlg == null) false else m_custom_dlg?.isShowing ?: false
    }

    // Records the driver as denied for the shop, together with the memo. Like every request helper
    // here, it raises the wait and loading flags before sending, and nothing in this method lowers
    // them again.
    private fun requestShopDenyDriver(shopId: Int, driverId: Int, memo: String)
    {
        val app = getAppCore()
        app?.appCurrentActivity?.setWaitHttpRes(true)
        app?.appCurrentActivity?.displayLoading(true)

        // Parameters are plain name=value strings, and the memo is appended exactly as typed.
        val params = arrayOf(
            "shop_id=" + shopId,
            "deny_driver_id=" + driverId,
            "deny_memo=" + memo
        )
        app?.onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_DENY_DRIVER_OBJ_SAVE, null, params, null, false, null)
    }

    // Copies the order into a new one that starts in the given state: action 17 passes STATE_0's
    // ordinal and action 18 passes STATE_2's.
    private fun requestOrderCopy(orderId: Long, orderState: Int)
    {
        val app = getAppCore()
        app?.appCurrentActivity?.setWaitHttpRes(true)
        app?.appCurrentActivity?.displayLoading(true)

        val params = arrayOf(
            "order_id=" + orderId,
            "state_cd=" + orderState
        )
        app?.onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_OBJ_COPY, null, params, null, false, null)
    }

    // Sends the whole replacement flag value, not a single bit; action 23 computes it by toggling
    // the standby bit.
    private fun requestOrderExtraFlagSet(orderId: Long, extraFlag: Int)
    {
        val app = getAppCore()
        app?.appCurrentActivity?.setWaitHttpRes(true)
        app?.appCurrentActivity?.displayLoading(true)

        val params = arrayOf(
            "order_id=" + orderId,
            "extra_flag=" + extraFlag
        )
        app?.onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_EXTRA_FLAG_SET, null, params, null, false, null)
    }

    // Shared path for every state change in the menu. The order's current state is sent with the
    // requested one. extraDataInt carries a driver id for actions 4 to 6 or a cancel reason code
    // for action 8, and extraDataVar carries the reservation time text for action 2.
    internal fun requestOrderStateChange(orderId: Long, orderState: Int, newState: Int, extraDataInt: Int, extraDataVar: String)
    {
        val app = getAppCore()
        // The pending change is stored in appDoc before the request goes out, with an empty last
        // field; if AppCore is null, neither this nor the request happens.
        app?.appDoc?.mForceOrderStateChange = AppEvent.OrderStateChange(orderId, orderState, newState, extraDataInt, extraDataVar, "")
        app?.appCurrentActivity?.setWaitHttpRes(true)
        app?.appCurrentActivity?.displayLoading(true)

        val params = arrayOf(
            "order_id=" + orderId,
            "req_old_state_cd=" + orderState,
            "req_new_state_cd=" + newState,
            "extra_data_int=" + extraDataInt,
            "extra_data_var=" + extraDataVar
        )
        app?.onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_STATE_CHANGE, null, params, null, false, null)
    }

    // Loads the order's shop from the server; action 19 calls this and opens no screen itself.
    private fun requestShopLoad(shopId: Int)
    {
        val app = getAppCore()
        app?.appCurrentActivity?.setWaitHttpRes(true)
        app?.appCurrentActivity?.displayLoading(true)

        val params = arrayOf("shop_id=" + shopId)
        app?.onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_OBJ_LOAD, null, params, null, false, null)
    }

    // Saves a sub order tied to the source order and its business date. Action 21 supplies the
    // type key, the parsed amount as shop_cost, and a memo made of the type text plus the typed
    // memo.
    private fun requestSubOrderSave(orderId: Long, orderBizDate: Int, subOrderType: Int, shopCost: Int, userMemo: String)
    {
        val app = getAppCore()
        app?.appCurrentActivity?.setWaitHttpRes(true)
        app?.appCurrentActivity?.displayLoading(true)

        val params = arrayOf(
            "src_order_id=" + orderId,
            "src_order_biz_date=" + orderBizDate,
            "sub_order_type=" + subOrderType,
            "shop_cost=" + shopCost,
            "user_memo=" + userMemo
        )
        app?.onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_SUB_OBJ_SAVE, null, params, null, false, null)
    }

    // Shows a confirmation box naming the order's shop and driver, with a memo field inflated from
    // the current activity. Only OK sends the deny request; cancel and centre do nothing.
    private fun showDenyDriverMemoDialog(context: Context, order: Order)
    {
        val title = context.getString(R.string.order_menu_16)
        val layout = LayoutInflater.from(getAppCore()?.appCurrentActivity).inflate(R.layout.layout_input_memo, null)
        val edtInputMemo: EditText? = layout.findViewById<View>(R.id.edt_input_memo) as EditText
        // The deny text resource is filled with the shop name first and the driver name second.
        val message = String.format(context.getString(R.string.text_deny_driver_register), order.getShopName(), order.getDriverName())
        val app = getAppCore();
        val customDialog = app?.appCurrentActivity?.createMessageBox(title, message, context.getString(R.string.cancel), context.getString(R.string.ok), object : CustomDialogListener
            {
                override fun onOkClickListener()
                {
                    // The memo is read when OK is pressed, so whatever was typed at that moment is
                    // sent, or an empty string if the text is null.
                    requestShopDenyDriver(
                        order.getShopId(),
                        order.getDriverId(),
                        edtInputMemo?.text?.toString() ?: ""
                    )
                }

                override fun onCancelClickListener()
                {
                }

                override fun onCenterClickListener()
                {
                }
            }, layout)
        // If AppCore or its current activity is null, no box is created and nothing appears.
        customDialog?.show()
    }

    // Builds and shows the menu for one order. _driver_id preselects a driver for the assignment
    // actions and _driver_name labels that driver in the box text. _is_baecha_driver gates actions
    // 4, 5 and 13, and a null value counts as false.
    fun Context.showOrderMenu(_order: Order?, _custom_dlg: CustomDialog?, _driver_id: Int = 0, _driver_name: String = "", _is_baecha_driver: Boolean? = true)
    {
        val app = getAppCore()
        // With no AppCore there is no activity to show anything on, so it returns without a
        // message.
        if (app == null) {
            return
        }
        if (_order == null)
        {
            app.showToast(getString(R.string.failed_not_found_order))
            return
        }

        // Stored on the instance because the click handlers run later and must see the driver
        // chosen for this call.
        this@ShowOrderMenuDialog.m_sel_driver_id = _driver_id

        // The title is the menu title text followed by the company name in parentheses.
        val title = getString(R.string.menu_title_main_menu) + " (" + _order.getCompanyName() + ")"

        // Items appear in the grid in the order they are added, and each key is the number the
        // click handler switches on.
        val menuItemList = ArrayList<ObjKeyObjectPair>()
        // Company id of the selected login company, used by every ownership check while the list
        // is built.
        val companyId = app.appDoc.getSelLoginCompany().companyId

        // Action 0 is always present and only its label changes: the edit label when the user may
        // edit orders and isUpdateUseOrder is true, the view label otherwise. Comparing with true
        // makes a null result count as false.
        if (app.appAuth.isHaveAuthority(ModelAuthority.ORDER_OBJ_EDIT) && _order.isUpdateUseOrder(companyId, app.appDoc.mOrderCompanyList) == true)
        {
            menuItemList.add(ObjKeyObjectPair(0, getString(R.string.order_menu_0), null))
        } else
        {
            menuItemList.add(ObjKeyObjectPair(0, getString(R.string.order_menu_0_1), null))
        }

        // The state change actions need both this authority and isUpdateShareOrder true.
        if (app.appAuth.isHaveAuthority(ModelAuthority.ORDER_OBJ_STATE_CHANGE))
        {
            if (_order.isUpdateShareOrder(companyId, app.appDoc.mOrderCompanyList) == true)
            {
                menuItemList.add(ObjKeyObjectPair(1, getString(R.string.order_menu_1), null)) // 접수완료
                menuItemList.add(ObjKeyObjectPair(2, getString(R.string.order_menu_2), null)) // 배차시간예약
                menuItemList.add(ObjKeyObjectPair(3, getString(R.string.order_menu_3), null)) // 전산즉시배차
                // Action 23 also needs a waiting or held order that isUpdateUseOrder accepts. Its
                // label shows whether the standby bit is already set, since the same item turns
                // the bit on or off.
                if ((_order.isWaitOrder == true || _order.isHoldOrder == true) && _order.isUpdateUseOrder(companyId, app.appDoc.mOrderCompanyList) == true)
                {
                    menuItemList.add(
                        ObjKeyObjectPair(
                            23,
                            if ((_order.extraFlag and Order.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.value) > 0)
                                getString(R.string.order_menu_23_2)
                            else
                                getString(R.string.order_menu_23_1),
                            null
                        )
                    )
                }

                // 라이더배차
                if (_is_baecha_driver == true)
                {
                    menuItemList.add(ObjKeyObjectPair(4, getString(R.string.order_menu_4), null))   // 콜배차
                    menuItemList.add(ObjKeyObjectPair(5, getString(R.string.order_menu_5), null))   // 출근배차
                }

                menuItemList.add(ObjKeyObjectPair(7, getString(R.string.order_menu_7), null)) // 배달완료
                menuItemList.add(ObjKeyObjectPair(8, getString(R.string.order_menu_8), null)) // 접수취소
            }
        }
        // Driver messaging needs an assigned driver and a running or done order.
        if (app.appAuth.isHaveAuthority(ModelAuthority.ORDER_MESSAGE_TO_DRIVER) && _order.getDriverId() > 0 && (_order.isRunningOrder == true || _order.isDoneOrder == true))
        {
            menuItemList.add(ObjKeyObjectPair(14, getString(R.string.order_menu_14), null))
        }
        // Shop messaging needs a shop on the order and the shared-update check.
        if (app.appAuth.isHaveAuthority(ModelAuthority.ORDER_MESSAGE_TO_SHOP) && _order.getShopId() > 0 && _order.isUpdateShareOrder(companyId, app.appDoc.mOrderCompanyList) == true)
        {
            menuItemList.add(ObjKeyObjectPair(15, getString(R.string.order_menu_15), null))
        }

        if (app.appAuth.isHaveAuthority(ModelAuthority.ORDER_OBJ_LIST))
        {
            if (_order.isUpdateShareOrder(companyId, app.appDoc.mOrderCompanyList) == true)
            {
                menuItemList.add(ObjKeyObjectPair(9, getString(R.string.order_menu_9), null))
            }
        }
        // Calling the caller needs a non-empty caller id and the shared-update check; no authority
        // is checked.
        if (TsUtil.isEmptyString(_order.getCallerId()) == false)
        {
            if (_order.isUpdateShareOrder(companyId, app.appDoc.mOrderCompanyList) == true)
            {
                menuItemList.add(ObjKeyObjectPair(10, getString(R.string.order_menu_10), null))
            }
        }

        // Calling the driver needs a contact number and a running or done order; no authority is
        // checked.
        if (TsUtil.isEmptyString(_order.getDriverContactNum()) == false &&  (_order.isRunningOrder || _order.isDoneOrder))
        {
            menuItemList.add(ObjKeyObjectPair(12, getString(R.string.order_menu_12), null))
        }
        // Location lookup is offered only when _is_baecha_driver is true.
        if (_is_baecha_driver == true)
        {
            menuItemList.add(ObjKeyObjectPair(13, getString(R.string.order_menu_13), null))
        }

        if (app.appAuth.isHaveAuthority(ModelAuthority.SHOP_OBJ_EDIT))
        {
            if (_order.isJasaOrder(companyId) && _order.getShopId() > 0) // 자사 주문이면서 업체가 있는 경우
            {
                menuItemList.add(ObjKeyObjectPair(19, getString(R.string.order_menu_19), null))
            }
        }

        if (app.appAuth.isHaveAuthority(ModelAuthority.DRIVER_SHOP_DENY_LIST))
        {
            // Denying a driver needs only an assigned driver; the order's state is not checked.
            if (_order.driverId > 0)
            {
                menuItemList.add(ObjKeyObjectPair(16, getString(R.string.order_menu_16), null))
            }
        }

        if (app.appAuth.isHaveAuthority(ModelAuthority.ORDER_OBJ_ADD))
        {
            // Both copy actions need isUpdateUseOrder true and differ only in the state the copy
            // starts in.
            if (_order.isUpdateUseOrder(companyId, app.appDoc.mOrderCompanyList) == true)
            {
                menuItemList.add(ObjKeyObjectPair(17, getString(R.string.order_menu_17), null)) // 똑같은 접수 1
                menuItemList.add(ObjKeyObjectPair(18, getString(R.string.order_menu_18), null)) // 똑같은 접수 2(배차)
            }
        }
        // Order images are offered to every user regardless of authority.
        menuItemList.add(ObjKeyObjectPair(20, getString(R.string.order_menu_20), null))
        // Sub order actions 21 and 22 are offered when the login company is the order's level 1 or
        // level 0 company. Any other company needs the IS_SUB_ORDER_EDIT bit in its extended
        // config flag, widened to Long here before the bitwise and.
        if (companyId == _order.getCompanyLevel1Id() || companyId == _order.getCompanyLevel0Id())
        {
            menuItemList.add(ObjKeyObjectPair(21, getString(R.string.order_menu_21), null))
            menuItemList.add(ObjKeyObjectPair(22, getString(R.string.order_menu_22), null))
        }
        else
        {
            if ((app.appDoc.mLoginInfoHttp.getCompanyConfigExtendFlag() and (CompanyObject.COMPANY_CONFIG_EXTEND_FLAG.IS_SUB_ORDER_EDIT.value).toLong()) > 0)
            {
                menuItemList.add(ObjKeyObjectPair(21, getString(R.string.order_menu_21), null))
                menuItemList.add(ObjKeyObjectPair(22, getString(R.string.order_menu_22), null))
            }
        }

        // The grid is inflated once and becomes the menu box's custom view; action 21 reuses the
        // same inflater.
        val inflater = LayoutInflater.from(app.appCurrentActivity)
        val custom = inflater.inflate(R.layout.layout_small_gridview, null)

        val gvwItem = custom.findViewById<View>(R.id.gvw_item) as GridView
        // The adapter receives the finished list, so every item must be added before this line.
        gvwItem.adapter = DlgGridViewMenuAdapter(app.appCurrentActivity, menuItemList)
        // Runs after the menu box is shown. It first dismisses the menu so any nested dialog
        // stands alone, then acts on the clicked id; -1 shows a failed-selection message instead.
        gvwItem.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, id ->
            if (isCustomDialogShowing())
            {
                dismissCustomDialog()
            }

            if (id.toInt() != -1)
            {
                // Branch numbers match the keys added above; an id with no branch does nothing.
                when (id.toInt()) 
                {
                    // 0 : 자사 수정
                    0 -> 
                    {
                        // Uses getLoginCompanyId here, not the selected login company id used
                        // while building the menu, to tell OrderDetail whether the order counts as
                        // the user's own.
                        val loginCompanyId = app.appDoc.getLoginCompanyId()
                        val intent = Intent(app.appCurrentActivity, OrderDetail::class.java)
                        intent.putExtra(getString(R.string.key_order_id), _order.getOrderId()) // 인수 인계 하는 orderId
                        intent.putExtra(getString(R.string.key_company_name), _order.getCompanyName()) // 인수 인계 하는 회사 이름
                        intent.putExtra(getString(R.string.key_company_id), _order.getCompanyId()) // 인수 인계 하는 회사 id
                        intent.putExtra(getString(R.string.key_my_order), _order.isUpdateUseOrder(loginCompanyId, app.appDoc.mOrderCompanyList) == true)
                        app.appCurrentActivity.startActivityWithFadeInOut(intent)
                    }
                    // Requests STATE_0 right away, with no confirmation and no extra data.
                    1 -> // 접수완료
                    {
                        requestOrderStateChange(
                            _order.getOrderId(),
                            _order.getStateCd(),
                            Order.ORDER_STATE.STATE_0.ordinal,
                            0,
                            ""
                        )
                    }
                    2 -> // 배차시간 예약
                    {
                        // The pickers start at the current local date and time. These vars are
                        // captured by the picker listeners and the OK listener, so OK sends
                        // whatever was last picked, or the current time if nothing was picked.
                        val calendar = GregorianCalendar()
                        var _year = calendar.get(Calendar.YEAR)
                        var _month = calendar.get(Calendar.MONTH)
                        var _day = calendar.get(Calendar.DAY_OF_MONTH)
                        var _hour = calendar.get(Calendar.HOUR_OF_DAY)
                        var _minute = calendar.get(Calendar.MINUTE)

                        val v = LayoutInflater.from(app.appCurrentActivity).inflate(R.layout.layout_reservation_order, null)
                        val tvwDate = v.findViewById<View>(R.id.tvw_date) as TextView
                        val tvwTime = v.findViewById<View>(R.id.tvw_time) as TextView

                        // 날짜 결정
                        tvwDate.text = String.format("%d년 %d월 %d일", _year, _month + 1, _day)

                        // 시간 결정
                        tvwTime.text = String.format("%d시 %d분", _hour, _minute);

                        tvwDate.setOnClickListener {
                            // The picker opens at the values last chosen, not at the original
                            // time.
                            val datePicker = DatePickerDialog(app.appCurrentActivity, object : DatePickerDialog.OnDateSetListener {
                                override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                                    _year = year
                                    _month = month
                                    _day = dayOfMonth
                                    tvwDate.text = String.format("%d년 %d월 %d일", _year, _month + 1, _day)
                                }
                            }, _year, _month, _day)
                            datePicker.show()
                        }
                        tvwTime.setOnClickListener {
                            // is24HourView is false, so the picker shows a 12-hour clock, but
                            // hourOfDay still arrives as 0 to 23 and is stored that way.
                            val timePicker = TimePickerDialog(app.appCurrentActivity, object : TimePickerDialog.OnTimeSetListener {
                                override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                                    _hour = hourOfDay
                                    _minute = minute
                                    tvwTime.text = String.format("%d시 %d분", _hour, _minute)
                                }
                            }, _hour, _minute, false)
                            timePicker.show()
                        }

                        app.appCurrentActivity.showMessageBox(getString(R.string.order_menu_2), "", getString(R.string.cancel), getString(R.string.ok), object : CustomDialogListener
                        {
                            override fun onOkClickListener()
                            {
                                // extraDataVar is zero-padded: month index 0 becomes 01, and hour
                                // 9, minute 5 becomes 09:05.
                                requestOrderStateChange(
                                    _order.getOrderId(),
                                    _order.getStateCd(),
                                    Order.ORDER_STATE.STATE_1.ordinal,
                                    0,
                                    String.format("%04d-%02d-%02d %02d:%02d", _year, _month + 1, _day, _hour, _minute)
                                )
                            }

                            override fun onCancelClickListener()
                            {
                            }

                            override fun onCenterClickListener()
                            {
                            }
                        }, v)
                    }
                    3 -> // 전산배차
                    {
                        // Asks for confirmation before requesting STATE_2.
                        app.appCurrentActivity.showMessageBox(getString(R.string.alert), getString(R.string.text_order_state_chagne_request), getString(R.string.cancel), getString(R.string.ok), object : CustomDialogListener
                        {
                            override fun onOkClickListener()
                            {
                                requestOrderStateChange(
                                    _order.getOrderId(),
                                    _order.getStateCd(),
                                    Order.ORDER_STATE.STATE_2.ordinal,
                                    0,
                                    ""
                                )
                            }
                            override fun onCancelClickListener()
                            {
                            }
                            override fun onCenterClickListener()
                            {
                            }
                        })
                    }
                    4 -> // 콜배차
                    {
                        // A positive preselected driver is sent as extraDataInt with STATE_3.
                        // Otherwise the order goes out as a DRIVER_BAECHA_STATE_3 controller event
                        // and no request is made here.
                        if (m_sel_driver_id > 0)
                        {
                            requestOrderStateChange(
                                _order.getOrderId(),
                                _order.getStateCd(),
                                Order.ORDER_STATE.STATE_3.ordinal,
                                m_sel_driver_id,
                                ""
                            )
                        }
                        else
                        {
                            app.notifyControllerEvent(IAppNotify.APP_NOTIFY.DRIVER_BAECHA_STATE_3, _order)
                        }
                    }
                    5 -> // 출근 배차
                    {
                        // Same rule as action 4, with STATE_4 and its matching event.
                        if (m_sel_driver_id > 0) {
                            requestOrderStateChange(
                                _order.getOrderId(),
                                _order.getStateCd(),
                                Order.ORDER_STATE.STATE_4.ordinal,
                                m_sel_driver_id,
                                ""
                            )
                        } else {
                            app.notifyControllerEvent(IAppNotify.APP_NOTIFY.DRIVER_BAECHA_STATE_4, _order)
                        }
                    }
                    6 -> // 파견 배차
                    {
                        // Same rule as action 4, with STATE_5 and its matching event.
                        if (m_sel_driver_id > 0) {
                            requestOrderStateChange(
                                _order.getOrderId(),
                                _order.getStateCd(),
                                Order.ORDER_STATE.STATE_5.ordinal,
                                m_sel_driver_id,
                                ""
                            )
                        } else {
                            app.notifyControllerEvent(IAppNotify.APP_NOTIFY.DRIVER_BAECHA_STATE_5, _order)
                        }
                    }
                    7 -> // 배달완료
                    {
                        // Asks for confirmation before requesting STATE_6.
                        app.appCurrentActivity.showMessageBox(getString(R.string.alert), getString(R.string.text_order_state_chagne_done), getString(R.string.cancel), getString(R.string.ok), object : CustomDialogListener
                        {
                            override fun onOkClickListener()
                            {
                                requestOrderStateChange(
                                    _order.getOrderId(),
                                    _order.getStateCd(),
                                    Order.ORDER_STATE.STATE_6.ordinal,
                                    0,
                                    ""
                                )
                            }
                            override fun onCancelClickListener()
                            {
                            }
                            override fun onCenterClickListener()
                            {
                            }
                        })
                    }
                    8 -> // 접수취소
                    {
                        // The reason spinner layout is inflated only when cancel reasons are
                        // loaded. With an empty list, v stays null, the box shows no custom view
                        // and the cancel code sent is 0.
                        val v: View? = if (app.appDoc.mOrderCancelReasonList.isNotEmpty()) {
                            LayoutInflater.from(this).inflate(R.layout.order_cancel_spinner, null)
                        } else null
                        val orderNum = v?.findViewById<TextView?>(R.id.order_cancel_order_id)
                        val shopName = v?.findViewById<TextView?>(R.id.order_cancel_shop_name)
                        orderNum?.text = _order.getOrderNum()
                        shopName?.text = _order.getShopName()
                        val spinner = v?.findViewById<Spinner?>(R.id.spinner)
                        // Holds the last reason the spinner reported; positions index
                        // mOrderCancelReasonList directly because the adapter was built from that
                        // same list.
                        var selected: OrderCancelReason.OrderCancelReasonItem? = null
                        if (v != null) {
                            val adapter = DialogSpinnerAdapter(
                                this,
                                app.appDoc.mOrderCancelReasonList
                            )
                            spinner?.adapter = adapter
                            spinner?.onItemSelectedListener = object :
                                AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    selected =
                                        app.appDoc.mOrderCancelReasonList[position]
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                        }
                        app.appCurrentActivity.showMessageBox(getString(R.string.alert), null, getString(R.string.cancel), getString(R.string.ok), object : CustomDialogListener
                        {
                            override fun onOkClickListener()
                            {
                                // With no selection reported, 0 is sent as the cancel type code.
                                requestOrderStateChange(
                                    _order.getOrderId(),
                                    _order.getStateCd(),
                                    Order.ORDER_STATE.STATE_7.ordinal,
                                    selected?.cancelTypeCode ?: 0,
                                    ""
                                )
                            }

                            override fun onCancelClickListener()
                            {
                            }

                            override fun onCenterClickListener()
                            {
                            }
                        }, v)
                    }
                    9 -> // 상태 이력 보기
                    {
                        val intent = Intent(app.appCurrentActivity, OrderLogListActivity::class.java)
                        intent.putExtra(getString(R.string.key_order_id), _order.getOrderId())
                        // The log title resource is formatted with the business date, order number
                        // and company name, in that order.
                        intent.putExtra(getString(R.string.key_title), getString(R.string.text_order_log_list).format(_order.getOrderBizData(), _order.getOrderNum(), _order.getCompanyName()))
                        app.appCurrentActivity.startActivityWithFadeInOut(intent)
                    }
                    10 -> // 전화걸기(콜)
                    {
                        app.appCurrentActivity.actionCall(_order.getCallerId())
                    }
                    11 -> // 전화걸기(도착)
                    {
                        app.appCurrentActivity.actionCall(_order.getArvPersonTelNum())
                    }
                    12 -> // 전화걸기(배달자)
                    {
                        app.appCurrentActivity.actionCall(_order.getDriverContactNum())
                    }
                    13 -> // 실시간 위치조회
                    {
                        // Both departure coordinates must be positive; zero or less counts as no
                        // location and only a toast is shown.
                        if (_order.getDptLocateX() <= 0 || _order.getDptLocateY() <= 0)
                        {
                            app.showToast(getString(R.string.failed_location_empty))
                        } else
                        {
                            // The map screen class depends on the configured map type.
                            val clsMap = TsUtil.getMapClass(app.appDoc.mMapType)
                            val intent = Intent(app.appCurrentActivity, clsMap)
                            intent.putExtra(getString(R.string.key_order_id), _order.getOrderId())
                            intent.putExtra(getString(R.string.key_company_id), _order.getCompanyId())
                            app.appCurrentActivity.startActivityWithFadeInOut(intent)
                        }
                    }
                    14 -> // 메시지 보기(배달자)
                    {
                        // With the from-driver authority the chat screen opens, otherwise the
                        // driver message detail screen. Both get the same extras, with type code 0
                        // here against 1 in the shop action.
                        val intent = if (app.appAuth.isHaveAuthority(ModelAuthority.ORDER_MESSAGE_FROM_DRIVER))
                        {
                            Intent(app.appCurrentActivity, ChatActivity::class.java)
                        }
                        else
                        {
                            Intent(app.appCurrentActivity, MessageDriverDetailActivity::class.java)
                        }
                        intent.putExtra(getString(R.string.key_target_id), _order.getDriverId())
                        intent.putExtra(getString(R.string.key_type_cd), 0)
                        intent.putExtra("targetName", _order.getDriverName());
                        intent.putExtra(getString(R.string.key_user_id), _order.getDriverId())
                        app.appCurrentActivity.startActivityWithFadeInOut(intent);
                    }
                    15 -> // 메시지 보기(업체)
                    {
                        // With the from-shop authority the chat screen opens, otherwise the shop
                        // message detail screen; type code 1 and the shop id go to either one.
                        val intent = if (app.appAuth.isHaveAuthority(ModelAuthority.ORDER_MESSAGE_FROM_SHOP))
                        {
                            Intent(app.appCurrentActivity, ChatActivity::class.java)
                        }
                        else
                        {
                            Intent(app.appCurrentActivity, MessageShopDetailActivity::class.java)
                        }
                        intent.putExtra(getString(R.string.key_target_id), _order.getShopId())
                        intent.putExtra(getString(R.string.key_type_cd), 1)
                        intent.putExtra("targetName", _order.getShopName());
                        intent.putExtra(getString(R.string.key_shop_id), _order.getShopId())
                        app.appCurrentActivity.startActivityWithFadeInOut(intent)
                    }
                    16 -> // 배달자, 접수 거부 등록하기
                    {
                        // The current activity supplies both the strings and the layout for the
                        // memo box.
                        showDenyDriverMemoDialog(app.appCurrentActivity, _order)
                    }
                    17 -> // 똑같은 접수 건 1(접수)
                    {
                        requestOrderCopy(_order.getOrderId(), Order.ORDER_STATE.STATE_0.ordinal)
                    }
                    18 -> // 똑같은 접수 건 2(배차)
                    {
                        requestOrderCopy(_order.getOrderId(), Order.ORDER_STATE.STATE_2.ordinal)
                    }
                    19 -> // 업체 수정
                    {
                        requestShopLoad(_order.getShopId())
                    }
                    20 -> // 주문 이미지 확인
                    {
                        // The state code and order number are passed along with the id.
                        val intent = Intent(app.appCurrentActivity, OrderImageActivity::class.java)
                        intent.putExtra(getString(R.string.key_order_id), _order.getOrderId())
                        intent.putExtra(getString(R.string.keyOrderStateCode), _order.getStateCd())
                        intent.putExtra(getString(R.string.key_num), _order.getOrderNum())
                        app.appCurrentActivity.startActivityWithFadeInOut(intent)
                    }
                    21 -> // 서브 오더 저장
                    {
                        val custom = inflater.inflate(R.layout.layout_sub_order_spinner, null)
                        val spinner = custom.findViewById<View>(R.id.spinner) as Spinner
                        val edtAmount = custom.findViewById<View>(R.id.edtAmount) as EditText
                        val edtMemo = custom.findViewById<View>(R.id.edtMemo) as EditText

                        // Starts as key 0 with no text argument and is used as is when no
                        // selection is reported.
                        var selResourse = DialogItem(0)

                        // Keys are sent as the sub order type code, and the text of the chosen
                        // item is also put at the start of the memo.
                        val resList = listOf(
                            DialogItem(0, text = "과적"),
                            DialogItem(2, text = "배차 후 취소"),
                            DialogItem(3, text = "매장 도착 후 취소"),
                            DialogItem(4, text = "픽업 후 취소")
                        )

                        spinner.adapter = DialogSubOrderSpinnerAdapter(this, resList)
                        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener 
                        {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
                            {
                                // position indexes resList directly because the adapter was built
                                // from it.
                                selResourse = resList[position]
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?)
                            {
                            }
                        }

                        app.appCurrentActivity.showMessageBox(_order.getOrderNum() + "(" + _order.getExternDataString() + ")", "", getString(R.string.close), getString(R.string.ok), object : CustomDialogListener
                        {
                            override fun onOkClickListener()
                            {
                                // The amount falls back to 0 when empty or not a whole number:
                                // "1,000" gives 0 and "1000" gives 1000. The memo is the type
                                // text, a space, then the typed memo.
                                requestSubOrderSave(_order.getOrderId(), _order.getOrderBizData(), selResourse.key.toInt(), edtAmount.text.toString().toIntOrNull() ?: 0, "" + selResourse.text + " " + edtMemo.text)
                            }

                            override fun onCancelClickListener()
                            {
                            }

                            override fun onCenterClickListener()
                            {
                            }
                        }, custom)
                    }
                    22 -> // 회사관련 주문 보기
                    {
                        val intent = Intent(app.appCurrentActivity, OrderSubLinkListActivity::class.java);
                        intent.putExtra(getString(R.string.key_order_id), _order.getOrderId())
                        intent.putExtra(getString(R.string.key_shop_id), _order.getShopId())
                        intent.putExtra(getString(R.string.key_order_num), _order.getOrderNum())
                        intent.putExtra(getString(R.string.key_company_name), _order.getCompanyName())
                        intent.putExtra(getString(R.string.key_shop_name), _order.getShopName())
                        app.appCurrentActivity.startActivityWithFadeInOut(intent)
                    }
                    23 -> // 대기배차 OR 일반배차
                    {
                        // 해당 기능을 수행하기 위해서는 배차 예약 또는 처리 전 상태이어야 한다.
                        var extraFlag = if ((_order.extraFlag and Order.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.value) > 0) (_order.extraFlag and ((Order.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.value).inv())) else (_order.extraFlag or Order.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.value)
                        requestOrderExtraFlagSet(_order.orderId, extraFlag)
                    }
                }
            } else 
            {
                app.appCurrentActivity.showMessageBox(getString(R.string.failed_sel_item))
            }
        }

        // Message text for the menu box: an optional extern data line, the order number, an
        // optional time, then the departure shop and arrival address lines.
        var content = ""
        if (_order.getExternDataString().isNotEmpty())
        {
            content = _order.getExternDataString() + "\n";
        }
        content += "오더번호)" + _order.getOrderNum()
        // The time is added only when bit 0x10000 of mOption is set and dateTicks2 is positive;
        // the ticks are multiplied by 1000 before conversion, so they are treated as seconds.
        if ((app.appDoc.mOption and 0x10000) > 0)
        {
            _order.getDateTicks2()
            if (_order.dateTicks2 > 0)
            {
                content += " 접)" + TsUtil.getTimeStampToDateTime(_order.getDateTicks2() * 1000L)
            }
        }
        // TsUtil.getLocateAddress builds the arrival line from the name, address and alternative
        // address according to mAddressViewType.
        content +=
            "\n출)" + _order.getShopName() +
            "\n도)" + TsUtil.getLocateAddress(AppCore.getInstance().appDoc.mAddressViewType, _order.getArvLocateName(), _order.getArvLocateAddress(), _order.getArvLocateAlternativeAddress())

        // A preselected driver line goes first, above the extern data line.
        if (m_sel_driver_id > 0)
        {
            content = "선택라이더)" + _driver_name + "\n" + content
        }

        // The grid becomes the box's custom view; OK only clears the stored reference.
        val clickedCustomDialog = app.appCurrentActivity.createMessageBox(title, content, object : CustomDialogListener
        {
            override fun onOkClickListener() 
            {
                this@ShowOrderMenuDialog.m_custom_dlg = null
            }
            override fun onCancelClickListener() 
            {
            }
            override fun onCenterClickListener()
            {
            }
        }, custom)
        clickedCustomDialog?.show()

        // Stored after showing so a grid click can dismiss it before acting; a null box leaves the
        // field null.
        this@ShowOrderMenuDialog.m_custom_dlg = clickedCustomDialog
    }

    // Plain member wrapper so code outside this class can reach the Context extension; all
    // arguments are forwarded unchanged.
    fun showOrderMenuConverter(context: Context, order: Order?, customDialog: CustomDialog?, driverId: Int = 0, driverName: String = "", isBaechaDriver: Boolean? = true)
    {
        context.showOrderMenu(order, customDialog, driverId, driverName, isBaechaDriver)
    }

}
