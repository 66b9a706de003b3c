package norsaria.companyuser.mobileapp.model

/** A departure or arrival place of an order; the crypt coordinates are the server's encoded longitude (x) and latitude (y). */
data class LocateUserItem(
    var locate_name: String = "",
    var locate_address: String = "",
    var locate_alternative_address: String = "",
    var locate_crypt_x: Int = 0,
    var locate_crypt_y: Int = 0,
    var locate_code: String = "",
    var locate_zone_code: String = "",
)
