package norsaria.companyuser.mobileapp.model

/** Earlier arrival places of a shop's customer, found by the customer's telephone number. */
class CustomerSearch {
    data class CustomerSearchItem(
        var tel_num: String = "",
        var locate_name: String = "",
        var locate_memo: String = "",
        var locate_address: String = "",
        var locate_alternative_address: String = "",
        var locate_crypt_x: Int = 0,
        var locate_crypt_y: Int = 0,
    )

    data class CustomerSearchList(var list: List<CustomerSearchItem> = listOf())
}
