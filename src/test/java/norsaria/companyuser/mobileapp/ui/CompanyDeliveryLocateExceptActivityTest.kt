/*
 * Logs in through MainSession, opens LocateSetupActivity from the company menu and presses its
 * except button. The intent that button started is used to build
 * CompanyDeliveryLocateExceptActivity. The test then moves an area into the excepted list, saves a
 * memo and clears all exceptions. After each step it waits for the pair of adapter counts the
 * server's data should give. After stops the server and releases the AppCore singleton.
 */
package norsaria.companyuser.mobileapp.ui

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.ui.locate.LocateSetupActivity
import norsaria.companyuser.mobileapp.ui.main.MainSession
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The delivery-only branch's excepted areas, on the login company, opened from a company's delivery areas after a login. */
@RunWith(RobolectricTestRunner::class)
class CompanyDeliveryLocateExceptActivityTest {
    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /**
     * Turns a Boolean condition into the nullable form MainSession.await polls: null until the
     * condition holds, then true.
     */
    private fun waitFor(what: () -> Boolean) = MainSession.await { true.takeIf { what() } }

    @Test
    fun anExceptedAreaTheSavedMemoAndClearAllShowAtOnce() {
        // With checkActivities(true), starting an activity that is not declared in the manifest
        // fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val main = MainSession.login()
        val areaSetup = Robolectric.buildActivity(LocateSetupActivity::class.java, MainSession.companyMenuEntry(main, 0, 16)).setup().get()
        areaSetup.findViewById<View>(R.id.btn_locate_except).performClick()
        val screen = Robolectric.buildActivity(CompanyDeliveryLocateExceptActivity::class.java, shadowOf(areaSetup).nextStartedActivity).setup().get()
        val areas = screen.findViewById<RecyclerView>(R.id.rv_locate)
        val excepted = screen.findViewById<RecyclerView>(R.id.rv_locate_except)
        // The first load shows two areas and one excepted area. Selecting the first area and
        // pressing the right arrow moves it across, giving one and two.
        waitFor { 2 == areas.adapter!!.itemCount && 1 == excepted.adapter!!.itemCount }
        areas.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.ibtn_locate_right).performClick()
        waitFor { 1 == areas.adapter!!.itemCount && 2 == excepted.adapter!!.itemCount }

        val memo = screen.findViewById<EditText>(R.id.edt_locate_memo)
        memo.setText("아파트 단지 안은 제외")
        screen.findViewById<View>(R.id.btn_locate_memo).performClick()
        // The save reloads the lists and then the memo from the replacement.
        waitFor { "아파트 단지 안은 제외" == AppCore.getInstance().appDoc.mCompanyDeliveryLocateExceptMemo?.locateExceptMemo }
        // The field still shows the memo after the reload has put the same memo into appDoc.
        assertEquals("아파트 단지 안은 제외", memo.text.toString())
        screen.findViewById<View>(R.id.btn_locate_clear).performClick()
        // Clear returns every excepted area to the area list, so the counts become three and zero.
        waitFor { 3 == areas.adapter!!.itemCount && 0 == excepted.adapter!!.itemCount }
    }
}
