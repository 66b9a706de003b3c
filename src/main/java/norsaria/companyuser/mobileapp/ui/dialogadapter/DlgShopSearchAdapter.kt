/*
 * Lists shops through DlgTextAdapter; taps go to a ShopSearchClickListener.
 */
package norsaria.companyuser.mobileapp.ui.dialogadapter

import android.view.View
import norsaria.companyuser.mobileapp.model.ShopSearch
import norsaria.companyuser.mobileapp.ui.orderdetail.ShopSearchClickListener

/** Rows read "name (code) tel". */
class DlgShopSearchAdapter(list: List<ShopSearch.ShopSearchItem>, listener: ShopSearchClickListener) :
    DlgTextAdapter<ShopSearch.ShopSearchItem>(list, { "${it.shop_name} (${it.shop_num}) ${it.tel_num}" }, listener::onClick) {

    // Lets callers pass a plain lambda; the wrapping listener drops the view and position and
    // hands on only the shop.
    constructor(list: List<ShopSearch.ShopSearchItem>, onClick: (ShopSearch.ShopSearchItem) -> Unit) : this(list, object : ShopSearchClickListener {
        override fun onClick(view: View, shopItem: ShopSearch.ShopSearchItem, position: Int) = onClick(shopItem)
    })
}
