package norsaria.companyuser.mobileapp.ui.dialogadapter

/**
 * One row of a pick list: key is the code the pick sends, text what the row shows.
 */
open class DialogItem(val key: Int, val text: String = "") {
    val itemCode: Int get() = key
    val itemName: String get() = text
}
