package norsaria.companyuser.mobileapp.ui.drivercash2shop

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class DriverCashPointToShopTest {
    private val screens = DriverScreens(StubServer.start(0))

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    @Test
    fun driverCashMovesToThePickedShop() {
        val screen = screens.startHilt(DriverCashPointToShop::class.java, R.string.key_driver_id to 11)
        screens.waitFor { screen.findViewById<TextView>(R.id.tvw_driver_name).text.isNotEmpty() }
        screen.findViewById<EditText>(R.id.edt_shop_find).setText("역삼")
        screen.findViewById<TextView>(R.id.tvw_shop_find).performClick()
        screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val shops = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        shops.measure(exactly, exactly)
        shops.layout(0, 0, 1000, 1000)
        shops.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val number = screens.smsNumber { screen.findViewById<TextView>(R.id.tvw_req_authority_num_send).performClick() }
        screen.findViewById<EditText>(R.id.edt_driver_charge_point).setText("5,000")
        screen.findViewById<EditText>(R.id.edt_req_authority_number).setText(number)
        screen.findViewById<Button>(R.id.btn_shop_charge).performClick()
        screens.waitFor { screens.ask("Shop_ObjLoad", "shop_id=31").contains("\"point_amount\":75000") }
        assertTrue(screens.ask("Driver_ObjLoad", "driver_id=11").contains("\"driver_cash_amount\":25000"))
        assertTrue(screens.ask("Shop_ObjLoad", "shop_id=31").contains("\"point_amount\":75000"))
    }
}
