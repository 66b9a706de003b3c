/*
 * Filters the driver-pick dialog's list as the search text changes; only afterTextChanged acts,
 * refilling the shared tempList that the adapter shows.
 */
package norsaria.companyuser.mobileapp.ui.control

import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox

import norsaria.companyuser.mobileapp.model.DriverControl
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgDriverControlAdapter

/** Each edit filters the full list anew with the text and the company checkbox as they stand. */
internal fun searchTextWatcher(
    tempList: ArrayList<DriverControl>,
    driverList: List<DriverControl>,
    adapter: DlgDriverControlAdapter,
    chkSelCompanyOnly: CheckBox,
    order: Order,
    activity: ControlMapActivity,
) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        tempList.clear()
        // With the checkbox on, only drivers of the order's own company pass; a null text is
        // handed to isDriverMatch as null.
        tempList.addAll(driverList.filter {
            (!chkSelCompanyOnly.isChecked || order.companyId == it.companyId) && activity.isDriverMatch(it, s?.toString())
        })
        adapter.setList(tempList)
        // setList does not notify, so the whole list is redrawn here.
        adapter.notifyDataSetChanged()
    }
}
