/*
 * Exercises the company screens one at a time against a local server started per test instance.
 * Each test opens a screen with its extras, changes values through the views, saves and answers
 * the message box. It then opens the screen again to see what the server kept. login gets a key
 * with a raw HTTP POST during construction. open fills the AppCore document with the rest address
 * and the key, and once per instance with the login info and a registered list of companies 100
 * and 101. The helpers pump the main looper until a request or dialog settles, pick rows in list
 * dialogs by item id and click the first row of a laid-out RecyclerView. tearDown stops the server
 * and releases AppCore.
 */
package norsaria.companyuser.mobileapp.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.RegCompanyList
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewCompanyOrderShareListAdapter
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewStandardTextListAdapter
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

/** The company screens opened from the company list and menus, each doing its job against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class CompanyScreensTest {
    /**
     * Initialisers run in order, so the server is listening before login uses port.
     */
    private val port = StubServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val loginKey = login()

    @After
    fun tearDown() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /**
     * Form POST as admin. The key is the first quoted loginKey value made of word characters in
     * the raw JSON answer.
     */
    private fun login(): String {
        val con = URL("http://127.0.0.1:$port/api/loginCompanyUser").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.outputStream.use { it.write("id=admin&pw=1234".toByteArray()) }
        return Regex("\"loginKey\":\"(\\w+)\"").find(con.inputStream.reader().readText())!!.groupValues[1]
    }

    /** Starts the screen with its extras, logged in as admin of company 100 (the registered company list as Main leaves it). */
    private fun <T : BaseActivity> open(cls: Class<T>, vararg extras: Pair<Int, Any>): T {
        val doc = AppCore.obtainInstance(context).appDoc
        doc.restUrl = "http://127.0.0.1:$port"
        doc.loginKey = loginKey
        // The login data is set only when it is absent, so a second open in the same test keeps
        // whatever the document already holds.
        if (doc.mLoginInfoHttp == null) {
            doc.mLoginInfoHttp = LoginInfo(companyId = 100, companyName = "본사")
            doc.selLoginCompany = RegCompanyItem(companyId = 100, companyName = "본사", companyNum = "C100")
            doc.mRegCompanyList = RegCompanyList().apply {
                // The registered list holds login company 100 and branch 101, the two companies
                // the copy and share tests pick from.
                list.add(doc.selLoginCompany)
                list.add(RegCompanyItem(companyId = 101, companyName = "강남지사", companyNum = "C101"))
            }
        }
        val intent = Intent(context, cls)
        for ((key, value) in extras) {
            // Int values become int extras and all others are cast to String. The keys are string
            // resources resolved through the context.
            if (value is Int) intent.putExtra(context.getString(key), value) else intent.putExtra(context.getString(key), value as String)
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Polls for up to 10 seconds, sleeping 20 ms and running the main looper's due tasks between
     * checks. The final assert makes a timeout fail the test.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    /**
     * Returns the activity once its isWaitHttpRes flag turns false, so calls can chain.
     */
    private fun <T : BaseActivity> T.answered(): T = apply { until { !isWaitHttpRes } }

    private fun <V : View> BaseActivity.v(id: Int): V = findViewById<V>(id)!!

    private fun BaseActivity.text(id: Int) = v<TextView>(id).text.toString()

    private fun dialog(): CustomDialog {
        until { ShadowDialog.getShownDialogs().any { it is CustomDialog && it.isShowing } }
        // The last CustomDialog still showing is the one opened most recently.
        return ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().last { it.isShowing }
    }

    /** Presses OK on the message box now showing and returns its message. */
    private fun ok(): String {
        val box = dialog()
        val message = box.findViewById<TextView>(R.id.tvw_custom_dialog_message)!!.text.toString()
        box.findViewById<View>(R.id.btn_custom_dialog_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return message
    }

    /** Picks the row whose id is [id] in the list dialog now showing. */
    private fun pick(id: Long) {
        // Finds the row by adapter item id rather than position and clicks it with that id. It
        // then runs the looper so the choice's handler completes.
        val list = dialog().findViewById<ListView>(R.id.lvw_item)!!
        val position = (0 until list.adapter.count).first { list.adapter.getItemId(it) == id }
        list.performItemClick(list.adapter.getView(position, null, list), position, id)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickFirstRow(list: RecyclerView, part: (View) -> View = { it }) {
        // Lays the list out at 1080 by 1920 so a view holder exists for position 0. part chooses
        // which view inside the row gets the click, the row itself by default.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        part(list.findViewHolderForAdapterPosition(0)!!.itemView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Clicks the view, runs the looper, and returns the activity so clicks chain.
     */
    private fun <T : BaseActivity> T.click(id: Int): T = apply {
        v<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun shopNoticeTextAndDelayAreSavedAndLoadedAgain() {
        val extras = arrayOf(R.string.key_company_id to 100, R.string.key_company_name to "본사")
        val screen = open(CompanyCallShopNoticeActivity::class.java, *extras).answered()
        assertEquals("10분", screen.text(R.id.tvw_shop_notice_delay_time))
        screen.v<EditText>(R.id.edt_shop_notice_text).setText("비가 와서 늦습니다")
        // Tapping the delay opens a list dialog, and pick(30) chooses the row whose id is 30. The
        // reload checks that it shows as 30 minutes.
        screen.click(R.id.tvw_shop_notice_delay_time)
        pick(30)
        // The save sends a request, and its answer raises the message box that ok reads.
        screen.click(R.id.btn_shop_notice_save).answered()
        assertEquals("저장되었습니다.", ok())
        assertTrue(screen.isFinishing)

        val again = open(CompanyCallShopNoticeActivity::class.java, *extras).answered()
        assertEquals("비가 와서 늦습니다" to "30분", again.text(R.id.edt_shop_notice_text) to again.text(R.id.tvw_shop_notice_delay_time))
    }

    @Test
    fun callStateCountsAndSwitchesAreSaved() {
        val extras = arrayOf(R.string.key_company_id to 100, R.string.key_company_name to "본사")
        val screen = open(CompanyCallStateActivity::class.java, *extras).answered()
        assertEquals("5", screen.text(R.id.edt_delay_count))
        screen.v<EditText>(R.id.edt_delay_count).setText("7")
        // Turning the wait-list switch on must be saved and read back as checked.
        screen.v<Switch>(R.id.switch_call_state_wait_list).isChecked = true
        screen.click(R.id.btn_call_state_save).answered()
        assertEquals("저장되었습니다.", ok())

        val again = open(CompanyCallStateActivity::class.java, *extras).answered()
        assertEquals("7", again.text(R.id.edt_delay_count))
        assertTrue(again.v<Switch>(R.id.switch_call_state_wait_list).isChecked)
    }

    @Test
    fun shopOrderSetupOpensEmptyWhereNoneIsStoredAndIsSavedForTheSubCompaniesToo() {
        // Company 101 has no stored shop-order setup. The screen must open showing 0 with no
        // message box.
        val empty = open(CompanyShopOrderSetup::class.java, R.string.key_company_id to 101, R.string.key_company_name to "강남지사").answered()
        assertEquals("0", empty.text(R.id.edt_additional_cost))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        empty.finish()

        val screen = open(CompanyShopOrderSetup::class.java, R.string.key_company_id to 100, R.string.key_company_name to "본사").answered()
        screen.v<Switch>(R.id.switch_additional_cost).isChecked = true
        screen.v<Switch>(R.id.switch_additional_cost_by_extra).isChecked = true
        // Entered with a thousands separator. The reload shows 1500, so the plain number is what
        // gets saved.
        screen.v<EditText>(R.id.edt_additional_cost).setText("1,500")
        // With include-sub on, the save also reaches the sub-companies, which is why company 101
        // then shows these values.
        screen.v<Switch>(R.id.switch_is_include_sub).isChecked = true
        screen.click(R.id.btn_company_save).answered()
        assertEquals("저장되었습니다.", ok())
        assertTrue(screen.isFinishing)

        val sub = open(CompanyShopOrderSetup::class.java, R.string.key_company_id to 101, R.string.key_company_name to "강남지사").answered()
        assertEquals("1500", sub.text(R.id.edt_additional_cost))
        assertTrue(sub.v<Switch>(R.id.switch_additional_cost_by_extra).isChecked)
    }

    @Test
    fun anAddedStandardTextIsSavedInOrder() {
        val extras = arrayOf(R.string.key_company_id to 100, R.string.key_company_name to "본사")
        val screen = open(CompanyStandardTextList::class.java, *extras).answered()
        screen.v<EditText>(R.id.edt_standard_text_add).setText("곧 출발합니다")
        // Add appends the text to the list, and save then sends the whole list. click returns the
        // activity, so both steps chain.
        screen.click(R.id.btn_standard_text_add).click(R.id.btn_company_save)
        assertEquals(context.getString(R.string.text_save), ok())
        assertTrue(screen.isFinishing)

        val again = open(CompanyStandardTextList::class.java, *extras).answered()
        val adapter = again.v<RecyclerView>(R.id.recycler_view).adapter as RecycleViewStandardTextListAdapter
        // The existing text stays first and the new one follows it, so the saved order is the
        // order of adding.
        assertEquals(listOf("잠시만 기다려 주세요", "곧 출발합니다"), (0 until adapter.itemCount).map { adapter.getItemAt(it).standard_text })
    }

    @Test
    fun deletingTheLastStandardTextEmptiesTheSavedList() {
        val extras = arrayOf(R.string.key_company_id to 100, R.string.key_company_name to "본사")
        val screen = open(CompanyStandardTextList::class.java, *extras).answered()
        val list = screen.v<RecyclerView>(R.id.recycler_view)
        // Deletes the only row through its delete button, leaving an empty list to save.
        clickFirstRow(list) { it.findViewById<View>(R.id.ivb_del_item) }
        screen.click(R.id.btn_company_save)
        assertEquals(context.getString(R.string.text_save), ok())

        val again = open(CompanyStandardTextList::class.java, *extras).answered()
        // Saving the empty list must also empty the server's list, not leave the old text there.
        assertEquals(0, again.v<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun standardTextsAreCopiedToAnotherCompany() {
        open(CompanyStandardTextList::class.java, R.string.key_company_id to 100, R.string.key_company_name to "본사").answered()
            .click(R.id.btn_standard_text_copy)
        pick(101)
        assertEquals("복사되었습니다.", ok())

        val target = open(CompanyStandardTextList::class.java, R.string.key_company_id to 101, R.string.key_company_name to "강남지사").answered()
        val adapter = target.v<RecyclerView>(R.id.recycler_view).adapter as RecycleViewStandardTextListAdapter
        // The target's first text is the one company 100 had.
        assertEquals("잠시만 기다려 주세요", adapter.getItemAt(0).standard_text)
    }

    /** Asks for the SMS authority number (printed on the replacement's console) and enters it. */
    private fun enterSmsNumber(screen: CompanyCashPointToCompanyActivity) {
        // Redirects System.out while the send runs, so the number the server prints can be
        // captured. finally restores the stream even if the click throws.
        val console = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(console, true))
        try {
            screen.click(R.id.tvw_req_authority_num_send).answered()
        } finally {
            System.setOut(out)
        }
        // Dismisses the message box shown after the send.
        ok()
        // The number is the first six digits that follow a colon and a space in the captured
        // output.
        screen.v<EditText>(R.id.edt_req_authority_number).setText(Regex(": (\\d{6})").find(console.toString())!!.groupValues[1])
    }

    /** Enters the amount, sends the move and presses OK on the replacement's answer, which closes the screen. */
    private fun move(screen: CompanyCashPointToCompanyActivity, amount: String) {
        screen.v<EditText>(R.id.edt_target_charge_point).setText(amount)
        screen.click(R.id.btn_company_charge).answered()
        assertEquals("처리되었습니다.", ok())
        assertTrue(screen.isFinishing)
    }

    /**
     * Company 101 as a charge target, with type 0 and a starting balance of 120000.
     */
    private val chargeOf101 = arrayOf(R.string.key_company_id to 101, R.string.key_company_name to "강남지사", R.string.key_type_cd to 0,
        R.string.key_company_cash_point to 120000)

    @Test
    fun whereTheBaseCompanysSettingsAskForItAChargeNeedsTheSmsNumber() {
        // Saves company 100 with level-1 config flag 2 directly through setCompanyObjSave. This
        // setting makes the charge screen ask for the SMS number.
        val con = URL("http://127.0.0.1:$port/api/setCompanyObjSave").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.outputStream.use { it.write("loginKey=$loginKey&companyObject={\"company_id\":100,\"company_name\":\"본사\",\"company_level_1_config_flag\":2}".toByteArray()) }
        // Opening the input stream sends the request and waits for the answer, so the flag is
        // stored before the screen opens.
        con.inputStream.close()
        val screen = open(CompanyCashPointToCompanyActivity::class.java, *chargeOf101)
        // Instead of answered(), this waits for the balance to show with a separator and for the
        // SMS number field to appear.
        until { screen.text(R.id.tvw_target_cash_point) == "120,000" && screen.v<View>(R.id.lay_req_authority_number).isShown }
        assertEquals("운영", screen.text(R.id.tvw_target_state))
        screen.v<EditText>(R.id.edt_target_charge_point).setText("10,000")
        // A charge sent before any number is entered is refused with the mismatch message.
        screen.click(R.id.btn_company_charge).answered()
        assertEquals("인증번호가 일치하지 않습니다.", ok())
        enterSmsNumber(screen)
        move(screen, "10,000")

        val again = open(CompanyCashPointToCompanyActivity::class.java, *chargeOf101)
        // 120,000 plus the 10,000 charge is 130,000.
        until { again.text(R.id.tvw_target_cash_point) == "130,000" }
    }

    @Test
    fun aStoppedTargetCompanyShowsItsState() {
        // Company 102 is stopped on the server. No cash point extra is passed here.
        val screen = open(CompanyCashPointToCompanyActivity::class.java, R.string.key_company_id to 102, R.string.key_company_name to "서초지사",
            R.string.key_type_cd to 0)
        until { screen.text(R.id.tvw_target_name) == "서초지사" }
        assertEquals("정지", screen.text(R.id.tvw_target_state))
    }

    @Test
    fun cashPointsAreMovedToACompanyFoundBySearchWithNoNumberWhereTheSettingsAskForNone() {
        val screen = open(CompanyCashPointToCompanyActivity::class.java, R.string.key_company_id to 100, R.string.key_company_name to "본사",
            R.string.key_type_cd to 1, R.string.key_company_cash_point to 500000)
        val doc = AppCore.getInstance().appDoc
        // Loads the company list into appDoc, which the search then looks through.
        AppCore.getInstance().onRequestJsonData(HTTP.COMPANY_LIST, null, arrayOf("sel_company_id=100", "state_cd=1"), null, false, null)
        until { doc.mCompanyList != null }
        // Searching 강남 and clicking the first result picks company 101.
        screen.v<EditText>(R.id.edt_target_find).setText("강남")
        screen.click(R.id.tvw_company_find)
        clickFirstRow(dialog().findViewById<RecyclerView>(R.id.recycler_view)!!)
        until { screen.text(R.id.tvw_target_name) == "강남지사" }
        // Without the config flag, the SMS number field stays hidden and the move needs no number.
        assertEquals(View.GONE, screen.v<View>(R.id.lay_req_authority_number).visibility)
        move(screen, "15,000")

        val target = open(CompanyCashPointToCompanyActivity::class.java, *chargeOf101)
        // Company 101 goes from 120,000 plus 15,000 to 135,000. Base company 100 goes from 500,000
        // minus 15,000 to 485,000.
        until { target.text(R.id.tvw_target_cash_point) == "135,000" }
        val base = open(CompanyCashPointToCompanyActivity::class.java, R.string.key_company_id to 100, R.string.key_company_name to "본사", R.string.key_type_cd to 0)
        until { base.text(R.id.tvw_target_cash_point) == "485,000" }
    }

    @Test
    fun anOrderShareIsDeletedFromTheList() {
        val screen = open(CompanyOrderShareListActivity::class.java).answered()
        val list = screen.v<RecyclerView>(R.id.recycler_view)
        // The base company's list holds one share. Clicking its row opens an action list in which
        // id 1 deletes it.
        until { list.adapter!!.itemCount == 1 }
        clickFirstRow(list)
        pick(1)
        screen.answered()
        assertEquals("삭제되었습니다.", ok())
        // The list empties once the reload after the delete is answered.
        until { !screen.isWaitHttpRes && list.adapter!!.itemCount == 0 }
    }

    @Test
    fun theShareCompanyCancelsItsAcceptance() {
        // Opened as partner company 200, whose list has one share. Action id 3 cancels its
        // acceptance, after which the row's share_state_cd reads 2.
        val screen = open(CompanyOrderShareListActivity::class.java, R.string.key_company_id to 200, R.string.key_company_name to "협력사").answered()
        val list = screen.v<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as RecycleViewCompanyOrderShareListAdapter
        until { adapter.itemCount == 1 }
        clickFirstRow(list)
        pick(3)
        until { !screen.isWaitHttpRes && adapter.getItemAt(0).share_state_cd == 2 }
    }

    @Test
    fun aNewOrderShareIsSavedWithThePickedCompany() {
        val screen = open(CompanyOrderShareDetail::class.java, R.string.key_company_id to 100, R.string.key_company_name to "본사",
            R.string.key_share_company_id to 0).answered()
        screen.click(R.id.tvw_share_company_name)
        // Picking company 101 sends a request, hence the wait before the delay field is filled.
        pick(101)
        screen.answered().v<EditText>(R.id.edt_share_delay_sec).setText("20")
        screen.v<Switch>(R.id.switch_is_not_share_with_target_company).isChecked = true
        screen.click(R.id.btn_save).answered()
        assertEquals("저장되었습니다.", ok())

        val again = open(CompanyOrderShareDetail::class.java, R.string.key_company_id to 100, R.string.key_company_name to "본사",
            R.string.key_share_company_id to 101).answered()
        assertEquals("강남지사" to "20", again.text(R.id.tvw_share_company_name) to again.text(R.id.edt_share_delay_sec))
        assertTrue(again.v<Switch>(R.id.switch_is_not_share_with_target_company).isChecked)
    }

    @Test
    fun aCompanyCashPointLedgerIsListedForTheChosenDates() {
        // User type 2 with user id 100 lists company 100's ledger.
        val screen = open(CashPointListActivity::class.java, R.string.key_user_type to 2, R.string.key_user_id to 100,
            R.string.key_company_id to 100, R.string.key_user_info to "본사").answered()
        screen.click(R.id.tvw_search_df)
        // The date picker is the latest dialog shown. In DatePickerDialog, month 0 is January.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2025, 0, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The chosen start date is written back in year-month-day form.
        assertEquals("2025-01-01", screen.text(R.id.tvw_search_df))
        screen.click(R.id.btn_search).answered()
        // One ledger row falls inside the chosen range.
        assertEquals(1, screen.v<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }
}
