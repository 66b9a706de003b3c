/*
 * Runs Main end to end against StubServer. Each test logs in through MainSession, then either
 * moves Main's pager to a tab and waits on its RecyclerView, or reads the AppCore singleton and
 * the Room store that the login filled. Order rows in the order tab and in the driver dialog both
 * open the CustomDialog order menu. The stub server and AppCore are released after each test.
 */
package norsaria.companyuser.mobileapp.ui.main

import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.room.AppDatabase
import norsaria.companyuser.mobileapp.ui.dialog.DriverBaechaListDialog
import norsaria.companyuser.mobileapp.ui.main.adapter.OrderListAdapter
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Main after a login through the replacement: its order tab and its shop tab. */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Frees the port and the singleton that the login set up.
     */
    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /**
     * Reads the provider field in the Hilt component whose type argument is T, so the test sees
     * the same instance that Main's view model was given.
     */
    private inline fun <reified T> singleton(): T = MainSession.singleton()

    private fun login(): Main = MainSession.login()

    private fun <T> await(what: () -> T?): T = MainSession.await(what)

    /**
     * Switches pages without smooth scrolling, then waits for the fragment whose "position"
     * argument matches the tab.
     */
    private fun Main.tab(position: Int): RecyclerView = MainSession.tab(this, position)

    @Test
    fun orderTabShowsTheLiveOrdersWithTheirCountsAndATapOpensTheOrderMenu() {
        val main = login()
        val list = main.tab(Main.TAB_ORDER)
        val adapter = list.adapter as OrderListAdapter
        // Completed and cancelled orders wait behind their unchecked buttons; states 1 and 3 count on button 2.
        assertEquals(listOf(1001L, 1002L, 1003L), await { adapter.currentList.map { it.orderId }.takeIf { it.isNotEmpty() } })
        // Button 2 covers states 1 and 3, one order each, which gives "[2]"; the wait ends when
        // the count arrives.
        assertEquals("전산\n[2]", await { main.findViewById<CheckBox>(R.id.chk_state_sel_2).text.toString().takeIf { it.endsWith("[2]") } })

        // Checking button 7 adds order 1004 at the end of the list.
        main.findViewById<CheckBox>(R.id.chk_state_sel_7).performClick()
        assertEquals(listOf(1001L, 1002L, 1003L, 1004L), await { adapter.currentList.map { it.orderId }.takeIf { it.size == 4 } })

        // Tapping the first row opens the order menu.
        await { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val menu = await { ShadowDialog.getLatestDialog() as? CustomDialog }
        assertTrue(menu.isShowing)
    }

    @Test
    fun shopTabShowsTheShopsOfTheCompanyAndThoseUnderIt() {
        val main = login()
        val list = main.tab(Main.TAB_SHOP)
        // Two laid-out rows mean the shops have loaded.
        val rows = await { list.takeIf { it.childCount == 2 } }
        // Joins each row's name and state with a space.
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
        // ViewModelProvider on Main returns the view model Main already holds; the callback stores
        // the driver's orders when they arrive.
        ViewModelProvider(main)[MainViewModel::class.java].requestBaechaRateList(DriverItem(driverId = 12, driverName = "최기사")) { _, list -> orders = list }
        // await blocks until the callback has set orders.
        val dialog = DriverBaechaListDialog(main, AppCore.getInstance(), DriverItem(driverId = 12, driverName = "최기사"), null, await { orders })
        dialog.show()
        // The header shows the driver's name and an order count of one.
        assertEquals("최기사[1건]", dialog.findViewById<TextView>(R.id.tvw_driver_name).text.toString())
        await { dialog.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        assertTrue(await { (ShadowDialog.getLatestDialog() as? CustomDialog)?.takeIf { it.isShowing } }.isShowing)
    }

    @Test
    fun theRegisteredCompaniesReachAppDocAndTheCompanyStore() {
        login()
        val ids = listOf(100, 101, 102)
        // Sorted, since only the set of ids is checked; the wait lasts until AppDoc has the list.
        assertEquals(ids, await { AppCore.getInstance().appDoc.mRegCompanyList?.list?.map { it.companyId }?.sorted() })
        // Reads the first value the Room flow emits and polls until the store is no longer empty.
        val stored = await { runBlocking { singleton<AppDatabase>().companyDao().getCompanyList().first() }.takeIf { it.isNotEmpty() } }
        assertEquals(ids, stored.map { it.companyId }.sorted())
        assertEquals("강남지사", stored.first { it.companyId == 101 }.companyName)
    }
}
