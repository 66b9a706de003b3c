/*
 * Shows a fixed list of orders in a RecyclerView, using the same row layout and the same
 * remaining-time, state and address display as the selectable order list. It has no selection: the
 * checkbox is always hidden and a tap passes the order to onClick. list is a plain var read
 * directly by getItemCount and getOrder, so assigning a new list does not refresh the rows until
 * the caller notifies the adapter.
 */
package norsaria.companyuser.mobileapp.ui.control.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.databinding.RvItemDriverOrderListBinding
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.tsutility.TsUtil

class DlgDriverOrderAdapter (var list: List<Order>, private val onClick: (Order) -> Unit) : RecyclerView.Adapter<DlgDriverOrderAdapter.ViewHolder>() {

    private fun getOrder(position : Int) : Order {
        return list[position]
    }

    @Suppress("unused")
    fun getContext(view:View) : Context {
        return view.context
    }

    inner class ViewHolder(private val binding: RvItemDriverOrderListBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Looks up the order at the holder's current adapter position. A tap that arrives
            // while the position is NO_POSITION is dropped.
            binding.root.setOnClickListener { view ->
                bindingAdapterPosition.takeIf {
                    it != RecyclerView.NO_POSITION
                }?.run {
                    onClick(getOrder(this))
                }
            }
        }

        fun bind(item: Order, position: Int) {

            val secCurrnet = TsUtil.getCurrentTimeStampSecond()
            // Minutes left of the shop's requested time; single digits get a leading zero, floored at -99
            val residualTime = if (Order.ORDER_STATE.STATE_6.ordinal != item.stateCd && Order.ORDER_STATE.STATE_7.ordinal != item.stateCd && item.dateTicks2 > 0) {
                // Example: 1,200 seconds since dateTicks2 gives calTime 20, and a shopRequestTime
                // of 12 gives result -8, shown as "-8" with no padding. Orders in STATE_6 or
                // STATE_7, or with no dateTicks2, show "□" instead.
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

            // The standby bit in extraFlag turns the label of a hold or wait order into the wait
            // string with the drawable for state code 3, overriding stateCd.
            if( (item.isHoldOrder || item.isWaitOrder) && (item.extraFlag and Order.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.value) > 0){
                binding.tvwStateName.text = binding.root.context.getString(R.string.state_baecha_wait)
                binding.tvwStateName.setBackgroundResource(Order.getStateDrawableID(3))

            } else {
                binding.tvwStateName.text = binding.root.context.getString(Order.getStateStringId(item.stateCd))
                binding.tvwStateName.setBackgroundResource(Order.getStateDrawableID(item.stateCd))
            }

            binding.tvwDptName.text = item.dptLocateName

            val appCore = AppCore.getInstance()
            // Uses address view type 0 when AppCore or its appDoc is missing.
            val addressViewType = appCore?.appDoc?.mAddressViewType ?: 0

            // Without an AppCore instance the row background is left as it was, which can carry
            // over from a recycled row.
            appCore?.run {
                binding.layOrderItem.setBackgroundColor(getOrderStateColor(item.stateCd))
            }

            binding.tvwArvName.text = "${item.arvLocateName} ${TsUtil.getLocateAddress(addressViewType, item.arvLocateAddress, item.arvLocateAlternativeAddress)}"

            // Hidden for every row, so no order in this adapter can be checked.
            binding.chkOrderSel.visibility = View.GONE
        }
    }

    /**
     * Counts list directly, so the count follows a reassigned list at once, even before any notify
     * call.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = getOrder(holder.bindingAdapterPosition)
        holder.bind(order, holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvItemDriverOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
