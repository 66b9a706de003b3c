/*
 * Logs in through MainSession, opens CompanyShopOrderSetup from the company menu, and captures the
 * Intent its simple order button starts. SimpleDelayOrderSettingActivity is then built twice from
 * that Intent: once to edit and save, once to check that the values load back. until polls with a
 * 10-second limit while idling the main looper, and open, dialog and click all rely on it.
 */
package norsaria.companyuser.mobileapp.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.ui.main.MainSession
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

/** The additional-cost and pickup-time settings screen of the login company, opened from a company's shop order setup after a login. */
@RunWith(RobolectricTestRunner::class)
class SimpleDelayOrderSettingTest {
    /**
     * Set only from the captured start intent; calling open() before that throws, because the
     * property is lateinit.
     */
    private lateinit var intent: Intent

    @After
    fun tearDown() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    private fun open(): SimpleDelayOrderSettingActivity {
        val screen = Robolectric.buildActivity(SimpleDelayOrderSettingActivity::class.java, intent).setup().get()
        // The screen counts as ready only once appDoc holds the loaded shop order setup and no
        // request is still pending.
        until { AppCore.getInstance().appDoc.mCompanyShopOrderSetup != null && !screen.isWaitHttpRes }
        return screen
    }

    private fun until(done: () -> Boolean) {
        // Each round checks, sleeps 20 ms so background responses can arrive, then idles the main
        // looper so their posted callbacks run.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A final assert turns a timeout into a test failure instead of a silent return.
        assertTrue(done())
    }

    private fun dialog(): CustomDialog {
        until { ShadowDialog.getShownDialogs().any { it is CustomDialog && it.isShowing } }
        // Several CustomDialogs may have been shown; the last one still showing is taken as the
        // newest.
        return ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().last { it.isShowing }
    }

    private fun SimpleDelayOrderSettingActivity.click(id: Int) {
        // The !! fails right away on a missing view, and idling runs whatever the click posted to
        // the main thread.
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickupDelayAndExtraCostAreSavedAndLoadedAgain() {
        // With this flag Robolectric throws when a started activity can't be resolved, so a wrong
        // intent fails here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val main = MainSession.login()
        val shopOrderSetup = Robolectric.buildActivity(CompanyShopOrderSetup::class.java, MainSession.companyMenuEntry(main, 0, 9)).setup().get()
        shopOrderSetup.findViewById<View>(R.id.btn_simple_order_setting).performClick()
        // The button only starts an activity; its recorded intent is what open() builds the
        // settings screen from.
        intent = shadowOf(shopOrderSetup).nextStartedActivity
        val screen = open()
        assertEquals("설정 대상 - 본사", screen.findViewById<TextView>(R.id.tvw_company_name)!!.text.toString())
        screen.findViewById<Switch>(R.id.switch_use_delay_pickup_time_type_cd)!!.isChecked = true
        screen.click(R.id.tvw_delay_pickup_time_value)
        val list = dialog().findViewById<ListView>(R.id.lvw_item)!!
        // The row is found by item id 15 rather than by position, so list order doesn't matter;
        // the reload later shows it as "15분".
        val position = (0 until list.adapter.count).first { list.adapter.getItemId(it) == 15L }
        list.performItemClick(list.adapter.getView(position, null, list), position, 15L)
        screen.findViewById<Switch>(R.id.switch_additional_cost_by_extra)!!.isChecked = true
        // Entered with a thousands comma; the reloaded field reads "2000", so the comma is not
        // kept.
        screen.findViewById<EditText>(R.id.edt_additional_cost)!!.setText("2,000")
        screen.click(R.id.btn_company_save)
        val box = dialog()
        assertEquals("저장되었습니다.", box.findViewById<TextView>(R.id.tvw_custom_dialog_message)!!.text.toString())
        // Confirming the save message is what finishes the settings screen, as the next assert
        // checks.
        box.findViewById<View>(R.id.btn_custom_dialog_ok)!!.performClick()
        assertTrue(screen.isFinishing)

        // A second screen from the same intent reloads what was just saved.
        val again = open()
        assertTrue(again.findViewById<Switch>(R.id.switch_use_delay_pickup_time_type_cd)!!.isChecked)
        assertEquals("15분", again.findViewById<TextView>(R.id.tvw_delay_pickup_time_value)!!.text.toString())
        assertTrue(again.findViewById<Switch>(R.id.switch_additional_cost_by_extra)!!.isChecked)
        assertEquals("2000", again.findViewById<EditText>(R.id.edt_additional_cost)!!.text.toString())
        assertEquals(5, AppCore.getInstance().appDoc.mCompanyCallState.call_auto_state_1_count)
    }
}
