package norsaria.companyuser.mobileapp.model

/** Address and keyword search results. A place picked on the map comes back as one item with its updateType. */
class LocateSearch {
    data class AddressSearchResultItem(
        var name: String = "",
        var address: String = "",
        var roadAddress: String = "",
        var x: Int = 0,
        var y: Int = 0,
        var updateType: Int = 0,
    )

    data class AddressSearchResultList(var list: List<AddressSearchResultItem> = listOf())
}
