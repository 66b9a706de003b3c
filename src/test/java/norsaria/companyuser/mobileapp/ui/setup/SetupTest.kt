package norsaria.companyuser.mobileapp.ui.setup

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.tsutility.SetupUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.TextView

/** Setup's choices survive a restart: saved by the screen, shown again when it is created anew. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {
    @After
    fun release() = AppCore.releaseInstance()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    @Test
    fun aChosenMapAndAddressTypeAreShownWhenTheScreenIsCreatedAgain() {
        AppCore.obtainInstance(RuntimeEnvironment.getApplication())
        val first = Robolectric.buildActivity(Setup::class.java).setup()
        val vm = ViewModelProvider(first.get())[SetupViewModel::class.java]
        vm.setSelectedItem(SetupViewModel.EVENT_MAP_TYPE, SetupUtil.MapType.typeOf(2))
        vm.setSelectedItem(SetupViewModel.EVENT_ADDRESS_TYPE, SetupUtil.AddressType.typeOf(1))
        val prefs = SetupViewModel::class.java.getDeclaredField("preferenceService").apply { isAccessible = true }.get(vm) as PreferencesService
        await { runBlocking { prefs.getInt(PrefDataStore.MAP_TYPE_KEY) == 2 && prefs.getInt(PrefDataStore.ADDRESS_TYPE) == 1 } }
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(Setup::class.java).setup().get()
        await { again.findViewById<TextView>(R.id.tvw_setting_address_view_type).text.toString() == "도로명 주소" }
        assertEquals("카카오맵", again.findViewById<TextView>(R.id.tvw_setting_map).text.toString())
    }
}
