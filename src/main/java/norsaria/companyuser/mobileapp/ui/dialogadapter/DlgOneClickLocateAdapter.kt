/*
 * Lists OneClickLocateItems by locateName; a tap passes the view, the item and the position to the
 * OneClickLocateClickListener.
 */
package norsaria.companyuser.mobileapp.ui.dialogadapter

import norsaria.companyuser.mobileapp.model.OneClickLocate
import norsaria.companyuser.mobileapp.ui.orderdetail.OneClickLocateClickListener

class DlgOneClickLocateAdapter(list: List<OneClickLocate.OneClickLocateItem>, listener: OneClickLocateClickListener) :
    DlgTextAdapter<OneClickLocate.OneClickLocateItem>(list, { it.locateName }, listener::onClick)
