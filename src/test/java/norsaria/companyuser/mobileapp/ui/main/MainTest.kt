package norsaria.companyuser.mobileapp.ui.main

import android.content.Context
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.room.AppDatabase
import norsaria.companyuser.mobileapp.ui.dialog.DriverBaechaListDialog
import norsaria.companyuser.mobileapp.ui.intro.IntroRepository
import norsaria.companyuser.mobileapp.ui.main.adapter.OrderListAdapter
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.ParameterizedType
import java.time.Duration

/** Main after a login through the replacement: its order tab and its shop tab. */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /** The app's own singleton (the login fills the ones the Hilt graph hands to Main's view model). */
    private inline fun <reified T> singleton(): T {
        val component = (context as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val field = component.javaClass.declaredFields.first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java }
        field.isAccessible = true
        val provider = field.get(component)
        return provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider) as T
    }

    /** Logs in as Intro does: bootstrap address, login, the session into LoginInfo, AppDoc and the login key. */
    private fun login(): Main {
        val port = StubServer.start(0)
        context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putString("base_url", "http://127.0.0.1:$port/").commit()
        val client = NetworkModule.provideOkHttpClient()
        val db = singleton<AppDatabase>()
        val repository = IntroRepository(client, singleton<PreferencesService>(),
            NetworkModule.provideBaseApiService(NetworkModule.provideRetrofit(NetworkModule.provideRetrofitBuilder(client), context)),
            db.orderDao(), db.companyDao(), db.driverDao(), db.shopDao(), db.driverControlDao(), db.shareCompanyDao(),
            singleton<AppWebAddress>(), singleton<LoginInfo>())
        val info = runBlocking {
            repository.setRetroBaseUrl((repository.getWebAddress("company").single() as ResultApi.Success).data)
            (repository.loginCompanyUser("a2s", 336, "admin", "1234", "test", "", "", 29, 0, "", "").single() as ResultApi.Success).data
                .also { repository.setLoginInfo(it); repository.setLoginKey(it.loginKey) }
        }
        AppCore.obtainInstance(context).appDoc.apply {
            restUrl = "http://127.0.0.1:$port"
            loginKey = info.loginKey
            mLoginInfoHttp = info
            setSelLoginCompany(RegCompanyItem(companyId = info.companyId, companyName = info.companyName))
        }
        AppCore.getInstance().appAuth.setAuthorityData(info.authorityData, info.authorityMask)
        return Robolectric.buildActivity(Main::class.java).setup().get()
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

    private fun Main.tab(position: Int): RecyclerView {
        findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
        return await {
            supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("position") == position }
                ?.view?.findViewById<RecyclerView>(R.id.fragment_recycler_view)
        }
    }

    @Test
    fun orderTabShowsTheLiveOrdersWithTheirCountsAndATapOpensTheOrderMenu() {
        val main = login()
        val list = main.tab(Main.TAB_ORDER)
        val adapter = list.adapter as OrderListAdapter
        // Completed and cancelled orders wait behind their unchecked buttons; states 1 and 3 count on button 2.
        assertEquals(listOf(1001L, 1002L, 1003L), await { adapter.currentList.map { it.orderId }.takeIf { it.isNotEmpty() } })
        assertEquals("전산\n[2]", await { main.findViewById<CheckBox>(R.id.chk_state_sel_2).text.toString().takeIf { it.endsWith("[2]") } })

        main.findViewById<CheckBox>(R.id.chk_state_sel_7).performClick()
        assertEquals(listOf(1001L, 1002L, 1003L, 1004L), await { adapter.currentList.map { it.orderId }.takeIf { it.size == 4 } })

        await { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val menu = await { ShadowDialog.getLatestDialog() as? CustomDialog }
        assertTrue(menu.isShowing)
    }

    @Test
    fun shopTabShowsTheShopsOfTheCompanyAndThoseUnderIt() {
        val main = login()
        val list = main.tab(Main.TAB_SHOP)
        val rows = await { list.takeIf { it.childCount == 2 } }
        assertEquals(listOf("역삼치킨 운영", "논현피자 운영"), (0 until 2).map { i ->
            rows.getChildAt(i).let { "${it.findViewById<TextView>(R.id.tvw_shop_name).text} ${it.findViewById<TextView>(R.id.tvw_shop_state).text}" }
        })
        assertEquals("가맹점 2곳", main.findViewById<TextView>(R.id.tvw_shop_count).text.toString())
    }

    @Test
    fun driverOrderDialogListsADriversOrdersAndATapOpensTheOrderMenu() {
        val main = login()
        (main.tab(Main.TAB_ORDER).adapter as OrderListAdapter).let { adapter -> await { adapter.currentList.takeIf { it.isNotEmpty() } } }
        var orders: List<Order>? = null
        ViewModelProvider(main)[MainViewModel::class.java].requestBaechaRateList(DriverItem(driverId = 12, driverName = "최기사")) { _, list -> orders = list }
        val dialog = DriverBaechaListDialog(main, AppCore.getInstance(), DriverItem(driverId = 12, driverName = "최기사"), null, await { orders })
        dialog.show()
        assertEquals("최기사[1건]", dialog.findViewById<TextView>(R.id.tvw_driver_name).text.toString())
        await { dialog.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        assertTrue(await { (ShadowDialog.getLatestDialog() as? CustomDialog)?.takeIf { it.isShowing } }.isShowing)
    }

    @Test
    fun theRegisteredCompaniesReachAppDocAndTheCompanyStore() {
        login()
        val ids = listOf(100, 101, 102)
        assertEquals(ids, await { AppCore.getInstance().appDoc.mRegCompanyList?.list?.map { it.companyId }?.sorted() })
        val stored = await { runBlocking { singleton<AppDatabase>().companyDao().getCompanyList().first() }.takeIf { it.isNotEmpty() } }
        assertEquals(ids, stored.map { it.companyId }.sorted())
        assertEquals("강남지사", stored.first { it.companyId == 101 }.companyName)
    }
}
