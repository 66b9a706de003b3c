package norsaria.companyuser.mobileapp.ui.main

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.model.DriverOrderCount
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.OrderList
import norsaria.companyuser.mobileapp.model.OrderStateCount
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.RegDriverList
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.dao.CompanyDao
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao
import norsaria.companyuser.mobileapp.room.dao.DriverDao
import norsaria.companyuser.mobileapp.room.dao.OrderDao
import norsaria.companyuser.mobileapp.room.dao.ShopDao

/**
 * Main's data: the live order list in the Room store (filled from the server on start, kept current by the
 * sync socket), its counts and the selected companies.
 */
class MainRepository(
    private val retrofitService: RetrofitService,
    private val preferencesService: PreferencesService,
    private val companyDao: CompanyDao,
    private val driverDao: DriverDao,
    private val shopDao: ShopDao,
    private val orderDao: OrderDao,
    private val driverControlDao: DriverControlDao,
    private val loginInfo: LoginInfo,
) {
    /** When the store last took the server's list (ms); 0 until then. */
    private var eventDateTime = 0L

    fun getEventDateTime(): Long = eventDateTime

    /** Fetches the server's order list and replaces the stored one with it. */
    suspend fun loadOrderList(loginKey: String): ResultApi<OrderList> {
        val result = retrofitService.getOrderList(loginKey)
        if (result is ResultApi.Success) {
            withContext(NonCancellable) {
                orderDao.deleteAll()
                orderDao.insert(result.data.list)
            }
            eventDateTime = System.currentTimeMillis()
        }
        return result
    }

    fun getOrderList(): Flow<List<Order>> = orderDao.getOrderList()

    fun getOrderStateCountList(): Flow<List<OrderStateCount>> = orderDao.getOrderStateCountList()

    fun getDriverOrderCountList(): Flow<List<DriverOrderCount>> = orderDao.getDriverOrderCountList()

    suspend fun getDriverOrderList(driverId: Int): List<Order> = orderDao.getDriverOrderList(driverId)

    fun getSelCompanyList(): Flow<List<RegCompanyItem>> = companyDao.getSelCompanyList()

    suspend fun insertCompanyList(list: List<RegCompanyItem>) = companyDao.insert(list)

    /** Fetches the server's driver list and replaces the stored one with it (the driver tab reads the store). */
    suspend fun loadDriverList(loginKey: String): ResultApi<RegDriverList> {
        val result = retrofitService.getDriverList(loginKey)
        if (result is ResultApi.Success) {
            driverDao.deleteAll()
            driverDao.insert(result.data.list)
        }
        return result
    }

    fun getDriverList(): Flow<List<DriverItem>> = driverDao.getDriverListFlow()

    suspend fun driverShutDown(loginKey: String, driverId: Int): ResultApi<ProcedureResult> = retrofitService.setDriverShutdown(loginKey, driverId)

    suspend fun driverWorkOut(loginKey: String, driverId: Int): ResultApi<ProcedureResult> = retrofitService.setDriverWorkOut(loginKey, driverId)
}
