/*
 * Tests ControlViewModel with an in-memory Room database and a StubServer started inside
 * viewModel(), after a blocking login whose key goes into prefs. The view model posts on
 * Dispatchers.Main, which under Robolectric runs on the main looper. So await idles that looper on
 * each poll until a StateFlow value meets its condition. Driver and order lists come from the
 * server, and the company filter follows the companyDao rows a test inserts. Teardown stops the
 * server and closes the database.
 */
package norsaria.companyuser.mobileapp.ui.control

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.AppDatabase
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class ControlViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the test inserts through the DAO on its own thread
     * inside runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = PreferencesService(PrefDataStoreService(context), Dispatchers.IO)

    @After
    fun stop() {
        StubServer.stop()
        db.close()
    }

    /**
     * Each call starts a new server and logs in again; every test calls it once, matching the
     * single stop in teardown.
     */
    private fun viewModel(): ControlViewModel = runBlocking {
        val port = StubServer.start(0)
        val client = NetworkModule.provideOkHttpClient()
        val retrofit: Retrofit = NetworkModule.provideRetrofitBuilder(client).baseUrl("http://127.0.0.1:$port/api/").build()
        val service = retrofit.create(RetrofitService::class.java)
        // The cast below throws if the login fails, ending the test before a view model is built.
        val login = service.loginCompanyUser("", 336, "admin", "1234", "", "", "", 29, 0, "", "")
        prefs.putData(PrefDataStore.LOGIN_KEY, (login as norsaria.companyuser.mobileapp.retrofit.ResultApi.Success).data.loginKey)
        val repository = ControlRepository(service, prefs, db.companyDao(), db.orderDao(), db.driverControlDao(), db.shareCompanyDao())
        // An empty LoginInfo is passed, so the only thing taken from the login is the key saved in
        // prefs.
        ControlViewModel(repository, prefs, ResourceContextService(context), LoginInfo(), Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    }

    /**
     * Polls every 20 ms for up to 5000 ms; on timeout it still returns the last value, so the
     * assertion after it reports what was seen rather than a timeout error.
     */
    private fun <T> await(what: () -> T, until: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            // Runs posted main-thread work so updates made on Dispatchers.Main land before the
            // value is read.
            ShadowLooper.idleMainLooper()
            val v = what()
            if (until(v) || System.currentTimeMillis() > end) return v
            Thread.sleep(20)
        }
    }

    @Test
    fun driversAndPendingOrdersLoadThenADispatchRunsOnTheDriver() {
        val vm = viewModel()
        val drivers = await({ vm.driverControlList.value }) { it.isNotEmpty() }
        // The server lists drivers 11 and 12, in that order.
        assertEquals(listOf(11, 12), drivers.map { it.driverId })
        val pending = await({ vm.orderAcceptList.value }) { it.isNotEmpty() }
        // Every pending order must be below state 3.
        assert(pending.all { it.stateCd < 3 })
        val order = pending.first()

        // Selecting driver 11 and dispatching one pending order must move that order into
        // driverOrderList as state 3 under driver 11.
        vm.setSelDriver(drivers.first())
        vm.clickMultiBaecha(listOf(order))
        val running = await({ vm.driverOrderList.value }) { list -> list.any { it.orderId == order.orderId } }
        assertEquals(3 to 11, running.first { it.orderId == order.orderId }.let { it.stateCd to it.driverId })
        // After the dispatch, the first driver's shopNames reaches 2 entries.
        assertEquals(2, await({ vm.driverControlList.value.first().shopNames.size }) { it == 2 })
    }

    @Test
    fun aShutDownDriverLeavesTheListAndTheSelection() {
        val vm = viewModel()
        val driver = await({ vm.driverControlList.value }) { it.isNotEmpty() }.first { it.driverId == 12 }
        vm.setSelDriver(driver)
        // Shutting down the selected driver also resets the selection, seen as driverId 0.
        vm.driverShutDown(12)
        assertEquals(listOf(11), await({ vm.driverControlList.value.map { it.driverId } }) { 12 !in it })
        assertEquals(0, vm.selDriverItem.value.driverId)
        // The shutdown message names the driver and is awaited until it is no longer empty.
        assertEquals("최기사 기사를 업무 종료했습니다.", await({ vm.driverControlStateMessage.value }) { it.isNotEmpty() })
    }

    @Test
    fun companySearchAndStateFiltersNarrowTheLists() = runBlocking {
        val vm = viewModel()
        await({ vm.orderAcceptList.value }) { it.isNotEmpty() }
        // Checking company 101 in the DAO limits the list to that company's driver, 12.
        db.companyDao().insert(listOf(RegCompanyItem(companyId = 101, isCheck = true)))
        assertEquals(listOf(12), await({ vm.driverControlList.value.map { it.driverId } }) { it == listOf(12) })
        // Clearing the checks brings both drivers back.
        vm.clearCompanyAll()
        await({ vm.driverControlList.value }) { it.size == 2 }

        // The padded text " D011 " still matches driver 11 alone.
        vm.setDriverFilterText(" D011 ")
        assertEquals(listOf(11), await({ vm.driverControlList.value.map { it.driverId } }) { it.size == 1 })
        vm.setMapRestDriverChecked(false)
        vm.setDriverFilterText("")
        vm.clickOrderListOnlyState2View(true)
        // STATE_2's ordinal is 2, which the next line checks directly.
        val onlyState2 = await({ vm.orderAcceptList.value }) { list -> list.all { it.stateCd == Order.ORDER_STATE.STATE_2.ordinal } }
        assert(onlyState2.all { it.stateCd == 2 })
    }
}
