package norsaria.companyuser.mobileapp.ui.dialogadapter

import android.content.Context
import android.widget.ArrayAdapter
import norsaria.companyuser.mobileapp.model.OrderCancelReason

/**
 * Shows the cancel reasons by name, in the order of the list.
 */
class DialogSpinnerAdapter(context: Context, list: List<OrderCancelReason.OrderCancelReasonItem>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list.map { it.cancelTypeName ?: "" }) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
