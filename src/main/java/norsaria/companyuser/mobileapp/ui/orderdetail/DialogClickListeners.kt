package norsaria.companyuser.mobileapp.ui.orderdetail

import android.view.View
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.ui.dialogadapter.DialogItem

interface DialogItemClickListener {
    fun onClick(view: View, item: DialogItem, position: Int)
}

interface CompanyClickListener {
    fun onClick(view: View, company: RegCompanyItem, position: Int)
}
