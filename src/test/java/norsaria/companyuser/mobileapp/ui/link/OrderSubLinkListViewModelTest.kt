/*
 * Checks that a sub-order saved through the getObject web interface is listed by
 * OrderSubLinkListViewModel only under its source order. Two Retrofit services share one builder
 * and one StubServer port: rest targets /api/ and web targets /w_ca/. The test logs in over rest,
 * stores the loginKey in prefs for the view model and saves a sub-order of order 1001 through web.
 * It then loads the list for 1001 and for 1002.
 */
package norsaria.companyuser.mobileapp.ui.link

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.event.IWebEvent
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderSubLinkListViewModelTest {
    private val prefs = PreferencesService(PrefDataStoreService(RuntimeEnvironment.getApplication()), Dispatchers.IO)
    /**
     * Started when the test instance is built. JUnit builds one instance per test method, and
     * stop() ends the server after each method.
     */
    private val port = StubServer.start(0)
    private val builder = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
    /**
     * Each build() takes the base URL set just before it, so both services come from the same
     * builder with different paths.
     */
    private val rest = builder.baseUrl("http://127.0.0.1:$port/api/").build().create(RetrofitService::class.java)
    private val web = builder.baseUrl("http://127.0.0.1:$port/w_ca/").build().create(IWebEvent::class.java)

    @After
    fun stop() = StubServer.stop()

    @Test
    fun subOrderSavedFromTheMenuIsListedUnderItsOrder() = runBlocking {
        val loginInfo = (rest.loginCompanyUser("", 336, "admin", "1234", "test", "", "", 29, 0, "", "") as ResultApi.Success).data
        // The login key is stored in prefs, which the view model receives below.
        prefs.putData(PrefDataStore.LOGIN_KEY, loginInfo.loginKey)
        web.getObject(null, "Order_SubObjSave", loginInfo.loginKey, null, mapOf("src_order_id" to "1001", "src_order_biz_date" to "20250101",
            "sub_order_type" to "4", "shop_cost" to "2000", "user_memo" to "픽업 후 취소 늦음"))
        val vm = OrderSubLinkListViewModel(OrderSubLinkListRepository(rest), prefs, loginInfo, Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)
        // loadSubOrderList returns a Job, and join() waits for the load before subOrderList is
        // read.
        vm.loadSubOrderList(1001).join()
        // single() fails unless exactly one sub-order is listed for 1001, and its type, cost and
        // memo must be the values that were saved.
        assertEquals(listOf(4, 2000, "픽업 후 취소 늦음"), vm.subOrderList.value.single().run { listOf(sub_order_type, shop_cost, user_memo) })
        vm.loadSubOrderList(1002).join()
        // Order 1002 has no sub-orders, so the list is replaced by an empty one instead of keeping
        // 1001's entry.
        assertEquals(0, vm.subOrderList.value.size)
    }
}
