/*
 * Shows menu entries as cells of rv_item_key_value and reports the key of the tapped cell through
 * onClick. Cells come from submitList. The diff matches cells by key and redraws a cell when its
 * text changes. The position is resolved only when the tap happens, so the key reported belongs to
 * whatever entry now sits there.
 */
package norsaria.companyuser.mobileapp.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.`object`.ObjKeyObjectPair

/**
 * Cells of a menu grid: one per key/text pair; a tap hands the entry's key (the menu id) to onClick, -1 when the
 * cell has no place in the list any more.
 */
class GridMenuAdapter(
    private val onClick: (Int) -> Unit
) : ListAdapter<ObjKeyObjectPair, GridMenuAdapter.ViewHolder>(diffCallback) {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val valueView: TextView = view.findViewById(R.id.tvw_value)

        init {
            view.setOnClickListener {
                val position = bindingAdapterPosition
                // Unlike DlgKeyPairAdapter, a tap without a position is still reported, as -1. The
                // receiver has to treat -1 as "no entry" and not as a menu id.
                onClick(if (position != RecyclerView.NO_POSITION) getItem(position).key else -1)
            }
        }

        fun bind(item: ObjKeyObjectPair) {
            valueView.text = item.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.rv_item_key_value, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ObjKeyObjectPair>() {
            // Cells with the same key are the same cell, so a menu whose keys repeat gets mixed up
            // by the diff.
            override fun areItemsTheSame(oldItem: ObjKeyObjectPair, newItem: ObjKeyObjectPair) = oldItem.key == newItem.key
            override fun areContentsTheSame(oldItem: ObjKeyObjectPair, newItem: ObjKeyObjectPair) = oldItem.value == newItem.value
        }
    }
}
