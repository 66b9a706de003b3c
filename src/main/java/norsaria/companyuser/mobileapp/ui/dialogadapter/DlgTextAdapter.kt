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
    private var list: List<T>,
    private val text: (T) -> String?,
    private val onClick: (View, T, Int) -> Unit
) : RecyclerView.Adapter<DlgTextAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun setList(list: List<T>) {
        this.list = list
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.textView.text = text(item)
        holder.textView.setOnClickListener { onClick(it, item, holder.adapterPosition) }
    }
}
