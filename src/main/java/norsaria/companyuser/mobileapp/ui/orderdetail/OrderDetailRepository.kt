/*
 * Wraps each server call of the order detail screen in a cold flow that emits one ResultApi and
 * runs on Dispatchers.IO. Every public method passes a suspend lambda to request, so nothing is
 * sent until the flow is collected, and each new collection sends the call again. Locate searches
 * go through locateRetrofitService; every other shown call goes through retrofitService.
 * OrderDetailViewModel collects these flows on its IO context and turns each result into state or
 * events.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.companyuser.mobileapp.model.CustomerSearch
import norsaria.companyuser.mobileapp.model.LocateSearch
import norsaria.companyuser.mobileapp.model.LocateUserItem
import norsaria.companyuser.mobileapp.model.OneClickLocate
import norsaria.companyuser.mobileapp.model.OrderDeliveryCost
import norsaria.companyuser.mobileapp.model.OrderDetail
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.SelCompany
import norsaria.companyuser.mobileapp.model.ShopQuickCost
import norsaria.companyuser.mobileapp.model.ShopSearch
import norsaria.companyuser.mobileapp.retrofit.LocateRetrofitService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.dao.OrderDao

class OrderDetailRepository(
    private val retrofitService: RetrofitService,
    private val locateRetrofitService: LocateRetrofitService,
    private val orderDao: OrderDao,
) {
    /**
     * The flow emits the single value returned by call and then completes. flowOn moves the call
     * onto Dispatchers.IO while the collector keeps its own context. An exception thrown by call
     * is not caught here and reaches the collector.
     */
    private fun <T> request(call: suspend () -> ResultApi<T>): Flow<ResultApi<T>> = flow { emit(call()) }.flowOn(Dispatchers.IO)

    /**
     * Fetches one order by its id. OrderDetailViewModel calls this only with a positive orderId.
     */
    fun getOrder(loginKey: String, orderId: Long): Flow<ResultApi<OrderDetail>> = request { retrofitService.getOrderDetail(loginKey, orderId) }

    /** orderId 0 registers orderCount new orders in state stateCd; a positive orderId saves that order's fields. */
    fun saveOrder(loginKey: String, order: OrderDetail, stateCd: Int, orderCount: Int): Flow<ResultApi<ProcedureResult>> = request {
        // with(order) lets the argument list below read the order's fields by name. The arguments
        // are positional, so their order must match setOrderObjSave's parameter list; a swap
        // between two fields of the same type would compile and send wrong data.
        with(order) {
            retrofitService.setOrderObjSave(
                loginKey, orderId, stateCd, orderCount, companyId, shopId,
                dptLocateName, dptPersonTelNum, dptLocateMemo, dptLocateAddress, dptLocateAlternativeAddress, dptLocateCryptX, dptLocateCryptY,
                arvLocateName, arvPersonTelNum, arvLocateMemo, arvLocateAddress, arvLocateAlternativeAddress, arvLocateCryptX, arvLocateCryptY, arvLocateCode, arvLocateZoneCode,
                shopRequestMemo, customerPayTypeCd, shopCost, customerCost, driverOrderFeeTypeCd, driverOrderFee,
                shopCostCompanySupportAmount, extraFlag, shopRequestTime, reservationDatetime
            )
        }
    }

    /** searchType 0 searches by telephone, 1 by name, 2 by shop code. */
    fun searchShop(loginKey: String, searchType: Int, searchText: String): Flow<ResultApi<ShopSearch.ShopSearchList>> =
        request { retrofitService.getShopSearchList(loginKey, 0, searchType, searchText) }

    /**
     * telNum is sent as given. The view model rejects a blank number and trims it before calling
     * this.
     */
    fun searchCustomer(loginKey: String, shopId: Int, telNum: String): Flow<ResultApi<CustomerSearch.CustomerSearchList>> =
        request { retrofitService.getCustomerSearchList(loginKey, shopId, telNum) }

    /**
     * Uses locateRetrofitService rather than retrofitService; searchType and searchText are passed
     * through unchanged.
     */
    fun searchLocate(loginKey: String, searchType: Int, searchText: String): Flow<ResultApi<LocateSearch.AddressSearchResultList>> =
        request { locateRetrofitService.getLocateSearchList(loginKey, searchType, searchText) }

    /**
     * Fetches the company's settings, which the view model stores as the selected order company.
     */
    fun getCompany(loginKey: String, companyId: Int): Flow<ResultApi<SelCompany>> = request { retrofitService.getSelCompany(loginKey, companyId) }

    /**
     * Fetches the shop's fast-delivery cost. The view model turns fast delivery on only when
     * shop_cost_fast_amount is positive.
     */
    fun getShopQuickCost(loginKey: String, shopId: Int): Flow<ResultApi<ShopQuickCost>> = request { retrofitService.getShopQuickCost(loginKey, shopId) }

    /**
     * Only the arrival's crypt coordinates go with the shop id. The view model calls this only
     * when the shop id and both coordinates are positive.
     */
    fun getDeliveryCost(loginKey: String, shopId: Int, arv: LocateUserItem): Flow<ResultApi<OrderDeliveryCost>> =
        request { retrofitService.getOrderDeliveryCost(loginKey, shopId, arv.locate_crypt_x, arv.locate_crypt_y) }

    /**
     * Fetches the company's one-click locate list, which the view model sends as event 8005.
     */
    fun getOneClickLocateList(loginKey: String, companyId: Int): Flow<ResultApi<OneClickLocate.OneClickLocateList>> =
        request { retrofitService.getOneClickLocateList(loginKey, companyId) }
}
