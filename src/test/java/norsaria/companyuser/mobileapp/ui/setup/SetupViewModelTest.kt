/*
 * Checks that SetupViewModel stores its choices and that a new instance reads them back. Two view
 * models share one PreferencesService and one in-memory database, so the second start() sees what
 * the first wrote. The first lists only the two inserted share companies; the second lists three,
 * keyed 5, 7 and 8.
 */
package norsaria.companyuser.mobileapp.ui.setup

import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import norsaria.companyuser.mobileapp.appmain.AppDefine
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.ShareCompanyItem
import norsaria.companyuser.mobileapp.room.AppDatabase
import norsaria.companyuser.mobileapp.sound.SoundPlay
import norsaria.companyuser.mobileapp.tsutility.SetupUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SetupViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesService(PrefDataStoreService(app), Dispatchers.IO)
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    /**
     * Each call builds a new view model over the same prefs and database, as when the screen
     * starts again.
     */
    private fun start() = SetupViewModel(
        prefs,
        SoundPlay(app, prefs, Dispatchers.IO),
        SetupRepository(SoundPlay(app, prefs, Dispatchers.IO), db.shareCompanyDao(), db.companyDao()),
        LoginInfo(companyId = 5),
        Dispatchers.Unconfined,
        Dispatchers.IO,
        Dispatchers.Default,
    )

    /**
     * Polls every 20 ms and gives up after 5 s, since the stored results appear after the calls
     * return.
     */
    private suspend fun await(done: suspend () -> Boolean) = withTimeout(5000) { while (!done()) delay(20) }

    @Test
    fun choicesAreRestoredOnTheNextStart() = runBlocking {
        db.shareCompanyDao().insert(listOf(ShareCompanyItem(shareCompanyId = 7), ShareCompanyItem(shareCompanyId = 8)))
        val vm = start()
        // The initial load must finish before the choices below are applied to the list.
        await { vm.soundCompanyList.value.size == 2 }
        vm.setSelectedItem(SetupViewModel.EVENT_UI_MODE, SetupUtil.ThemeMode.typeOf(15))
        vm.setSelectedItem(SetupViewModel.EVENT_MAP_TYPE, SetupUtil.MapType.typeOf(2))
        vm.setSelectedItem(SetupViewModel.EVENT_ADDRESS_TYPE, SetupUtil.AddressType.typeOf(1))
        vm.setChecked(true, AppDefine.FLAG_DRIVER_ORDER_REPORT)
        vm.setSelectedItem(SetupViewModel.EVENT_SOUND_TYPE, SetupUtil.SoundType.typeOf(2))
        vm.setSelectedItem(SetupViewModel.EVENT_SOUND_TYPE_TASA, SetupUtil.SoundType.typeOf(1))
        vm.insertToSound(listOf(ShareCompanyItem(shareCompanyId = 7, isChecked = true), ShareCompanyItem(shareCompanyId = 8)))
        await { vm.soundCompanyList.value[7]?.companySoundType == 1 && vm.soundTypeFlow.value.key == 2 }
        // In a fresh store, setChecked(true, ...) must leave APP_OPTION equal to just that one
        // flag.
        await { prefs.getInt(PrefDataStore.APP_OPTION) == AppDefine.FLAG_DRIVER_ORDER_REPORT && prefs.getInt(PrefDataStore.ADDRESS_TYPE) == 1 }

        val next = start()
        // The new instance loads asynchronously too; three companies and the address type mark its
        // load as done.
        await { next.soundCompanyList.value.size == 3 && next.addressTypeFlow.value.key == 1 }
        assertEquals(15, next.uiModeFlow.value.key)
        assertEquals(2, next.mapTypeFlow.value.key)
        assertEquals(AppDefine.FLAG_DRIVER_ORDER_REPORT, next.checkBoxFlow.value)
        assertEquals(2, next.soundTypeFlow.value.key)
        // Company 5 is expected to carry the sound type 2 chosen for the login company. Company 7,
        // the only one checked in insertToSound, is expected to carry 1, and unchecked 8 is
        // expected to stay 0.
        assertEquals(listOf(2, 1, 0), listOf(5, 7, 8).map { next.soundCompanyList.value[it]?.companySoundType })
    }

    @Test
    fun aSavedTypeThatIsNoChoiceReadsAsTheFirst() {
        // Key 4 is a choice and reads back as 4. Key 3 is not a choice, so typeOf falls back to
        // the first choice, whose key is 0.
        assertEquals(4, SetupUtil.MapType.typeOf(4).key)
        assertEquals(0, SetupUtil.MapType.typeOf(3).key)
    }
}
