/*
 * Declares one-method click callbacks for rows of dialog and search lists. Each hands over the
 * clicked view, the row's item and its position, so a list can report a choice without knowing who
 * handles it.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import android.view.View
import norsaria.companyuser.mobileapp.model.CustomerSearch
import norsaria.companyuser.mobileapp.model.LocateSearch
import norsaria.companyuser.mobileapp.model.OneClickLocate
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.ShopSearch
import norsaria.companyuser.mobileapp.ui.dialogadapter.DialogItem

interface DialogItemClickListener {
    fun onClick(view: View, item: DialogItem, position: Int)
}

interface CompanyClickListener {
    fun onClick(view: View, company: RegCompanyItem, position: Int)
}

interface ShopSearchClickListener {
    fun onClick(view: View, shopItem: ShopSearch.ShopSearchItem, position: Int)
}

interface CustomerSearchClickListener {
    fun onClick(view: View, searchItem: CustomerSearch.CustomerSearchItem, position: Int)
}

/**
 * Here the position comes before the item, and the item may be null, as it also may in
 * OneClickLocateClickListener.
 */
interface MapSearchClickListener {
    fun onClick(view: View, pos: Int, item: LocateSearch.AddressSearchResultItem?)
}

interface OneClickLocateClickListener {
    fun onClick(v: View, selected: OneClickLocate.OneClickLocateItem?, position: Int)
}
