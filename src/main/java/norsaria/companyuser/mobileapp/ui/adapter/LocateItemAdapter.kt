/*
 * Shows delivery locations as a diffed list of names, with one row marked as selected. The diff
 * callback treats two entries as the same row when all four level codes match, and as unchanged
 * when they are equal as objects. Taps go through each ViewHolder to the constructor's onClick
 * callback with the item and its position. Selection is kept in selectedPosition: setSelectedPos
 * repaints the previous and new rows, and bind compares each row's position with it to set
 * tvwHead's selected state.
 */
package norsaria.companyuser.mobileapp.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import norsaria.companyuser.mobileapp.databinding.ItemDeliveryLocateBinding
import norsaria.companyuser.mobileapp.`object`.ObjDeliveryLocate

class LocateItemAdapter(private val onClick: (ObjDeliveryLocate, Int) -> Unit) : ListAdapter<ObjDeliveryLocate, LocateItemAdapter.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ObjDeliveryLocate>() {
            override fun areItemsTheSame(oldItem: ObjDeliveryLocate, newItem: ObjDeliveryLocate): Boolean {
                return oldItem.arvLocateLevel0Code == newItem.arvLocateLevel0Code
                    && oldItem.arvLocateLevel1Code == newItem.arvLocateLevel1Code
                    && oldItem.arvLocateLevel2Code == newItem.arvLocateLevel2Code
                    && oldItem.arvLocateLevel3Code == newItem.arvLocateLevel3Code
            }

            override fun areContentsTheSame(oldItem: ObjDeliveryLocate, newItem: ObjDeliveryLocate): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * NO_POSITION (-1) means no row is selected; setSelectedPos skips repainting an old row while
     * the value is negative.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun getContext(view: View): Context {
        return view.context
    }

    /**
     * Changes the selection without notifying the adapter, so visible rows keep their old
     * highlight until they are rebound; setSelectedPos does the notifying.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    fun getSelectedPosition(): Int = selectedPosition

    /**
     * Example: moving from row 2 to row 5 calls notifyItemChanged(2) and then
     * notifyItemChanged(5), so both rows rebind against the new value; starting from NO_POSITION,
     * only row 5 is refreshed.
     */
    fun setSelectedPos(position: Int) {
        if (selectedPosition >= 0) {
            val oldSelectedPosition = selectedPosition
            Log.e("zena_soft","oldSelectedPosition = $oldSelectedPosition")

            notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        notifyItemChanged(selectedPosition)
        Log.e("zena_soft","selectedPosition = $selectedPosition")
    }

    inner class ViewHolder(private val binding: ItemDeliveryLocateBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { view: View -> handleClick(this, this@LocateItemAdapter, view) }
        }

        fun bind(item: ObjDeliveryLocate, position: Int) {
            binding.tvwHead.text = item.arvLocateName
            binding.tvwHead.isSelected = getSelectedPosition() == position
        }

        private fun handleClick(holder: ViewHolder, adapter: LocateItemAdapter, view: View) {
            // bindingAdapterPosition is NO_POSITION while the row is being removed or not yet laid
            // out, so taps in that window are dropped instead of reading the wrong item.
            val position = holder.bindingAdapterPosition

            if (position != RecyclerView.NO_POSITION) {
                val locate = adapter.getItem(position)
                adapter.onClick(locate, position)
            }
        }
    }

    override fun onBindViewHolder(holder: LocateItemAdapter.ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)

        holder.bind(item, holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocateItemAdapter.ViewHolder {
        val binding = ItemDeliveryLocateBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }
}
