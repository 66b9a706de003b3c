package norsaria.companyuser.mobileapp.model

/** A shop's fast-delivery surcharge and promised minutes. */
data class ShopQuickCost(
    var shop_cost_fast_amount: Int = 0,
    var shop_cost_fast_time: Int = 0,
)
