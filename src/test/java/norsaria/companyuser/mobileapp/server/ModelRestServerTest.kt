/*
 * Sends AppCore's JSON requests to a local server started on a free port and checks where each
 * answer goes. A successful COMPANY_LIST answer fills appDoc.mCompanyList and reaches the resumed
 * activity as WEB_RECV_JSON. An unknown login key reaches it as WEB_RECV_FAIL with the server's
 * message. The file also pins how getHttpProtocol maps HTTP values to page and procedure names.
 * Each request builds a fresh ScreenActivity and pumps the main looper until that activity records
 * an event. tearDown stops the server and releases the AppCore singleton.
 */
package norsaria.companyuser.mobileapp.server

import android.os.Looper
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.event.IAppNotify.APP_NOTIFY
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.companyuser.stubs.StubServer
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ModelRestServerTest {
    /**
     * Records each controller event with its payload, so request can wait for the first one and
     * assert that exactly one arrived.
     */
    class ScreenActivity : BaseActivity() {
        val events = mutableListOf<Pair<APP_NOTIFY, Any?>>()
        override fun onRecvControllerEvent(eventId: APP_NOTIFY, obj: Any?) {
            events += eventId to obj
        }
    }

    /**
     * start(0) returns the port the server listens on, which both the login and the AppCore rest
     * address use.
     */
    private val port = StubServer.start(0)

    @After
    fun tearDown() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /**
     * Logs in as admin with a form POST and takes the first quoted loginKey value made of word
     * characters from the raw JSON answer.
     */
    private fun login(): String {
        val con = URL("http://127.0.0.1:$port/api/loginCompanyUser").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.outputStream.use { it.write("id=admin&pw=1234".toByteArray()) }
        return Regex("\"loginKey\":\"(\\w+)\"").find(con.inputStream.reader().readText())!!.groupValues[1]
    }

    /**
     * Builds and sets up the activity first so it is the screen that receives the event. It then
     * points the AppCore singleton at the local server with the given key and sends the protocol,
     * with its params as name=value strings. It polls for up to 10 seconds and idles the main
     * looper each round, because the answer is delivered there.
     */
    private fun request(loginKey: String, protocol: HTTP, vararg params: String): Pair<APP_NOTIFY, ProtocolHttpRest> {
        val controller = Robolectric.buildActivity(ScreenActivity::class.java)
        // The theme is set before setup, so the layout inflates under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val screen = controller.setup().get()
        val core = AppCore.getInstance()
        core.appDoc.restUrl = "http://127.0.0.1:$port"
        core.appDoc.loginKey = loginKey
        core.onRequestJsonData(protocol, null, arrayOf(*params), null, false, null)
        val end = System.currentTimeMillis() + 10_000
        while (screen.events.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() fails if no event arrived before the deadline or if more than one did, and the
        // payload is then cast to ProtocolHttpRest.
        val (what, obj) = screen.events.single()
        return what to obj as ProtocolHttpRest
    }

    @Test
    fun answerLandsInAppDocOrFailureReachesTheScreen() {
        val (what, rest) = request(login(), HTTP.COMPANY_LIST, "sel_company_id=100", "state_cd=1")
        assertEquals(APP_NOTIFY.WEB_RECV_JSON, what)
        assertEquals(HTTP.COMPANY_LIST, rest.procName)
        assertTrue(AppCore.getInstance().appDoc.mCompanyList.list.size > 0)
        // Releases the singleton between the two requests, so the failure case does not reuse the
        // first request's AppCore.
        AppCore.releaseInstance()

        // The server never issued the key "unknown", so this request must come back as a failure
        // with the server's message.
        val (failWhat, failRest) = request("unknown", HTTP.COMPANY_LIST, "sel_company_id=100")
        assertEquals(APP_NOTIFY.WEB_RECV_FAIL, failWhat)
        assertEquals("로그인 정보가 없습니다. 다시 로그인해 주세요.", failRest.bodyMsg)
    }

    @Test
    fun protocolMappingRules() {
        // BASE_COMPANY_OBJ_LOAD maps to page getObject.aspx and procedure Company_ObjLoad. Each
        // request-time setter maps to its own Set2 procedure. COMPANY_OBJ_SAVE has empty names, so
        // joining them gives just the slash.
        val base = ProtocolHttpRest.getHttpProtocol(HTTP.BASE_COMPANY_OBJ_LOAD)
        assertEquals("getObject.aspx/Company_ObjLoad", base.page_name + "/" + base.proc_name)
        assertEquals("Company_ShopOrderRequestTime_Set2", ProtocolHttpRest.getHttpProtocol(HTTP.COMPANY_SHOP_ORDER_REQ_TIME_SET).proc_name)
        assertEquals("Shop_ShopOrderRequestTime_Set2", ProtocolHttpRest.getHttpProtocol(HTTP.SHOP_ORDER_REQ_TIME_SET).proc_name)
        val none = ProtocolHttpRest.getHttpProtocol(HTTP.COMPANY_OBJ_SAVE)
        assertEquals("/", none.page_name + "/" + none.proc_name)
    }
}
