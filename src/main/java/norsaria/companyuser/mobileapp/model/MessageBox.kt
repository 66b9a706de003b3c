package norsaria.companyuser.mobileapp.model

/** The message box: one row per driver (DRV) or shop (SHP) thread, with its latest message. */
class MessageBox {
    data class MessageBoxItem(
        var targetType: String = "DRV",
        var targetId: Int = 0,
        var targetName: String = "",
        var head: String = "",
        var body: String = "",
        var msg_type: Int = 0,
        var reg_date: String = "",
    )

    data class MessageBoxList(var list: List<MessageBoxItem> = listOf())
}
