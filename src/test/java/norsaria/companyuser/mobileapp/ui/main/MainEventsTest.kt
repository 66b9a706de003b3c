/*
 * Checks what reaches Main after a MainSession login: the answers to order menu entries, a call
 * dispatch to a driver picked from a dialog, a state change the server refuses, and the sync
 * socket's notifications to MainViewModel. Changes that another console would make are posted
 * straight to StubServer by changeAtServer, using MainSession's port and loginKey. stop() hands
 * teardown to MainSession.end.
 */
package norsaria.companyuser.mobileapp.ui.main

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.GifDialog
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.ui.main.adapter.OrderListAdapter
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** What reaches Main after login: the order menu's answers (a loaded shop opens its edit screen), its dispatch to a driver still to be picked, the service's notifications. */
@RunWith(RobolectricTestRunner::class)
class MainEventsTest {
    @After
    fun stop() = MainSession.end()

    private fun <T> await(what: () -> T?): T = MainSession.await(what)

    /** Changes the order's state at the replacement, as another console would. */
    private fun changeAtServer(orderId: Long, oldState: Int, newState: Int) {
        // Posts setOrderStateChange as a form with empty extra data. Opening and closing the input
        // stream completes the request without reading the answer.
        val con = URL("http://127.0.0.1:${MainSession.port}/api/setOrderStateChange").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.outputStream.use { it.write("loginKey=${MainSession.loginKey}&orderId=$orderId&oldStateCd=$oldState&newStateCd=$newState&extraDataInt=0&extraDataVar=".toByteArray()) }
        con.inputStream.close()
    }

    /**
     * Text of the latest custom toast, or null when there is none or it has no custom text view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvw_custom_toast)?.text?.toString()

    @Test
    fun aCopyShowsItsAnswerAndEndsTheWaitThenItsCallDispatchGoesToThePickedDriver() {
        val (main, list) = MainSession.openOrders()
        val adapter = list.adapter as OrderListAdapter
        // Entry 18 on order 1001 copies the order.
        MainSession.pickOrderMenu(list, 1001, 18)
        assertEquals("주문을 복사했습니다.", await { toast() })
        // When the answer arrives, both the wait flag and the loading fragment must be cleared.
        assertFalse(main.isWaitHttpRes)
        assertFalse(main.supportFragmentManager.fragments.any { it is GifDialog.LoadingFragment })

        // Any order id above 1004 is taken as the copy, and it must start in state 2.
        val copy = await { adapter.currentList.firstOrNull { it.orderId > 1004 } }
        assertEquals(2, copy.stateCd) // 전산
        MainSession.pickOrderMenu(list, copy.orderId, 4) // 콜배차
        val drivers = MainSession.dialog().findViewById<RecyclerView>(R.id.recycler_view)
        // Driver rows are TextViews. Only bound holders are checked, so await retries until a row
        // starting with 박기사 is bound.
        val park = await { (0 until drivers.adapter!!.itemCount).map { drivers.findViewHolderForAdapterPosition(it)?.itemView as? TextView }
            .firstOrNull { it?.text?.startsWith("박기사") == true } }
        park.performClick()
        // The server must record driver 11 and state 3 for the copy, and the list must then show
        // the same.
        assertEquals("driver 11 state 3", await { MainSession.serverOrder(copy.orderId).takeIf { it.endsWith("state 3") } })
        await { adapter.currentList.first { it.orderId == copy.orderId }.takeIf { it.driverId == 11 && it.stateCd == 3 } }
    }

    @Test
    fun theShopEditEntryOpensTheOrdersShopOnShopDetail() {
        val (main, list) = MainSession.openOrders()
        MainSession.pickOrderMenu(list, 1001, 19) // 가맹점 수정
        assertEquals("역삼치킨", MainSession.startedShopName(main))
    }

    @Test
    fun aStateChangeTheReplacementRefusesShowsTheRefusal() {
        val (main, list) = MainSession.openOrders()
        // 접수완료 from the menu opened on state 1, after another console has already moved the order
        MainSession.pickOrderMenu(list, 1001, 1) { changeAtServer(1001, 1, 2) }
        // Waits until the showing dialog carries the refusal text.
        val box = await { MainSession.dialog().takeIf { it.findViewById<TextView>(R.id.tvw_custom_dialog_message)?.text == "주문 상태가 이미 바뀌었습니다." } }
        assertEquals(true, box.isShowing)
        // The wait flag is cleared even though the change was refused.
        assertFalse(main.isWaitHttpRes)
    }

    @Test
    fun theSyncSocketsPacketsAndItsDropReachTheViewModelAsTheirNumbers() {
        val main = MainSession.openOrders().first
        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        val numbers = mutableListOf<Int>()
        // The collector runs in Main's lifecycleScope and records the number of each NotifyEvent,
        // skipping other events.
        main.lifecycleScope.launch { viewModel.orderFragmentEventFlow.collect { (it as? AppEvent.NotifyEvent)?.let { event -> numbers += event.num } } }
        changeAtServer(1001, 1, 2) // pushed: SYNC_SOCKET_RECV_PACKET
        await { numbers.takeIf { 3 in it } }
        StubServer.stop() // the sync socket drops: SYNC_SOCKET_DISCONNECTED
        // The drop is expected to arrive as number 2, after number 3 for the pushed packet.
        await { numbers.takeIf { 2 in it } }
    }
}
