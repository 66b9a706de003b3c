/*
 * Starts MapActivity through DriverScreens against StubServer in three modes, set by its extras:
 * an order with a company, a driver, or a picked address with coordinates. In the first two modes
 * the test waits for the map's text and checks how it begins. In the third it taps select and
 * reads the choice back from AppDoc.
 */
package norsaria.companyuser.mobileapp.ui.map

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.ui.DriverScreens
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    /**
     * The stub starts when the test class is created, and its port goes to DriverScreens.
     */
    private val screens = DriverScreens(StubServer.start(0))

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    @Test
    fun orderMapListsDepartureAndArrival() {
        val map = screens.startHilt(MapActivity::class.java, R.string.key_order_id to 1001L, R.string.key_company_id to 100)
        val text = map.findViewById<TextView>(R.id.tvw_map)
        // The text fills after an asynchronous load, so the test waits until it is not empty.
        screens.waitFor { text.text.isNotEmpty() }
        // The current text is the message, so a failure shows what the map listed.
        assertTrue(text.text.toString(), text.text.startsWith("출발 서울 강남구 역삼동"))
    }

    @Test
    fun driverMapListsTheDriversRunningOrders() {
        val map = screens.startHilt(MapActivity::class.java, R.string.key_driver_id to 11)
        val text = map.findViewById<TextView>(R.id.tvw_map)
        screens.waitFor { text.text.isNotEmpty() }
        assertTrue(text.text.toString(), text.text.startsWith("박기사") && text.text.contains("출발 역삼치킨"))
    }

    @Test
    fun pickedPointGoesBackToTheCaller() {
        // An address, coordinates and update type 2 given as extras.
        val map = screens.startHilt(MapActivity::class.java, R.string.key_map_address to "서울 강남구 도곡동 527",
            R.string.key_map_lat to 37490100, R.string.key_map_lng to 127048500, R.string.key_map_update to 2)
        map.findViewById<Button>(R.id.btn_select).performClick()
        // Select returns RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        val item = AppCore.getInstance().appDoc.mSelMapSearchItem!!
        // The longitude 127048500 lands in x and the latitude 37490100 in y, next to the update
        // type 2.
        assertEquals(listOf(2, 127048500, 37490100), listOf(item.updateType, item.x, item.y))
    }
}
