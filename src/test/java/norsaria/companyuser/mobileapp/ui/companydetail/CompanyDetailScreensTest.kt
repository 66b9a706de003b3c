/*
 * Opens the company detail screens the way the company list does, for company 101 or with no
 * company id to register a new one. The constructor logs in and points the app's Hilt singletons
 * and preferences at the StubServer port. Each test edits a field, clicks save and polls the
 * server through stored until the new value appears. waitFor retries for up to 10 seconds while
 * idling the main looper, then asserts with the latest toast text.
 */
package norsaria.companyuser.mobileapp.ui.companydetail

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.model.CompanyObject
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.`object`.ObjCompanyDetail.COMPANY_CONFIG_FLAG
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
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

/** The company detail screens as the company list opens them, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class CompanyDetailScreensTest {
    /**
     * Initializers run top to bottom, so port and rest are ready before loginKey logs in, and the
     * init block runs after that.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val port = StubServer.start(0)
    private val rest = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
        .baseUrl("http://127.0.0.1:$port/api/").build().create(RetrofitService::class.java)
    private val loginKey = runBlocking {
        (rest.loginCompanyUser("", 336, "admin", "1234", "test", "", "", 29, 0, "", "") as ResultApi.Success).data.also { login ->
            singleton<LoginInfo>("provideLoginInfoProvider").companyId = login.companyId
        }.loginKey.also {
            singleton<PreferencesService>("providePreferencesProvider").putData(PrefDataStore.LOGIN_KEY, it)
            // commit writes the base URL at once, before any screen reads it.
            context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putString("base_url", "http://127.0.0.1:$port/").commit()
        }
    }

    init {
        // What the intro's bootstrap does: the singleton server addresses point at the replacement.
        singleton<AppWebAddress>("provideApiInfoProvider").run {
            // Both addresses use the same port, so requests through either one reach this test's
            // server.
            b_rest = "http://127.0.0.1:$port"
            b_third = "http://127.0.0.1:$port"
        }
    }

    /** One of the app's Hilt singletons, by the provider field kapt gives it (no test entry points without the plugin). */
    private fun <T> singleton(provider: String): T {
        // The field lookup fails with NoSuchFieldException if the provider is renamed; the cast to
        // T is unchecked.
        val component = (context as GeneratedComponentManagerHolder).generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as dagger.internal.Provider<*>).get() as T
    }

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    private fun <T : Activity> open(screen: Class<T>, companyId: Int = 101): T {
        val intent = Intent(context, screen)
        // A company id of 0 or less leaves the extra out, which opens the screen in register mode,
        // as newCompanyIsRegistered checks through its title.
        if (0 < companyId) intent.putExtra(context.getString(R.string.key_company_id), companyId)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Checks, sleeps 20 ms, then idles the main looper so posted responses get handled.
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The final check turns a timeout into a failure, and the latest toast shows what the
        // screen reported.
        assertTrue("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), what())
    }

    /**
     * Each call makes a fresh request, so inside waitFor it keeps polling the server until the
     * save lands.
     */
    private fun stored(companyId: Int = 101): CompanyObject = runBlocking { (rest.getCompanyObject(loginKey, companyId) as ResultApi.Success).data }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun companyIsOpenedEditedAndSaved() {
        val screen = open(CompanyDetail::class.java)
        // Waits for the loaded name so the edit isn't overwritten by a late load.
        waitFor { "강남지사" == screen.text(R.id.edt_company_name) }
        screen.findViewById<EditText>(R.id.edt_tel_num).setText("02-555-1234")
        screen.findViewById<TextView>(R.id.btn_company_save).performClick()
        waitFor { "02-555-1234" == stored().tel_num }
        // The name the test didn't touch survives the save.
        assertEquals("강남지사", stored().company_name)
    }

    @Test
    fun newCompanyIsRegistered() {
        val screen = open(CompanyDetail::class.java, 0)
        assertEquals(context.getString(R.string.title_company_register), screen.text(R.id.toolbar_title))
        screen.findViewById<EditText>(R.id.edt_company_name).setText("역삼지사")
        screen.findViewById<TextView>(R.id.btn_company_save).performClick()
        // Company 201 isn't Success until the registration is stored, so this waits on the new
        // record itself.
        waitFor { rest.run { runBlocking { getCompanyObject(loginKey, 201) } } is ResultApi.Success }
        // The new company keeps the typed name and gets 100 as its parent.
        assertEquals(listOf("역삼지사", 100), stored(201).let { listOf(it.company_name, it.company_parent_id) })
    }

    @Test
    fun insuranceInfoIsSavedFromItsDialog() {
        val screen = open(CompanyDetail::class.java)
        waitFor { "강남지사" == screen.text(R.id.edt_company_name) }
        screen.findViewById<TextView>(R.id.btn_insurance).performClick()
        // The insurance button shows an AlertDialog, and its positive button submits the two
        // fields.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edt_insurance_company_cd)!!.setText("3")
        dialog.findViewById<EditText>(R.id.edt_insurance_user_id)!!.setText("gangnam01")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "gangnam01" == stored().insurance_user_id }
        assertEquals(3, stored().insurance_company_cd)
        // The screen's insurance label is refreshed to end with the saved user id.
        waitFor { screen.text(R.id.tvw_insurance_user_id).endsWith("gangnam01") }
    }

    @Test
    fun virtualAccountIsAssigned() {
        val screen = open(CompanyDetail::class.java)
        waitFor { "강남지사" == screen.text(R.id.edt_company_name) }
        screen.findViewById<TextView>(R.id.btn_vaccount_assign).performClick()
        // Assignment gives the company a 4-character account number, which the label then shows at
        // its end.
        waitFor { 4 == stored().vaccount_num.length }
        waitFor { screen.text(R.id.tvw_vaccount_num).endsWith(stored().vaccount_num) }
    }

    @Test
    fun companyFlagIsSwitchedAndSaved() {
        val screen = open(CompanyDetailCompanySetUp::class.java)
        waitFor { "강남지사" == screen.text(R.id.tvw_company_name) }
        // Read before the click, so the expected result can be derived from whatever the server
        // held.
        val before = stored().company_config_flag
        screen.findViewById<TextView>(R.id.switch_company_config_flag_done_order_cost_edit).performClick()
        screen.findViewById<TextView>(R.id.btn_company_save).performClick()
        // xor flips only the DONE_ORDER_COST_EDIT bit: if before lacks it the saved flag gains it,
        // and if before has it the saved flag loses it.
        waitFor { before xor COMPANY_CONFIG_FLAG.DONE_ORDER_COST_EDIT.value == stored().company_config_flag }
    }

    @Test
    fun costIsChangedAndSaved() {
        val screen = open(CompanyDetailCost::class.java)
        waitFor { "강남지사" == screen.text(R.id.tvw_company_name) }
        screen.findViewById<EditText>(R.id.edt_basic_order_cost).setText("4500")
        screen.findViewById<TextView>(R.id.btn_company_save).performClick()
        // The cost typed as text must be stored as the number 4500.
        waitFor { 4500 == stored().basic_order_cost }
    }

    @Test
    fun driverSettingsOpenAndSave() {
        val screen = open(CompanyDetailDriverSetUp::class.java)
        waitFor { "강남지사" == screen.text(R.id.tvw_company_name) }
        screen.findViewById<EditText>(R.id.edt_driver_multi_baecha_count).setText("3")
        screen.findViewById<TextView>(R.id.btn_company_save).performClick()
        // The multi-dispatch count typed as "3" must be stored as 3.
        waitFor { 3 == stored().driver_multi_baecha_count }
    }
}
