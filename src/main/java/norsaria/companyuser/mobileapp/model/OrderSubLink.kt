package norsaria.companyuser.mobileapp.model

/** A sub order saved from another order (src_order_id), with its type, shop cost and memo. */
data class OrderSubLink(
    var order_id: Long = 0,
    var order_num: String = "",
    var sub_order_type: Int = 0,
    var shop_cost: Int = 0,
    var user_memo: String = "",
) {
    class OrderSubLinkList {
        var list: ArrayList<OrderSubLink> = ArrayList()
    }
}
