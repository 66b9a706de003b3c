package norsaria.companyuser.mobileapp.ui.dialogadapter

import android.widget.CheckedTextView
import norsaria.companyuser.mobileapp.model.RegCompanyItem

/**
 * Companies with their isCheck mark. A tap hands the company to onClick and then shows its mark as
 * onClick left it.
 */
class DlgRegCompanyAdapter(list: List<RegCompanyItem>, onClick: (RegCompanyItem) -> Unit) :
    DlgTextAdapter<RegCompanyItem>(list, { it.companyName }, { v, item, _ ->
        onClick(item)
        (v as CheckedTextView).isChecked = item.isCheck
    }, android.R.layout.simple_list_item_multiple_choice) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.textView as CheckedTextView).isChecked = items[position].isCheck
    }
}
