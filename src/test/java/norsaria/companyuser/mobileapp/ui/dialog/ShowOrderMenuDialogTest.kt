/*
 * Exercises ShowOrderMenuDialog on Main's order tab. openMain opens the list through MainSession
 * with states 6 and 7 shown. pick finds a menu entry by its item id, clicks it and can confirm the
 * box it opens. Each result is checked both in the adapter and by posting to the server's
 * getObject.aspx. base and key are filled by openMain, so server() works only after it. Actions
 * that start screens are captured as intents by the shadow and built with Robolectric, and
 * MainSession.end runs after each test.
 */
package norsaria.companyuser.mobileapp.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.os.Looper
import android.widget.GridView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.ui.OrderImageActivity
import norsaria.companyuser.mobileapp.ui.OrderLogListActivity
import norsaria.companyuser.mobileapp.ui.link.OrderSubLinkListActivity
import norsaria.companyuser.mobileapp.ui.map.MapActivity
import norsaria.companyuser.mobileapp.ui.main.Main
import norsaria.companyuser.mobileapp.ui.main.MainSession
import norsaria.companyuser.mobileapp.ui.main.adapter.OrderListAdapter
import okhttp3.FormBody
import okhttp3.Request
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
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import javax.imageio.ImageIO

/** The order menu on Main's order tab: each action changes the order at the replacement and, through its push, in the list. */
@RunWith(RobolectricTestRunner::class)
class ShowOrderMenuDialogTest {
    private val context = RuntimeEnvironment.getApplication()
    private val client = NetworkModule.provideOkHttpClient()
    /**
     * Filled by openMain from MainSession's port and login key.
     */
    private var base = ""
    private var key = ""
    private lateinit var main: Main
    private lateinit var adapter: OrderListAdapter

    @After
    fun stop() = MainSession.end()

    private fun <T> await(what: () -> T?): T = MainSession.await(what)

    /** Logs in as Intro does, opens Main with MyService running and shows the order tab with the done and cancelled orders too. */
    private fun openMain() {
        val (opened, list) = MainSession.openOrders()
        main = opened
        adapter = list.adapter as OrderListAdapter
        base = "http://127.0.0.1:${MainSession.port}"
        key = MainSession.loginKey
        // These two checkboxes add the done and cancelled states to the filter, bringing the list
        // to four orders.
        main.findViewById<android.widget.CheckBox>(R.id.chk_state_sel_6).performClick()
        main.findViewById<android.widget.CheckBox>(R.id.chk_state_sel_7).performClick()
        await { adapter.currentList.takeIf { it.size == 4 } }
    }

    /**
     * Throws if the order is not in the adapter's current list.
     */
    private fun order(id: Long): Order = adapter.currentList.first { it.orderId == id }

    /** The order as the replacement keeps it. */
    private fun server(id: Long): JsonObject {
        val form = FormBody.Builder().add("order_id", id.toString()).build()
        // The form carries the order id, and the proc_name and login_key headers choose the
        // procedure and the session.
        val request = Request.Builder().url("$base/w_ca/getObject.aspx").header("proc_name", "OrderLog_Detail").header("login_key", key).post(form).build()
        // use closes the response once its body has been read into a JsonObject.
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Opens the menu on the order (from a driver's row when driverId > 0), taps the item with that key, presses OK on a following box. */
    private fun menu(id: Long, driverId: Int = 0): CustomDialog {
        // The dialog shown is taken as the latest one and cast to CustomDialog.
        ShowOrderMenuDialog().showOrderMenuConverter(main, order(id), null, driverId, "최기사")
        return ShadowDialog.getLatestDialog() as CustomDialog
    }

    private fun pick(id: Long, item: Int, confirm: Boolean = false, driverId: Int = 0) {
        val grid = menu(id, driverId).findViewById<GridView>(R.id.gvw_item)
        // Entries are matched by item id rather than by position, so menu order does not matter;
        // first throws if the key is absent.
        val position = (0 until grid.adapter.count).first { grid.adapter.getItemId(it) == item.toLong() }
        grid.performItemClick(grid.getChildAt(position), position, item.toLong())
        if (confirm) {
            // Waits for the confirmation box that the picked entry opens.
            val box = await { ShadowDialog.getLatestDialog() as? CustomDialog }
            // Only some boxes have a spinner; position 2 is chosen and the looper idled so its
            // selection listener runs before OK. In the cancel test this is saved as
            // extra_data_int 3.
            box.findViewById<Spinner?>(R.id.spinner)?.let { it.setSelection(2); shadowOf(Looper.getMainLooper()).idle() }
            box.findViewById<android.view.View>(R.id.btn_custom_dialog_ok).performClick()
        }
    }

    /** Taps the item on the order's menu and builds the screen it starts from that intent. */
    private fun <T : Activity> started(cls: Class<T>, id: Long, item: Int): T {
        pick(id, item)
        // Waits until the click has started an activity, then checks that it is the expected
        // class.
        val intent = await { shadowOf(main).nextStartedActivity }
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun awaitState(id: Long, state: Int) = await { order(id).takeIf { it.stateCd == state } }

    @Test
    fun receptionDoneAndImmediateDispatchChangeTheOrderStateAtTheServerAndInTheList() {
        openMain()
        // Item 1 puts order 1001 in state 0, in the list and on the server.
        pick(1001, 1)
        awaitState(1001, 0)
        assertEquals(0, server(1001).get("state_cd").asInt)

        // Item 3 needs confirmation and moves the order to state 2.
        pick(1001, 3, confirm = true)
        awaitState(1001, 2)
        assertEquals(2, server(1001).get("state_cd").asInt)
    }

    @Test
    fun dispatchToADriverThenDeliveredAndCancelWithAReason() {
        openMain()
        // Opened from driver 12's row, item 4 assigns 1001 to that driver in state 3.
        pick(1001, 4, driverId = 12)
        assertEquals(12, awaitState(1001, 3).driverId)
        assertEquals(12, server(1001).get("driver_id").asInt)

        // Item 7 with confirmation moves 1001 to state 6.
        pick(1001, 7, confirm = true)
        awaitState(1001, 6)
        assertEquals(6, server(1001).get("state_cd").asInt)

        // Order 1002 goes to state 7, with the reason from spinner position 2 saved as 3.
        pick(1002, 8, confirm = true)
        awaitState(1002, 7)
        server(1002).let { assertEquals(7, it.get("state_cd").asInt); assertEquals(3, it.get("extra_data_int").asInt) }
    }

    @Test
    fun standbyToggleAndCopyOrderReachTheServerAndTheList() {
        openMain()
        val standby = Order.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.value
        // Item 23 toggles the standby bit: the first pick sets it in the list and on the server,
        // and the second clears it.
        pick(1001, 23)
        // Infix and binds tighter than the comparison, so this tests the masked bit.
        await { order(1001).takeIf { it.extraFlag and standby > 0 } }
        assertEquals(standby, server(1001).get("extra_flag").asInt and standby)
        pick(1001, 23)
        await { order(1001).takeIf { it.extraFlag and standby == 0 } }

        pick(1001, 18)
        // The copy gets a new id above 1004 and starts in state 2, in the list and on the server.
        val copy = await { adapter.currentList.firstOrNull { it.orderId > 1004 } }
        assertEquals(2, copy.stateCd)
        assertEquals(2, server(copy.orderId).get("state_cd").asInt)
    }

    @Test
    fun orderLogListsTheLogRowsUnderTheOrdersTitleAndTheDetail() {
        openMain()
        // Item 9 opens the log screen for order 1002.
        val log = started(OrderLogListActivity::class.java, 1002, 9)
        assertEquals("20250101 1002 (본사) 상태 이력", log.findViewById<TextView>(R.id.tvw_order_log_title).text.toString())
        val memo = log.findViewById<TextView>(R.id.tvw_order_cost_memo)
        // The memo fills in after the log loads, so it is awaited before the row count is read.
        await { memo.text.toString().takeIf { it.startsWith("지정라이더 : 박기사") } }
        assertEquals(1, log.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun aSubOrderSavedOnAnOrderIsListedByItsRelatedOrders() {
        openMain()
        // Item 21 with confirmation saves a sub-order, seen on the server as order 1005 gaining
        // src_order_id.
        pick(1002, 21, confirm = true)
        await { server(1005).takeIf { it.has("src_order_id") } }
        // Item 22 then lists 1002's related orders, expected to be that single one.
        val related = started(OrderSubLinkListActivity::class.java, 1002, 22)
        val rows = related.findViewById<RecyclerView>(R.id.rv_list)
        await { rows.adapter?.itemCount?.takeIf { it == 1 } }
        // The sub-order is saved with type 3.
        assertEquals(3, server(1005).get("sub_order_type").asInt)
    }

    @Test
    fun aPickedImageSavedComesBackInTheOrdersImageList() {
        Glide.tearDown() // Glide keeps an earlier test's context, whose cache folder the FileProvider no longer serves
        openMain()
        // Item 20 opens the image screen for order 1003.
        val screen = started(OrderImageActivity::class.java, 1003, 20)
        shadowOf(context).checkActivities(false) // the gallery is another app
        // The click starts a picker for a result, which the shadow records instead of running.
        screen.findViewById<View>(R.id.btn_photo_select).performClick()
        val picked = Uri.parse("content://gallery/pick.png")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The picked uri serves an 8x8 PNG built in memory.
        shadowOf(screen.contentResolver).registerInputStream(picked, png.toByteArray().inputStream())
        // Delivers RESULT_OK with the picked uri to the recorded request.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        screen.findViewById<View>(R.id.btn_save).performClick()
        // Saving uploads the image and adds a report to AppCore's process report list.
        val report = await { AppCore.getInstance().appDoc.mProcessReportList?.list?.firstOrNull() }
        // Order 1003's report has flag 2 and the file name the server stores, and that file is
        // then fetched from its upload folder.
        assertEquals(listOf(1003L, 2, "1003_1_2.jpg"), listOf(report.orderId, report.reportFlag, report.reportText))
        assertTrue(URL("$base/upload/order_done/files/1003_1_2.jpg").readBytes().isNotEmpty())
        // The screen fetches the photo back and shares it through the FileProvider, whose path cache outlives this test's folders.
        val paths = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        // Waits until the screen has shared a file, so the cache is cleared only after the entry
        // was added.
        await { paths.takeIf { it.isNotEmpty() } }
        paths.clear()
    }

    @Test
    fun theMenuNamesTheOrdersCompanyOffersItsSubOrdersAndMapsBothPoints() {
        openMain()
        val menu = menu(1003)
        // The title appends order 1003's company name in parentheses.
        assertEquals(main.getString(R.string.menu_title_main_menu) + " (강남지사)", menu.findViewById<TextView>(R.id.tvw_custom_dialog_title).text.toString())
        val grid = menu.findViewById<GridView>(R.id.gvw_item)
        // Items 21 and 22 are the sub-order entries offered on this order.
        assertTrue((0 until grid.adapter.count).map { grid.adapter.getItemId(it) }.containsAll(listOf(21L, 22L)))
        // The menu is closed before started opens a new one for item 13.
        menu.dismiss()
        val map = started(MapActivity::class.java, 1003, 13).findViewById<TextView>(R.id.tvw_map)
        val points = await { map.text.toString().takeIf { it.isNotEmpty() } }
        // Both points must appear in the map text with their coordinates; the text is also the
        // failure message.
        assertTrue(points, points.contains("출발 서울 강남구 논현동 () 127028600,37511000") && points.contains("도착 서울 강남구 신사동 () 127020300,37516300"))
    }
}
