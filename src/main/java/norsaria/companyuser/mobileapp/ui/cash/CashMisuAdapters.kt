/*
 * The two ListAdapters share MisuDiff, so submitList matches rows by misu_id and rebinds a row
 * only when the item's equals reports a change. Each adapter binds a CashMisuItem onto its own
 * generated row binding. The first maps the type code to a label. The second also shows the
 * balance carried on the item and who registered it. Both format money through TsUtil.formatMoney.
 */
package norsaria.companyuser.mobileapp.ui.cash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.RvItemMisuBinding
import norsaria.companyuser.mobileapp.databinding.RvItemMisuDepositBinding
import norsaria.companyuser.mobileapp.model.CashMisu
import norsaria.companyuser.mobileapp.model.CashMisu.CashMisuItem
import norsaria.companyuser.mobileapp.tsutility.TsUtil

private object MisuDiff : DiffUtil.ItemCallback<CashMisuItem>() {
    /**
     * Items with the same misu_id count as one entry, so an edited amount is rebound in place
     * rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: CashMisuItem, newItem: CashMisuItem) = oldItem.misu_id == newItem.misu_id
    /**
     * Uses CashMisuItem's equals, so whatever it compares decides whether the row is rebound.
     */
    override fun areContentsTheSame(oldItem: CashMisuItem, newItem: CashMisuItem) = oldItem == newItem
}

/** The rows of the unpaid balance screen (rv_item_misu): date, charge or deposit, amount, memo. */
class CashMisuAdapter : ListAdapter<CashMisuItem, CashMisuAdapter.ViewHolder>(MisuDiff) {
    class ViewHolder(val binding: RvItemMisuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RvItemMisuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvwMisuDate.text = item.reg_datetime
        /**
         * Any misu_type_cd other than CashMisu.TYPE_DEPOSIT is labelled a charge, unknown codes
         * included.
         */
        holder.binding.tvwMisuType.setText(if (item.misu_type_cd == CashMisu.TYPE_DEPOSIT) R.string.text_misu_deposit else R.string.text_misu_charge)
        holder.binding.tvwMisuAmount.text = TsUtil.formatMoney(item.amount)
        holder.binding.tvwMisuMemo.text = item.memo
    }
}

/** The rows of the deposit history screen (rv_item_misu_deposit): date, amount, balance after it, memo, who. */
class CashMisuDepositAdapter : ListAdapter<CashMisuItem, CashMisuDepositAdapter.ViewHolder>(MisuDiff) {
    class ViewHolder(val binding: RvItemMisuDepositBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RvItemMisuDepositBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvwDepositDate.text = item.reg_datetime
        holder.binding.tvwDepositAmount.text = TsUtil.formatMoney(item.amount)
        /**
         * misu_amount is the balance held on the item itself; the adapter computes nothing.
         */
        holder.binding.tvwDepositBalance.text = TsUtil.formatMoney(item.misu_amount)
        holder.binding.tvwDepositMemo.text = item.memo
        holder.binding.tvwDepositPerson.text = item.reg_person_name
    }
}
