/*
 * Shows a chat thread in a RecyclerView with two row layouts, one for received messages and one
 * for sent ones. Both layouts are wrapped in the same ViewHolder, so binding does not depend on
 * which layout was inflated. Items arrive through submitList and are diffed by nid. The text size
 * is a plain field set from outside.
 */
package norsaria.companyuser.mobileapp.ui.messagelist.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.databinding.RvItemComponentMessageListTypeReceiveBinding
import norsaria.companyuser.mobileapp.databinding.RvItemComponentMessageListTypeSendBinding
import norsaria.companyuser.mobileapp.model.ChatMessage.ChatMessageItem

/** Oldest first: by registration time, then by id. */
fun messageItemComparator(): Comparator<ChatMessageItem> = compareBy({ it.reg_date }, { it.nid })

/** The thread: received messages (msg_type 0) on the left, sent ones on the right, in the chosen text size. */
class ChatAdapter : ListAdapter<ChatMessageItem, ChatAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ChatMessageItem>() {
    override fun areItemsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem) = oldItem.nid == newItem.nid
    override fun areContentsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem) = oldItem == newItem
}) {
    // The value is in sp, because the TextView textSize property sets sp; rows already bound keep
    // their size until they are bound again.
    private var textSize = 12

    class ViewHolder(root: android.view.View, val body: TextView, val date: TextView) : RecyclerView.ViewHolder(root)

    fun setTextSize(size: Int) {
        textSize = size
    }

    // Only msg_type 0 picks the received layout; every other value picks the sent layout.
    override fun getItemViewType(position: Int) = if (getItem(position).msg_type == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) RvItemComponentMessageListTypeReceiveBinding.inflate(inflater, parent, false).let { ViewHolder(it.root, it.tvMessageBody, it.tvMessageDate) }
        else RvItemComponentMessageListTypeSendBinding.inflate(inflater, parent, false).let { ViewHolder(it.root, it.tvMessageBody, it.tvMessageDate) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.body.text = item.body
        holder.body.textSize = textSize.toFloat()
        // Received rows put the sender before the time, and sent rows show the time alone.
        holder.date.text = if (item.msg_type == 0) "${item.reg_person} ${item.reg_date}" else item.reg_date
    }
}
