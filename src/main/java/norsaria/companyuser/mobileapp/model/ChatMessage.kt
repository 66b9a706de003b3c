package norsaria.companyuser.mobileapp.model

/** Messages between the company and one driver or shop; msg_type 0 = received, otherwise sent. */
class ChatMessage {
    data class ChatMessageItem(
        var nid: Int = 0,
        var head: String = "",
        var body: String = "",
        var msg_type: Int = 0,
        var reg_date: String = "",
        var reg_person: String = "",
    )

    data class ChatMessageList(var list: List<ChatMessageItem> = listOf())
}
