/*
 * Drives OrderDetail the way Main starts it, from MainSession's logged-in Main and its order list.
 * Each test takes the intent Main fired from Robolectric's shadow, builds the activity from it,
 * types into fields and taps buttons. It then polls with MainSession.await until the screen
 * finishes and the order list adapter shows the saved order.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.ui.main.MainSession
import norsaria.companyuser.mobileapp.ui.main.adapter.OrderListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** OrderDetail as Main opens it: an order's edit from the order menu, and a new order from Main's own control. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    @After
    fun stop() = MainSession.end()

    /**
     * The lambda returns null to keep waiting and a value to stop. The tests use takeIf to turn a
     * condition into that form.
     */
    private fun <T> await(what: () -> T?): T = MainSession.await(what)

    /** The screen [from] started, built from its intent as the system would. */
    private fun opened(from: Activity): OrderDetail {
        // nextStartedActivity takes the next intent off Robolectric's record of started
        // activities, so each call consumes one. The class check fails at once if Main opened some
        // other screen.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(OrderDetail::class.java.name, intent.component?.className)
        // setup() runs create, start, post-create, resume and visible, so the views exist before
        // fields are typed into.
        return Robolectric.buildActivity(OrderDetail::class.java, intent).setup().get()
    }

    /** Taps the first row of the list box that is showing. */
    private fun pickFirst() {
        val rows = MainSession.dialog().findViewById<RecyclerView>(R.id.recycler_view)
        // The list box fills asynchronously, so the test waits until row 0 has a view holder and
        // then clicks it.
        await { rows.findViewHolderForAdapterPosition(0) }.itemView.performClick()
    }

    /**
     * The !! makes a missing view fail the test at this step rather than later.
     */
    private fun OrderDetail.tap(id: Int) = findViewById<View>(id)!!.performClick()

    private fun OrderDetail.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    @Test
    fun theOrderMenusEditShowsTheOrderAndSavesItsNewArrivalName() {
        val (main, list) = MainSession.openOrders()
        val orders = list.adapter as OrderListAdapter
        // Opens the menu of order 1001 and picks entry 0, which this test expects to be the edit.
        MainSession.pickOrderMenu(list, 1001, 0)

        val detail = opened(main)
        val arrival = detail.findViewById<EditText>(R.id.edt_arv_locate_name)!!
        // The detail fills from the server after it opens. The checks and the edit start only once
        // the loaded arrival name is shown.
        await { arrival.text.toString().takeIf { it == "서울 강남구 도곡동" } }
        assertEquals(detail.getString(R.string.title_activity_order_update), detail.findViewById<TextView>(R.id.toolbar_title)!!.text)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btn_order_request)!!.visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.lay_shop_cost_fast)!!.visibility)

        detail.type(R.id.edt_arv_locate_name, "도곡렉슬 101동")
        detail.tap(R.id.btn_order_request)
        // the replacement's push of the changed order may open its own box on top
        val box = await { ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>()
            .firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvw_custom_dialog_message)?.text == "주문을 수정했습니다." } }
        // The screen finishes only after OK; after that, the list must pick up the changed order.
        box.findViewById<View>(R.id.btn_custom_dialog_ok).performClick()
        await { detail.takeIf { it.isFinishing } }
        // takeIf keeps the wait going until the changed order replaces the old name in
        // currentList.
        assertEquals("도곡렉슬 101동", await { orders.currentList.first { it.orderId == 1001L }.arvLocateName.takeIf { it == "도곡렉슬 101동" } })
    }

    @Test
    fun mainsNewOrderControlFindsTheShopAndTheArrivalAndAddsTheOrder() {
        val (main, list) = MainSession.openOrders()
        val orders = list.adapter as OrderListAdapter
        // The highest id before the new order lets the test find the added row, whatever id the
        // server gives it.
        val before = orders.currentList.maxOf { it.orderId }
        main.findViewById<View>(R.id.btn_order_request)!!.performClick()
        val detail = opened(main)
        assertEquals("주문 접수", detail.findViewById<TextView>(R.id.toolbar_title)!!.text)

        detail.type(R.id.edt_order_shop, "3100-0031")
        // Each search opens a list box, and pickFirst chooses its row 0: first the shop found by
        // the phone number, then the arrival found by the keyword.
        detail.tap(R.id.tvw_shop_tel_search)
        pickFirst()
        detail.type(R.id.edt_arv_locate_name, "역삼역")
        detail.tap(R.id.tvw_arv_keyword_search)
        pickFirst()
        detail.tap(R.id.btn_order_request)

        await { detail.takeIf { it.isFinishing } }
        val added = await { orders.currentList.firstOrNull { it.orderId > before } }
        // One joined string compares shop name, arrival name and state together, so a failure
        // shows all three.
        assertEquals("역삼치킨 역삼역 2", "${added.shopName} ${added.arvLocateName} ${added.stateCd}")
    }
}
