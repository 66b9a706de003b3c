/*
 * Binds DriverControl rows into a plain list, each showing a name with status prefixes plus run
 * and pickup counts, with one click callback for the whole row. ListAdapter diffs by driverId and
 * by the name, both counts, locateFlag and the company ids. hasSameCompanyIds, defined at the end,
 * also serves the grid adapter's diff. The selection works as in the grid: selDriverId picks the
 * background during bind, and setDriver refreshes every row. bind reads loginCompanyId from the
 * AppCore singleton each time, so the other-company prefix follows the current login only on rows
 * bound afterwards.
 */
package norsaria.companyuser.mobileapp.ui.control.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.databinding.RvItemMapMakerBinding
import norsaria.companyuser.mobileapp.model.DriverControl

class ControlDriverListAdapter(private val onClick:(DriverControl)->Unit) : ListAdapter<DriverControl, ControlDriverListAdapter.ViewHolder>(
    diffCallback) {

    /**
     * bind reads this to choose between the selected and default drawables. Set it through
     * setDriver so rows that are already bound are redrawn.
     */
    var selDriverId:Int = 0

    /**
     * Returns the index of the first row with that driverId, or -1 for an empty list or an id not
     * shown.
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
        // The selection is not part of the diffed contents, so a full refresh is the only step
        // here that redraws the rows that lost or gained the highlight.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding : RvItemMapMakerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_map_maker, parent, false)
        return ViewHolder(binding)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DriverControl>() {
            // Identity is driverId only, so a changed name or count updates the row in place.
            override fun areItemsTheSame(oldItem: DriverControl, newItem: DriverControl)
                    = oldItem.driverId == newItem.driverId
            // The name, the two counts, locateFlag and the company ids are compared, since all of
            // them affect the bound row.
            override fun areContentsTheSame(oldItem: DriverControl, newItem: DriverControl) =
                oldItem.driverName == newItem.driverName
                                        && oldItem.state4 == newItem.state4
                                        && oldItem.state5 == newItem.state5
                                        && oldItem.locateFlag == newItem.locateFlag
                                        && oldItem.hasSameCompanyIds(newItem)
        }
    }

    inner class ViewHolder(private val binding: RvItemMapMakerBinding) : RecyclerView.ViewHolder(
        binding.root) {
        init {
            binding.root.setOnClickListener{
                // The row may have no adapter position while it is being removed; the click is
                // ignored then.
                val position = bindingAdapterPosition
                if(position!= RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    onClick(item)
                }
            }
        }

        fun bind(item:DriverControl) {
            // The logged-in company; a driver that matches none of its seven ids gets the
            // other-company prefix.
            val companyId = AppCore.getInstance().appDoc.loginCompanyId
            var prefix = ""

            // Bit 2 wins over bit 4: locateFlag 6 yields only "휴)", 4 yields "마감)", and 0 yields
            // nothing.
            if(item.locateFlag and 2 > 0)
                prefix += "휴)"
            else
                if(item.locateFlag and 4 > 0)
                    prefix += "마감)"

            // This prefix is appended after any flag prefix, so both can appear, e.g. "마감)타)".
            if(item.companyId!=companyId
                && item.companyLevel0Id != companyId
                && item.companyLevel1Id != companyId
                && item.companyLevel2Id != companyId
                && item.companyLevel3Id != companyId
                && item.companyLevel4Id != companyId
                && item.companyParentId != companyId
                ) {
                prefix += "타)"
            }
            // An empty prefix still leaves a leading space before the name.
            binding.tvwMakerName.text = prefix + " " + item.driverName
            val context = binding.root.context
            binding.tvwMakerState4Count.text = String.format(context.getString(R.string.text_driver_run_count), item.state4)
            binding.tvwMakerState5Count.text = String.format(context.getString(R.string.text_driver_pickup_count),item.state5)


            // Both branches assign a drawable so recycled rows never carry a stale selection
            // background.
            if(item.driverId == selDriverId)
                binding.layCardItem.background = ContextCompat.getDrawable(binding.root.context,
                    R.drawable.shape_marker_list_select )
            else
                binding.layCardItem.background = ContextCompat.getDrawable(binding.root.context,
                    R.drawable.shape_marker_list_default )
        }
    }
}

/** The company and company-level ids of both drivers match; the rows' other-company prefix is worked out from them. */
internal fun DriverControl.hasSameCompanyIds(other: DriverControl) =
    companyId == other.companyId && companyLevel0Id == other.companyLevel0Id && companyLevel1Id == other.companyLevel1Id
            && companyLevel2Id == other.companyLevel2Id && companyLevel3Id == other.companyLevel3Id
            && companyLevel4Id == other.companyLevel4Id && companyParentId == other.companyParentId
