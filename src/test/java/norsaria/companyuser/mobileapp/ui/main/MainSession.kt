package norsaria.companyuser.mobileapp.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.room.AppDatabase
import norsaria.companyuser.mobileapp.service.MyService
import norsaria.companyuser.mobileapp.socket.SocketContract
import norsaria.companyuser.mobileapp.ui.CompanyListActivity
import norsaria.companyuser.mobileapp.ui.intro.IntroRepository
import norsaria.companyuser.mobileapp.ui.main.adapter.OrderListAdapter
import norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetail
import norsaria.companyuser.stubs.StubServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.lang.reflect.ParameterizedType
import java.time.Duration

/** The Main tests' login: through the replacement as Intro does, then Main opened. */
internal object MainSession {
    var port = 0
    var loginKey = ""
    var service: ServiceController<MyService>? = null

    /** The app's own singleton (the login fills the ones the Hilt graph hands to Main's view model). */
    inline fun <reified T> singleton(): T {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val field = component.javaClass.declaredFields.first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java }
        field.isAccessible = true
        val provider = field.get(component)
        return provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider) as T
    }

    /**
     * Logs in as Intro does: bootstrap address, login, the session into LoginInfo, AppDoc (with the file address and
     * the cancel reasons) and the login key, the socket addresses; with [withService], MyService is started as Main asks, so the order list follows the replacement.
     */
    fun login(withService: Boolean = false): Main {
        val context = RuntimeEnvironment.getApplication()
        port = StubServer.start(0)
        context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putString("base_url", "http://127.0.0.1:$port/")
            .putString("norsaria_url_address", "http://127.0.0.1:$port").commit()
        val client = NetworkModule.provideOkHttpClient()
        val db = singleton<AppDatabase>()
        val repository = IntroRepository(client, singleton<PreferencesService>(),
            NetworkModule.provideBaseApiService(NetworkModule.provideRetrofit(NetworkModule.provideRetrofitBuilder(client), context)),
            db.orderDao(), db.companyDao(), db.driverDao(), db.shopDao(), db.driverControlDao(), db.shareCompanyDao(),
            singleton<AppWebAddress>(), singleton<LoginInfo>())
        val info = runBlocking {
            repository.setRetroBaseUrl((repository.getWebAddress("company").single() as ResultApi.Success).data)
            (repository.loginCompanyUser("a2s", 336, "admin", "1234", "test", "", "", 29, 0, "", "").single() as ResultApi.Success).data
                .also {
                    repository.setLoginInfo(it)
                    repository.setLoginKey(it.loginKey)
                    repository.setSyncServerInfo(it.syncServerIpDebug, it.syncServerPort, it.syncServerIp, it.syncServerPort)
                    repository.setRealServerInfo(it.realServerIpDebug, it.realServerPort, it.realServerIp, it.realServerPort)
                }
        }
        loginKey = info.loginKey
        AppCore.obtainInstance(context).appDoc.apply {
            restUrl = "http://127.0.0.1:$port"
            fileUrl = "http://127.0.0.1:$port/upload"
            loginKey = info.loginKey
            mLoginInfoHttp = info
            mOrderCancelReasonList = runBlocking { (repository.getOrderCancelReasonList(info.loginKey).single() as ResultApi.Success).data.list }
            setSelLoginCompany(RegCompanyItem(companyId = info.companyId, companyName = info.companyName))
        }
        AppCore.getInstance().appAuth.setAuthorityData(info.authorityData, info.authorityMask)
        val main = Robolectric.buildActivity(Main::class.java).setup().get()
        if (withService) service = Robolectric.buildService(MyService::class.java).create().startCommand(0, 1).also { awaitSync(it.get()) }
        return main
    }

    /** Waits until [service]'s sync socket is logged in at the replacement, so that its pushes reach the app. */
    fun awaitSync(service: MyService) {
        val socket = MyService::class.java.getDeclaredField("syncSocket").apply { isAccessible = true }.get(service) as SocketContract
        await { socket.isConnected.takeIf { it } }
    }

    /** Ends what login started: the service, the replacement and the app's singleton. */
    fun end() {
        service?.destroy()
        service = null
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /** Logs in with MyService running and activity checks on; Main and its order list, once it holds orders. */
    fun openOrders(): Pair<Main, RecyclerView> {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val main = login(withService = true)
        return main to orderList(main)
    }

    /** Main's order list, its tab shown, once it holds orders. */
    fun orderList(main: Main): RecyclerView = await { tab(main, Main.TAB_ORDER).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }

    /** Taps [orderId]'s row in the order list, then, after [meanwhile], the order menu's entry with id [entry]. */
    fun pickOrderMenu(list: RecyclerView, orderId: Long, entry: Int, meanwhile: () -> Unit = {}) {
        val orders = list.adapter as OrderListAdapter
        val row = orders.currentList.indexOfFirst { it.orderId == orderId }
        list.scrollToPosition(row)
        await { list.findViewHolderForAdapterPosition(row) }.itemView.performClick()
        meanwhile()
        pickMenuEntry(entry.toLong())
    }

    /** The entry with id [entry] in the menu grid in front. */
    fun pickMenuEntry(entry: Long) {
        val grid = dialog().findViewById<GridView>(R.id.gvw_item)
        val position = (0 until grid.adapter.count).first { grid.adapter.getItemId(it) == entry }
        grid.performItemClick(grid.getChildAt(position), position, entry)
    }

    /** The shop's name on the ShopDetail that [from] started, built from its intent. */
    fun startedShopName(from: Activity): String {
        val intent = await { shadowOf(from).nextStartedActivity }
        assertEquals(ShopDetail::class.java.name, intent.component?.className)
        val shop = Robolectric.buildActivity(ShopDetail::class.java, intent).setup().get()
        return await { shop.findViewById<EditText>(R.id.edt_shop_name)!!.text.toString().takeIf { it.isNotEmpty() } }
    }

    /** The box in front. */
    fun dialog(): CustomDialog = await { (ShadowDialog.getLatestDialog() as? CustomDialog)?.takeIf { it.isShowing } }

    /** The order's driver and state as the replacement holds them. */
    fun serverOrder(orderId: Long): String {
        val con = URL("http://127.0.0.1:$port/api/getOrderDetail").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.outputStream.use { it.write("loginKey=$loginKey&orderId=$orderId".toByteArray()) }
        val order = JsonParser.parseString(con.inputStream.reader().readText()).asJsonObject
        return "driver ${order["driverId"]} state ${order["stateCd"]}"
    }

    fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /** The list of Main's tab at [position], the tab shown. */
    fun tab(main: Main, position: Int): RecyclerView {
        main.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
        return await {
            main.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("position") == position }
                ?.view?.findViewById<RecyclerView>(R.id.fragment_recycler_view)
        }
    }

    /** Main's menu tab list, laid out. */
    fun menuList(main: Main): RecyclerView {
        val list = await { tab(main, Main.TAB_MENU).takeIf { it.adapter!!.itemCount > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** The menu tab's company list (entry 0), the company at [row], its menu entry [entry]: the intent that entry starts. */
    fun companyMenuEntry(main: Main, row: Int, entry: Int): Intent {
        menuList(main).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val companies = Robolectric.buildActivity(CompanyListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        await { companies.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(row) }
            .itemView.findViewById<View>(R.id.lay_company_item).performClick()
        val grid = dialog().findViewById<GridView>(R.id.gvw_item)!!
        val position = (0 until grid.adapter.count).first { grid.adapter.getItemId(it) == entry.toLong() }
        grid.performItemClick(grid.adapter.getView(position, null, grid), position, entry.toLong())
        return shadowOf(companies).nextStartedActivity
    }
}
