/*
 * Binds each DriverItem to an RvItemMainDriverListBinding row and sends taps to one of four
 * callbacks: row to onMap, counts to onOrders, menu button to onMenu, wait check to onWait. The
 * wait marks live only in this adapter's waitDriverIds set. That set survives submitList and
 * holder recycling, so bind restores each check box from it. Like the other adapters, the holders
 * look up their item by position when tapped rather than keeping the bound item.
 */
package norsaria.companyuser.mobileapp.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.RvItemMainDriverListBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.`object`.ObjDriverList
import norsaria.companyuser.mobileapp.`object`.ObjKeyObjectPair

/**
 * Rows of Main's driver tab: state, name, number and company, order counts, the wait mark and the menu button.
 * A tap on the row opens the driver's map, on the counts the driver's orders, on the menu button the driver menu
 * (the 13 entries ObjDriverList.KEY_DRIVER_MENU_0..12); the wait mark goes to onWait.
 */
class DriverListAdapter(
    private val onMap: (DriverItem) -> Unit,
    private val onOrders: (DriverItem) -> Unit,
    private val onMenu: (AppEvent.GridMenuAdapter) -> Unit,
    private val onWait: (WaitDriver) -> Unit,
) : ListAdapter<DriverItem, DriverListAdapter.ViewHolder>(diffCallback) {

    /** The wait mark of a driver: type 0 (the row's mark), value 1 set / 0 cleared. */
    data class WaitDriver(val driverId: Int, val type: Int, val value: Int)

    /** Drivers marked waiting, so a bound row shows its mark again. */
    private val waitDriverIds = hashSetOf<Int>()

    /**
     * Listeners are set once per holder in init, not on every bind. They therefore have to find
     * the current item through current().
     */
    inner class ViewHolder(private val binding: RvItemMainDriverListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { current()?.let(onMap) }
            binding.tvwDriverOrderCount.setOnClickListener { current()?.let(onOrders) }
            binding.btnDriverMenu.setOnClickListener {
                current()?.let { item -> onMenu(AppEvent.GridMenuAdapter(menuList(binding.root.context), item)) }
            }
            binding.chkDriverWait.setOnClickListener {
                current()?.let {
                    // The set is updated before onWait runs, so a row rebound after this tap
                    // already shows the new state. The event's value is 1 when checked and 0 when
                    // cleared.
                    if (binding.chkDriverWait.isChecked) waitDriverIds.add(it.driverId) else waitDriverIds.remove(it.driverId)
                    onWait(WaitDriver(it.driverId, 0, if (binding.chkDriverWait.isChecked) 1 else 0))
                }
            }
        }

        /**
         * Returns null during removal or before layout, and each click handler then does nothing.
         */
        private fun current(): DriverItem? =
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }

        fun bind(item: DriverItem) {
            val context = binding.root.context
            // The state code is used as an index into driver_tab_state_names. A code outside the
            // array, such as a negative one, shows an empty label.
            binding.tvwDriverState.text = context.resources.getStringArray(R.array.driver_tab_state_names).getOrElse(item.driverState) { "" }
            binding.tvwDriverState.setBackgroundColor(ContextCompat.getColor(context, ObjDriverList.getInfoStateBackgroundColor(item.driverState)))
            binding.tvwDriverName.text = item.driverName
            binding.tvwDriverInfo.text = "${item.driverNum} / ${item.companyName}"
            binding.tvwDriverOrderCount.text = context.getString(R.string.driver_tab_order_count, item.allOrderCount, item.takingOrderCount)
            // A recycled holder may carry the previous driver's check, so the box is set from the
            // set every time a row is bound.
            binding.chkDriverWait.isChecked = item.driverId in waitDriverIds
        }
    }

    /**
     * Each entry's key is its index in driver_tab_menu_names, so the first name has key 0.
     * Handlers of the menu must therefore follow the array's order.
     */
    private fun menuList(context: android.content.Context): List<ObjKeyObjectPair> =
        context.resources.getStringArray(R.array.driver_tab_menu_names).mapIndexed { key, name -> ObjKeyObjectPair(key, name, null) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rv_item_main_driver_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DriverItem>() {
            override fun areItemsTheSame(oldItem: DriverItem, newItem: DriverItem) = oldItem.driverId == newItem.driverId
            // Any difference that DriverItem's equals sees redraws the row, including fields the
            // row does not show.
            override fun areContentsTheSame(oldItem: DriverItem, newItem: DriverItem) = oldItem == newItem
        }
    }
}
