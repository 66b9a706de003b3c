/*
 * Base of the dialog pick lists: subclasses give the label function, the click callback and,
 * optionally, the row layout.
 */
package norsaria.companyuser.mobileapp.ui.dialogadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A pick list of one text line per item. A tap hands the row's view, item and position to onClick.
 */
open class DlgTextAdapter<T>(
    protected var items: List<T>,
    private val text: (T) -> String?,
    private val onClick: (View, T, Int) -> Unit,
    private val row: Int = android.R.layout.simple_list_item_1
) : RecyclerView.Adapter<DlgTextAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * Replaces the items without notifying; the caller has to call a notify method, as
     * searchTextWatcher does.
     */
    fun setList(list: List<T>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(row, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = text(item)
        // The item is captured at bind time, while the position is read at tap time and can be
        // NO_POSITION (-1) for a row being removed.
        holder.textView.setOnClickListener { onClick(it, item, holder.adapterPosition) }
    }
}
