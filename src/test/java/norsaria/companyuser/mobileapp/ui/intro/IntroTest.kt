/*
 * Drives the Intro activity under Robolectric against StubServer. Each test starts Intro with a
 * fresh server port, fills the login form and follows the UI through its dialogs until Main is
 * started or a refusal is shown. Results arrive asynchronously through the main looper, so every
 * check goes through waitFor, which idles the looper in a loop for up to ten seconds. Some tests
 * act as a second client and post raw form requests to the server with OkHttp, changing server
 * state without the app's knowledge. stop() shuts the server and releases AppCore's instance, so
 * the next test starts without a session.
 */
package norsaria.companyuser.mobileapp.ui.intro

import android.content.Context
import android.speech.tts.TextToSpeech
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.service.MyService
import norsaria.companyuser.mobileapp.tsutility.SetupUtil
import norsaria.companyuser.mobileapp.ui.main.Main
import norsaria.companyuser.mobileapp.ui.main.MainSession
import norsaria.companyuser.mobileapp.ui.setup.Setup
import norsaria.companyuser.mobileapp.ui.setup.SetupViewModel
import norsaria.companyuser.stubs.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech

/** The start path against the server replacement: bootstrap, login with the seed's admin/1234, then Main. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set by start() and read by post(); it stays 0 until start() has run.
     */
    private var port = 0

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Ten-second deadline. Once it passes, the assertion fails the test with the awaited step
        // and whatever dialog message is shown.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waited for $what (shown: ${shownMessage()})", System.currentTimeMillis() < end)
            // Idling runs the tasks already posted to the main looper, so callbacks from
            // background work reach the UI. The short sleep gives background threads time between
            // polls.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Intro on the replacement, with the number that PhoneNumInput keeps (no device number under Robolectric). */
    private fun start(): Intro {
        // Port 0 lets StubServer pick a free port; it is kept for post().
        port = StubServer.start(0)
        // base_url points Intro at this run's server. phoneNum is stored because Robolectric has
        // no device number. commit() finishes before the activity is built.
        context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit()
            .putString("base_url", "http://127.0.0.1:$port/").putString("phoneNum", "01012345678").commit()
        // setup() takes the activity through create, start and resume; the login form still
        // appears asynchronously, hence the wait.
        val intro = Robolectric.buildActivity(Intro::class.java).setup().get()
        waitFor("the login form") { intro.findViewById<View>(R.id.lay_login)!!.isShown }
        return intro
    }

    private fun Intro.text(id: Int) = findViewById<EditText>(id)!!

    private fun Intro.saveCheck() = findViewById<CheckBox>(R.id.chk_login_save)!!

    private fun Intro.login(id: String, pw: String) {
        text(R.id.edt_login_id).setText(id)
        text(R.id.edt_login_pw).setText(pw)
        // Fills both fields and clicks; the outcome is asynchronous, so callers wait afterwards.
        findViewById<Button>(R.id.btn_login)!!.performClick()
    }

    /**
     * Only CustomDialog instances count, and the last one still showing is taken, so dismissed
     * dialogs are skipped; null when none is up.
     */
    private fun shownDialog() = ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().lastOrNull { it.isShowing }

    /**
     * Null when no dialog is shown or the dialog has no message view, which lets waitFor
     * conditions compare it directly.
     */
    private fun shownMessage(): String? = shownDialog()?.findViewById<TextView>(R.id.tvw_custom_dialog_message)?.text?.toString()

    /** A request to the replacement as another console would send it: a legacy [proc] under [loginKey]. */
    private fun post(path: String, form: String, proc: String = "", loginKey: String = "") = OkHttpClient().newCall(Request.Builder()
        .url("http://127.0.0.1:$port/$path").header("proc_name", proc).header("login_key", loginKey)
        .post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()).execute().use { it.body!!.string() }

    /** What CompanyUserDetailActivity's password reset sends, as another logged-in user would send it. */
    private fun resetAdminPassword() {
        // Logs in as admin with the seed password and extracts loginKey from the JSON answer with
        // a regex. The !! fails the test if the answer holds no loginKey made of word characters.
        val loginKey = Regex("\"loginKey\":\"(\\w+)\"").find(post("api/loginCompanyUser", "id=admin&pw=1234"))!!.groupValues[1]
        // The getObject endpoint takes its action from the proc_name header. After this call the
        // test expects admin to log in with 0001.
        post("w_ca/getObject.aspx", "sel_company_user_id=1&sel_login_id=admin", "CompanyUser_PW_ReSet", loginKey)
    }

    @Test
    fun loginWithTheSeedUserStoresTheSessionAndStartsMainAndTheSavedLoginComesBack() {
        val intro = start()
        // Ticking save before logging in makes Intro keep the credentials, which the second Intro
        // below reads back.
        intro.saveCheck().isChecked = true
        intro.login("admin", "1234")
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // consume it.
        waitFor("Main") { shadowOf(intro).peekNextStartedActivity() != null }

        assertEquals(Main::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
        // The session lands in AppCore's singleton: company 100 and the sync port StubServer
        // reports.
        assertEquals(100, AppCore.getInstance().appDoc.mLoginInfoHttp.companyId)
        assertEquals(StubServer.syncPort(), AppCore.getInstance().appDoc.mLoginInfoHttp.syncServerPort)

        // A second Intro in the same process and preferences. It fills the form asynchronously, so
        // the test waits until the password field reads 1234.
        val next = Robolectric.buildActivity(Intro::class.java).setup().get()
        waitFor("the saved login") { next.text(R.id.edt_login_pw).text.toString() == "1234" }
        assertEquals("admin", next.text(R.id.edt_login_id).text.toString())
        assertTrue(next.saveCheck().isChecked)
    }

    @Test
    fun theOrderSoundAndTtsChoiceMadeInSetupSurviveANewLoginAndTheServiceSpeaksForThatCompany() {
        val intro = start()
        intro.login("admin", "1234")
        waitFor("Main") { shadowOf(intro).peekNextStartedActivity() != null }
        // Setup is built directly instead of being opened from Main.
        val screen = Robolectric.buildActivity(Setup::class.java).setup().get()
        val first = ViewModelProvider(screen)[SetupViewModel::class.java]
        // Sound type 2 is chosen through the view model. The store completes asynchronously, so
        // the wait polls company 100's entry in soundCompanyList.
        first.setSelectedItem(SetupViewModel.EVENT_SOUND_TYPE, SetupUtil.SoundType.typeOf(2))
        waitFor("the stored sound") { first.soundCompanyList.value[100]?.companySoundType == 2 }
        // 음성 안내 업체: 본사 checked, then the box's 확인
        screen.findViewById<View>(R.id.lay_setting_tts)!!.performClick()
        val box = shownDialog()!!
        // A RecyclerView creates no rows until it is measured and laid out, so each of the two
        // lists gets a 1080x1920 layout before its rows' checkboxes are collected. first() fails
        // if no checkbox reads 본사(100).
        listOf(R.id.recyclerOrderView, R.id.recyclerShareView).map { box.findViewById<RecyclerView>(it)!! }.flatMap { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.chk_value)!! }
        }.first { it.text == "본사(100)" }.performClick()
        box.findViewById<View>(R.id.btn_custom_dialog_ok)!!.performClick()
        waitFor("the stored TTS choice") { first.soundCompanyList.value[100]?.isCheckedTTS == true }

        // A fresh Intro and a fresh login, so the choices must come back from storage after the
        // new session.
        val next = Robolectric.buildActivity(Intro::class.java).setup().get()
        waitFor("the login form") { next.findViewById<View>(R.id.lay_login)!!.isShown }
        next.login("admin", "1234")
        waitFor("Main") { shadowOf(next).peekNextStartedActivity() != null }
        // A new Setup with a new view model reads the stored sound type and TTS choice again.
        val again = ViewModelProvider(Robolectric.buildActivity(Setup::class.java).setup().get())[SetupViewModel::class.java]
        waitFor("the own sound") { again.soundTypeFlow.value.key == 2 }
        waitFor("the TTS choice") { again.soundCompanyList.value[100]?.isCheckedTTS == true }

        // A new order of 본사, pushed to the service, is read aloud.
        val service = Robolectric.buildService(MyService::class.java).create().startCommand(0, 1)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Without this callback the shadowed engine never reports itself ready.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS) // the engine is ready, as a device reports it
        // The order change is posted only after MainSession.awaitSync returns for this service.
        MainSession.awaitSync(service.get())
        // Order_ObjCopy on order 1001 is posted as another console would send it, under the app's
        // own loginKey.
        post("w_ca/getObject.aspx", "order_id=1001&state_cd=1", "Order_ObjCopy", AppCore.getInstance().appDoc.loginKey)
        // spokenTextList records every text given to the engine, so the wait ends once the
        // new-order phrase has been spoken.
        waitFor("the spoken order") { tts.spokenTextList.contains("역삼치킨 신규 주문입니다.") }
        // The service is destroyed inside the test, before stop() shuts the server.
        service.destroy()
    }

    @Test
    fun aResetPasswordIsChangedAtLoginAndTheLoginGoesOnWithTheNewOne() {
        val intro = start()
        // The reset happens after Intro is up, so the app learns of it only from the login answer.
        resetAdminPassword()
        intro.login("admin", "0001")
        waitFor("the password change") { shownMessage() == "비밀번호가 초기화되었습니다. 새 비밀번호로 변경해 주세요." }
        // The dialog body's first child is a group whose first two children are the new-password
        // fields; both get 4321. The cast fails if the layout differs.
        val body = shownDialog()!!.findViewById<ViewGroup>(R.id.lay_custom_dialog_body)!!.getChildAt(0) as ViewGroup
        (0..1).forEach { (body.getChildAt(it) as EditText).setText("4321") }
        shownDialog()!!.findViewById<Button>(R.id.btn_custom_dialog_ok)!!.performClick()
        waitFor("the change") { shownMessage() == "비밀번호를 변경했습니다." }
        // The confirmation must be dismissed before the login continues to Main.
        shownDialog()!!.findViewById<Button>(R.id.btn_custom_dialog_ok)!!.performClick()

        waitFor("Main") { shadowOf(intro).peekNextStartedActivity() != null }
        // The form now holds the new password, so the login went on with 4321 and not with 0001.
        assertEquals("4321", intro.text(R.id.edt_login_pw).text.toString())
    }

    @Test
    fun aNewDeviceIsCertifiedBySmsAndTheLoginGoesOn() {
        val intro = start()
        // System.out is redirected into a buffer because the certification code is printed there;
        // autoflush keeps each printed line in the buffer.
        val console = System.out
        val sms = ByteArrayOutputStream().also { System.setOut(PrintStream(it, true)) }
        try {
            intro.login("gangnam", "5678")
            waitFor("the certification") { shownDialog()?.findViewById<TextView>(R.id.tvw_custom_dialog_title)?.text == context.getString(R.string.intro_sms_title) }
        } finally {
            System.setOut(console)
        }
        // The six-digit code is taken from the captured output, and !! fails if nothing matching
        // was printed. The dialog body's first child is the code field.
        val number = Regex("\\[stand-in SMS].*: (\\d{6})").find(sms.toString())!!.groupValues[1]
        (shownDialog()!!.findViewById<ViewGroup>(R.id.lay_custom_dialog_body)!!.getChildAt(0) as EditText).setText(number)
        shownDialog()!!.findViewById<Button>(R.id.btn_custom_dialog_ok)!!.performClick()
        // the seed's branch company is short of brand points: the alert comes before Main
        waitFor("the brand point alert") { shownMessage() == context.getString(R.string.intro_brand_point_alert) }
        // The brand point alert must be dismissed before Main is started.
        shownDialog()!!.findViewById<Button>(R.id.btn_custom_dialog_ok)!!.performClick()

        waitFor("Main") { shadowOf(intro).peekNextStartedActivity() != null }
        // gangnam's session belongs to company 101, not to admin's company 100.
        assertEquals(101, AppCore.getInstance().appDoc.mLoginInfoHttp.companyId)
    }

    @Test
    fun aWrongPasswordShowsTheRefusalAndStaysOnIntro() {
        val intro = start()
        intro.login("admin", "wrong")
        // Waits for any message, then checks its exact text.
        waitFor("the refusal") { shownMessage() != null }

        assertEquals("아이디 또는 비밀번호가 일치하지 않습니다.", shownMessage())
        // nextStartedActivity is null when nothing was started, so the app stayed on Intro.
        assertNull(shadowOf(intro).nextStartedActivity)
    }

    @Test
    fun anEmptyPasswordIsAskedForBeforeAnyRequest() {
        val intro = start()
        intro.login("admin", "")
        // An empty password is rejected before any request, so one pass of the looper is enough to
        // show the dialog, and waitFor is not needed.
        ShadowLooper.idleMainLooper()

        assertEquals(context.getString(R.string.intro_empty_login_pw), shownMessage())
        assertNull(shadowOf(intro).nextStartedActivity)
    }
}
