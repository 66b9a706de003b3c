/*
 * Builds MainViewModel directly, with an in-memory Room database, a PreferencesService and a
 * Retrofit client pointed at StubServer, and drives its sorting, filter, state button and lock
 * calls. After each call, the test waits for viewOrderList to emit the expected ids. Logging in
 * when the class is created stores the login key under LOGIN_KEY.
 */
package norsaria.companyuser.mobileapp.ui.main

import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.AppDatabase
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailRepository
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test, so each test gets its own database, server and
     * login.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val prefs = PreferencesService(PrefDataStoreService(context), Dispatchers.IO)
    /**
     * start(0) returns the port, which is placed in the base URL.
     */
    private val rest = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
        .baseUrl("http://127.0.0.1:${StubServer.start(0)}/api/").build().create(RetrofitService::class.java)
    /**
     * The cast to Success throws if the login fails, so the test stops before any view model is
     * built.
     */
    private val loginInfo = runBlocking {
        (rest.loginCompanyUser("", 336, "admin", "1234", "test", "", "", 29, 0, "", "") as ResultApi.Success).data
            .also { prefs.putData(PrefDataStore.LOGIN_KEY, it.loginKey) }
    }

    @After
    fun stop() {
        StubServer.stop()
        db.close()
    }

    @Test
    fun stateButtonsFilterSortingAndTheOrderLockShapeTheShownList() = runBlocking {
        val vm = MainViewModel(
            MainRepository(rest, prefs, db.companyDao(), db.driverDao(), db.shopDao(), db.orderDao(), db.driverControlDao(), loginInfo),
            NoticeDetailRepository(rest), prefs, ResourceContextService(context), loginInfo, Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)
        // first skips the emissions in between and resumes only when the ids match exactly; after
        // five seconds withTimeout throws.
        suspend fun shown(vararg ids: Long) =
            assertEquals(ids.toList(), withTimeout(5000) { vm.viewOrderList.first { list -> list.map { it.orderId } == ids.toList() } }.map { it.orderId })

        // The replacement's orders in states 1, 3, 5 and 7; the cancelled one waits behind its button.
        shown(1001, 1002, 1003)
        // One order in each of the states 1, 3, 5 and 7.
        assertEquals(listOf(1 to 1, 3 to 1, 5 to 1, 7 to 1), withTimeout(5000) { vm.viewOrderCountList.first { it?.size == 4 } }!!.map { it.stateCd to it.count })
        // LATEST turns 1001, 1002, 1003 into 1003, 1002, 1001.
        vm.changeOrderSorting(OrderUtil.OrderSort.LATEST.key)
        shown(1003, 1002, 1001)
        vm.changeOrderFilterText(OrderUtil.OrderFilter.DRIVER_NAME.key, "최기사")
        // Only 1003 matches the filter on driver name.
        shown(1003)
        vm.clearOrderFilterText()
        shown(1003, 1002, 1001)

        // Stopped, the list keeps still; released, it takes what changed meanwhile (button 2 is states 1 to 3).
        vm.changeOrderLock()
        vm.changeOrderStateSel(2, false)
        vm.changeOrderStateSel(7, true)
        // While the list is stopped, the buttons change nothing on screen.
        shown(1003, 1002, 1001)
        vm.changeOrderLock()
        // Button 2 off drops 1001 and 1002, button 7 on adds 1004, and LATEST puts 1004 first.
        shown(1004, 1003)
    }
}
