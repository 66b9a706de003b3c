/*
 * Sets choices on the settings screen of a logged-in app, then logs in again through Intro to see
 * them come back. The test sets skin, map and address type through SetupViewModel and picks a
 * state colour in ColorPickerDialog. It waits until preferences hold the choices, then releases
 * AppCore and logs in through Intro's form. Finally it builds Main from the intent Intro started
 * and checks the order row's background and a second Setup screen.
 */
package norsaria.companyuser.mobileapp.ui.setup

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.jaredrummler.android.colorpicker.ColorPanelView
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.tsutility.SetupUtil
import norsaria.companyuser.mobileapp.ui.intro.Intro
import norsaria.companyuser.mobileapp.ui.main.Main
import norsaria.companyuser.mobileapp.ui.main.MainSession
import norsaria.companyuser.mobileapp.ui.main.adapter.OrderListAdapter
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.jaredrummler.android.colorpicker.R as ColorPickerR

/** Setup's choices survive a new login: a state colour picked on the screen, the skin, the map and the address type. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    private fun <T> await(what: () -> T?): T = MainSession.await(what)

    /** Main's menu tab entry 환경설정. */
    private fun openSetup(main: Main): Setup {
        // Row 5 of Main's menu list is expected to be the settings entry. The click makes Main
        // start Setup, and the started intent is built into the activity.
        MainSession.menuList(main).findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        return Robolectric.buildActivity(Setup::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun Setup.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aPickedStateColourShowsOnTheOrderListAndItWithTheSkinMapAndAddressSurviveANewLogin() {
        // With checkActivities(true), Robolectric throws when a started intent resolves to no
        // declared activity, instead of letting the start pass silently.
        shadowOf(context).checkActivities(true)
        val setup = openSetup(MainSession.login())
        // ViewModelProvider on the screen returns the screen's own instance, so the choices set on
        // it are the ones the screen saves.
        val vm = ViewModelProvider(setup)[SetupViewModel::class.java]
        // After the new login, keys 15, 2 and 1 are expected to read as 야간 모드, 카카오맵 and 도로명 주소.
        vm.setSelectedItem(SetupViewModel.EVENT_UI_MODE, SetupUtil.ThemeMode.typeOf(15))
        vm.setSelectedItem(SetupViewModel.EVENT_MAP_TYPE, SetupUtil.MapType.typeOf(2))
        vm.setSelectedItem(SetupViewModel.EVENT_ADDRESS_TYPE, SetupUtil.AddressType.typeOf(1))
        // State 1 (예약), the state of the login company's order 1001 (the first row): the last preset, then the dialog's select button.
        setup.findViewById<View>(R.id.tvw_setting_order_state_1_color).performClick()
        // The dialog is a fragment that is added asynchronously, so the test waits until it exists
        // and has its AlertDialog.
        val picker = await { setup.supportFragmentManager.fragments.filterIsInstance<ColorPickerDialog>().firstOrNull()?.dialog as? AlertDialog }
        val presets = picker.findViewById<GridView>(ColorPickerR.id.gridView)!!
        // getView builds the last preset's cell from the grid's adapter. The colour is read from
        // this panel, so the test does not depend on the palette's values.
        val preset = presets.adapter.getView(presets.adapter.count - 1, null, presets).findViewById<ColorPanelView>(ColorPickerR.id.cpv_color_panel_view)
        preset.performClick()
        // The positive button confirms the picked colour.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val color = preset.color
        // The screen shows "#" plus Integer.toHexString of the colour int. An opaque colour gives
        // eight lowercase digits, so 0xFF2196F3 shows as #ff2196f3.
        await { setup.text(R.id.tvw_setting_order_state_1_color).takeIf { it == "#" + Integer.toHexString(color) } }
        val prefs = MainSession.singleton<PreferencesService>()
        // The new login must wait until both values are stored, or it could read the old ones.
        await { runBlocking { prefs.getInt(PrefDataStore.ADDRESS_TYPE) == 1 && prefs.getInt(PrefDataStore.UI_MODE_KEY) == 15 }.takeIf { it } }

        // A new login through Intro's form, as after the app's exit.
        AppCore.releaseInstance()
        context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putString("phoneNum", "01012345678").commit()
        val intro = Robolectric.buildActivity(Intro::class.java).setup().get()
        await { intro.findViewById<View>(R.id.lay_login)!!.takeIf { it.isShown } }
        intro.findViewById<EditText>(R.id.edt_login_id)!!.setText("admin")
        intro.findViewById<EditText>(R.id.edt_login_pw)!!.setText("1234")
        intro.findViewById<View>(R.id.btn_login)!!.performClick()
        // Intro starts Main only after the login answer arrives, so the test waits for that intent
        // and builds a fresh Main from it.
        val main = Robolectric.buildActivity(Main::class.java, await { shadowOf(intro).nextStartedActivity }).setup().get()
        // mMapType turning 2 shows that the saved map type was loaded again after the new login.
        await { AppCore.getInstance().appDoc.takeIf { it.mMapType == 2 } }

        val orders = MainSession.tab(main, Main.TAB_ORDER)
        // The row index comes from currentList, and the wait lasts until that row has a view
        // holder.
        val row = await { orders.findViewHolderForAdapterPosition((orders.adapter as OrderListAdapter).currentList.indexOfFirst { it.orderId == 1001L }) }
        // Order 1001 is in state 1, so its state cell is expected to be painted with the picked
        // colour.
        assertEquals(color, (row.itemView.findViewById<View>(R.id.lay_order_state_cd).background as ColorDrawable).color)
        val again = openSetup(main)
        await { again.text(R.id.tvw_setting_address_view_type).takeIf { it == "도로명 주소" } }
        assertEquals(listOf("카카오맵", "야간 모드", "#" + Integer.toHexString(color)),
            listOf(again.text(R.id.tvw_setting_map), again.text(R.id.tvw_setting_cur_skin), again.text(R.id.tvw_setting_order_state_1_color)))
    }
}
