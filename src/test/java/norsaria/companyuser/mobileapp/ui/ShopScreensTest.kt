/*
 * Drives four legacy shop screens under Robolectric through DriverScreens, which is built on the
 * port StubServer.start(0) returns, and checks each save by reading the server's answer back with
 * screens.ask. Each test opens its screen with startLegacy and shop extras. It waits on
 * isWaitHttpRes or on loaded text until the screen's requests finish, then edits views, clicks a
 * save button and waits again. The checks are substring matches on the returned JSON text, so they
 * depend on the exact key spelling and number formatting of that answer.
 */
package norsaria.companyuser.mobileapp.ui

import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The legacy shop screens (charge, management fee, order registration, running options), against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ShopScreensTest {
    /**
     * JUnit builds a new instance for every test method, so StubServer.start runs once per test,
     * and stop() ends that server after the test.
     */
    private val screens = DriverScreens(StubServer.start(0))

    @After
    fun stop() {
        // Server and AppCore are both released after every test, so the next test's screens start
        // from a fresh singleton rather than this test's state.
        StubServer.stop()
        AppCore.releaseInstance()
    }

    @Test
    fun withdrawalWithTheShopsSmsNumberLowersItsPoints() {
        val screen = screens.startLegacy(ShopCashPointChargeActivity::class.java, R.string.key_shop_id to 31)
        // A non-empty shop name shows the shop load has come back; the balance asserted next,
        // 70,000, comes from that same load.
        screens.waitFor { screen.findViewById<TextView>(R.id.tvw_shop_name).text.isNotEmpty() }
        assertEquals("70,000원", screen.findViewById<TextView>(R.id.tvw_shop_cash_point).text.toString())
        // Opens the charge-type picker dialog; the latest shown dialog is the one this click
        // created.
        screen.findViewById<TextView>(R.id.tvw_shop_charge_type).performClick()
        val types = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lvw_item)
        // performItemClick needs a row view, so the adapter builds one for position 1 and the
        // click selects the second charge type.
        types.performItemClick(types.adapter.getView(1, null, types), 1, types.adapter.getItemId(1))
        // smsNumber wraps the click that requests the authorization number and returns that
        // number, which is typed into the form below.
        val number = screens.smsNumber { screen.findViewById<TextView>(R.id.tvw_req_authority_num_send).performClick() }
        // The send request must finish before the form is filled, or the screen may still be busy
        // when the charge is clicked.
        screens.waitFor { !screen.isWaitHttpRes }
        screen.findViewById<EditText>(R.id.edt_shop_charge_point).setText("5000")
        screen.findViewById<EditText>(R.id.edt_req_authority_number).setText(number)
        screen.findViewById<Button>(R.id.btn_shop_charge).performClick()
        screens.waitFor { !screen.isWaitHttpRes }
        // 70,000 minus the 5,000 entered leaves 65,000, the point amount the shop read-back must
        // now contain.
        assertTrue(screens.ask("Shop_ObjLoad", "shop_id=31").contains("\"point_amount\":65000"))
    }

    @Test
    fun managementFeeTypeAndMonthlyRowAreSaved() {
        val screen = screens.startLegacy(ShopManagementFeeSetupActivity::class.java, R.string.key_shop_id to 31, R.string.key_shop_name to "역삼치킨")
        screens.waitFor { !screen.isWaitHttpRes }
        // Selects fee type 1, which is later expected back as management_fee_type_cd 1.
        screen.findViewById<RadioButton>(R.id.rab_shop_management_fee_type_1).isChecked = true
        // Fills one monthly row: order counts 0 to 300, a fee of 50000, a discount of 100 per
        // order and a discount cap of 10000.
        for ((id, value) in listOf(R.id.edt_monthly_order_count_start to "0", R.id.edt_monthly_order_count_end to "300",
                R.id.edt_monthly_fee_amount to "50000", R.id.edt_monthly_discount_per_order to "100", R.id.edt_monthly_discount_max to "10000")) {
            screen.findViewById<EditText>(id).setText(value)
        }
        screen.findViewById<Button>(R.id.btn_insert).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Insert only adds the row to the screen's list; waiting until the adapter holds it makes
        // sure the save below includes the row.
        screens.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        screen.findViewById<Button>(R.id.btn_shop_request_save).performClick()
        screens.waitFor { !screen.isWaitHttpRes }
        // Both the monthly row list and the fee setting are read back: the row's fee amount and
        // the type chosen above.
        assertTrue(screens.ask("ShopManagementFeeMonthly_List", "shop_id=31").contains("\"monthly_fee_amount\":50000"))
        assertTrue(screens.ask("Shop_ManagementFeeSetting_ObjLoad", "shop_id=31").contains("\"management_fee_type_cd\":1"))
    }

    @Test
    fun orderRegistrationSettingsAreSaved() {
        val screen = screens.startLegacy(ShopOrderRequestSetupActivity::class.java, R.string.key_shop_id to 31,
            R.string.key_shop_name to "역삼치킨", R.string.key_shop_contact_num to "02-3100-0031")
        screens.waitFor { !screen.isWaitHttpRes }
        // Switches registration use on and sets a daily maximum of 40; both appear in the
        // read-back as 1 and 40.
        screen.findViewById<Switch>(R.id.switch_shop_order_registration_use).isChecked = true
        screen.findViewById<EditText>(R.id.edt_order_daily_max_count).setText("40")
        screen.findViewById<Button>(R.id.btn_shop_request_save).performClick()
        screens.waitFor { !screen.isWaitHttpRes }
        val saved = screens.ask("Shop_OrderRegistrationSetting_ObjLoad", "shop_id=31")
        // The whole response is the failure message, so a failed check shows what the server
        // actually stored.
        assertTrue(saved, saved.contains("\"order_registration_use\":1") && saved.contains("\"order_daily_max_count\":40"))
    }

    @Test
    fun anEmptyMonthlyLimitIsSavedAsZeroAndTheSettingsOpenAgain() {
        // One extras array is spread into both startLegacy calls, so the reopened screen loads the
        // same shop.
        val extras = arrayOf(R.string.key_shop_id to 31, R.string.key_shop_name to "역삼치킨", R.string.key_shop_contact_num to "02-3100-0031")
        val screen = screens.startLegacy(ShopOrderRequestSetupActivity::class.java, *extras)
        screens.waitFor { !screen.isWaitHttpRes }
        screen.findViewById<EditText>(R.id.edt_order_daily_max_count).setText("40")
        // Saves three times, waiting for each request to end; the stored monthly limit is the one
        // from the last, empty save.
        for (limit in listOf("", "100", "")) { // a column not yet stored, then a number column
            screen.findViewById<EditText>(R.id.edt_order_monthly_max_count).setText(limit)
            screen.findViewById<Button>(R.id.btn_shop_request_save).performClick()
            screens.waitFor { !screen.isWaitHttpRes }
        }
        val again = screens.startLegacy(ShopOrderRequestSetupActivity::class.java, *extras)
        // The daily field showing 40 proves the reopened screen loaded the saved settings before
        // the monthly field is read.
        screens.waitFor { again.findViewById<EditText>(R.id.edt_order_daily_max_count).text.toString() == "40" }
        // An empty monthly limit comes back as "0" instead of blocking the reload.
        assertEquals("0", again.findViewById<EditText>(R.id.edt_order_monthly_max_count).text.toString())
    }

    @Test
    fun runningOptionsAreSaved() {
        val screen = screens.startLegacy(ShopRunningOptionSetupActivity::class.java, R.string.key_shop_id to 31, R.string.key_shop_name to "역삼치킨")
        screens.waitFor { !screen.isWaitHttpRes }
        // Turns order binding on with a 500 discount; only the cost is checked in the read-back.
        screen.findViewById<Switch>(R.id.switch_order_bind_option_flag).isChecked = true
        screen.findViewById<EditText>(R.id.edt_order_bind_discount_cost).setText("500")
        screen.findViewById<Button>(R.id.btn_shop_setup_save).performClick()
        screens.waitFor { !screen.isWaitHttpRes }
        val saved = screens.ask("Shop_OrderRegistrationSetting_RunningOption_ObjLoad", "shop_id=31")
        assertTrue(saved, saved.contains("\"order_bind_discount_cost\":500"))
    }
}
