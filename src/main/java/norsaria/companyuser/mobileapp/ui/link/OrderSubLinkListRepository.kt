/*
 * Hands the login key and order id straight to RetrofitService's sub-order call, with no caching.
 */
package norsaria.companyuser.mobileapp.ui.link

import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class OrderSubLinkListRepository(private val retrofitService: RetrofitService) {
    suspend fun getOrderSubLinkList(loginKey: String, orderId: Long) = retrofitService.getOrderSubLinkList(loginKey, orderId)
}
