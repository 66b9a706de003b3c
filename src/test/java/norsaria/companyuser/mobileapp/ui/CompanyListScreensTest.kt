/*
 * Tests the sub-company list and the request-time setup it opens, against a local server started
 * per test instance. The constructor logs in over Retrofit once. open copies the rest address,
 * login key, login info, authorities and selected company into the AppCore singleton, then builds
 * the activity with int or string extras. The helpers pump the main looper until a condition
 * holds, until a screen's HTTP wait ends, or until a CustomDialog shows. ok presses the dialog's
 * OK button and returns its message. tearDown stops the server and releases AppCore.
 */
package norsaria.companyuser.mobileapp.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewCompanyListAdapter
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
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
import java.time.Duration

/** The sub-company list with its per-company menu, and the request-time setup it opens. */
@RunWith(RobolectricTestRunner::class)
class CompanyListScreensTest {
    /**
     * Property initialisers run in order, so the server is up before loginInfo logs in against its
     * port.
     */
    private val port = StubServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * runBlocking runs the login while the test instance is constructed. The cast fails the test
     * on any result other than Success.
     */
    private val loginInfo = runBlocking {
        val rest = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
            .baseUrl("http://127.0.0.1:$port/api/").build().create(RetrofitService::class.java)
        (rest.loginCompanyUser("", 336, "admin", "1234", "test", "", "", 29, 0, "", "") as ResultApi.Success).data
    }

    @After
    fun tearDown() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /** Starts the screen with its extras after what the login leaves in the app (address, key, info, authorities, company). */
    private fun <T : BaseActivity> open(cls: Class<T>, vararg extras: Pair<Int, Any>): T {
        // Filled before the activity is built, so its setup already sees the login state.
        AppCore.obtainInstance(context).apply {
            appDoc.restUrl = "http://127.0.0.1:$port"
            appDoc.loginKey = loginInfo.loginKey
            appDoc.mLoginInfoHttp = loginInfo
            appDoc.mSelLoginCompany = RegCompanyItem(companyId = 100, companyName = "본사")
            // Authorities come from the login answer, so the screens see the same rights a real
            // login would give.
            appAuth.setAuthorityData(loginInfo.authorityData, loginInfo.authorityMask)
        }
        val intent = Intent(context, cls)
        for ((key, value) in extras) {
            // Extra keys are string resource ids resolved to their text. Any value that is not an
            // Int is cast to String, so another type would throw.
            if (value is Int) intent.putExtra(context.getString(key), value) else intent.putExtra(context.getString(key), value as String)
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Polls for up to 10 seconds, sleeping 20 ms and advancing the looper clock by 100 ms each
     * round so delayed posts run too. The final assert fails the test if the condition never held.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(done())
    }

    /**
     * Waits until the activity's isWaitHttpRes flag is false and returns the activity for
     * chaining.
     */
    private fun <T : BaseActivity> T.answered(): T = apply { until { !isWaitHttpRes } }

    private fun <V : View> BaseActivity.v(id: Int): V = findViewById<V>(id)!!

    private fun shownDialog(): CustomDialog {
        until { ShadowDialog.getShownDialogs().any { it is CustomDialog && it.isShowing } }
        // Returns the most recently shown CustomDialog that is still showing.
        return ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().last { it.isShowing }
    }

    /** Presses OK on the message box now showing and returns its message. */
    private fun ok(): String {
        val box = shownDialog()
        val message = box.findViewById<TextView>(R.id.tvw_custom_dialog_message)!!.text.toString()
        box.findViewById<View>(R.id.btn_custom_dialog_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return message
    }

    @Test
    fun companyListShowsTheSubCompaniesAndAMenuEntryOpensItsScreen() {
        val screen = open(CompanyListActivity::class.java)
        val list = screen.v<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as RecycleViewCompanyListAdapter
        until { adapter.itemCount > 0 }
        // Three companies come back, with the base company first.
        assertEquals(listOf("본사", "강남지사", "서초지사"), (0 until adapter.itemCount).map { adapter.getItemAt(it).company_name })

        // A RecyclerView only creates view holders after measure and layout, so the list is laid
        // out at 1080 by 1920 before the second row is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.lay_company_item).performClick()
        val grid = shownDialog().findViewById<GridView>(R.id.gvw_item)!!
        // Finds the grid cell whose item id is 3, the entry that opens request-time setup, and
        // clicks it with that id.
        val position = (0 until grid.adapter.count).first { grid.adapter.getItemId(it) == 3L }
        grid.performItemClick(grid.adapter.getView(position, null, grid), position, 3L)

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(CompanyDeliveryRequestTimeSetupActivity::class.java.name, started.component!!.className)
        // The second row is company 101, and it is passed on as the company id extra.
        assertEquals(101, started.getIntExtra(context.getString(R.string.key_company_id), 0))

        val again = open(CompanyListActivity::class.java).v<RecyclerView>(R.id.recycler_view)
        // Asserted right after setup with no polling, so the list must already hold three rows
        // when setup returns.
        assertEquals(3, again.adapter!!.itemCount)
    }

    @Test
    fun requestTimeIsSavedAndLoadedAgain() {
        val extras = arrayOf(R.string.key_company_id to 101, R.string.key_company_name to "강남지사")
        val screen = open(CompanyDeliveryRequestTimeSetupActivity::class.java, *extras).answered()
        // Company 101 starts with a remaining time of 0.
        assertEquals("0", screen.v<EditText>(R.id.edt_request_time_remain_minute).text.toString())
        screen.v<EditText>(R.id.edt_request_time_remain_minute).setText("15")
        screen.v<EditText>(R.id.edt_request_time_add_minute).setText("5")
        screen.v<View>(R.id.btn_request_time_save).performClick()
        // The save is a second request, so the helper waits again before the answer box is read.
        screen.answered()
        assertEquals("저장되었습니다.", ok())
        // Pressing OK on the save message closes the screen.
        assertTrue(screen.isFinishing)

        // A new screen loads the saved values back from the server.
        val again = open(CompanyDeliveryRequestTimeSetupActivity::class.java, *extras).answered()
        assertEquals("15" to "5", again.v<EditText>(R.id.edt_request_time_remain_minute).text.toString() to
                again.v<EditText>(R.id.edt_request_time_add_minute).text.toString())
    }
}
