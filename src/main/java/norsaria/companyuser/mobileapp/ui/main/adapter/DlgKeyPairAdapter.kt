/*
 * Shows key/text pairs as rows of rv_item_key_value and passes the tapped pair to the caller's
 * onClick. The caller supplies rows through ListAdapter.submitList. diffCallback treats pairs with
 * the same key as the same row and redraws a row only when its text changes. Each holder looks up
 * its item when tapped instead of keeping the pair it was last bound with.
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
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair

/**
 * Choice list of a selection dialog: one row per key/text pair; a tap hands the pair to onClick.
 */
class DlgKeyPairAdapter(
    private val onClick: (ObjKeyStringPair) -> Unit
) : ListAdapter<ObjKeyStringPair, DlgKeyPairAdapter.ViewHolder>(diffCallback) {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val valueView: TextView = view.findViewById(R.id.tvw_value)

        init {
            view.setOnClickListener {
                val position = bindingAdapterPosition
                // A tap on a row that is being removed, or one not yet laid out, has no position.
                // It is dropped so that no stale pair is handed on.
                if (position != RecyclerView.NO_POSITION) onClick(getItem(position))
            }
        }

        fun bind(item: ObjKeyStringPair) {
            valueView.text = item.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.rv_item_key_value, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ObjKeyStringPair>() {
            // The key decides which row a pair is. A pair whose key stays the same but whose text
            // changes is updated in place, not removed and inserted.
            override fun areItemsTheSame(oldItem: ObjKeyStringPair, newItem: ObjKeyStringPair) = oldItem.key == newItem.key
            override fun areContentsTheSame(oldItem: ObjKeyStringPair, newItem: ObjKeyStringPair) = oldItem.value == newItem.value
        }
    }
}
