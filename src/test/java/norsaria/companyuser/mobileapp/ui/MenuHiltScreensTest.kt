/*
 * Tests the menu tab's notice list, notice detail and message box against the server replacement.
 * Field initializers start the server and log in through Retrofit to obtain LoginInfo. init then
 * reaches into the generated Hilt component by reflection and points the AppWebAddress singleton's
 * b_rest at the server. open stores the login key through a first, created-only copy of the screen
 * before building the copy under test. The message-box test builds its view model and adapter
 * directly instead of starting an activity.
 */
package norsaria.companyuser.mobileapp.ui

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity
import norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxAdapter
import norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxRepository
import norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxViewModel
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import norsaria.companyuser.mobileapp.ui.notice.NoticeListActivity
import norsaria.companyuser.mobileapp.ui.notice.NoticeViewModel
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailActivity
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailViewModel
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

/** The Hilt screens of the menu tab (notices, message box) against the server replacement, logged in as admin. */
@RunWith(RobolectricTestRunner::class)
class MenuHiltScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Initializers run in order, so the port exists before rest is built and before the login
     * below uses it.
     */
    private val port = StubServer.start(0)
    /**
     * rest is kept because the message-box test hands it to MessageBoxRepository.
     */
    private val rest = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
        .baseUrl("http://127.0.0.1:$port/api/").build().create(RetrofitService::class.java)
    private val loginInfo = runBlocking {
        (rest.loginCompanyUser("", 336, "admin", "1234", "test", "", "", 29, 0, "", "") as ResultApi.Success).data
    }

    init {
        // What the intro's bootstrap does: the singleton server addresses point at the replacement.
        val component = (context as GeneratedComponentManagerHolder).generatedComponent()
        // single throws when no field, or more than one, has this prefix, so a change in the
        // component's generated field names fails every test here at construction.
        val field = component.javaClass.declaredFields.single { it.name.startsWith("provideApiInfoProvider") }.apply { isAccessible = true }
        ((field.get(component) as dagger.internal.Provider<*>).get() as AppWebAddress).b_rest = "http://127.0.0.1:$port"
    }

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    /**
     * Unlike DriverScreens.waitFor, this asserts after the loop, so a 10 s timeout fails the test.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(what())
    }

    /** The login key goes into the app's preferences through a first copy of the screen's view model, then the screen starts. */
    private fun <T : ComponentActivity> open(screen: Class<T>, vm: Class<out BaseViewModel>, noticeId: Int = 0): T {
        // Notice id 0 is the default for screens that take no notice; the same intent serves both
        // copies below.
        val intent = Intent(context, screen).putExtra(context.getString(R.string.key_notice_id), noticeId)
        // Only create() runs here, not setup(), so this copy never reaches start or resume; it
        // exists only to get a view model to store the key through.
        val first = Robolectric.buildActivity(screen, intent).create().get()
        // setLoginKey is suspending, hence runBlocking; it must finish before the second copy
        // starts reading preferences.
        runBlocking { ViewModelProvider(first)[vm].setLoginKey(loginInfo.loginKey) }
        // The copy under test goes through the full setup lifecycle and finds the key already
        // stored.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun noticesAreListedNewestFirstAndOneOpensItsDetail() {
        val screen = open(NoticeListActivity::class.java, NoticeViewModel::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_notice_list)
        // Waits for exactly two notices; with any other count the final assert inside waitFor
        // fails.
        waitFor { list.adapter!!.itemCount == 2 }
        // Position 0 is expected to be the newest notice, whose detail intent below must carry
        // notice id 2.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("앱 업데이트 안내", first.findViewById<TextView>(R.id.tv_notice_title).text.toString())
        first.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(NoticeDetailActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra(context.getString(R.string.key_notice_id), 0))
    }

    @Test
    fun noticeDetailShowsTheNotice() {
        // Opens notice 1, the older one, whose body and title are checked.
        val screen = open(NoticeDetailActivity::class.java, NoticeDetailViewModel::class.java, 1)
        waitFor { screen.findViewById<TextView>(R.id.tv_notice_body).text.isNotEmpty() }
        assertEquals("설 연휴 기간에는 오후 9시까지 배송합니다.", screen.findViewById<TextView>(R.id.tv_notice_body).text.toString())
        assertEquals("설 연휴 배송 안내", screen.findViewById<TextView>(R.id.tv_notice_title).text.toString())
    }

    @Test
    fun messageBoxListsThreadsSearchesAndOpensTheChat() = runBlocking {
        // A separate PreferencesService on its own data store receives the login key that the view
        // model reads.
        val prefs = PreferencesService(PrefDataStoreService(context), Dispatchers.IO)
        prefs.putData(PrefDataStore.LOGIN_KEY, loginInfo.loginKey)
        val vm = MessageBoxViewModel(MessageBoxRepository(rest), prefs, loginInfo, Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)
        // first suspends until a non-empty list is emitted; withTimeout turns a missing list into
        // an exception after 10 s.
        val threads = withTimeout(10_000) { vm.searchedMessageListFlow.first { it.isNotEmpty() } }
        assertEquals(listOf("박기사" to "출근했습니다"), threads.map { it.targetName to it.body })
        // The one thread's name and body do not contain this search text, so the next emission is
        // expected to be empty.
        vm.setSearchText("배차")
        assertEquals(0, vm.searchedMessageListFlow.first().size)

        var opened: Intent? = null
        // The click callback only records the intent, so the test checks it without starting
        // ChatActivity.
        val adapter = MessageBoxAdapter { opened = it }
        adapter.submitList(threads)
        // Idling the main looper lets any list update the adapter posts land before the holder is
        // bound.
        shadowOf(Looper.getMainLooper()).idle()
        // A bare FrameLayout serves as the parent; view type 0 is passed as the type to create.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        assertEquals(ChatActivity::class.java.name, opened!!.component!!.className)
        // Expected extras: target id 11 and type code 0, each read with -1 as the default so that
        // a missing extra fails.
        assertEquals(listOf(11, 0, "박기사"), opened!!.run {
            listOf(getIntExtra(context.getString(R.string.key_target_id), -1), getIntExtra(context.getString(R.string.key_type_cd), -1), getStringExtra("targetName"))
        })
    }
}
