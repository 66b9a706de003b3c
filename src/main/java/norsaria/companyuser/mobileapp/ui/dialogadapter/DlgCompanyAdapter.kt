/*
 * Lists companies by companyName; each tap passes the view, the company and the position on to the
 * CompanyClickListener.
 */
package norsaria.companyuser.mobileapp.ui.dialogadapter

import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.ui.orderdetail.CompanyClickListener

class DlgCompanyAdapter(list: List<RegCompanyItem>, listener: CompanyClickListener) :
    DlgTextAdapter<RegCompanyItem>(list, { it.companyName }, listener::onClick)
