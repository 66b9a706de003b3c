/*
 * Passes the two map requests to RetrofitService with the caller's login key and returns its
 * results unchanged.
 */
package norsaria.companyuser.mobileapp.ui.map

import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.retrofit.LocateRetrofitService
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao
import norsaria.companyuser.mobileapp.room.dao.OrderDao

class MapRepository(
    private val retrofitService: RetrofitService,
    private val locateRetrofitService: LocateRetrofitService,
    private val orderDao: OrderDao,
    private val driverControlDao: DriverControlDao,
    private val preferencesService: PreferencesService,
) {
    /**
     * Returns the service's ResultApi as is, so MapViewModel decides what success and error mean.
     */
    suspend fun getOrderDetail(loginKey: String, orderId: Long) = retrofitService.getOrderDetail(loginKey, orderId)

    suspend fun getDriverControlList(loginKey: String) = retrofitService.getDriverControlList(loginKey)
}
