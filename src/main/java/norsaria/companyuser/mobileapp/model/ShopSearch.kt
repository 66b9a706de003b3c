/*
 * Nests a shop row type and a list wrapper inside one holder class, which keeps no state of its
 * own.
 */
package norsaria.companyuser.mobileapp.model

/** Shop search results: the shops a company user may order for. */
class ShopSearch {
    data class ShopSearchItem(
        var shop_id: Int = 0,
        var shop_name: String = "",
        var shop_num: String = "",
        var tel_num: String = "",
        var state_cd: Int = 0,
        var company_id: Int = 0,
        var shop_cash_amount: Int = 0,
        var locate_name: String = "",
        var locate_address: String = "",
        var locate_alternative_address: String = "",
        var locate_crypt_x: Int = 0,
        var locate_crypt_y: Int = 0,
    )

    /**
     * Defaults to an empty read-only list. Because it is a var, the whole list can be replaced,
     * though its entries can't be edited through it.
     */
    data class ShopSearchList(var list: List<ShopSearchItem> = listOf())
}
