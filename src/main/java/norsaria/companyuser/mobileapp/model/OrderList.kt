/*
 * Wraps a read-only list of Order, which defaults to an empty list.
 */
package norsaria.companyuser.mobileapp.model

data class OrderList(val list: List<Order> = emptyList())
