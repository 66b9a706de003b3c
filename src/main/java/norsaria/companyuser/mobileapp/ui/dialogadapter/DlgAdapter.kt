/*
 * Lists DialogItems by their text; the second constructor wraps a plain item callback in a
 * DialogItemClickListener, so the view and position are dropped.
 */
package norsaria.companyuser.mobileapp.ui.dialogadapter

import android.view.View
import norsaria.companyuser.mobileapp.ui.orderdetail.DialogItemClickListener

class DlgAdapter(list: List<DialogItem>, listener: DialogItemClickListener) :
    DlgTextAdapter<DialogItem>(list, { it.text }, listener::onClick) {

    constructor(list: List<DialogItem>, onClick: (DialogItem) -> Unit) : this(list, object : DialogItemClickListener {
        override fun onClick(view: View, item: DialogItem, position: Int) = onClick(item)
    })
}
