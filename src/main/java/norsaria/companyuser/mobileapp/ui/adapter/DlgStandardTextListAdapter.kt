/*
 * Feeds company standard text items into a list widget, one row per item showing its
 * standard_text. Each row is inflated once and then reused: getView stores the looked-up TextView
 * in a ViewHolder on the view's tag, so a recycled convertView skips both inflation and
 * findViewById.
 */
package norsaria.companyuser.mobileapp.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.`object`.ObjCompanyStandardTextList

class DlgStandardTextListAdapter(
    private val context: Context,
    private val items: ArrayList<ObjCompanyStandardTextList.Item>
) : BaseAdapter() {

    class ViewHolder {
        var tvw_value: TextView? = null
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): ObjCompanyStandardTextList.Item {
        return items[position]
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * The row position doubles as the id, so ids shift when items are inserted or removed, which
     * matches hasStableIds returning false.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view: View? = convertView

        if (view == null) {
            view = View.inflate(context, R.layout.rv_item_company_standard_text, null)

            val holder = ViewHolder()
            holder.tvw_value = view.findViewById(R.id.tvw_standard_text)

            view.tag = holder
        }

        // Either branch above leaves a ViewHolder on the tag, so this cast holds for new and
        // recycled views alike.
        val tag = view?.tag as ViewHolder
        val item = getItem(position)

        tag.tvw_value!!.text = item.standard_text

        return view
    }
}
