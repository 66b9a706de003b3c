package norsaria.companyuser.mobileapp.service

import kotlinx.coroutines.flow.first
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.dao.CompanyDao
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao
import norsaria.companyuser.mobileapp.room.dao.DriverDao
import norsaria.companyuser.mobileapp.room.dao.OrderDao
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao
import norsaria.companyuser.mobileapp.room.dao.ShopDao
import norsaria.companyuser.mobileapp.sound.SoundPlayService
import norsaria.companyuser.mobileapp.sound.TtsPlayService
import norsaria.companyuser.mobileapp.tsutility.SetupUtil

/** What MyService keeps in the local store from the socket packets, and the order sounds it plays. */
class ServiceRepository(
    private val preferencesService: PreferencesService,
    private val retrofitService: RetrofitService,
    private val soundPlayService: SoundPlayService,
    private val ttsPlayService: TtsPlayService,
    private val orderDao: OrderDao,
    private val companyDao: CompanyDao,
    private val driverDao: DriverDao,
    private val shopDao: ShopDao,
    private val shareCompanyDao: ShareCompanyDao,
    private val driverControlDao: DriverControlDao,
) {
    suspend fun saveOrder(order: Order) = orderDao.insert(order)

    /**
     * The orders still running at the server, over the stored ones (after each login to the sync socket, so
     * that what changed while the socket was away is not missed). Nothing stored is dropped.
     */
    suspend fun reloadOrders() {
        val result = retrofitService.getControlOrderList(preferencesService.getString(PrefDataStore.LOGIN_KEY))
        if (result is ResultApi.Success) orderDao.insert(result.data.list)
    }

    /** Stores the changed order, or only its new state when the packet brings no order. */
    suspend fun changeOrderState(orderId: Long, stateCd: Int, order: Order?) {
        if (order != null) orderDao.insert(order) else orderDao.updateState(orderId, stateCd)
    }

    suspend fun updateDriverLocate(driverId: Int, locateX: Double, locateY: Double) = driverDao.updateLocate(driverId, locateX, locateY)

    suspend fun driverLogout(driverId: Int) = driverDao.updateLogout(driverId)

    /**
     * The sound Setup chose for the order's company (the share company table holds the login company's own
     * choice too; a company without a row gets the first sound), and ttsText read aloud when Setup checked
     * that company for TTS.
     */
    suspend fun playOrderSound(order: Order, ttsText: String) {
        val company = shareCompanyDao.getShareCompanyList().first().find { it.shareCompanyId == order.companyId }
        soundPlayService.play(SetupUtil.SoundType.typeOf(company?.companySoundType ?: 0).resId)
        if (company?.isCheckedTTS == true) ttsPlayService.speak(ttsText)
    }
}
