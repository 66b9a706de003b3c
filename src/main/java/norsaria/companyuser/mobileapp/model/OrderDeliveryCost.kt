package norsaria.companyuser.mobileapp.model

/** The delivery cost the company charges for an order, with its tax. */
data class OrderDeliveryCost(
    var delivery_cost: Int = 0,
    var delivery_cost_tax_amount: Int = 0,
)
