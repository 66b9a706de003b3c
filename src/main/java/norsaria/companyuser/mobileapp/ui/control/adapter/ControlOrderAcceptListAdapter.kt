/*
 * Feeds a RecyclerView of orders through ListAdapter, matching rows by orderId and rebinding a row
 * when any compared field changes. Each row shows the minutes remaining, a state label with its
 * colour, and the departure and arrival text. When isMultiBaecha and isSelDriver are both on and
 * an order qualifies, the row shows a checkbox. Tapping that row toggles the checkbox, and the
 * checkbox listener keeps multiClickOrders in step and passes that same set to selectedOrders; in
 * every other row a tap goes to onClick. getCheckOrders reads the set back against currentList.
 */
package norsaria.companyuser.mobileapp.ui.control.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.databinding.RvItemDriverOrderListBinding
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.tsutility.TsUtil

class ControlOrderAcceptListAdapter(
    private val onClick: (Order) -> Unit,
    private val selectedOrders: (HashSet<Long>) -> Unit
) : ListAdapter<Order, ControlOrderAcceptListAdapter.ViewHolder>(OrderDiffUtil) {

    companion object {
        private val OrderDiffUtil = object : DiffUtil.ItemCallback<Order>() {
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem.orderId == newItem.orderId
            }

            // State, both coordinate pairs, driver and every shown field count as a change.
            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem.stateCd == newItem.stateCd &&
                        oldItem.shopRequestTime == newItem.shopRequestTime &&
                        oldItem.dateTicks2 == newItem.dateTicks2 &&
                        oldItem.dptLocateName == newItem.dptLocateName &&
                        oldItem.arvLocateName == newItem.arvLocateName &&
                        oldItem.arvLocateAddress == newItem.arvLocateAddress &&
                        oldItem.arvLocateAlternativeAddress == newItem.arvLocateAlternativeAddress &&
                        oldItem.extraFlag == newItem.extraFlag &&
                        oldItem.isHoldOrder == newItem.isHoldOrder &&
                        oldItem.isWaitOrder == newItem.isWaitOrder &&
                        oldItem.dptLocateX == newItem.dptLocateX &&
                        oldItem.dptLocateY == newItem.dptLocateY &&
                        oldItem.arvLocateX == newItem.arvLocateX &&
                        oldItem.arvLocateY == newItem.arvLocateY &&
                        oldItem.driverId == newItem.driverId
            }
        }
    }

    /**
     * Ids of the checked orders. The set outlives list updates and is emptied as a whole only by
     * setSelDriverOption.
     */
    val multiClickOrders = HashSet<Long>()
    /**
     * Both flags must be true before any row can be multi-selectable. Change them through
     * setSelDriverOption and setMultiBaechaOption so that the rows are rebound.
     */
    var isSelDriver: Boolean = false
    var isMultiBaecha: Boolean = false

    inner class ViewHolder(private val binding: RvItemDriverOrderListBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { view ->
                bindingAdapterPosition.takeIf {
                    it != RecyclerView.NO_POSITION
                }?.run {
                    // In a multi-selectable row a tap only flips the checkbox, which then runs the
                    // checked-change listener below; onClick is never called for that row.
                    if(isMultiSelectable(getItem(this))) {
                        binding.chkOrderSel.isChecked = !binding.chkOrderSel.isChecked
                    } else {
                        onClick(getItem(this))
                    }
                }
            }

            // The listener also fires when bind sets isChecked in code and the value actually
            // changes, so rebinding a recycled row can report the set again.
            binding.chkOrderSel.setOnCheckedChangeListener { compoundButton, isChecked ->
                bindingAdapterPosition.takeIf {
                    it != RecyclerView.NO_POSITION
                }?.run {
                    // Here this is the adapter position. setSel marks the Order object itself, and
                    // after every change the live set, not a copy, is handed to selectedOrders.
                    getItem(this).setSel(isChecked)
                    if(isChecked) {
                        multiClickOrders.add(getItem(this).orderId)
                    } else {
                        multiClickOrders.remove(getItem(this).orderId)
                    }

                    selectedOrders(multiClickOrders)
                }
            }
        }

        fun bind(item: Order)
        {
            val secCurrnet = TsUtil.getCurrentTimeStampSecond()
            // Minutes left of the shop's requested time; single digits get a leading zero, floored at -99
            val residualTime = if (Order.ORDER_STATE.STATE_6.ordinal != item.stateCd && Order.ORDER_STATE.STATE_7.ordinal != item.stateCd && item.dateTicks2 > 0) {
                // Example: with dateTicks2 600 seconds ago, calTime is 10, and a shopRequestTime
                // of 15 gives result 5, shown as "05". A result of 0 falls to the last branch and
                // shows "0"; anything at or below -100 shows "-99".
                val calTime = (secCurrnet - item.dateTicks2) / 60
                val result = item.shopRequestTime - calTime

                if (10 <= result) {
                    result.toString()

                } else if (0 < result) {
                    "0$result"

                } else if (-100 >= result) {
                    "-99"

                } else {
                    result.toString()
                }

            } else {
                "□"
            }

            binding.tvwResidualTime.text = residualTime
            binding.tvwShopReqTime.text = item.shopRequestTime.toString()

            // A hold or wait order carrying the standby bit in extraFlag gets the wait string and
            // the drawable for state code 3, overriding its own stateCd.
            if( (item.isHoldOrder || item.isWaitOrder) && (item.extraFlag and Order.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.value) > 0){
                binding.tvwStateName.text = binding.root.context.getString(R.string.state_baecha_wait)
                binding.tvwStateName.setBackgroundResource(Order.getStateDrawableID(3))

            } else {
                binding.tvwStateName.text = binding.root.context.getString(Order.getStateStringId(item.stateCd))
                binding.tvwStateName.setBackgroundResource(Order.getStateDrawableID(item.stateCd))
            }

            binding.tvwDptName.text = item.dptLocateName

            val appCore = AppCore.getInstance()
            // Falls back to address view type 0 when AppCore or its appDoc is absent.
            val addressViewType = appCore?.appDoc?.mAddressViewType ?: 0

            // With no AppCore instance the background colour is not set, so a recycled row keeps
            // the previous row's colour.
            appCore?.run {
                binding.layOrderItem.setBackgroundColor(getOrderStateColor(item.stateCd))
            }

            binding.tvwArvName.text = "${item.arvLocateName} ${TsUtil.getLocateAddress(addressViewType, item.arvLocateAddress, item.arvLocateAlternativeAddress)}"

            if(isMultiSelectable(item)) {
                // Restores the check mark from the id set, because views are recycled between
                // different orders.
                binding.chkOrderSel.isChecked = multiClickOrders.contains(item.orderId)
                binding.chkOrderSel.visibility = View.VISIBLE
            }
            else {
                binding.chkOrderSel.visibility = View.GONE
            }
        }
    }

    /**
     * True only when stateCd is below STATE_3, both option flags are on, and isUpdateShareOrder
     * allows the order for the login company id (0 if unknown) and the order company list.
     */
    private fun isMultiSelectable(item:Order) : Boolean {
        return Order.ORDER_STATE.STATE_3.ordinal > item.stateCd && isMultiBaecha && isSelDriver &&
                item.isUpdateShareOrder(AppCore.getInstance()?.appDoc?.loginCompanyId ?: 0, AppCore.getInstance()?.appDoc?.mOrderCompanyList)
    }

    /**
     * Follows currentList order. Selected ids no longer in the list, or whose order is no longer
     * multi-selectable, are skipped but stay in the set.
     */
    fun getCheckOrders() : List<Order> {
        return currentList.filter { multiClickOrders.contains(it.orderId) && isMultiSelectable(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMultiBaechaOption(isSel: Boolean) {
        // Rebinds only on an actual change and keeps multiClickOrders, so earlier checks reappear
        // if the option is switched back on.
        if(isSel != isMultiBaecha) {
            isMultiBaecha = isSel
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelDriverOption (isSel: Boolean) {
        // Clears the selection every time, even when the value is unchanged, then rebinds every
        // row; selectedOrders is not called directly here.
        multiClickOrders.clear()
        isSelDriver = isSel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = getItem(position)
        holder.bind(order)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RvItemDriverOrderListBinding>(LayoutInflater.from(parent.context), R.layout.rv_item_driver_order_list, parent, false)
        return ViewHolder(binding)
    }
}
