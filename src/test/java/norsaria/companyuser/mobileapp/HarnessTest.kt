package norsaria.companyuser.mobileapp

import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The build's harness: the app's package, its resources through aapt's R, and first-commit code under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class HarnessTest {
    @Test
    fun appResourcesAndCodeLoadUnderRobolectric() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("norsaria.companyuser.mobileapp", context.packageName)
        assertEquals("볼트 관리자앱", context.getString(R.string.app_name))
        val list = ProtocolHttpRest.getHttpProtocol(ProtocolHttpRest.HTTP.COMPANY_LIST)
        assertEquals("getList.aspx/Company_List", list.page_name + "/" + list.proc_name)
    }
}
