/*
 * Drives four legacy driver-tab screens through DriverScreens, each started with a logged-in app
 * state against the server replacement. The checks look at the screen's text, its list size, the
 * intent it starts, or what the replacement holds afterwards. JUnit makes a new instance for each
 * test, so every test gets its own server and login from the field, and stop clears both. Screen
 * requests answer asynchronously, so the tests poll with waitFor, which idles the main looper.
 */
package norsaria.companyuser.mobileapp.ui

import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.`object`.ObjSMSList
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The legacy screens opened from the driver tab's menu, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class DriverTabScreensTest {
    /**
     * Building DriverScreens logs in over HTTP and writes base_url into the preferences, so the
     * server has to be running first. The port that start answers is the one every later request
     * in this class uses.
     */
    private val screens = DriverScreens(StubServer.start(0))

    @After
    fun stop() {
        // Stopping the server and releasing AppCore here means the next test's login state and
        // appDoc are built fresh, not inherited.
        StubServer.stop()
        AppCore.releaseInstance()
    }

    @Test
    fun cashChargeWithTheSmsNumberRaisesTheDriversCash() {
        // The pair's key is a string resource id, which DriverScreens.intent turns into the
        // extra's name; 11 is the driver the later server check reads back.
        val screen = screens.startLegacy(DriverCashPointChargeActivity::class.java, R.string.key_driver_id to 11)
        // A filled driver name is taken as the sign that the screen's load answer has arrived; the
        // cash check before that would race it.
        screens.waitFor { screen.findViewById<TextView>(R.id.tvw_driver_name).text.isNotEmpty() }
        assertEquals("30,000원", screen.findViewById<TextView>(R.id.tvw_cash_point).text.toString())
        // smsNumber captures standard output during the click and pulls the digits of the SMS
        // line, so the test can type the real authority number.
        val number = screens.smsNumber { screen.findViewById<TextView>(R.id.tvw_req_authority_num_send).performClick() }
        screens.waitFor { !screen.isWaitHttpRes }
        screen.findViewById<EditText>(R.id.edt_driver_charge_point).setText("5,000")
        screen.findViewById<EditText>(R.id.edt_req_authority_number).setText(number)
        screen.findViewById<Button>(R.id.btn_driver_charge).performClick()
        // waitFor gives up silently after 10 s, so the server check below is what fails if the
        // charge never went through. Traced: 30,000 shown before plus 5,000 charged gives 35000.
        screens.waitFor { !screen.isWaitHttpRes }
        assertTrue(screens.ask("Driver_ObjLoad", "driver_id=11").contains("\"driver_cash_amount\":35000"))
    }

    @Test
    fun penaltyListShowsTheDriversPenalties() {
        val screen = screens.startLegacy(DriverPenaltyListActivity::class.java, R.string.key_driver_id to 11)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for any rows, then asserts the exact count, so a longer list fails the assert
        // rather than the wait.
        screens.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun smsGoesToTheCheckedDriversThroughTheMessagingApp() {
        // The recipients are placed in appDoc before the screen starts; their numbers are the ones
        // expected, in list order and joined by ";", in the smsto URI below.
        AppCore.obtainInstance(screens.context).appDoc.mSMSList = ObjSMSList().apply {
            list.add(ObjSMSList.Item().apply { user_name = "박기사"; user_tel = "010-1100-0011" })
            list.add(ObjSMSList.Item().apply { user_name = "최기사"; user_tel = "010-1200-0012" })
        }
        val screen = screens.startLegacy(SmsSendActivity::class.java)
        screen.findViewById<CheckBox>(R.id.chk_all).performClick()
        screen.findViewById<EditText>(R.id.edt_sms_message).setText("내일 휴무입니다")
        screen.findViewById<Button>(R.id.btn_sms_send).performClick()
        // The started intent is recorded by Robolectric, so no messaging app is needed to check
        // its action, data and body.
        val sent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("smsto:010-1100-0011;010-1200-0012", sent.dataString)
        assertEquals("내일 휴무입니다", sent.getStringExtra("sms_body"))
    }

    @Test
    fun checkedShopsDenyTheDriver() {
        // Integer and String extras both pass through DriverScreens.intent; other value types
        // would be dropped there.
        val screen = screens.startLegacy(ShopDenyDriverAllShopToDriver::class.java, R.string.key_user_id to 11,
            R.string.key_company_id to 100, R.string.key_user_type to 1, R.string.key_user_name to "박기사")
        screen.findViewById<CheckBox>(R.id.chk_is_include_sub).isChecked = true
        screen.findViewById<Button>(R.id.btn_search).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        screens.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Checking the header box before saving is what makes the expected result cover both
        // listed shops (2 of 2).
        screen.findViewById<CheckBox>(R.id.chk_head_all_check).isChecked = true
        screen.findViewById<Button>(R.id.btn_obj_save).performClick()
        screens.waitFor { screens.dialogText().contains("성공") }
        // The dialog text is also the assert's message, so a failure shows what the dialog
        // actually said.
        assertTrue(screens.dialogText(), screens.dialogText().contains("총 2건 중 2건 성공하였습니다."))
    }
}
