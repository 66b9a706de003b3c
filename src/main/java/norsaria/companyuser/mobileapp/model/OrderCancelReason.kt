/*
 * Holds cancel reasons as code and name pairs, plus a mutable list holder for them.
 */
package norsaria.companyuser.mobileapp.model

class OrderCancelReason {
    data class OrderCancelReasonItem(
        var cancelTypeCode: Int = 0,
        var cancelTypeName: String? = ""
    )

    class OrderCancelReasonList {
        var list: ArrayList<OrderCancelReasonItem> = ArrayList()
    }
}
