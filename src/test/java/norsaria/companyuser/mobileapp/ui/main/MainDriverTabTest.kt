/*
 * Drives Main's driver tab after a MainSession login against StubServer: the list and its filters,
 * the row click and the per-driver menu, state changes and cash movements. login() must run first.
 * It records the server port and loginKey that serverDriver uses to read the server's own record
 * of a driver. UI results are asynchronous, so lookups go through MainSession.await. Menu and
 * picker choices go through pick(), which scrolls the dialog's RecyclerView until the wanted
 * holder exists and then clicks it. stop() shuts the server and releases AppCore, so each test
 * gets a new session.
 */
package norsaria.companyuser.mobileapp.ui.main

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.ui.DriverCashPointChargeActivity
import norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShop
import norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetail
import norsaria.companyuser.mobileapp.ui.main.adapter.DriverListAdapter
import norsaria.companyuser.mobileapp.ui.map.MapActivity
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
import java.net.HttpURLConnection
import java.net.URL

/** Main's driver tab after a login through the replacement: the drivers, their filters, menu and state changes. */
@RunWith(RobolectricTestRunner::class)
class MainDriverTabTest {
    private val context = RuntimeEnvironment.getApplication()
    private var port = 0
    /**
     * Filled by login() and sent by serverDriver(); it is empty until login() has run.
     */
    private var loginKey = ""

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /** Logs in as Intro does (see MainSession) and opens Main on its driver tab. */
    private fun login(): Pair<Main, DriverListAdapter> {
        val main = MainSession.login()
        // MainSession holds the port and loginKey of the session it just opened; they are copied
        // here for serverDriver.
        port = MainSession.port
        loginKey = MainSession.loginKey
        // false switches the page without animation, so the driver tab's fragment is created
        // straight away.
        main.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(Main.TAB_DRIVER, false)
        val list = await {
            // The tab fragment is found by its position argument, and await retries until it
            // exists and its view holds the list.
            main.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("position") == Main.TAB_DRIVER }
                ?.view?.findViewById<RecyclerView>(R.id.fragment_recycler_view)
        }
        return main to list.adapter as DriverListAdapter
    }

    private fun <T> await(what: () -> T?): T = MainSession.await(what)

    /**
     * Waits until the adapter holds exactly size drivers and returns their ids in list order. A
     * list of another size keeps the wait going until await gives up.
     */
    private fun shownIds(adapter: DriverListAdapter, size: Int) = await { adapter.currentList.map { it.driverId }.takeIf { it.size == size } }

    /**
     * getLatestDialog is the last dialog created, and it is returned only while it is showing.
     */
    private fun dialog() = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    /** Taps the entry at [position] of the dialog's list or grid. */
    private fun pick(position: Int) {
        val rv = dialog().findViewById<RecyclerView>(R.id.recycler_view)
        // scrollToPosition makes the row bind, and await retries until layout has produced a
        // holder for position.
        rv.scrollToPosition(position)
        await { rv.findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    /** The view of [driverId]'s row in the driver list. */
    private fun Main.row(adapter: DriverListAdapter, driverId: Int): android.view.View {
        // requireView throws if the tab has no view. When indexOfFirst returns -1 for an unknown
        // driver, no holder is found and the wait keeps going.
        val list = supportFragmentManager.fragments.first { it.arguments?.getInt("position") == Main.TAB_DRIVER }
            .requireView().findViewById<RecyclerView>(R.id.fragment_recycler_view)
        return await { list.findViewHolderForAdapterPosition(adapter.currentList.indexOfFirst { it.driverId == driverId }) }.itemView
    }

    /** The driver as the replacement now holds it (its getDriverList row). */
    private fun serverDriver(driverId: Int): String {
        // Reads getDriverList directly from the server with a form-encoded loginKey and sums up
        // the driver's driverOnline and isAttendance fields in one string. first() fails if
        // driverId is absent.
        val con = URL("http://127.0.0.1:$port/api/getDriverList").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.outputStream.use { it.write("loginKey=$loginKey".toByteArray()) }
        val rows = com.google.gson.JsonParser.parseString(con.inputStream.reader().readText()).asJsonObject.getAsJsonArray("list")
        return rows.map { it.asJsonObject }.first { it["driverId"].asInt == driverId }.let { "online ${it["driverOnline"]} attendance ${it["isAttendance"]}" }
    }

    @Test
    fun driverTabShowsTheCompanysDriversNewestFirstWithStateTypeAndSearch() {
        val (main, adapter) = login()
        // Driver 21 belongs to a company outside the login company's tree.
        assertEquals(listOf(12, 11), shownIds(adapter, 2))
        // Driver 21 is excluded and the list is newest first, so 12 comes before 11. The state
        // type button then opens the picker used by pick().
        main.findViewById<Button>(R.id.btn_driver_state_type).performClick()
        pick(2) // 퇴근: nobody has ended work
        // The result is not used; the call only waits for the list to empty.
        shownIds(adapter, 0)
        main.findViewById<Button>(R.id.btn_driver_state_type).performClick()
        pick(1) // 출근
        shownIds(adapter, 2)
        main.findViewById<Button>(R.id.btn_driver_search).performClick()
        // Only driver 12's name matches 최, so the search leaves a single row.
        dialog().findViewById<EditText>(R.id.edt_input_address).setText("최")
        dialog().findViewById<Button>(R.id.btn_address_search).performClick()
        assertEquals(listOf(12), shownIds(adapter, 1))
    }

    @Test
    fun aRowOpensTheDriversMapAndTheMenuOpensTheDriverScreen() {
        val (main, adapter) = login()
        shownIds(adapter, 2)
        // Clicking the row itself opens MapActivity for that driver, passing its id under
        // key_driver_id.
        main.row(adapter, 12).performClick()
        val map = await { shadowOf(main).nextStartedActivity }
        assertEquals(MapActivity::class.java.name, map.component?.className)
        assertEquals(12, map.getIntExtra(main.getString(R.string.key_driver_id), 0))

        // The row's menu button, unlike the row itself, opens the entry picker.
        main.row(adapter, 11).findViewById<Button>(R.id.btn_driver_menu).performClick()
        pick(0) // 기사 정보
        val detail = await { shadowOf(main).nextStartedActivity }
        assertEquals(DriverDetail::class.java.name, detail.component?.className)
        assertEquals(11, detail.getIntExtra(main.getString(R.string.key_driver_id), 0))
    }

    @Test
    fun workOutAndShutdownChangeTheDriversStateAtTheReplacement() {
        val (main, adapter) = login()
        shownIds(adapter, 2)
        main.row(adapter, 11).findViewById<Button>(R.id.btn_driver_menu).performClick()
        pick(11) // 퇴근 처리
        dialog().findViewById<android.view.View>(R.id.btn_custom_dialog_ok).performClick()
        // The list shows driverState 3 for driver 11, and the server then reports attendance 0
        // while the driver stays online.
        await { adapter.currentList.firstOrNull { it.driverId == 11 && it.driverState == 3 } }
        assertEquals("online 1 attendance 0", serverDriver(11))

        main.row(adapter, 12).findViewById<Button>(R.id.btn_driver_menu).performClick()
        pick(8) // 앱 종료
        dialog().findViewById<android.view.View>(R.id.btn_custom_dialog_ok).performClick()
        await { adapter.currentList.firstOrNull { it.driverId == 12 && it.driverState == 0 } }
        // After shutdown only the online flag is checked; attendance is not compared.
        assertTrue(serverDriver(12).startsWith("online 0"))
    }

    @Test
    fun aCashChargeFromTheDriverMenuRaisesTheDriversCash() {
        val (main, adapter) = login()
        shownIds(adapter, 2)
        // Each call opens driver 11's menu, picks entry 3 and builds the charge screen from the
        // intent Main queued, so the second call reads the balance afresh from a new screen.
        fun openCharge(): DriverCashPointChargeActivity {
            main.row(adapter, 11).findViewById<Button>(R.id.btn_driver_menu).performClick()
            pick(3) // 충전
            return Robolectric.buildActivity(DriverCashPointChargeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }
        val charge = openCharge()
        // The balance starts at 30,000원, and after a charge of 5,000 a new screen must show
        // 35,000원.
        await { charge.findViewById<TextView>(R.id.tvw_cash_point).text.toString().takeIf { it == "30,000원" } }
        charge.findViewById<EditText>(R.id.edt_driver_charge_point).setText("5,000")
        charge.findViewById<Button>(R.id.btn_driver_charge).performClick()
        MainSession.dialog().findViewById<View>(R.id.btn_custom_dialog_ok).performClick()
        // The screen finishes itself once the confirmation is accepted.
        await { charge.takeIf { it.isFinishing } }
        val again = openCharge()
        await { again.findViewById<TextView>(R.id.tvw_cash_point).text.toString().takeIf { it == "35,000원" } }
    }

    /** Opens the cash-to-shop screen from the menu of driver 11's row and picks the shop found by "역삼". */
    private fun cashToShop(main: Main, adapter: DriverListAdapter): DriverCashPointToShop {
        main.row(adapter, 11).findViewById<Button>(R.id.btn_driver_menu).performClick()
        pick(4) // 충전금 가맹점 이동
        val screen = Robolectric.buildActivity(DriverCashPointToShop::class.java, await { shadowOf(main).nextStartedActivity }).setup().get()
        // The driver name appears only after the screen's own load, so the search waits for it.
        await { screen.findViewById<TextView>(R.id.tvw_driver_name).text.takeIf { it.isNotEmpty() } }
        screen.findViewById<EditText>(R.id.edt_shop_find).setText("역삼")
        screen.findViewById<TextView>(R.id.tvw_shop_find).performClick()
        // pick(0) takes the first shop in the result dialog.
        pick(0)
        return screen
    }

    @Test
    fun driverCashMovesToAShopWithNoAuthorityNumberWhereTheSettingsAskForNone() {
        // Makes startActivity throw for an intent that no declared activity resolves.
        shadowOf(context).checkActivities(true)
        val (main, adapter) = login()
        shownIds(adapter, 2)
        val screen = cashToShop(main, adapter)
        // With the settings asking for no authority number, the input row stays GONE.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.lay_req_authority_number).visibility)
        screen.findViewById<EditText>(R.id.edt_driver_charge_point).setText("3,000")
        screen.findViewById<Button>(R.id.btn_shop_charge).performClick()
        await { dialog().findViewById<View>(R.id.btn_custom_dialog_ok) }.performClick() // 처리되었습니다.
        // The screen finishes after the confirmation.
        assertTrue(screen.isFinishing)

        val again = cashToShop(main, adapter)
        await { again.findViewById<TextView>(R.id.tvw_shop_cash_point).text.takeIf { it.isNotEmpty() } }
        // 3,000 was moved: driver 11's cash drops from 30,000 to 27,000, and the shop shows
        // 73,000원, so it held 70,000 before. Only the shop figure carries the 원 suffix.
        assertEquals("27,000" to "73,000원", again.findViewById<TextView>(R.id.tvw_driver_cash_point).text.toString() to
            again.findViewById<TextView>(R.id.tvw_shop_cash_point).text.toString())
    }
}
