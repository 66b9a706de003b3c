/*
 * Drives Main's shop tab with Robolectric against StubServer. Each test logs in through
 * MainSession, waits for the shop list to hold its two rows, taps a row and picks a menu entry by
 * item id, then checks the intent that entry started or builds its activity. The charge test
 * checks the server side as well: after a charge it reopens the charge screen and reads the new
 * balance.
 */
package norsaria.companyuser.mobileapp.ui.main

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.GifDialog
import norsaria.companyuser.mobileapp.ui.CashPointListActivity
import norsaria.companyuser.mobileapp.ui.ShopCashPointChargeActivity
import norsaria.companyuser.mobileapp.ui.ShopRunningOptionSetupActivity
import norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetail
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Main's shop tab after a login through the replacement: a row tap opens the shop's menu, whose entries start the shop screens. */
@RunWith(RobolectricTestRunner::class)
class MainShopTabTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Releases the StubServer and the AppCore singleton that login set up, so each test starts
     * with a new port and a new singleton.
     */
    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /**
     * Logs in without starting MyService, so no sync socket runs during these tests.
     */
    private fun login(): Main = MainSession.login()

    /**
     * Pumps the main looper in 50 ms steps until the lambda returns non-null; after ten seconds it
     * fails with an AssertionError.
     */
    private fun <T> await(what: () -> T?): T = MainSession.await(what)

    /** Taps the shop row at [row], then the menu entry with id [entry]; the menu closes. */
    private fun Main.pick(list: RecyclerView, row: Int, entry: Int) {
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the tap
        // waits for the holder.
        await { list.findViewHolderForAdapterPosition(row) }.itemView.performClick()
        // The menu counts only once it is the latest CustomDialog and is showing.
        val menu = await { (ShadowDialog.getLatestDialog() as? CustomDialog)?.takeIf { it.isShowing } }
        val grid = menu.findViewById<GridView>(R.id.gvw_item)
        // Entries are matched by adapter item id rather than position, so the grid's order does
        // not matter; first throws if no entry has that id.
        val position = (0 until grid.adapter.count).first { grid.adapter.getItemId(it) == entry.toLong() }
        // The clicked view is built from the adapter instead of read from the grid, whose children
        // need not exist before layout.
        grid.performItemClick(grid.adapter.getView(position, null, grid), position, grid.adapter.getItemId(position))
        // The menu must close here, or the next pick would find it still showing and tap the old
        // menu.
        assertFalse(menu.isShowing)
    }

    /**
     * The list counts as loaded once exactly two rows are laid out.
     */
    private fun Main.shopList(): RecyclerView = await { MainSession.tab(this, Main.TAB_SHOP).takeIf { it.childCount == 2 } }

    @Test
    fun aShopRowOpensItsMenuWhoseEntriesStartTheShopScreens() {
        // With activity checks on, starting an activity that the manifest does not declare fails,
        // so each started intent must resolve.
        shadowOf(context).checkActivities(true)
        val main = login()
        val list = main.shopList()

        main.pick(list, 1, 0)
        // nextStartedActivity removes the intent from the queue, so it is kept here to build
        // ShopDetail after the second pick.
        val detail = shadowOf(main).nextStartedActivity.also {
            assertEquals(ShopDetail::class.java.name, it.component?.className)
            // A missing extra reads as the default 0 and fails the check.
            assertEquals(32, it.getIntExtra(context.getString(R.string.key_shop_id), 0))
        }

        // The shop's cash list: CashPointListActivity's shop type 1, with the shop as its user.
        main.pick(list, 0, 3)
        // The first intent was already taken, so this one is the intent from the second pick.
        shadowOf(main).nextStartedActivity.let {
            assertEquals(CashPointListActivity::class.java.name, it.component?.className)
            assertEquals(1, it.getIntExtra(context.getString(R.string.key_user_type), 0))
            assertEquals(31, it.getIntExtra(context.getString(R.string.key_user_id), 0))
            assertEquals(100, it.getIntExtra(context.getString(R.string.key_company_id), 0))
        }

        // The detail names the running shop's state as the shop list does.
        val shop = Robolectric.buildActivity(ShopDetail::class.java, detail).setup().get()
        // The state text is empty until the detail has loaded, so the check waits for it.
        assertEquals("운영", await { shop.findViewById<TextView>(R.id.tvw_shop_state).text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aBadNumberOnTheRunningOptionsIsRefusedAndLeavesTheScreenUsable() {
        shadowOf(context).checkActivities(true)
        val main = login()
        main.pick(main.shopList(), 0, 6)
        val screen = Robolectric.buildActivity(ShopRunningOptionSetupActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits until the screen's own load has finished, so the later isWaitHttpRes check
        // reflects the save and not the load.
        await { screen.takeIf { !it.isWaitHttpRes } }
        // Text that is not a number, so parsing fails on save.
        screen.findViewById<EditText>(R.id.edt_order_bind_discount_cost).setText("오백")
        screen.findViewById<View>(R.id.btn_shop_setup_save).performClick()
        // Runs the posted work so that the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The toast uses a custom view, and the message is read from that view's text field.
        assertEquals(context.getString(R.string.failed_number_format), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvw_custom_toast).text.toString())
        assertFalse(screen.isWaitHttpRes)
        assertTrue(screen.supportFragmentManager.fragments.none { it is GifDialog.LoadingFragment })
    }

    @Test
    fun aCashChargeFromTheShopMenuRaisesTheShopsPoints() {
        val main = login()
        val list = main.shopList()
        // Each opening repeats the pick, because the pick closes the menu and each started intent
        // can be taken only once.
        fun openCharge(): ShopCashPointChargeActivity {
            main.pick(list, 0, 2)
            return Robolectric.buildActivity(ShopCashPointChargeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }
        val charge = openCharge()
        // The balance before the charge is 70,000.
        await { charge.findViewById<TextView>(R.id.tvw_shop_cash_point).text.toString().takeIf { it == "70,000원" } }
        charge.findViewById<TextView>(R.id.tvw_shop_charge_type).performClick()
        // The charge-type picker is the latest dialog, read without the CustomDialog cast.
        val types = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lvw_item)
        types.performItemClick(types.adapter.getView(0, null, types), 0, types.adapter.getItemId(0)) // 충전
        charge.findViewById<EditText>(R.id.edt_shop_charge_point).setText("5000")
        charge.findViewById<Button>(R.id.btn_shop_charge).performClick()
        // Confirms the charge in the dialog in front.
        MainSession.dialog().findViewById<View>(R.id.btn_custom_dialog_ok).performClick()
        // The screen closes itself once the charge succeeds.
        await { charge.takeIf { it.isFinishing } }
        val again = openCharge()
        // A new screen reads the balance again: 70,000 plus the 5,000 charged gives 75,000.
        await { again.findViewById<TextView>(R.id.tvw_shop_cash_point).text.toString().takeIf { it == "75,000원" } }
    }
}
