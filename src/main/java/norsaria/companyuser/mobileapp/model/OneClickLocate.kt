package norsaria.companyuser.mobileapp.model

/** A company's preset arrival zones, picked with one click. */
class OneClickLocate {
    data class OneClickLocateItem(
        var locateName: String = "",
        var locateCode: String = "",
        var locateZoneCode: String = "",
        var locateInfoMsg: String = "",
    )

    data class OneClickLocateList(var list: List<OneClickLocateItem> = listOf())
}
