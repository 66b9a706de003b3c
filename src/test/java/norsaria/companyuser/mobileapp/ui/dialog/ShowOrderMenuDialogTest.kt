package norsaria.companyuser.mobileapp.ui.dialog

import android.content.Context
import android.os.Looper
import android.widget.GridView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.room.AppDatabase
import norsaria.companyuser.mobileapp.service.MyService
import norsaria.companyuser.mobileapp.ui.intro.IntroRepository
import norsaria.companyuser.mobileapp.ui.main.Main
import norsaria.companyuser.mobileapp.ui.main.adapter.OrderListAdapter
import norsaria.companyuser.stubs.StubServer
import okhttp3.FormBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.ParameterizedType
import java.time.Duration

/** The order menu on Main's order tab: each action changes the order at the replacement and, through its push, in the list. */
@RunWith(RobolectricTestRunner::class)
class ShowOrderMenuDialogTest {
    private val context = RuntimeEnvironment.getApplication()
    private val client = NetworkModule.provideOkHttpClient()
    private var base = ""
    private var key = ""
    private var service: ServiceController<MyService>? = null
    private lateinit var main: Main
    private lateinit var adapter: OrderListAdapter

    @After
    fun stop() {
        service?.destroy()
        StubServer.stop()
        AppCore.releaseInstance()
    }

    private inline fun <reified T> singleton(): T {
        val component = (context as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val field = component.javaClass.declaredFields.first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java }
        field.isAccessible = true
        val provider = field.get(component)
        return provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider) as T
    }

    /** Logs in as Intro does (session, cancel reasons, socket addresses), opens Main and starts MyService as Main asks. */
    private fun openMain() {
        base = "http://127.0.0.1:${StubServer.start(0)}"
        context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit()
            .putString("base_url", "$base/").putString("norsaria_url_address", base).commit()
        val db = singleton<AppDatabase>()
        val repository = IntroRepository(client, singleton<PreferencesService>(),
            NetworkModule.provideBaseApiService(NetworkModule.provideRetrofit(NetworkModule.provideRetrofitBuilder(client), context)),
            db.orderDao(), db.companyDao(), db.driverDao(), db.shopDao(), db.driverControlDao(), db.shareCompanyDao(),
            singleton<AppWebAddress>(), singleton<LoginInfo>())
        val info = runBlocking {
            repository.setRetroBaseUrl((repository.getWebAddress("company").single() as ResultApi.Success).data)
            (repository.loginCompanyUser("a2s", 336, "admin", "1234", "test", "", "", 29, 0, "", "").single() as ResultApi.Success).data.also {
                repository.setLoginInfo(it)
                repository.setLoginKey(it.loginKey)
                repository.setSyncServerInfo(it.syncServerIpDebug, it.syncServerPort, it.syncServerIp, it.syncServerPort)
                repository.setRealServerInfo(it.realServerIpDebug, it.realServerPort, it.realServerIp, it.realServerPort)
            }
        }
        key = info.loginKey
        AppCore.obtainInstance(context).appDoc.apply {
            restUrl = base
            loginKey = info.loginKey
            mLoginInfoHttp = info
            setSelLoginCompany(RegCompanyItem(companyId = info.companyId, companyName = info.companyName))
            mOrderCancelReasonList = runBlocking { (repository.getOrderCancelReasonList(info.loginKey).single() as ResultApi.Success).data.list }
        }
        AppCore.getInstance().appAuth.setAuthorityData(info.authorityData, info.authorityMask)
        main = Robolectric.buildActivity(Main::class.java).setup().get()
        service = Robolectric.buildService(MyService::class.java).create().startCommand(0, 1)
        main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(Main.TAB_ORDER, false)
        adapter = await { main.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("position") == Main.TAB_ORDER }
            ?.view?.findViewById<RecyclerView>(R.id.fragment_recycler_view)?.adapter as? OrderListAdapter }
        main.findViewById<android.widget.CheckBox>(R.id.chk_state_sel_6).performClick()
        main.findViewById<android.widget.CheckBox>(R.id.chk_state_sel_7).performClick()
        await { adapter.currentList.takeIf { it.size == 4 } }
    }

    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    private fun order(id: Long): Order = adapter.currentList.first { it.orderId == id }

    /** The order as the replacement keeps it. */
    private fun server(id: Long): JsonObject {
        val form = FormBody.Builder().add("order_id", id.toString()).build()
        val request = Request.Builder().url("$base/w_ca/getObject.aspx").header("proc_name", "OrderLog_Detail").header("login_key", key).post(form).build()
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Opens the menu on the order (from a driver's row when driverId > 0), taps the item with that key, presses OK on a following box. */
    private fun pick(id: Long, item: Int, confirm: Boolean = false, driverId: Int = 0) {
        ShowOrderMenuDialog().showOrderMenuConverter(main, order(id), null, driverId, "최기사")
        val grid = (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<GridView>(R.id.gvw_item)
        val position = (0 until grid.adapter.count).first { grid.adapter.getItemId(it) == item.toLong() }
        grid.performItemClick(grid.getChildAt(position), position, item.toLong())
        if (confirm) {
            val box = await { ShadowDialog.getLatestDialog() as? CustomDialog }
            box.findViewById<Spinner?>(R.id.spinner)?.let { it.setSelection(2); shadowOf(Looper.getMainLooper()).idle() }
            box.findViewById<android.view.View>(R.id.btn_custom_dialog_ok).performClick()
        }
    }

    private fun awaitState(id: Long, state: Int) = await { order(id).takeIf { it.stateCd == state } }

    @Test
    fun receptionDoneAndImmediateDispatchChangeTheOrderStateAtTheServerAndInTheList() {
        openMain()
        pick(1001, 1)
        awaitState(1001, 0)
        assertEquals(0, server(1001).get("state_cd").asInt)

        pick(1001, 3, confirm = true)
        awaitState(1001, 2)
        assertEquals(2, server(1001).get("state_cd").asInt)
    }

    @Test
    fun dispatchToADriverThenDeliveredAndCancelWithAReason() {
        openMain()
        pick(1001, 4, driverId = 12)
        assertEquals(12, awaitState(1001, 3).driverId)
        assertEquals(12, server(1001).get("driver_id").asInt)

        pick(1001, 7, confirm = true)
        awaitState(1001, 6)
        assertEquals(6, server(1001).get("state_cd").asInt)

        pick(1002, 8, confirm = true)
        awaitState(1002, 7)
        server(1002).let { assertEquals(7, it.get("state_cd").asInt); assertEquals(3, it.get("extra_data_int").asInt) }
    }

    @Test
    fun standbyToggleAndCopyOrderReachTheServerAndTheList() {
        openMain()
        val standby = Order.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.value
        pick(1001, 23)
        await { order(1001).takeIf { it.extraFlag and standby > 0 } }
        assertEquals(standby, server(1001).get("extra_flag").asInt and standby)
        pick(1001, 23)
        await { order(1001).takeIf { it.extraFlag and standby == 0 } }

        pick(1001, 18)
        val copy = await { adapter.currentList.firstOrNull { it.orderId > 1004 } }
        assertEquals(2, copy.stateCd)
        assertEquals(2, server(copy.orderId).get("state_cd").asInt)
    }
}
