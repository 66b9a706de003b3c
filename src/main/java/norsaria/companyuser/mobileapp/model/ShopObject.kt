package norsaria.companyuser.mobileapp.model

/** One shop as the shop detail screen loads, edits and saves it (the server's column names). */
data class ShopObject(
    var shop_id: Int = 0,
    var company_id: Int = 0,
    var company_name: String = "",
    var shop_name: String = "",
    var shop_num: String = "",
    var tel_num: String = "",
    var locate_name: String = "",
    var state_cd: Int = 0,
    var point_amount: Int = 0,
    var virtual_account: String = "",
    var vaccount_agency_cd: Int = 0,
)
