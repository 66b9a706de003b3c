/*
 * Drives ShopDetail through DriverScreens against StubServer: editing a loaded shop, adding a new
 * one and assigning a virtual account. Each test acts on the screen and then polls the server with
 * ask or askApi until the change is stored, since saving finishes after the click returns.
 */
package norsaria.companyuser.mobileapp.ui.shopdetail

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

@RunWith(RobolectricTestRunner::class)
class ShopDetailTest {
    private val screens = DriverScreens(StubServer.start(0))

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    @Test
    fun editedShopIsSaved() {
        // key_shop_id opens shop 31, and the test waits for its loaded name before editing.
        val screen = screens.startHilt(ShopDetail::class.java, R.string.key_shop_id to 31)
        val name = screen.findViewById<EditText>(R.id.edt_shop_name)
        screens.waitFor { name.text.toString() == "역삼치킨" }
        screen.findViewById<EditText>(R.id.edt_tel_num).setText("02-3100-9999")
        screen.findViewById<Button>(R.id.btn_save).performClick()
        screens.waitFor { screens.ask("Shop_ObjLoad", "shop_id=31").contains("02-3100-9999") }
        // Matching the exact JSON pair checks that the number was stored in tel_num, not just
        // anywhere in the row.
        assertTrue(screens.ask("Shop_ObjLoad", "shop_id=31").contains("\"tel_num\":\"02-3100-9999\""))
    }

    @Test
    fun newShopIsRegisteredUnderTheLoginCompany() {
        // Opening with no shop id makes this a new shop.
        val screen = screens.startHilt(ShopDetail::class.java)
        screen.findViewById<EditText>(R.id.edt_shop_name).setText("도곡분식")
        screen.findViewById<EditText>(R.id.edt_shop_num).setText("S099")
        screen.findViewById<Button>(R.id.btn_save).performClick()
        val title = screen.findViewById<TextView>(R.id.tvw_title)
        // The title changing to 가맹점 상세 is taken as the sign that the save returned.
        screens.waitFor { title.text.toString() == "가맹점 상세" }
        // target_type 1 lists the shops of company 100, where the new shop must appear.
        assertTrue(screens.ask("ShopDenySearch_List", "sel_company_id=100", "target_type=1", "target_id=0").contains("도곡분식"))
    }

    @Test
    fun virtualAccountIsAssignedThroughTheShopsAgencyAndShown() {
        val screen = screens.startHilt(ShopDetail::class.java, R.string.key_shop_id to 32)
        // The test waits until the shop has loaded before asking for the account.
        screens.waitFor { screen.findViewById<EditText>(R.id.edt_shop_name).text.isNotEmpty() }
        screen.findViewById<Button>(R.id.btn_vaccount_assign).performClick()
        val account = screen.findViewById<TextView>(R.id.tvw_vaccount)
        screens.waitFor { account.text.isNotEmpty() }
        // The number shown on screen must equal the virtual_account stored for shop 32.
        assertTrue(screens.askApi("getShopDetail", "shopId=32").contains("\"virtual_account\":\"${account.text}\""))
    }
}
