/*
 * Binds DriverControl rows into a grid, each showing run and pickup counts, a driver name with
 * status prefixes, and a nested string list. ListAdapter diffs each submitted list by driverId and
 * by the fields in areContentsTheSame. The selected driver lives in selDriverId; setDriver changes
 * it and rebinds every row so the highlight moves. Taps on the whole row and on viewClick look up
 * the item from bindingAdapterPosition and go to two separate callbacks. bind reads loginCompanyId
 * and mOption from the AppCore singleton each time, so a change to either shows only on rows bound
 * afterwards.
 */
package norsaria.companyuser.mobileapp.ui.control.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.appmain.AppDefine
import norsaria.companyuser.mobileapp.databinding.RvItemMapGridDriverBinding
import norsaria.companyuser.mobileapp.model.DriverControl
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewStringListAdapter

class ControlDriverGridAdapter(private val onDriverOrderClick:(DriverControl)->Unit, private val onClick:(DriverControl)->Unit) : ListAdapter<DriverControl, ControlDriverGridAdapter.ViewHolder>(
    diffCallback) {
    /**
     * bind reads this to pick each row's background. Assigning it directly, without setDriver,
     * leaves rows that are already bound with their old background.
     */
    var selDriverId:Int = 0

    /**
     * Linear scan of the current list that returns the index of the first matching driverId. It
     * returns -1 when the list is empty or no driver has that id.
     */
    fun findPositionById(id:Int) : Int {
        for(i in 0 until itemCount) {
            if(id== getItem(i).driverId) {
                return i
            }
        }
        return -1
    }

    fun setDriver(driverId:Int) {
        selDriverId = driverId
        // The selection is not among the diffed contents, so submitList would not rebind the rows.
        // A full refresh redraws both the old and the new selected row.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding : RvItemMapGridDriverBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_map_grid_driver, parent, false)
        return ViewHolder(binding)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DriverControl>() {
            // Rows are matched by driverId alone, so a driver whose fields changed is animated as
            // a change rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: DriverControl, newItem: DriverControl)
                    = oldItem.driverId == newItem.driverId
            // The name, locateFlag, the company ids, both counts and both name lists are compared,
            // since all of them affect the bound row.
            override fun areContentsTheSame(oldItem: DriverControl, newItem: DriverControl) =
                oldItem.driverName == newItem.driverName
                                        && oldItem.locateFlag == newItem.locateFlag
                                        && oldItem.state4 == newItem.state4
                                        && oldItem.state5 == newItem.state5
                                        && oldItem.shopNames == newItem.shopNames
                                        && oldItem.arvLocateNames == newItem.arvLocateNames
                                        && oldItem.hasSameCompanyIds(newItem)
        }
    }

    inner class ViewHolder(private val binding: RvItemMapGridDriverBinding) : RecyclerView.ViewHolder(
        binding.root) {
        init {
            binding.root.setOnClickListener{
                // The position is NO_POSITION while the row is being removed or before layout; the
                // click is dropped then instead of reading a wrong index.
                val position = bindingAdapterPosition
                if(position!= RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    onDriverOrderClick(item)
                }
            }

            // This second target sends the item to onClick, while a tap elsewhere on the row goes
            // to onDriverOrderClick.
            binding.viewClick.setOnClickListener {
                val position = bindingAdapterPosition
                if(position!= RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    onClick(item)
                }
            }
        }


        @SuppressLint("SetTextI18n")
        fun bind(item:DriverControl) {
            val context = binding.root.context
            binding.tvwRunCount.text = String.format(context.getString(R.string.text_driver_run_count), item.state4)
            binding.tvwPickupCount.text = String.format(context.getString(R.string.text_driver_pickup_count),item.state5)

            // The logged-in company, checked below against all seven of the driver's company ids.
            val companyId = AppCore.getInstance().appDoc.loginCompanyId
            var prefix = ""
            // The bit 2 test comes first and excludes the bit 4 test. With locateFlag 6 only the
            // first prefix is added, with 4 only the second, and with 0 neither.
            if(item.locateFlag and 2 > 0)
                prefix += "휴)"
            else
                if(item.locateFlag and 4 > 0)
                    prefix += "마감)"
            // The other-company prefix is added only when none of the seven ids equals the login
            // company. It stacks after a flag prefix, so flag 2 plus a foreign driver gives
            // "휴)타)".
            if(item.companyId != companyId
                && item.companyLevel0Id != companyId
                && item.companyLevel1Id != companyId
                && item.companyLevel2Id != companyId
                && item.companyLevel3Id != companyId
                && item.companyLevel4Id != companyId
                && item.companyParentId != companyId
                ) {
                prefix += "타)"
            }

            // With no prefix the text still starts with a space.
            binding.tvwDriverName.text = prefix + " " + item.driverName
            // option bit 0x80000 selects shop names instead of arrival location names
            val showShopNames = (AppCore.getInstance().appDoc.mOption and AppDefine.FLAG_DRIVER_CONTROL_SHOP_VIEW) > 0
            // A new adapter is built on every bind, so the choice between the two lists follows
            // the option bit as it is at bind time.
            val adapter = RecycleViewStringListAdapter(if(showShopNames)item.shopNames else item.arvLocateNames)
            binding.recyclerShopName.adapter = adapter
            adapter.setOnEntryClickListener(null)

            // Both branches set a background, so a recycled view never keeps the highlight of the
            // driver it showed before.
            if(item.driverId == selDriverId)
                binding.cayMapMarkerView.background = ContextCompat.getDrawable(binding.root.context,
                    R.drawable.shape_order_item_0 )
            else
                binding.cayMapMarkerView.background = ContextCompat.getDrawable(binding.root.context,
                    R.drawable.shape_card_item )
        }
    }
}
