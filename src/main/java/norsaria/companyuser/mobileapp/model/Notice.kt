package norsaria.companyuser.mobileapp.model

/** Notices from the head office to the company's staff. */
class Notice {
    data class NoticeItem(
        var nid: Int = 0,
        var title: String = "",
        var body: String = "",
        var reg_date: String = "",
        var reg_person: String = "",
    )

    data class NoticeList(var list: List<NoticeItem> = listOf())
}
