/*
 * Lists share companies as checkboxes labelled with the company name and id, plus a sound-type
 * label, and keeps each item's isChecked flag in step with its checkbox. The adapter holds its own
 * copy of the passed list, which addItem, clearItem and getItemAt change or read under one lock
 * object. Each row gets its view type and the current click listener when it is created.
 */
package norsaria.companyuser.mobileapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.model.ShareCompanyItem
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
import norsaria.companyuser.mobileapp.tsutility.SetupUtil

class RecycleViewCompanyListCheckAdapter(private val activity: BaseActivity, dataset: ArrayList<ShareCompanyItem>?, private val isShareCompany:Boolean) : RecyclerView.Adapter<RecycleViewCompanyListCheckAdapter.RecyclerItemViewHolder>() {
    private val lock = Any()
    private val dataList = ArrayList<ShareCompanyItem>()
    private var entryClickListener: OnEntryClickListener? = null

    class RecyclerItemViewHolder(view: View, private val mViewType: Int, private val entryClickListener: OnEntryClickListener?, var isShareCompany:Boolean) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val checkValue: CheckBox = view.findViewById(R.id.chk_value)
        val tvwSoundType:TextView = view.findViewById(R.id.tvw_sound_type)

        /**
         * Rows built while no listener is set get no click handler, so a later
         * setOnEntryClickListener call reaches only rows created after it.
         */
        init {
            entryClickListener?.let {
                view.setOnClickListener(this)
            }
        }

        fun getmViewType(): Int {
            return mViewType
        }

        /**
         * Reports layoutPosition, the position as currently drawn, together with the view type
         * given at creation.
         */
        override fun onClick(v: View) {
            entryClickListener?.onEntryClick(v, mViewType, layoutPosition)
        }
    }

    /**
     * Copies the elements into dataList, so later changes to the caller's list don't alter the
     * adapter; a null dataset leaves it empty.
     */
    init {
        dataList.clear()
        if (dataset != null) {
            dataList.addAll(dataset)
        }
    }

    private fun setItemChecked(item: ShareCompanyItem, button: CompoundButton, isChecked: Boolean) {
        item.isChecked = isChecked
    }

    fun addItem(newItem: ShareCompanyItem) {
        synchronized(lock) {
            dataList.add(newItem)
        }
    }

    fun clearItem() {
        synchronized(lock) {
            dataList.clear()
        }
    }

    /**
     * Positions at or past the end give null instead of throwing.
     */
    fun getItemAt(position: Int): ShareCompanyItem? {
        synchronized(lock) {
            return if (position < dataList.size) {
                dataList[position]
            } else null
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the adapter's own backing list, not a copy.
     */
    fun list(): ArrayList<ShareCompanyItem>? {
        return dataList
    }

    fun setOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        entryClickListener = onEntryClickListener
    }

    /**
     * Uses adapterPosition rather than the position argument, and returns early if it is negative
     * (NO_POSITION), which leaves the row as it was.
     */
    override fun onBindViewHolder(holder: RecyclerItemViewHolder, position: Int) {
        val itemPos: Int = holder.adapterPosition
        if (itemPos < 0) {
            return
        }
        val item = dataList[itemPos]
        val app = AppCore.getInstance()
        if (app != null) {
            holder.checkValue.text = "${item.shareCompanyName}(${item.shareCompanyId})"

            // The listener is detached before isChecked is set, so restoring the state of a
            // recycled row cannot fire the previous item's listener and overwrite that item's
            // flag.
            holder.checkValue.setOnCheckedChangeListener(null)
            holder.checkValue.isChecked = item.isChecked
            holder.checkValue.setOnCheckedChangeListener { button, isChecked -> setItemChecked(item, button, isChecked)}

            // typeOf maps the stored sound type to an entry whose typeString is displayed.
            holder.tvwSoundType.text = SetupUtil.SoundType.typeOf(item.companySoundType).typeString
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_item_check_key_value, parent, false)

        return RecyclerItemViewHolder(view, viewType, entryClickListener, isShareCompany)
    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View?, viewType: Int, position: Int)
    }
}
