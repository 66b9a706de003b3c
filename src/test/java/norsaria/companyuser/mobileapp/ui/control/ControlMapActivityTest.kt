/*
 * Drives ControlMapActivity the way a user reaches it. MainSession logs in with the service
 * running, the driver tab's button fires an intent, and that intent is built into the screen under
 * test. Each test first calls openControl, which sets control. It then works the order rows and
 * dialogs and reads the dispatch result back from the server through MainSession.serverOrder.
 * Polling goes through MainSession.await, and MainSession.end runs after every test.
 */
package norsaria.companyuser.mobileapp.ui.control

import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.ui.control.adapter.ControlDriverGridAdapter
import norsaria.companyuser.mobileapp.ui.control.adapter.ControlOrderAcceptListAdapter
import norsaria.companyuser.mobileapp.ui.main.Main
import norsaria.companyuser.mobileapp.ui.main.MainSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The control map as the driver tab's 관제 button opens it: drivers, pending orders, dispatches and the shop edit from it. */
@RunWith(RobolectricTestRunner::class)
class ControlMapActivityTest {
    /**
     * Set only by openControl; a test that touches it first fails with an uninitialized property
     * error.
     */
    private lateinit var control: ControlMapActivity
    /**
     * Looked up on each use, so it reads control's current view.
     */
    private val orders get() = control.findViewById<RecyclerView>(R.id.recycler_order_view)!!

    @After
    fun stop() = MainSession.end()

    /**
     * Passes the lambda to MainSession.await and returns the non-null value it yields.
     */
    private fun <T> await(what: () -> T?): T = MainSession.await(what)

    /** Logs in, taps 관제 on the driver tab and opens the screen it started, once it shows drivers. */
    private fun openControl() {
        // Robolectric then throws on starting an activity that is not declared in the manifest, so
        // the intent checked below must resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val main = MainSession.login(withService = true)
        // Without smooth scrolling the page changes at once; the fragment is then found by its
        // position argument.
        main.findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(Main.TAB_DRIVER, false)
        await { main.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("position") == Main.TAB_DRIVER }
            ?.view?.findViewById<View>(R.id.btn_driver_view) }.performClick()
        // The shadow records the intent instead of launching it; building from that intent gives
        // the screen the same extras.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ControlMapActivity::class.java.name, intent.component?.className)
        control = Robolectric.buildActivity(ControlMapActivity::class.java, intent).setup().get()
        // The screen counts as open only once the driver grid has at least one item.
        await { control.findViewById<RecyclerView>(R.id.recycler_driver_grid_view)!!.adapter?.itemCount?.takeIf { it > 0 } }
    }

    /** The row of [orderId] in the pending orders. */
    private fun orderRow(orderId: Long): View {
        val adapter = orders.adapter as ControlOrderAcceptListAdapter
        // indexOfFirst gives -1 until the order arrives, which takeIf turns into null so the wait
        // goes on.
        val position = await { adapter.currentList.indexOfFirst { it.orderId == orderId }.takeIf { it >= 0 } }
        // The holder stays null until the list lays that position out.
        return await { orders.findViewHolderForAdapterPosition(position) }.itemView
    }

    @Test
    fun theControlMapShowsDriversAndOrdersAndDispatchesAnOrderToAPickedDriver() {
        openControl()
        // 콜배차 with no driver selected yet: the drivers are offered, and the one picked gets the order
        orderRow(1001).performClick()
        MainSession.pickMenuEntry(4)
        val list = await { MainSession.dialog().findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The first offered driver is expected to be driver 11, as the server's record shows.
        await { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        assertEquals("driver 11 state 3", await { MainSession.serverOrder(1001).takeIf { it.endsWith("state 3") } })
    }

    @Test
    fun theShopEditEntryOpensTheOrdersShopOnShopDetail() {
        openControl()
        orderRow(1001).performClick()
        MainSession.pickMenuEntry(19) // 가맹점 수정
        assertEquals("역삼치킨", MainSession.startedShopName(control))
    }

    @Test
    fun withMultiDispatchOnAndADriverSelectedACheckedOrderGoesToThatDriver() {
        openControl()
        control.findViewById<View>(R.id.btn_map_setting)!!.performClick()
        MainSession.dialog().apply {
            // The settings dialog's switch turns on multi-dispatch, and OK confirms it.
            findViewById<Switch>(R.id.switchMultiBaecha).isChecked = true
            findViewById<View>(R.id.btn_custom_dialog_ok).performClick()
        }
        val drivers = control.findViewById<RecyclerView>(R.id.recycler_driver_grid_view)!!
        // Index of driver 11 in the grid; tapping its view_click target selects that driver.
        val park = (drivers.adapter as ControlDriverGridAdapter).currentList.indexOfFirst { it.driverId == 11 }
        await { drivers.findViewHolderForAdapterPosition(park) }.itemView.findViewById<View>(R.id.view_click).performClick()

        // The checkbox shows only once multi-dispatch is on, so waiting for it proves the setting
        // took; the click then marks the order.
        await { orderRow(1001).takeIf { it.findViewById<View>(R.id.chk_order_sel).visibility == View.VISIBLE } }.performClick()
        // Sends the marked orders to the selected driver, which the server records as state 3.
        control.findViewById<View>(R.id.btn_multi_baecha)!!.performClick()
        assertEquals("driver 11 state 3", await { MainSession.serverOrder(1001).takeIf { it.endsWith("state 3") } })
    }
}
