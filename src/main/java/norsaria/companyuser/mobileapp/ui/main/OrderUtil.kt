package norsaria.companyuser.mobileapp.ui.main

import norsaria.companyuser.mobileapp.model.Order

/**
 * The order list's filter types and sortings (the choices of AppDoc.mDlgSelListOrderSearchType and
 * mDlgSelListOrerSorting) and the rule that makes the shown list from the stored one.
 */
object OrderUtil {
    /** APP_OPTION bits the list reads: the state-0 button hidden, and only the company's own orders. */
    const val OPTION_STATE_0_HIDE = 0x400
    const val OPTION_ONLY_JASA_ORDER = 0x100000

    enum class OrderFilter(val key: Int, val typeString: String) {
        ORDER_NUM(0, "주문번호"),
        SHOP_NAME(1, "상점명"),
        ADDRESS(2, "주소"),
        DRIVER_NAME(3, "라이더명");

        fun matches(order: Order, text: String): Boolean = when (this) {
            ORDER_NUM -> order.orderNum.contains(text)
            SHOP_NAME -> order.shopName.contains(text) || order.dptLocateName.contains(text)
            ADDRESS -> listOf(order.arvLocateName, order.arvLocateAddress, order.arvLocateAlternativeAddress).any { it?.contains(text) == true }
            DRIVER_NAME -> order.driverName.contains(text)
        }

        companion object {
            fun typeOf(key: Int): OrderFilter = entries.firstOrNull { it.key == key } ?: ORDER_NUM
        }
    }

    enum class OrderSort(val key: Int, val typeString: String) {
        /** Oldest call first. */
        RECEIPT(0, "접수순"),
        /** Newest call first. */
        LATEST(1, "최신순");

        companion object {
            fun typeOf(key: Int): OrderSort = entries.firstOrNull { it.key == key } ?: RECEIPT
        }
    }

    /** The state button that shows an order: states 1 to 3 share button 2. */
    fun stateButton(stateCd: Int): Int = if (stateCd in 1..3) 2 else stateCd

    /** The stored orders as the list shows them: checked states, the filter text, own orders if so set, sorted. */
    fun viewOrders(list: List<Order>, filterType: Int, filterText: String, sort: Int, states: Set<Int>, option: Int, companyId: Int): List<Order> {
        val filter = OrderFilter.typeOf(filterType)
        val byCall = compareBy<Order>({ it.callDatetimeTicks }, { it.orderId })
        return list.filter { order ->
            stateButton(order.stateCd) in states &&
                (filterText.isBlank() || filter.matches(order, filterText)) &&
                ((option and OPTION_ONLY_JASA_ORDER) == 0 || order.isJasaOrder(companyId))
        }.sortedWith(if (OrderSort.typeOf(sort) == OrderSort.LATEST) byCall.reversed() else byCall)
    }
}
