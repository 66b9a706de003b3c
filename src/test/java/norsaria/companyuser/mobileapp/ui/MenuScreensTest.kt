/*
 * Runs the menu tab's and quick menu's legacy screens against the server replacement after writing
 * a logged-in state into AppCore. open fills appDoc and the authorities, then starts the screen
 * with typed extras. Small helpers click, type, count rows, read and dismiss the message box, and
 * pick list-dialog rows, each idling the main looper. Most tests finish by asking the server
 * directly through ask, to confirm that a save reached it.
 */
package norsaria.companyuser.mobileapp.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.RegCompanyList
import norsaria.companyuser.mobileapp.`object`.ObjCompanyUserList
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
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
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL

/** The legacy screens of the menu tab and quick menu, each doing its job against the server replacement, logged in as admin. */
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    /**
     * The port is taken first because the login initializer below builds its Retrofit base URL
     * from it.
     */
    private val port = StubServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The Retrofit service is local to this block; only the LoginInfo it returns is kept.
     */
    private val loginInfo = runBlocking {
        val rest = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
            .baseUrl("http://127.0.0.1:$port/api/").build().create(RetrofitService::class.java)
        (rest.loginCompanyUser("", 336, "admin", "1234", "test", "", "", 29, 0, "", "") as ResultApi.Success).data
    }

    @After
    fun tearDown() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /** Starts the screen with its extras after what the login leaves in the app (address, key, info, authorities, company). */
    private fun <T : BaseActivity> open(cls: Class<T>, vararg extras: Pair<Int, Any>): T {
        // The selected company is fixed at id 100 with 500000 cash; the cash-request test later
        // enters 600000, above that amount.
        AppCore.obtainInstance(context).apply {
            appDoc.restUrl = "http://127.0.0.1:$port"
            appDoc.thirdUrl = "http://127.0.0.1:$port"
            appDoc.loginKey = loginInfo.loginKey
            appDoc.mLoginInfoHttp = loginInfo
            appDoc.mSelLoginCompany = RegCompanyItem(companyId = 100, companyName = "본사", companyCashAmount = 500000)
            // Authorities come from the login answer, so screens that check them see the admin's
            // rights.
            appAuth.setAuthorityData(loginInfo.authorityData, loginInfo.authorityMask)
        }
        val intent = Intent(context, cls)
        // Int and Boolean keep their types; any other value is cast to String, so a Long extra
        // throws ClassCastException here.
        for ((key, value) in extras) when (value) {
            is Int -> intent.putExtra(context.getString(key), value)
            is Boolean -> intent.putExtra(context.getString(key), value)
            else -> intent.putExtra(context.getString(key), value as String)
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // idleFor also moves the looper's clock 100 ms, so posted work delayed by up to that
            // much runs; the final assert fails on a 10 s timeout.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        assertTrue(done())
    }

    /**
     * Returns the activity so that type and click calls chain; idling after the click runs
     * whatever the click posted.
     */
    private fun BaseActivity.click(id: Int) = apply {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun BaseActivity.type(id: Int, text: String) = apply { findViewById<EditText>(id)!!.setText(text) }

    /**
     * Waits for a non-empty list, so it cannot report 0; tests that expect an empty list read the
     * adapter directly.
     */
    private fun BaseActivity.rows(): Int {
        val list = findViewById<RecyclerView>(R.id.recycler_view)!!
        until { (list.adapter?.itemCount ?: 0) > 0 }
        return list.adapter!!.itemCount
    }

    /** The message of the message box that shows next (OK pressed on it). */
    private fun message(): String {
        // Waits for a showing CustomDialog, then takes the last showing one, so an older box still
        // open does not hide the newest message.
        until { ShadowDialog.getShownDialogs().any { it is CustomDialog && it.isShowing } }
        val box = ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().last { it.isShowing }
        val text = box.findViewById<TextView>(R.id.tvw_custom_dialog_message)!!.text.toString()
        // Pressing OK lets the screen go on, for example to finish after a save.
        box.findViewById<View>(R.id.btn_custom_dialog_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return text
    }

    /** Picks the row at [row] in the list dialog now showing. */
    private fun pickRow(row: Int) {
        val list = ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().last { it.isShowing }.findViewById<ListView>(R.id.lvw_item)!!
        // performItemClick needs a row view, so one is created from the adapter for that position.
        list.performItemClick(list.adapter.getView(row, null, list), row, list.adapter.getItemId(row))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ask(procName: String, vararg params: String): String {
        // Posts to getList.aspx; the body is the parameters joined with "&", and the login key
        // goes in a header.
        val con = URL("http://127.0.0.1:$port/w_ca/getList.aspx").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.setRequestProperty("proc_name", procName)
        con.setRequestProperty("login_key", loginInfo.loginKey)
        con.outputStream.use { it.write(params.joinToString("&").toByteArray()) }
        return con.inputStream.reader().readText()
    }

    private fun detailExtras() = arrayOf(R.string.key_company_id to 100, R.string.key_company_name to "본사")

    @Test
    fun staffListShowsTheCompanysUsersAndFiltersByState() {
        val screen = open(CompanyUserListActivity::class.java)
        assertEquals(1, screen.rows())
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        screen.click(R.id.rdb_company_user_stop)
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun registeringAStaffUserUnderTheCompanyPickedSavesItThere() {
        // With no user selected and two companies listed, row 1 picked below is the second
        // company, 101, where the new user is expected.
        AppCore.obtainInstance(context).appDoc.apply {
            setSelCompanyUser(null)
            mRegCompanyList = RegCompanyList().apply { list.add(RegCompanyItem(companyId = 100, companyName = "본사")); list.add(RegCompanyItem(companyId = 101, companyName = "강남지사")) }
        }
        val screen = open(CompanyUserDetailActivity::class.java, *detailExtras())
        // The level text filling in shows that the screen has loaded, so the pickers have their
        // rows.
        until { screen.findViewById<TextView>(R.id.tvw_company_user_level)!!.text.isNotEmpty() }
        screen.click(R.id.tvw_company_user_company)
        pickRow(1)
        assertEquals("강남지사", screen.findViewById<TextView>(R.id.tvw_company_user_company)!!.text.toString())
        screen.click(R.id.tvw_company_user_level)
        pickRow(0)
        screen.type(R.id.edt_company_user_name, "최직원").type(R.id.edt_company_user_login_id, "staff3")
            .type(R.id.edt_company_user_login_pw, "7777").type(R.id.edt_company_user_tel, "010-3000-1234")
            .click(R.id.btn_company_user_request)
        assertEquals("저장되었습니다.", message())
        assertTrue(screen.isFinishing)
        // Queries company 101, not 100, confirming that the picked company rather than the one in
        // the extras received the user.
        assertTrue(ask("CompanyUser_List", "company_id=101").contains("\"login_id\":\"staff3\""))
    }

    private fun openUser(loginId: String): CompanyUserDetailActivity {
        val doc = AppCore.obtainInstance(context).appDoc
        doc.restUrl = "http://127.0.0.1:$port"
        doc.loginKey = loginInfo.loginKey
        // Lists users with company_id=0 and takes the first one with the login id; first throws if
        // the server has none.
        val user = com.google.gson.Gson().fromJson(ask("CompanyUser_List", "company_id=0"), ObjCompanyUserList::class.java)
            .list.first { it.login_id == loginId }
        // Selecting the user first makes the detail screen open on that existing user.
        doc.setSelCompanyUser(user)
        return open(CompanyUserDetailActivity::class.java, R.string.key_company_id to user.company_id, R.string.key_company_name to user.company_name)
    }

    @Test
    fun editingAStaffUserNeedsTheSmsAuthorityNumberOnceOneWasSent() {
        val screen = openUser("gangnam")
        val out = ByteArrayOutputStream()
        val console = System.out
        // Standard output is captured so the authority number the server prints can be read, and
        // it is restored in finally even if the assert fails.
        System.setOut(PrintStream(out, true))
        try {
            screen.click(R.id.tvw_req_authority_num_send)
            assertEquals("인증번호를 발송했습니다.", message())
        } finally {
            System.setOut(console)
        }
        // Takes the first six-digit run printed during the click.
        val number = Regex("(\\d{6})").find(out.toString())!!.value
        // The wrong number is whichever of 000000 and 111111 differs from the real one, so the
        // mismatch is certain: a real 000000 gets 111111, anything else gets 000000.
        screen.type(R.id.edt_company_user_name, "이지사장").type(R.id.edt_req_authority_number, if (number == "000000") "111111" else "000000")
            .click(R.id.btn_company_user_request)
        assertEquals("인증번호가 일치하지 않습니다.", message())

        // Retrying with the captured number on the same screen must now save.
        screen.type(R.id.edt_req_authority_number, number).click(R.id.btn_company_user_request)
        assertEquals("저장되었습니다.", message())
        assertTrue(ask("CompanyUser_List", "company_id=101").contains("\"company_user_name\":\"이지사장\""))
    }

    @Test
    fun passwordResetSetsTheContactsLastFourDigits() {
        val screen = openUser("gangnam")
        screen.click(R.id.btn_company_user_pw_clear)
        assertEquals("비밀번호를 연락처 끝 4자리로 초기화했습니다.", message())
        // Expects the password to be 0001 after the reset, the last four digits of the user's
        // contact according to the message above.
        assertTrue(ask("CompanyUser_List", "company_id=101").contains("\"login_pw\":\"0001\""))
    }

    @Test
    fun cashPointRequestChecksTheAccountHolderAndIsSaved() {
        val screen = open(CompanyCashPointRequestActivity::class.java)
        // Waits for the account number to load before typing, so the load cannot overwrite the
        // input.
        until { screen.findViewById<TextView>(R.id.tvw_account_num)!!.text.toString() == "100-01" }
        // 600000 exceeds the company's 500000 set in open; the expected message is the screen's
        // own error2 resource.
        screen.type(R.id.edt_request_cash_point, "600000").click(R.id.chk_last_safety).click(R.id.btn_obj_save)
        assertEquals(context.getString(R.string.edit_cash_point_request_error2), message())

        // An amount typed with a thousands comma, and with a memo, is expected to be accepted.
        screen.type(R.id.edt_request_cash_point, "10,000").type(R.id.edt_reg_memo, "정산").click(R.id.btn_obj_save)
        assertEquals("충전 요청이 접수되었습니다.", message())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun driversMessagesAreListedAndOpen() {
        // Message type 0 and target 11 select the driver whose single message is expected.
        val screen = open(MessageListActivity::class.java, R.string.key_msg_type to 0, R.string.key_target_id to 11)
        assertEquals(1, screen.rows())
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking a row opens a CustomDialog; the last one showing holds the message body.
        val box = ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().last { it.isShowing }
        assertEquals("출근했습니다", box.findViewById<TextView>(R.id.tvw_body)!!.text.toString())
    }

    @Test
    fun otherCompaniesSharedOrdersAreListed() {
        val screen = open(OrderShareListActivity::class.java)
        assertEquals(1, screen.rows())
        val row = screen.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView
        // The first shared order is expected to show number 901.
        assertEquals("901", row.findViewById<TextView>(R.id.tvw_item_order_share_num).text.toString())
    }
}
