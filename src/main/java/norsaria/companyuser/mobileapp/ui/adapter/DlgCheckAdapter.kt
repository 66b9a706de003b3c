/*
 * Binds a fixed list of ShareCompanyItem rows, one check box each, and changes the items in place
 * when a box is toggled, then passes the changed item to onClick. isTts is fixed at construction
 * and decides which flag each row reads and writes, and whether the sound label shows at all.
 * setSoundType swaps the type that checked rows display. It does not refresh the list, so only
 * rows bound or toggled afterwards show the new type.
 */
package norsaria.companyuser.mobileapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.model.ShareCompanyItem
import norsaria.companyuser.mobileapp.tsutility.SetupUtil

/**
 * Companies with a check box each, written back to the item: isCheckedTTS for the TTS list,
 * isChecked for the sound list. A sound row shows the sound it will get: the chosen sound type
 * while checked, its own otherwise.
 */
class DlgCheckAdapter(
    private val list: List<ShareCompanyItem>,
    private val isTts: Boolean = false,
    private val onClick: (ShareCompanyItem) -> Unit,
) : RecyclerView.Adapter<DlgCheckAdapter.ViewHolder>() {
    /**
     * Type for code 0 until setSoundType replaces it.
     */
    private var soundType = SetupUtil.SoundType.typeOf(0)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkValue: CheckBox = view.findViewById<CheckBox>(R.id.chk_value)!!
        val tvwSoundType: TextView = view.findViewById<TextView>(R.id.tvw_sound_type)!!
    }

    fun setSoundType(soundType: SetupUtil.SoundType) {
        this.soundType = soundType
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_check_key_value, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.checkValue.text = "${item.shareCompanyName}(${item.shareCompanyId})"
        // Removes the recycled holder's old listener before isChecked is set, so setting the state
        // does not fire it and write this row's value into the item the holder showed before.
        holder.checkValue.setOnCheckedChangeListener(null)
        holder.checkValue.isChecked = if (isTts) item.isCheckedTTS else item.isChecked
        // TTS rows hide the label with GONE, so it takes no space.
        holder.tvwSoundType.visibility = if (isTts) View.GONE else View.VISIBLE
        showSoundType(holder, item)
        // Created on each bind and captures this item, so a toggle always changes the item now
        // shown in the holder.
        holder.checkValue.setOnCheckedChangeListener { _, isChecked ->
            if (isTts) item.isCheckedTTS = isChecked else item.isChecked = isChecked
            showSoundType(holder, item)
            onClick(item)
        }
    }

    private fun showSoundType(holder: ViewHolder, item: ShareCompanyItem) {
        // Reads isChecked even in TTS mode. There the label is hidden, so only sound rows show the
        // result.
        holder.tvwSoundType.text =
            (if (item.isChecked) soundType else SetupUtil.SoundType.typeOf(item.companySoundType)).typeString
    }
}
