/*
 * Shows a list of Order rows in a RecyclerView. It takes lists through ListAdapter, where
 * orderDiffCallback decides which rows are rebound. onCreateViewHolder inflates the data-binding
 * row layout, and onBindViewHolder hands each Order to ViewHolder.bind, which writes every
 * displayed view from the Order and from settings shared by the whole adapter. Those settings are
 * addressViewType, the appOption bit mask, orderTextSize and the login info. Changing any of them
 * rebinds all rows through notifyDataSetChanged. Row taps go to the two constructor callbacks.
 */
package norsaria.companyuser.mobileapp.ui.main.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.appmain.AppDefine
import norsaria.companyuser.mobileapp.databinding.RvItemMainOrderListBinding
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.tsutility.TsUtil

/**
 * 배차현황 Adapter
 */
class OrderListAdapter(
    private val onClick: (Order) -> Unit
    ,private val driverClick: (Order) -> Unit
) : ListAdapter<Order, OrderListAdapter.ViewHolder>(orderDiffCallback) {

    /**
     * Starts as a default LoginInfo and is replaced only through setLoginInfoData. bind reads its
     * companyId, through info, to pick the company icon and the background colour.
     */
    private var loginInfo: LoginInfo = LoginInfo()

    /**
     * A read-only view of loginInfo, so callers and bind can read the current login without being
     * able to replace it.
     */
    val info: LoginInfo
        get() {
            return loginInfo
        }
    /**
     * Passed unchanged to TsUtil.getLocateAddress to choose how the arrival address is built. The
     * setter rebinds every row only when the value really changes, so setting the same value again
     * costs nothing.
     */
    var addressViewType: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    /**
     * A bit mask tested with `and` against the AppDefine FLAG_ constants, where a result above
     * zero means the option is on. Only a changed mask triggers the full rebind.
     */
    var appOption: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * A text size in dip for the main row texts. A value of zero or less skips the size calls in
     * bind, which leaves each view at whatever size it already has.
     */
    var orderTextSize: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Inner, so the click listeners and bind can reach getItem, the shared settings and the
     * constructor callbacks.
     */
    inner class ViewHolder(private val binding: RvItemMainOrderListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are attached once per holder, but the position is read at click time. A
            // recycled holder therefore reports the row it shows now. NO_POSITION means the row is
            // being removed or is waiting for a layout pass, and the click is dropped.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClick(getItem(position))
                }
            }
            // The driver area calls driverClick only when a driver is assigned (driverId above
            // zero) and the order is running. Otherwise it falls back to onClick, so a tap here is
            // never lost.
            binding.layOrderDriver.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    if (getItem(position).driverId > 0 && getItem(position).isRunningOrder())
                        driverClick(getItem(position))
                    else {
                        onClick(getItem(position))
                    }
                }
            }
        }

        private val context: Context
            get() {
                return binding.root.context
            }

        /**
         * Resolves string resources through the row's own context, so the text follows that
         * context's locale and configuration.
         */
        private fun getString(res: Int): String {
            return context.getString(res)
        }

        /**
         * Holders are recycled, so most views are set in both branches of each check. If a branch
         * left a view untouched, it would keep the state of the previous row bound to this holder.
         */
        fun bind(item: Order) {
            if (orderTextSize > 0) {
                binding.tvwOrderItemNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP,orderTextSize.toFloat())
                binding.tvwOrderItemState.setTextSize(TypedValue.COMPLEX_UNIT_DIP,orderTextSize.toFloat())
                binding.tvwOrderItemTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,orderTextSize.toFloat())
                binding.tvwOrderItemDate2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,orderTextSize.toFloat())
                binding.tvwOrderDptName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,orderTextSize.toFloat())
                binding.tvwOrderArvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,orderTextSize.toFloat())
                binding.tvwDriverName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,orderTextSize.toFloat())
                binding.tvwShopCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP,orderTextSize.toFloat())
                binding.tvwOrderDistance.setTextSize(TypedValue.COMPLEX_UNIT_DIP,orderTextSize.toFloat())
            }
            // 접수시간 보여줄건지?
            if ((appOption and AppDefine.FLAG_ORDER_LIST_DATE_2_VIEW) > 0) {
                binding.tvwOrderItemDate2.visibility = View.VISIBLE
            } else {
                binding.tvwOrderItemDate2.visibility = View.GONE
            }

            // Only the visibility of the report area depends on the flag. Its three counts are
            // filled at the end of bind either way.
            if ((appOption and AppDefine.FLAG_DRIVER_ORDER_REPORT) > 0) {
                binding.layDriverReport.visibility = View.VISIBLE
            } else {
                binding.layDriverReport.visibility = View.GONE
            }

            // Current time in seconds, read once per bind. Elapsed minutes are a snapshot of that
            // moment and change only when the row is rebound.
            val curTickSend = TsUtil.getCurrentTimeStampSecond()
            // With elapsed time hidden, STATE_6 shows its completion date-time (dateTicks6 seconds
            // times 1000 gives milliseconds). STATE_7 and STATE_1 show "-". Other orders show only
            // the remaining minutes, and only when dateTicks2 is set.
            if ((appOption and AppDefine.FLAG_ORDER_LIST_ELAPSED_TIME_HIDE) > 0) {
                binding.tvwOrderItemTime.text =
                     if (Order.ORDER_STATE.STATE_6.ordinal == item.stateCd) TsUtil.getTimeStampToDateTime(item.dateTicks6 * 1000L)
                    else if (Order.ORDER_STATE.STATE_7.ordinal == item.stateCd
                        || Order.ORDER_STATE.STATE_1.ordinal == item.stateCd) "-"
                    else if (item.dateTicks2 > 0){
                         val passMin = item.passMin
                         val remainMin = item.shopRequestTime - passMin
                         // Remaining minutes are shopRequestTime minus passMin. For example 30 -
                         // 25 = 5 shows "05" plus the minute label, 30 - 12 gives "18", and 30 -
                         // 45 gives "-15". Zero falls to the last branch and shows "0".
                         if (10 <= remainMin) {
                            "${remainMin}${getString(R.string.text_minute)}"
                        } else if (remainMin > 0) {
                            "0${remainMin}${getString(R.string.text_minute)}"
                        } else {
                            // Clamps the value so anything below -99, for example -150, shows as
                            // -99. The text then never runs past three characters.
                            val leftMinute = if (-99 <= remainMin) remainMin else -99
                            "${leftMinute}${getString(R.string.text_minute)}"
                        }
                    }
                    else "-"

            } else {
                 // 접수(상차)시간은 접수일시로부터 걸린시간으로 표시한다.
                 // 상차완료(STATE_6)는 기사의 상차시간(date2to6)을 사용한다.
                val curPassTime = if (Order.ORDER_STATE.STATE_6.ordinal == item.stateCd) {
                    item.date2to6
                } else {
                    item.passMin
                }
                // The same padding and clamping as the hidden-elapsed branch, but the elapsed
                // minutes are appended in parentheses. For example, shopRequestTime 30 with
                // passMin 8 gives "22(8)". STATE_6 with shopRequestTime 20 and date2to6 27 gives
                // "-7(27)".
                val remainTime = item.shopRequestTime - curPassTime
                val sb = StringBuilder()
                if (10 <= remainTime) {
                    sb.append(remainTime)
                } else if (remainTime > 0) {
                    sb.append("0")
                    sb.append(remainTime)
                } else {
                    val leftMinute = if (-99 <= remainTime) remainTime else -99
                    sb.append(leftMinute)
                }
                val strRemainTime = sb.toString()
                if (Order.ORDER_STATE.STATE_7.ordinal == item.stateCd
                    || Order.ORDER_STATE.STATE_1.ordinal == item.stateCd
                    || item.dateTicks2 <= 0) {
                    // STATE_7, STATE_1 에 대해서는 "-"로 한다.
                    binding.tvwOrderItemTime.text = "-"
                } else {
                    // The string is built before the state check, so it is simply discarded when
                    // "-" is shown.
                    binding.tvwOrderItemTime.text = "${strRemainTime}(${curPassTime})"
                }
            }
            // Only the last four characters are shown, e.g. "20240017" gives "0017". Shorter
            // numbers are shown whole.
            if (4 <= item.orderNum.length) {
                val orderNum = item.orderNum.substring(item.orderNum.length - 4, item.orderNum.length)
                binding.tvwOrderItemNum.text = orderNum
            } else {
                binding.tvwOrderItemNum.text = item.orderNum
            }
            // orderTypeCd 11 takes priority over every state label. Next comes the short
            // baecha-wait label for wait or hold orders where isBaechaWait is true. All other
            // orders get the label from Order.getStateStringId.
            if (11 == item.orderTypeCd) {
                binding.tvwOrderItemState.text = getString(R.string.text_self)
            } else if ((item.isWaitOrder() || item.isHoldOrder()) && item.isBaechaWait()) {
                binding.tvwOrderItemState.text = getString(R.string.state_baecha_wait_short)
            } else {
                binding.tvwOrderItemState.text = context.getString(Order.getStateStringId(item.stateCd))
            }

            // Costs are shown in thousands with one decimal, taken from the hundreds digit without
            // rounding. For example, 4500 gives "4.5" and 12350 gives "12.3". Here the text gains
            // a trailing ")" and is empty when the customer-cost flag is off.
            val customerIntCost = item.customerCost / 1000
            val customerCostZero = item.customerCost % 1000
            val customerCost = if ((appOption and AppDefine.FLAG_CUSTOMER_COST_VIEW) > 0) {
                String.format("%d.%d)", customerIntCost, customerCostZero/100)
            } else {""}

            // The text is written only while the flag is on. When it is off, the view was already
            // set to GONE above, so stale text stays hidden.
            if ((appOption and AppDefine.FLAG_ORDER_LIST_DATE_2_VIEW) > 0) {
                val strDate2 = if (item.dateTicks2 > 0) TsUtil.getTimeStampToDateTime(item.dateTicks2 * 1000L) else ""
                binding.tvwOrderItemDate2.text = strDate2
            }

            // Orders with the fast-delivery bit in extraFlag get a prefix in front of the pay-type
            // short name.
            val extra = if ((item.extraFlag and Order.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value) > 0) {
                    StringBuilder().append("").append("급)").toString()
                } else {
                    ""
                }
            val customerStr =
                extra + Order.getCustomerPayTypeShortName(item.customerPayTypeCd)
            val requestTime = if (item.shopRequestTime > 0) "${item.shopRequestTime}${getString(R.string.text_minute)}" else getString(R.string.rightNow)
            // Builds the departure line in this order: fast prefix, pay type, customer cost,
            // dptLocatePre, then dptLocateName (or shopName when that name is empty), then the
            // request time in parentheses. The request time falls back to the rightNow text when
            // shopRequestTime is zero or less.
            val strOrderDptName = "${customerStr}${customerCost}${item.dptLocatePre}${if(TsUtil.isEmptyString(item.dptLocateName)) item.shopName else item.dptLocateName}(${requestTime})"
            binding.tvwOrderDptName.text = strOrderDptName
            // addressViewType chooses among the arrival name, address and alternative address, and
            // the arrival memo follows after a space.
            val locateAddress = TsUtil.getLocateAddress(addressViewType, item.arvLocateName,
                item.arvLocateAddress, item.arvLocateAlternativeAddress)
            val strLocateName = "${locateAddress} ${item.arvLocateMemo}"
            binding.tvwOrderArvName.text = strLocateName
            // An unassigned driver (driverId 0) shows an empty name, so a recycled row never keeps
            // another order's driver.
            val strDriverName = String.format("%s", if (item.driverId == 0) "" else item.driverName)
            binding.tvwDriverName.text = strDriverName

            // Sets the base background colour from the state, using the baecha-wait colour for
            // wait or hold orders that are baecha-waiting. The company check below may paint over
            // it, so it has to run first.
            if (item.isWaitOrder() || item.isHoldOrder()) {
                if (item.isBaechaWait()) {
                    binding.layOrderStateCd.setBackgroundColor(AppCore.getInstance().getOrderStateBaechaWaitColor(item.stateCd))
                } else {
                    binding.layOrderStateCd.setBackgroundColor(AppCore.getInstance().getOrderStateColor(item.stateCd))
                }
            } else {
                binding.layOrderStateCd.setBackgroundColor(AppCore.getInstance().getOrderStateColor(item.stateCd))
            }

            // Uses the same thousands format as the customer cost. For example, a shopCost of 3200
            // gives "3.2".
            val intCost = item.shopCost / 1000
            val costZero = item.shopCost % 1000
            val strShopCost = String.format("%d.%d", intCost, costZero/100)
            // A fast order shows shop_fast_1 only when a fast amount exists and the state is
            // STATE_6, and shop_fast_0 otherwise. Its text is two lines, for example "3.2\n+1.0".
            // Non-fast rows clear the drawable so a recycled row drops the icon.
            if ((item.extraFlag and Order.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value) > 0) {
                if (item.shopCostFastAmount > 0
                    && Order.ORDER_STATE.STATE_6.ordinal == item.stateCd)
                {
                    binding.tvwShopCost.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shop_fast_1,0,0,0)
                } else {
                    binding.tvwShopCost.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shop_fast_0,0,0,0)
                }
                val fastIntCost = item.shopCostFastAmount / 1000
                val fastCostZero = item.shopCostFastAmount % 1000
                val strFastCost = String.format("%d.%d", fastIntCost, fastCostZero/100)
                val sb = StringBuilder().append("").append(strShopCost).append("\n+")
                    .append(strFastCost)
                binding.tvwShopCost.text = sb.toString()
            } else {
                binding.tvwShopCost.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                binding.tvwShopCost.text = String.format("%s", strShopCost)
            }
            // The company support amount appears as "+x.y" only when positive, and it is cleared
            // otherwise.
            var tempCost = item.shopCostCompanySupportAmount
            if (tempCost > 0) {
                val supportIntCost = tempCost / 1000
                val supportCostZero = tempCost % 1000
                val strSupportCost = String.format("%d.%d", supportIntCost, supportCostZero/100)
                binding.tvwCompanySupportAmount.text = String.format("+%s", strSupportCost)
            } else
                binding.tvwCompanySupportAmount.text = ""
            binding.tvwOrderDistance.text = TsUtil.formatDistance(item.locateDistance)

            // The company check runs only when the login has a positive companyId, so otherwise
            // the icon keeps its previous visibility. isJasaOrder hides the icon. The other two
            // cases show the baecha or tasa icon and, when mShareOrderColor is non-zero, replace
            // the state background colour.
            val companyId = info.companyId
            if (companyId > 0) {
                if (item.isJasaOrder(companyId)) {
                    binding.ivwOrderItemCompany.visibility = View.GONE
                } else if (item.isObtainOrder(companyId)) {
                    binding.ivwOrderItemCompany.setImageResource(R.drawable.ic_order_baecha)
                    binding.ivwOrderItemCompany.visibility = View.VISIBLE
                    if (AppCore.getInstance().appDoc.mShareOrderColor != 0) {
                        binding.layOrderStateCd.setBackgroundColor(AppCore.getInstance().appDoc.mShareOrderColor)
                    }
                } else {
                    binding.ivwOrderItemCompany.setImageResource(R.drawable.ic_order_tasa)
                    binding.ivwOrderItemCompany.visibility = View.VISIBLE
                    if (AppCore.getInstance().appDoc.mShareOrderColor != 0) {
                        binding.layOrderStateCd.setBackgroundColor(AppCore.getInstance().appDoc.mShareOrderColor)
                    }
                }
            }
            // The food-type image needs a state strictly between the STATE_0 and STATE_5 ordinals
            // and a non-zero resource from TsUtil.getExtraFlagImage. The call is made twice, once
            // for the check and once for the image.
            if (Order.ORDER_STATE.STATE_0.ordinal < item.stateCd && item.stateCd < Order.ORDER_STATE.STATE_5.ordinal && TsUtil.getExtraFlagImage(item.extraFlag) != 0) {
                binding.ivwFoodType.visibility = View.VISIBLE
                binding.ivwFoodType.setImageResource(TsUtil.getExtraFlagImage(item.extraFlag))
            } else {
                binding.ivwFoodType.visibility = View.GONE
            }

            // This icon follows the same fast-delivery bit that drives the cost drawable and the
            // departure prefix.
            if ((item.extraFlag and Order.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value) > 0) {
                binding.ivwOrderResponsibilityCall.visibility = View.VISIBLE
            } else {
                binding.ivwOrderResponsibilityCall.visibility = View.GONE
            }
            binding.tvwOrderCompanyName.text = item.companyName
            // A positive bindOrderId marks the order as bound to another one, and the marker is
            // hidden otherwise.
            if (0L < item.bindOrderId) {
                binding.tvwBindOrder.visibility = View.VISIBLE
            } else {
                binding.tvwBindOrder.visibility = View.GONE
            }

            // Driver details appear only for an assigned driver on a running or done order. The
            // company name is looked up by driverCompanyId, first in the share-company map and
            // then in the registered-company map, and it is hidden when neither map has it.
            if (item.driverId > 0 && (item.isRunningOrder() || item.isDoneOrder())) {
                val shareCompany = AppCore.getInstance().appDoc.mMapShareCompanyList[item.driverCompanyId]
                if (shareCompany != null) {
                    binding.tvwDriverCompanyName.visibility = View.VISIBLE
                    binding.tvwDriverCompanyName.text = shareCompany.shareCompanyName
                } else {
                    val regName = AppCore.getInstance().appDoc.mMapRegCompanyList[item.driverCompanyId]
                    if (regName != null) {
                        binding.tvwDriverCompanyName.visibility = View.VISIBLE
                        binding.tvwDriverCompanyName.text = regName
                    } else {
                        binding.tvwDriverCompanyName.visibility = View.GONE
                    }
                }
                // Progress times are in whole minutes from tick differences, truncated by integer
                // division. For example, in STATE_6 with dateTicks4=1000, dateTicks5=1600 and
                // dateTicks6=2800, the text is "30/20", measured from dispatch and from pickup to
                // completion.
                if (item.driverId > 0 && ((appOption and AppDefine.FLAG_ORDER_PROGRESS_TIME_HIDE) <= 0)) {
                    // 배차, 픽업, 완료 경과시간
                    when (item.stateCd) {
                        // These branches match states 4, 5 and 6 by their ORDER_STATE ordinals,
                        // as the rest of bind() does.
                        Order.ORDER_STATE.STATE_4.ordinal -> {
                            // For example, 430 seconds since dateTicks4 shows as 7 minutes. The
                            // value counts up only as the row is rebound.
                            val tickSendBaech = (curTickSend - item.dateTicks4)/60
                            binding.tvwOrderTimeProgress.visibility = View.VISIBLE
                            val txtBaech = "${tickSendBaech}${getString(R.string.text_minute)}"
                            binding.tvwOrderTimeProgress.text = txtBaech
                        }
                        Order.ORDER_STATE.STATE_5.ordinal -> {  //상차
                            val tickSendPickup = (curTickSend - item.dateTicks5)/60
                            binding.tvwOrderTimeProgress.visibility = View.VISIBLE
                            val txtPickup = "${tickSendPickup}${getString(R.string.text_minute)}"
                            binding.tvwOrderTimeProgress.text = txtPickup
                        }
                        Order.ORDER_STATE.STATE_6.ordinal -> {  //운행완료
                            val tickSendBaech = (item.dateTicks6 - item.dateTicks4)/60
                            val tickSendPickup = (item.dateTicks6 - item.dateTicks5)/60
                            binding.tvwOrderTimeProgress.visibility = View.VISIBLE
                            val txtBaech = "${tickSendBaech}/${tickSendPickup}"
                            binding.tvwOrderTimeProgress.text = txtBaech
                        }
                        else -> {
                            binding.tvwOrderTimeProgress.visibility = View.GONE
                        }
                    }
                } else {
                    binding.tvwOrderTimeProgress.visibility = View.GONE
                }
            } else {
                binding.tvwDriverCompanyName.visibility = View.GONE
                binding.tvwOrderTimeProgress.visibility = View.GONE
            }
            // 리포트
            val driverState4 = if (item.driverCountState4 > 0) { "${item.driverCountState4}"} else "-"
            val driverState5 = if (item.driverCountState5 > 0) { "${item.driverCountState5}"} else "-"
            val driverState6 = if (item.driverCountState6 > 0) { "${item.driverCountState6}"} else "-"
            // A count of zero or less shows "-". The labels are fixed strings in the code, not
            // resources.
            binding.tvwDriverBaechCount.text = "배 $driverState4"
            binding.tvwDriverPickupCount.text = "픽 $driverState5"
            binding.tvwDriverDoneCount.text = "완 $driverState6"
        }
    }
    /**
     * All row content comes from bind, so every rebind, whether from DiffUtil or
     * notifyDataSetChanged, recomputes the whole row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
    /**
     * attachToRoot is false because the RecyclerView adds the row view itself; parent only
     * supplies layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RvItemMainOrderListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context)
            , R.layout.rv_item_main_order_list, parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Replaces the login only when loginKey differs. A new LoginInfo with the same key but another
     * companyId is ignored. On a change, every row is rebound so the company icons and colours are
     * recomputed.
     */
    fun setLoginInfoData(info: LoginInfo) {
        if (loginInfo.loginKey != info.loginKey) {
            loginInfo = info
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * ListAdapter runs this callback when diffing a submitted list. Rows are matched by
         * orderId, so an order that keeps its id is updated in place instead of being removed and
         * inserted again.
         */
        private val orderDiffCallback = object : DiffUtil.ItemCallback<Order>() {
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
                return (oldItem.orderId == newItem.orderId)
            }
            // Only the fields listed here decide whether a row is rebound. A change confined to
            // any other field does not refresh the row, so add new displayed fields here.
            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
                // The shared settings and the clock are not compared here. Setting changes rebind
                // through notifyDataSetChanged, and time-based text refreshes only when a listed
                // field changes.
                return (oldItem.stateCd == newItem.stateCd &&
                        oldItem.dptLocateX == newItem.dptLocateX &&
                        oldItem.dptLocateY == newItem.dptLocateY &&
                        oldItem.arvLocateX == newItem.arvLocateX &&
                        oldItem.arvLocateY == newItem.arvLocateY &&
                        oldItem.driverId == newItem.driverId &&
                        oldItem.driverName == newItem.driverName &&
                        oldItem.shopCost == newItem.shopCost &&
                        oldItem.shopCostCompanySupportAmount == newItem.shopCostCompanySupportAmount &&
                        oldItem.customerCost == newItem.customerCost &&
                        oldItem.customerPayTypeCd == newItem.customerPayTypeCd &&
                        oldItem.locateDistance == newItem.locateDistance &&
                        oldItem.arvLocateMemo == newItem.arvLocateMemo &&
                        oldItem.shopRequestTime == newItem.shopRequestTime &&
                        oldItem.shopCostFastAmount == newItem.shopCostFastAmount &&
                        oldItem.dateTicks2 == newItem.dateTicks2 &&
                        oldItem.dateTicks4 == newItem.dateTicks4 &&
                        oldItem.dateTicks5 == newItem.dateTicks5 &&
                        oldItem.dateTicks6 == newItem.dateTicks6 &&
                        oldItem.extraFlag == newItem.extraFlag &&
                        oldItem.companyId == newItem.companyId &&
                        oldItem.driverCompanyId == newItem.driverCompanyId &&
                        oldItem.driverCountState4 == newItem.driverCountState4 &&
                        oldItem.driverCountState5 == newItem.driverCountState5 &&
                        oldItem.driverCountState6 == newItem.driverCountState6 &&
                        oldItem.passMin == newItem.passMin &&
                        oldItem.orderNum == newItem.orderNum &&
                        oldItem.orderTypeCd == newItem.orderTypeCd &&
                        oldItem.bindOrderId == newItem.bindOrderId &&
                        oldItem.companyName == newItem.companyName &&
                        oldItem.dptLocatePre == newItem.dptLocatePre &&
                        oldItem.dptLocateName == newItem.dptLocateName &&
                        oldItem.shopName == newItem.shopName &&
                        oldItem.arvLocateName == newItem.arvLocateName &&
                        oldItem.arvLocateAddress == newItem.arvLocateAddress &&
                        oldItem.arvLocateAlternativeAddress == newItem.arvLocateAlternativeAddress &&
                        oldItem.date2to6 == newItem.date2to6)
            }
        }
    }

}
