/*
 * Builds its own Retrofit client to the StubServer port, logs in once per test instance, and
 * writes the login key, company id and server addresses into the app's Hilt singletons and
 * SharedPreferences, so screens opened later use that same server. Tests open the unpaid balance
 * screens with user type and target extras, move through their ViewPager2 tabs, and compare what
 * is shown with what the server reports through the same client. await polls the main looper in 50
 * ms steps until a non-null value appears or 10 seconds pass.
 */
package norsaria.companyuser.mobileapp.ui.cash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.model.CashMisu
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.ui.cash.fragment.DepositFragment
import norsaria.companyuser.mobileapp.ui.cash.fragment.DepositListChargeFragment
import norsaria.companyuser.mobileapp.ui.locate.LocateSetupActivity
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The unpaid balance screens as the driver tab ("DRV") and the company list ("COM") open them, and the company list's
 * delivery area setup, against the replacement.
 */
@RunWith(RobolectricTestRunner::class)
class CashMisuAndLocateSetupTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Properties initialize in textual order, so port and rest exist before loginKey uses them,
     * and the init block below runs after the login.
     */
    private val port = StubServer.start(0)
    private val rest = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
        .baseUrl("http://127.0.0.1:$port/api/").build().create(RetrofitService::class.java)
    /**
     * The cast to Success throws if the login answer is anything else, so a failed login fails the
     * test while it is being built.
     */
    private val loginKey = runBlocking {
        (rest.loginCompanyUser("", 336, "admin", "1234", "test", "", "", 29, 0, "", "") as ResultApi.Success).data.also { login ->
            singleton<LoginInfo>("provideLoginInfoProvider").companyId = login.companyId
        }.loginKey.also {
            // Stores the login key where the app reads it; commit writes the base URL at once,
            // before any screen starts.
            singleton<PreferencesService>("providePreferencesProvider").putData(PrefDataStore.LOGIN_KEY, it)
            context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putString("base_url", "http://127.0.0.1:$port/").commit()
        }
    }

    init {
        // Without this the app's singleton address would not point at this test's server port.
        singleton<AppWebAddress>("provideApiInfoProvider").b_rest = "http://127.0.0.1:$port"
    }

    private fun <T> singleton(provider: String): T {
        // Reads a provider field by name from the Hilt component by reflection; a renamed field
        // throws NoSuchFieldException, and the unchecked cast to T only fails where the value is
        // used.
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

    private fun <T : Activity> open(screen: Class<T>, userType: String, targetId: Int, title: String? = null): T {
        // Target id and user type are always passed; the title extra only when a caller gives one.
        val intent = Intent(context, screen)
            .putExtra(context.getString(R.string.key_target_id), targetId)
            .putExtra(context.getString(R.string.key_user_type), userType)
        if (title != null) intent.putExtra(context.getString(R.string.key_title), title)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // idleFor also moves the looper clock forward 50 ms, so delayed posts run, not only
            // those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            // On a timeout the latest toast text goes into the error, since screens report
            // failures that way.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            Thread.sleep(20)
        }
    }

    private inline fun <reified F> FragmentActivity.tab(position: Int): F {
        // Jumps to the tab without animation, then waits for a fragment of type F whose view has
        // been created.
        findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
        return await { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { (it as androidx.fragment.app.Fragment).view != null } }
    }

    /**
     * Reads the balance list straight from the server, not from the screen.
     */
    private fun stored(userType: String, targetId: Int) = runBlocking { (rest.getCashMisuList(loginKey, userType, targetId) as ResultApi.Success).data }

    @Test
    fun aDepositOnADriversBalanceIsSavedAndLowersTheBalanceShown() {
        // Driver 11 starts with a 30,000 balance, which the amount label must show before the
        // deposit.
        val screen = open(CashMisuListActivity::class.java, "DRV", 11)
        val amount = screen.findViewById<TextView>(R.id.tvw_misu_amount)
        await { amount.text.toString().takeIf { it == "미수금 30,000원" } }
        val deposit = screen.tab<DepositFragment>(1).requireView()
        deposit.findViewById<EditText>(R.id.edt_deposit_amount).setText("10000")
        deposit.findViewById<EditText>(R.id.edt_deposit_memo).setText("계좌 입금")
        deposit.findViewById<Button>(R.id.btn_deposit).performClick()

        // 30,000 minus the 10,000 deposit leaves 20,000, both on screen and in the stored balance
        // checked next.
        await { amount.text.toString().takeIf { it == "미수금 20,000원" } }
        // The first list entry is taken as the deposit just made.
        val latest = stored("DRV", 11).also { assertEquals(20000, it.misu_amount) }.list.first()
        assertEquals(listOf(CashMisu.TYPE_DEPOSIT, 10000, "계좌 입금"), listOf(latest.misu_type_cd, latest.amount, latest.memo))
        // After the deposit the deposit tab's list holds two rows.
        await { deposit.findViewById<RecyclerView>(R.id.rv_misu).takeIf { it.childCount == 2 } }
    }

    @Test
    fun theDepositHistoryOfACompanyListsItsChargesUnderTheCallersTitle() {
        // The title given through key_title shows up unchanged in the toolbar.
        val screen = open(CashMisuDepositListActivity::class.java, "COM", 101, "[강남지사]")
        assertEquals("[강남지사]", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // Company 101's charge tab lists one row, whose balance reads 100,000.
        val rows = await { screen.tab<DepositListChargeFragment>(0).requireView().findViewById<RecyclerView>(R.id.rv_misu_deposit).takeIf { it.childCount == 1 } }
        assertEquals("100,000", rows.getChildAt(0).findViewById<TextView>(R.id.tvw_deposit_balance).text.toString())
    }

    @Test
    fun checkingAnExceptedAreaMakesItADeliveryAreaAndKeepsItsExceptBit() {
        val intent = Intent(context, LocateSetupActivity::class.java)
            .putExtra(context.getString(R.string.key_company_id), 100)
            .putExtra(context.getString(R.string.key_company_name), "본사")
            .putExtra(context.getString(R.string.key_user_type), 0)
        val screen = Robolectric.buildActivity(LocateSetupActivity::class.java, intent).setup().get()
        // Three areas load, the third being 개포동, whose checkbox is clicked.
        val rows = await { screen.findViewById<RecyclerView>(R.id.rv_locate_area).takeIf { it.childCount == 3 } }
        assertEquals("개포동", rows.getChildAt(2).findViewById<TextView>(R.id.tvw_locate_name).text.toString())
        rows.getChildAt(2).findViewById<CheckBox>(R.id.chk_locate_use).performClick()

        // Flags are read from the server each time, so the wait sees the saved value, not the
        // screen's.
        val flags = { runBlocking { (rest.getDeliveryLocateList(loginKey, 100) as ResultApi.Success).data.list.map { it.locateFlag } } }
        // The third area's flag starts at 1; after the click it is 3, so bit 1 stays set while
        // another bit is added.
        assertEquals(listOf(0, 0, 3), await { flags().takeIf { it[2] != 1 } })
    }
}
