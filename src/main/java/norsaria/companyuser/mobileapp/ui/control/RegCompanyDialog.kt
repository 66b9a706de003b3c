/*
 * Pieces of the company-selection dialog, all sharing one companyMap keyed by companyId, whose
 * isCheck marks survive every search. The watcher rebuilds the list from the map on each edit,
 * taps toggle marks in the map, and OK sends the marked ids to setSelCompanyList.
 */
package norsaria.companyuser.mobileapp.ui.control

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView

import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgRegCompanyAdapter

internal fun regCompanyComparator(): Comparator<RegCompanyItem> = compareBy { it.companyName }

/** A tap toggles the company's mark in the dialog's map. */
internal fun regCompanyClickListener(companyMap: HashMap<Int, RegCompanyItem>): (RegCompanyItem) -> Unit = { item ->
    companyMap[item.companyId]?.let { it.isCheck = !it.isCheck }
}

/** OK selects the marked companies. */
internal fun regCompanyDialogListener(activity: ControlMapActivity, companyMap: HashMap<Int, RegCompanyItem>) =
    object : CustomDialogListener {
        override fun onOkClickListener() {
            // Sends every marked company, including ones the current search hides; with nothing
            // marked it sends an empty list.
            activity.viewModel.setSelCompanyList(companyMap.values.filter { it.isCheck }.map { it.companyId })
        }

        override fun onCancelClickListener() {}

        override fun onCenterClickListener() {}
    }

/** Shows the companies whose number or name matches the text, sorted. */
internal fun regCompanySearchWatcher(
    recyclerView: RecyclerView,
    companyMap: HashMap<Int, RegCompanyItem>,
    activity: ControlMapActivity,
) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null text is treated as an empty string.
        val list = companyMap.values.filter { activity.isCompanyMatch(it, s?.toString() ?: "") }.sortedWith(regCompanyComparator())
        // A new adapter is built on each edit; its rows are the map's own objects, so a toggle in
        // the map shows at once on the tapped row.
        recyclerView.adapter = DlgRegCompanyAdapter(list, regCompanyClickListener(companyMap))
    }
}
