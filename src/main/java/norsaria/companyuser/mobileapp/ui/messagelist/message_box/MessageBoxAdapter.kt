/*
 * Lists the message threads, one row each with name, latest message and time, diffed through
 * submitList. A thread is identified by its target type and id together, so two targets with the
 * same id but different types stay separate rows. Tapping a row builds the ChatActivity intent but
 * leaves starting it to the caller.
 */
package norsaria.companyuser.mobileapp.ui.messagelist.message_box

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.RvItemComponentMessageBoxListBinding
import norsaria.companyuser.mobileapp.model.MessageBox.MessageBoxItem
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity

/** One row per thread; a tap hands the thread's ChatActivity intent to [openThread]. */
class MessageBoxAdapter(private val openThread: (Intent) -> Unit) :
    ListAdapter<MessageBoxItem, MessageBoxAdapter.ViewHolder>(object : DiffUtil.ItemCallback<MessageBoxItem>() {
        override fun areItemsTheSame(oldItem: MessageBoxItem, newItem: MessageBoxItem) =
            oldItem.targetType == newItem.targetType && oldItem.targetId == newItem.targetId
        override fun areContentsTheSame(oldItem: MessageBoxItem, newItem: MessageBoxItem) = oldItem == newItem
    }) {

    class ViewHolder(val binding: RvItemComponentMessageBoxListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RvItemComponentMessageBoxListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        holder.binding.tvMessageBoxName.text = item.targetName
        holder.binding.tvMessageBoxBody.text = item.body
        holder.binding.tvMessageBoxDate.text = item.reg_date
        /**
         * The context is taken from the row's view at bind time and is used to resolve the extra
         * keys and to build the intent.
         */
        holder.itemView.setOnClickListener {
            openThread(Intent(context, ChatActivity::class.java).apply {
                putExtra(context.getString(R.string.key_target_id), item.targetId)
                // Only "SHP" becomes 1; "DRV" and every other type become 0.
                putExtra(context.getString(R.string.key_type_cd), if (item.targetType == "SHP") 1 else 0)
                // This key is a literal string, not a string resource like the two keys above.
                putExtra("targetName", item.targetName)
            })
        }
    }
}
