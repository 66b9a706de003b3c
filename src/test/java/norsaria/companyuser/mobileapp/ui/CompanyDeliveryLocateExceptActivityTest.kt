package norsaria.companyuser.mobileapp.ui

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.model.RegCompanyItem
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

/** The delivery-only branch's excepted areas, on the login company, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class CompanyDeliveryLocateExceptActivityTest {
    private val port = StubServer.start(0)

    init {
        val rest = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
            .baseUrl("http://127.0.0.1:$port/api/").build().create(RetrofitService::class.java)
        val info = runBlocking { (rest.loginCompanyUser("", 336, "admin", "1234", "test", "", "", 29, 0, "", "") as ResultApi.Success).data }
        AppCore.obtainInstance(RuntimeEnvironment.getApplication()).appDoc.apply {
            restUrl = "http://127.0.0.1:$port"
            loginKey = info.loginKey
            mLoginInfoHttp = info
            setSelLoginCompany(RegCompanyItem(companyId = info.companyId, companyName = info.companyName))
        }
    }

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(what())
    }

    private fun open() = Robolectric.buildActivity(CompanyDeliveryLocateExceptActivity::class.java).setup().get()

    @Test
    fun areaIsExceptedAndMemoSaved() {
        val screen = open()
        val areas = screen.findViewById<RecyclerView>(R.id.rv_locate)
        val excepted = screen.findViewById<RecyclerView>(R.id.rv_locate_except)
        waitFor { 2 == areas.adapter!!.itemCount && 1 == excepted.adapter!!.itemCount }
        areas.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<android.view.View>(R.id.ibtn_locate_right).performClick()
        waitFor { 1 == areas.adapter!!.itemCount && 2 == excepted.adapter!!.itemCount }

        screen.findViewById<EditText>(R.id.edt_locate_memo).setText("아파트 단지 안은 제외")
        screen.findViewById<android.view.View>(R.id.btn_locate_memo).performClick()
        Thread.sleep(500)
        screen.finish()
        val again = open()
        waitFor { "아파트 단지 안은 제외" == again.findViewById<EditText>(R.id.edt_locate_memo).text.toString() }
        assertEquals(2, again.findViewById<RecyclerView>(R.id.rv_locate_except).adapter!!.itemCount)
    }
}
