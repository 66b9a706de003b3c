/*
 * Lists notices through submitList, diffed by nid, and passes the tapped notice to a callback; the
 * adapter itself starts nothing.
 */
package norsaria.companyuser.mobileapp.ui.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.databinding.RvItemNoticeListBinding
import norsaria.companyuser.mobileapp.model.Notice.NoticeItem

/** One row per notice (title and date); a tap hands the notice to [onClick]. */
class NoticeListAdapter(private val onClick: (NoticeItem) -> Unit) :
    ListAdapter<NoticeItem, NoticeListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<NoticeItem>() {
        override fun areItemsTheSame(oldItem: NoticeItem, newItem: NoticeItem) = oldItem.nid == newItem.nid
        override fun areContentsTheSame(oldItem: NoticeItem, newItem: NoticeItem) = oldItem == newItem
    }) {

    class ViewHolder(val binding: RvItemNoticeListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RvItemNoticeListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * Sets the layout's data binding variable; the title and date are then also set on the
         * views directly.
         */
        holder.binding.noticeItem = item
        holder.binding.tvNoticeTitle.text = item.title
        holder.binding.tvNoticeDate.text = item.reg_date
        /**
         * The listener captures the item bound now, so a recycled row reports the notice it was
         * last bound to.
         */
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
