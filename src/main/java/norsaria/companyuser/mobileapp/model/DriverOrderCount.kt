/*
 * A count of orders for one driver id and state code.
 */
package norsaria.companyuser.mobileapp.model

data class DriverOrderCount(
    var driverId: Int = 0,
    var stateCd: Int = 0,
    var count: Int = 0,
)
