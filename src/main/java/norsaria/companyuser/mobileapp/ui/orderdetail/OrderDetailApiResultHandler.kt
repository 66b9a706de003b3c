/*
 * Forwards every API result, whatever its payload type, to the owning OrderDetail's
 * resultApiLoading.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import norsaria.companyuser.mobileapp.retrofit.ResultApi

internal class OrderDetailApiResultHandler(
    private val detail: OrderDetail,
) {
    suspend operator fun invoke(apiResult: ResultApi<Any>) {
        detail.resultApiLoading(apiResult)
    }
}
