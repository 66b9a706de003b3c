package norsaria.companyuser.mobileapp.ui.main

import android.content.Context
import android.os.Looper
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import norsaria.companyuser.mobileapp.ui.CashPointListActivity
import norsaria.companyuser.mobileapp.ui.intro.IntroRepository
import norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetail
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.ParameterizedType
import java.time.Duration

/** Main's shop tab after a login through the replacement: a row tap opens the shop's menu, whose entries start the shop screens. */
@RunWith(RobolectricTestRunner::class)
class MainShopTabTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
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

    /** Logs in as MainTest does and starts Main. */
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

    /** Taps the shop row at [row], then the menu entry with id [entry]; the menu closes. */
    private fun Main.pick(list: RecyclerView, row: Int, entry: Int) {
        await { list.findViewHolderForAdapterPosition(row) }.itemView.performClick()
        val menu = await { (ShadowDialog.getLatestDialog() as? CustomDialog)?.takeIf { it.isShowing } }
        val grid = menu.findViewById<GridView>(R.id.gvw_item)
        val position = (0 until grid.adapter.count).first { grid.adapter.getItemId(it) == entry.toLong() }
        grid.performItemClick(grid.adapter.getView(position, null, grid), position, grid.adapter.getItemId(position))
        assertFalse(menu.isShowing)
    }

    @Test
    fun aShopRowOpensItsMenuWhoseEntriesStartTheShopScreens() {
        val main = login()
        main.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(Main.TAB_SHOP, false)
        val list = await {
            main.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("position") == Main.TAB_SHOP }
                ?.view?.findViewById<RecyclerView>(R.id.fragment_recycler_view)?.takeIf { it.childCount == 2 }
        }

        main.pick(list, 1, 0)
        shadowOf(main).nextStartedActivity.let {
            assertEquals(ShopDetail::class.java.name, it.component?.className)
            assertEquals(32, it.getIntExtra(context.getString(R.string.key_shop_id), 0))
        }

        // The shop's cash list: CashPointListActivity's shop type 1, with the shop as its user.
        main.pick(list, 0, 3)
        shadowOf(main).nextStartedActivity.let {
            assertEquals(CashPointListActivity::class.java.name, it.component?.className)
            assertEquals(1, it.getIntExtra(context.getString(R.string.key_user_type), 0))
            assertEquals(31, it.getIntExtra(context.getString(R.string.key_user_id), 0))
            assertEquals(100, it.getIntExtra(context.getString(R.string.key_company_id), 0))
        }
    }
}
