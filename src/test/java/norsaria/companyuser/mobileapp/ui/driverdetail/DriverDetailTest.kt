/*
 * Tests the DriverDetail screen, started through DriverScreens with string-resource keys as
 * extras, against StubServer. Each test waits for the screen to load, edits fields or taps
 * buttons, then polls the server through askApi or ask until the change shows. Teardown stops the
 * server and releases the AppCore instance.
 */
package norsaria.companyuser.mobileapp.ui.driverdetail

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.ui.DriverScreens
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DriverDetailTest {
    /**
     * DriverScreens is given the port that StubServer.start returns.
     */
    private val screens = DriverScreens(StubServer.start(0))

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /**
     * Each pair maps a string-resource key to an extra value; with no pairs the screen opens a
     * blank form.
     */
    private fun open(vararg extras: Pair<Int, Any>) = screens.startHilt(DriverDetail::class.java, *extras)

    @Test
    fun editedDriverIsSaved() {
        val screen = open(R.string.key_driver_id to 11, R.string.key_company_id to 100, R.string.key_company_name to "본사")
        val name = screen.findViewById<EditText>(R.id.edt_driver_name)
        // The edit is made only after driver 11's loaded name shows.
        screens.waitFor { name.text.toString() == "박기사" }
        screen.findViewById<EditText>(R.id.edt_driver_contact_num).setText("010-9999-0011")
        screen.findViewById<Button>(R.id.btn_save).performClick()
        // The save is not awaited by the click, so the server's detail is polled until the new
        // number appears, then checked as an exact JSON field.
        screens.waitFor { screens.askApi("getDriverDetail", "driverId=11").contains("010-9999-0011") }
        assertTrue(screens.askApi("getDriverDetail", "driverId=11").contains("\"driver_contact_num\":\"010-9999-0011\""))
    }

    @Test
    fun newDriverIsRegisteredUnderTheLoginCompany() {
        // Without a driver id the screen starts as a new driver.
        val screen = open()
        screen.findViewById<EditText>(R.id.edt_driver_name).setText("신기사")
        screen.findViewById<EditText>(R.id.edt_driver_num).setText("D099")
        screen.findViewById<Button>(R.id.btn_save).performClick()
        val title = screen.findViewById<TextView>(R.id.tvw_title)
        // The title switching to this text marks the save as done.
        screens.waitFor { title.text.toString() == "라이더 상세" }
        // The new driver is looked up in the list for company 100, the login company.
        assertTrue(screens.ask("ShopDenySearch_List", "sel_company_id=100", "target_type=0", "target_id=0").contains("신기사"))
    }

    @Test
    fun insuranceInfoIsSavedForTheDriver() {
        val screen = open(R.string.key_driver_id to 11)
        screens.waitFor { screen.findViewById<EditText>(R.id.edt_driver_name).text.isNotEmpty() }
        screen.findViewById<Button>(R.id.btn_insurance).performClick()
        // The insurance dialog is the latest one shown.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_insurance_company_cd).setText("3")
        dialog.findViewById<EditText>(R.id.edt_insurance_user_id).setText("A-1234")
        dialog.findViewById<TextView>(R.id.btn_custom_dialog_ok).performClick()
        screens.waitFor { screens.askApi("getDriverDetail", "driverId=11").contains("A-1234") }
        // Company code 3 is expected to be saved as a number, not a string.
        assertTrue(screens.askApi("getDriverDetail", "driverId=11").contains("\"insurance_company_cd\":3"))
    }

    @Test
    fun virtualAccountIsAssignedThroughTheDriversAgency() {
        val screen = open(R.string.key_driver_id to 12)
        screens.waitFor { screen.findViewById<EditText>(R.id.edt_driver_name).text.isNotEmpty() }
        // Assigning fills tvw_vaccount, and the server's virtual_account must equal that text.
        screen.findViewById<Button>(R.id.btn_vaccount_assign).performClick()
        val account = screen.findViewById<TextView>(R.id.tvw_vaccount)
        screens.waitFor { account.text.isNotEmpty() }
        assertTrue(screens.askApi("getDriverDetail", "driverId=12").contains("\"virtual_account\":\"${account.text}\""))
    }
}
