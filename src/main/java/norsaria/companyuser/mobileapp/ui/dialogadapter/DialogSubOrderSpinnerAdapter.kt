package norsaria.companyuser.mobileapp.ui.dialogadapter

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Shows the items' text, in the order of the list.
 */
class DialogSubOrderSpinnerAdapter(context: Context, list: List<DialogItem>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list.map { it.text }) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
