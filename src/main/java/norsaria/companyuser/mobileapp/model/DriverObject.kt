/*
 * A driver's name and cash amount, empty and zero by default.
 */
package norsaria.companyuser.mobileapp.model

data class DriverObject(
    var driver_name: String = "",
    var driver_cash_amount: Int = 0,
)
