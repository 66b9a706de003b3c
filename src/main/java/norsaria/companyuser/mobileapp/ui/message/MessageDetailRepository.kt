/*
 * Gives the message screens the drivers kept in the local database and sends one message to one
 * target through the API; both calls go straight to the injected services.
 */
package norsaria.companyuser.mobileapp.ui.message

import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.dao.DriverDao
import norsaria.companyuser.mobileapp.room.dao.ShopDao

class MessageDetailRepository(
    private val retrofitService: RetrofitService,
    private val driverDao: DriverDao,
    private val shopDao: ShopDao,
) {
    fun getDriverList() = driverDao.getDriverList()

    suspend fun sendMessage(loginKey: String, targetType: String, targetId: Int, message: String) =
        retrofitService.sendMessage(loginKey, targetType, targetId, message)
}
