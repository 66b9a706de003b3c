/*
 * Tests OrderDetailViewModel against StubServer, with the app's real Retrofit services, an
 * in-memory Room database and its preferences. viewModel() starts a server and saves its address
 * where the services look for it. It then logs in to store a login key, builds the view model and
 * copies every emitted event into an unlimited channel. event() reads that channel until an event
 * of the wanted type passes its test, and Flow.await waits on a flow of the view model. Both give
 * up after 5 seconds with withTimeout's TimeoutCancellationException.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.di.ServiceModule
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.model.LocateSearch
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.ShopSearch
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.room.AppDatabase
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderDetailViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The database is in memory and new per test instance, so each test starts with an empty order
     * table; close() discards it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val prefs = PreferencesService(PrefDataStoreService(context), Dispatchers.IO)
    /**
     * An UNLIMITED channel never suspends send, so the collector never holds up the view model
     * while no test is reading.
     */
    private val events = Channel<AppEvent>(Channel.UNLIMITED)

    @After
    fun stop() {
        StubServer.stop()
        db.close()
    }

    private suspend fun viewModel(): OrderDetailViewModel {
        // Each test starts its own server here, and stop() ends it.
        val url = "http://127.0.0.1:${StubServer.start(0)}"
        // commit() writes synchronously, so the address is in the PrefData file before the
        // services are built with this context.
        context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putString("norsaria_url_address", url).commit()
        val builder = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
        val service = ServiceModule.provideBaseApiService(builder, context)
        val locate = NetworkModule.provideLocateApiService(NetworkModule.provideLocateRetrofit(builder, AppWebAddress(b_rest = url)))
        // The cast fails the test if the login is refused.
        val login = (service.loginCompanyUser("", 0, "admin", "1234", "", "", "", 29, 0, "", "") as ResultApi.Success).data
        prefs.putData(PrefDataStore.LOGIN_KEY, login.loginKey)
        val vm = OrderDetailViewModel(OrderDetailRepository(service, locate, db.orderDao()), prefs, ResourceContextService(context),
            LoginInfo(companyId = 100), Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)
        // The collector is started here, before the test calls anything, and Unconfined lets it
        // subscribe at once.
        vm.viewModelScope.launch(Dispatchers.Unconfined) { vm.eventFlow.collect { events.send(it) } }
        return vm
    }

    /**
     * reified T lets the type test run inside the inline function. By default, match accepts any
     * event of type T.
     */
    private suspend inline fun <reified T : AppEvent> event(crossinline match: (T) -> Boolean = { true }): T = withTimeout(5000) {
        var e: AppEvent
        // Events of other types, or ones that fail match, are received and dropped, so a later
        // event() call cannot see them again.
        do e = events.receive() while (!(e is T && match(e)))
        e as T
    }

    /**
     * Finds the list event with the given num. The !! fails the test on a null list.
     */
    private suspend fun list(num: Int) = event<AppEvent.EventList> { it.num == num }.list!!

    private suspend fun <T> Flow<T>.await(match: (T) -> Boolean) = withTimeout(5000) { first(match) }

    private suspend fun loaded(vm: OrderDetailViewModel, orderId: Long) =
        (vm.orderDetailFlow.await { it is ResultApi.Success && it.data.orderId == orderId } as ResultApi.Success).data

    private suspend fun pickArrival(vm: OrderDetailViewModel, text: String) {
        // Searches for the text and chooses the first address from the list event 7007. Then it
        // waits for a positive delivery cost, which shows the arrival was applied.
        vm.onClickMapSearch(1, text, 1)
        vm.onClickMapSearchItem(1, text, list(7007).first() as LocateSearch.AddressSearchResultItem)
        vm.deliveryCostFlow.await { it.delivery_cost > 0 }
    }

    /**
     * The amounts keep their grouping commas as typed. "3,500" is expected to be saved as 3500 and
     * "12,000" as 12000, which the new-order test checks.
     */
    private fun submit(vm: OrderDetailViewModel, state: Int, arvName: String, shopCost: String = "3,500") =
        vm.onClickCheckOrderAccept(state, "출발", "02-3100-0031", "", arvName, "010-2222-3333", "문 앞", "맵게", shopCost, "12,000", "", false, "0", "0")

    @Test
    fun loadsAnOrderAndSavesItsEditedArrival() = runBlocking {
        val vm = viewModel()
        vm.setOrderInfo(1001, true)
        // Loading order 1001 must also fill the shop flow with shop 31.
        assertEquals(31 to "서울 강남구 역삼동", loaded(vm, 1001).let { it.shopId to it.dptLocateName })
        assertEquals(31, vm.shopInfoFlow.value.shop_id)

        pickArrival(vm, "도곡")
        submit(vm, 2, "도곡렉슬 101동")
        // A ret_cd of 1 marks the save as accepted.
        assertEquals(1, (vm.resultOrderFlow.await { it is ResultApi.Success } as ResultApi.Success).data.ret_cd)

        // join waits for the reload; loaded still filters by id, so the earlier result cannot
        // pass.
        vm.getOrder(1001, true).join()
        val order = loaded(vm, 1001)
        // The state stays 1 even though submit passed 2, because for an existing order the
        // submitted state is expected not to change the stored one.
        assertEquals(listOf("도곡렉슬 101동", "서울 강남구 도곡동 527", "맵게", "1"), listOf(order.arvLocateName, order.arvLocateAddress, order.shopRequestMemo, "${order.stateCd}"))
    }

    @Test
    fun makesANewOrderForAShopFoundByTelephone() = runBlocking {
        val vm = viewModel()
        vm.setOrderInfo(0, true)
        // The test waits for the login company 100 to load before searching.
        vm.orderCompanyFlow.await { it.companyId == 100 }
        vm.searchShopList(0, "3100-0031")
        // single() fails unless exactly one shop matches the phone number.
        vm.setShop(list(8002).single() as ShopSearch.ShopSearchItem, 0)
        pickArrival(vm, "역삼")
        submit(vm, 0, "역삼역 2번 출구")
        // For a new order, ret_val carries the new order's id.
        val newId = (vm.resultOrderFlow.await { it is ResultApi.Success } as ResultApi.Success).data.ret_val

        // The job is only started here, not joined; loaded below does the waiting.
        vm.getOrder(newId, false).start()
        val order = loaded(vm, newId)
        // A new order keeps the submitted state 0, and its amounts are the parsed 3500 and 12000.
        assertEquals(listOf(0, 31, 3500, 12000), listOf(order.stateCd, order.shopId, order.shopCost, order.customerCost))
    }

    @Test
    fun submitChecksTheShopTheArrivalAndTheAmounts() = runBlocking {
        val vm = viewModel()
        // Each refusal comes as a message box event whose content is the refusal text. The checks
        // run in order (shop, then arrival, then amount), and each later check is reached only
        // once the earlier ones pass.
        suspend fun refused(shopCost: String = "3,500") = submit(vm, 0, "도착", shopCost).let { event<AppEvent.createMessageBox>().content }
        assertEquals(context.getString(R.string.failed_order_shop_empty), refused())
        vm.setShop(ShopSearch.ShopSearchItem(shop_id = 31), 0)
        assertEquals(context.getString(R.string.failed_order_arv_locate_empty), refused())
        pickArrival(vm, "역삼")
        // "3천" is not a plain number, so the amount check refuses it once the shop and the arrival
        // are set.
        assertEquals(context.getString(R.string.failed_order_cost), refused("3천"))
    }

    @Test
    fun fastDeliveryNeedsAShopWithAFastCost() = runBlocking {
        val vm = viewModel()
        val fast = norsaria.companyuser.mobileapp.model.Order.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value
        // A bare CheckBox is enough for the call; the test reads the outcome from event 4004 and
        // the flows, not from the box.
        val box = android.widget.CheckBox(context)
        vm.setShop(ShopSearch.ShopSearchItem(shop_id = 32), 0)
        vm.onCheckQuickDelivery(box, true)
        // Shop 32 is expected to have no fast cost, so event 4004 reports 0 and the fast bit stays
        // clear.
        assertEquals(0, event<AppEvent.Event> { it.num == 4004 }.retCd)
        assertEquals(0, vm.extraFlagFlow.value and fast)

        vm.setShop(ShopSearch.ShopSearchItem(shop_id = 31), 0)
        vm.onCheckQuickDelivery(box, true)
        assertEquals(1, event<AppEvent.Event> { it.num == 4004 }.retCd)
        // Shop 31 is expected to give a fast cost of 2000, and the bit is then set in the extra
        // flag.
        assertEquals(fast to 2000, (vm.extraFlagFlow.value and fast) to vm.shopQuickCostFlow.value.shop_cost_fast_amount)
    }
}
