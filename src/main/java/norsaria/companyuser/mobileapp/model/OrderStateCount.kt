package norsaria.companyuser.mobileapp.model

/** How many orders of the live list are in one state. */
data class OrderStateCount(
    var stateCd: Int = 0,
    var count: Int = 0,
)
