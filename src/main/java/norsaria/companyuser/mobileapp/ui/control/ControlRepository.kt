/*
 * Gathers the data the control screen reads: network calls for drivers, orders, order state
 * changes and driver shutdown, the Room company list with its selection, and two stored
 * preferences. Each network call is wrapped in a cold flow that emits one result per collection,
 * built on Dispatchers.IO. The company lists are DAO flows, and the remaining methods suspend.
 */
package norsaria.companyuser.mobileapp.ui.control

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.model.DriverControl
import norsaria.companyuser.mobileapp.model.OrderList
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.dao.CompanyDao
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao
import norsaria.companyuser.mobileapp.room.dao.OrderDao
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao

class ControlRepository(
    private val retrofitService: RetrofitService,
    private val preferencesService: PreferencesService,
    private val companyDao: CompanyDao,
    private val orderDao: OrderDao,
    private val driverControlDao: DriverControlDao,
    private val shareCompanyDao: ShareCompanyDao,
) {
    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again; flowOn runs the call on IO whatever the collector's context.
     */
    fun getDriverControlList(loginKey: String): Flow<ResultApi<DriverControl.DriverControlList>> = flow {
        emit(retrofitService.getDriverControlList(loginKey = loginKey))
    }.flowOn(Dispatchers.IO)

    fun getOrderList(loginKey: String): Flow<ResultApi<OrderList>> = flow {
        emit(retrofitService.getControlOrderList(loginKey = loginKey))
    }.flowOn(Dispatchers.IO)

    fun requestOrderStateChange(loginKey: String, orderId: Long, oldStateCd: Int, newStateCd: Int, extraDataInt: Int, extraDataVar: String): Flow<ResultApi<ProcedureResult>> = flow {
        emit(retrofitService.setOrderStateChange(loginKey, orderId, oldStateCd, newStateCd, extraDataInt, extraDataVar))
    }.flowOn(Dispatchers.IO)

    fun driverShutDown(loginKey: String, driverId: Int): Flow<ResultApi<ProcedureResult>> = flow {
        emit(retrofitService.setDriverShutdown(loginKey = loginKey, driverId = driverId))
    }.flowOn(Dispatchers.IO)

    fun getCompanyList(): Flow<List<RegCompanyItem>> = companyDao.getCompanyList()

    fun getSelCompanyList(): Flow<List<RegCompanyItem>> = companyDao.getSelCompanyList()

    /**
     * Both DAO updates get the same id list and run one after the other, first updateSelCompany,
     * then updateNotSelCompany.
     */
    suspend fun setSelCompany(companyIds: List<Int>) {
        companyDao.updateSelCompany(companyIds)
        companyDao.updateNotSelCompany(companyIds)
    }

    suspend fun clearSelCompany() = companyDao.clearSelCompany()

    /**
     * Both preferences are read from the store on each call, and nothing is cached here.
     */
    suspend fun getMapType(): Int = preferencesService.getInt(PrefDataStore.MAP_TYPE_KEY)

    suspend fun getOption(): Int = preferencesService.getInt(PrefDataStore.APP_OPTION)

    suspend fun setOption(option: Int) = preferencesService.putData(PrefDataStore.APP_OPTION, option)
}
