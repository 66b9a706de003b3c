package norsaria.companyuser.mobileapp.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.RegCompanyList
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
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

/** The sub-company list with its per-company menu, and the request-time setup it opens. */
@RunWith(RobolectricTestRunner::class)
class CompanyListScreensTest {
    private val port = StubServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val loginKey = login()

    @After
    fun tearDown() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    private fun login(): String {
        val con = URL("http://127.0.0.1:$port/api/loginCompanyUser").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.outputStream.use { it.write("id=admin&pw=1234".toByteArray()) }
        return Regex("\"loginKey\":\"(\\w+)\"").find(con.inputStream.reader().readText())!!.groupValues[1]
    }

    /** Starts the screen with its extras, logged in as admin of company 100. */
    private fun <T : BaseActivity> open(cls: Class<T>, vararg extras: Pair<Int, Any>): T {
        val doc = AppCore.obtainInstance(context).appDoc
        doc.restUrl = "http://127.0.0.1:$port"
        doc.loginKey = loginKey
        if (doc.mLoginInfoHttp == null) {
            doc.mLoginInfoHttp = LoginInfo(companyId = 100, companyName = "본사")
            doc.selLoginCompany = RegCompanyItem(companyId = 100, companyName = "본사", companyNum = "C100")
            doc.mRegCompanyList = RegCompanyList().apply { list.add(doc.selLoginCompany) }
        }
        val intent = Intent(context, cls)
        for ((key, value) in extras) {
            if (value is Int) intent.putExtra(context.getString(key), value) else intent.putExtra(context.getString(key), value as String)
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private fun <T : BaseActivity> T.answered(): T = apply { until { !isWaitHttpRes } }

    private fun <V : View> BaseActivity.v(id: Int): V = findViewById<V>(id)!!

    /** Presses OK on the message box now showing and returns its message. */
    private fun ok(): String {
        until { ShadowDialog.getShownDialogs().any { it is CustomDialog && it.isShowing } }
        val box = ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().last { it.isShowing }
        val message = box.findViewById<TextView>(R.id.tvw_custom_dialog_message)!!.text.toString()
        box.findViewById<View>(R.id.btn_custom_dialog_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return message
    }

    @Test
    fun requestTimeIsSavedAndLoadedAgain() {
        val extras = arrayOf(R.string.key_company_id to 101, R.string.key_company_name to "강남지사")
        val screen = open(CompanyDeliveryRequestTimeSetupActivity::class.java, *extras).answered()
        assertEquals("0", screen.v<EditText>(R.id.edt_request_time_remain_minute).text.toString())
        screen.v<EditText>(R.id.edt_request_time_remain_minute).setText("15")
        screen.v<EditText>(R.id.edt_request_time_add_minute).setText("5")
        screen.v<View>(R.id.btn_request_time_save).performClick()
        screen.answered()
        assertEquals("저장되었습니다.", ok())
        assertTrue(screen.isFinishing)

        val again = open(CompanyDeliveryRequestTimeSetupActivity::class.java, *extras).answered()
        assertEquals("15" to "5", again.v<EditText>(R.id.edt_request_time_remain_minute).text.toString() to
                again.v<EditText>(R.id.edt_request_time_add_minute).text.toString())
    }
}
