/*
 * Round-trips a string, a boolean and an integer through PreferencesService backed by the app's
 * DataStore. Before any write, unset keys are expected to read as an empty string, false and 0.
 * After putData, each getter must return the value just written.
 */
package norsaria.companyuser.mobileapp.datastore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesServiceTest {
    @Test
    fun valuesRoundTripThroughTheDataStoreAndUnsetKeysReadEmpty() = runBlocking {
        // Built directly rather than through injection, on the real application context.
        val prefs = PreferencesService(PrefDataStoreService(RuntimeEnvironment.getApplication()), Dispatchers.IO)
        assertEquals("", prefs.getString(PrefDataStore.LOGIN_ID_KEY))
        assertEquals(false, prefs.getBoolean(PrefDataStore.WHITE_STATE))
        assertEquals(0, prefs.getInt(PrefDataStore.MAP_TYPE_KEY))

        prefs.putData(PrefDataStore.LOGIN_ID_KEY, "user01")
        prefs.putData(PrefDataStore.WHITE_STATE, true)
        prefs.putData(PrefDataStore.MAP_TYPE_KEY, 2)
        assertEquals("user01", prefs.getString(PrefDataStore.LOGIN_ID_KEY))
        assertEquals(true, prefs.getBoolean(PrefDataStore.WHITE_STATE))
        assertEquals(2, prefs.getInt(PrefDataStore.MAP_TYPE_KEY))
    }
}
