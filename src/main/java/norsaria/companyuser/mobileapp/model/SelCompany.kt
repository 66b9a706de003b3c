package norsaria.companyuser.mobileapp.model

/** The company an order is made for. */
data class SelCompany(
    var companyId: Int = 0,
    var companyName: String = "",
    var companyConfigFlag: Int = 0,
    var companyShopConfigFlag: Int = 0,
    var companyLevel1ConfigExtendFlag: Long = 0,
)
