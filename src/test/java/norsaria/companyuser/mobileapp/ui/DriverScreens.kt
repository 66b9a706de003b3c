package norsaria.companyuser.mobileapp.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.ParameterizedType
import java.net.HttpURLConnection
import java.net.URL

/** Starting the driver-tab and shop screens against the server replacement (started by the caller on [port]). */
class DriverScreens(private val port: Int) {
    val context: Context = RuntimeEnvironment.getApplication()
    private val rest = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
        .baseUrl("http://127.0.0.1:$port/api/").build().create(RetrofitService::class.java)
    val loginInfo: LoginInfo = runBlocking {
        (rest.loginCompanyUser("", 336, "admin", "1234", "test", "", "", 29, 0, "", "") as ResultApi.Success).data
    }
    val loginKey: String = loginInfo.loginKey

    init {
        // The app's settings point its services at the replacement.
        context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putString("base_url", "http://127.0.0.1:$port/").commit()
    }

    fun intent(cls: Class<*>, vararg extras: Pair<Int, Any>) = Intent(context, cls).apply {
        for ((key, value) in extras) when (value) {
            is Int -> putExtra(context.getString(key), value)
            is Long -> putExtra(context.getString(key), value)
            is String -> putExtra(context.getString(key), value)
        }
    }

    /** A legacy (BaseActivity) screen: its requests go through AppCore with the login key. */
    fun <A : android.app.Activity> startLegacy(cls: Class<A>, vararg extras: Pair<Int, Any>): A {
        val controller = Robolectric.buildActivity(cls, intent(cls, *extras))
        loggedIn()
        return controller.setup().get()
    }

    /** A Hilt screen: the app's singletons hold what the intro's bootstrap and login leave there. */
    fun <A : ComponentActivity> startHilt(cls: Class<A>, vararg extras: Pair<Int, Any>): A {
        singleton<AppWebAddress>().run {
            b_rest = "http://127.0.0.1:$port"
            b_third = "http://127.0.0.1:$port"
        }
        singleton<LoginInfo>().run {
            loginKey = loginInfo.loginKey
            companyId = loginInfo.companyId
            companyName = loginInfo.companyName
        }
        runBlocking { singleton<PreferencesService>().putData(PrefDataStore.LOGIN_KEY, loginKey) }
        loggedIn()
        return Robolectric.buildActivity(cls, intent(cls, *extras)).setup().get()
    }

    /** One of the app's Hilt singletons, by the type of the provider field kapt gives it (no test entry points without the plugin). */
    private inline fun <reified T> singleton(): T {
        val component = (context as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val field = component.javaClass.declaredFields.first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java }
        field.isAccessible = true
        val provider = field.get(component)
        return provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider) as T
    }

    /** What the app keeps after a login: the server address, the login key and info, the login company picked. */
    private fun loggedIn() = AppCore.obtainInstance(context).appDoc.run {
        restUrl = "http://127.0.0.1:$port"
        loginKey = this@DriverScreens.loginKey
        mLoginInfoHttp = loginInfo
        mSelLoginCompany = RegCompanyItem(companyId = loginInfo.companyId, companyName = loginInfo.companyName)
    }

    /** Asks the replacement directly (a legacy procedure) and answers its JSON text: for checking what it now holds. */
    fun ask(procName: String, vararg params: String) = post("w_ca/getObject.aspx", procName, *params)

    /** The same through the api/ part (the Retrofit services' procedures). */
    fun askApi(method: String, vararg params: String) = post("api/$method", "", "loginKey=$loginKey", *params)

    private fun post(path: String, procName: String, vararg params: String): String {
        val con = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.setRequestProperty("proc_name", procName)
        con.setRequestProperty("login_key", loginKey)
        con.outputStream.use { it.write(params.joinToString("&").toByteArray()) }
        return con.inputStream.reader().readText()
    }

    /** Runs [action] and answers the authority number that the replacement "sent by SMS" meanwhile. */
    fun smsNumber(action: () -> Unit): String {
        val out = System.out
        val captured = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(captured, true))
        try {
            action()
            waitFor { captured.toString().contains("[stand-in SMS]") }
        } finally {
            System.setOut(out)
        }
        return Regex("\\[stand-in SMS].*: (\\d+)").find(captured.toString())!!.groupValues[1]
    }

    /** The texts of the dialog shown last (a message box), one a line. */
    fun dialogText(): String {
        val texts = mutableListOf<String>()
        fun collect(view: android.view.View) {
            if (view is android.widget.TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { collect(it) }
        return texts.joinToString("\n")
    }

    /** Lets the main looper run until [done] holds (at most 10 s). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
