/*
 * Shows ObjShopList.Item rows in RvItemMainShopListBinding. The state code is turned into text by
 * ObjShopList.getStateType. A tap passes the row's item to onClick. Rows are matched by shop_id. A
 * row is redrawn only when one of the five shown fields changes. The click listener is set again
 * on each bind, so it holds the item from the last bind.
 */
package norsaria.companyuser.mobileapp.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.RvItemMainShopListBinding
import norsaria.companyuser.mobileapp.`object`.ObjShopList

/** Rows of Main's shop tab: name, state, company, telephone and place of each shop; a tap hands the shop to [onClick]. */
class MainShopListAdapter(private val onClick: (ObjShopList.Item) -> Unit) :
    ListAdapter<ObjShopList.Item, MainShopListAdapter.ViewHolder>(diffCallback) {

    inner class ViewHolder(private val binding: RvItemMainShopListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ObjShopList.Item) {
            // Replacing the listener on every bind keeps a recycled holder from handing on the
            // shop it showed before.
            binding.root.setOnClickListener { onClick(item) }
            binding.tvwShopName.text = item.shop_name
            binding.tvwShopState.text = ObjShopList.getStateType(item.state_cd)
            binding.tvwCompanyName.text = item.company_name
            binding.tvwShopTel.text = item.tel_num
            binding.tvwLocateName.text = item.locate_name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rv_item_main_shop_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ObjShopList.Item>() {
            override fun areItemsTheSame(oldItem: ObjShopList.Item, newItem: ObjShopList.Item) = oldItem.shop_id == newItem.shop_id
            // Only the shown fields are compared. When only other fields of an item change,
            // onBindViewHolder is not called, and the click still hands on the item this row was
            // last bound with.
            override fun areContentsTheSame(oldItem: ObjShopList.Item, newItem: ObjShopList.Item) =
                oldItem.shop_name == newItem.shop_name && oldItem.state_cd == newItem.state_cd &&
                    oldItem.company_name == newItem.company_name && oldItem.tel_num == newItem.tel_num &&
                    oldItem.locate_name == newItem.locate_name
        }
    }
}
