/*
 * Wraps the shared preference DataStore in suspend calls, each of which switches to the injected
 * IO context. Reads take one snapshot of the data flow and look up the key, and writes go through
 * edit.
 */
package norsaria.companyuser.mobileapp.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Reads and writes PrefDataStore keys; a key never written reads as "", false or 0. */
class PreferencesService(
    private val prefDataStoreService: PrefDataStoreService,
    private val ioContext: CoroutineContext,
) {
    private suspend fun <T> get(key: Preferences.Key<T>): T? =
        withContext(ioContext) { prefDataStoreService.dataStore.data.first()[key] }

    suspend fun getString(key: Preferences.Key<String>): String = get(key) ?: ""

    suspend fun getBoolean(key: Preferences.Key<Boolean>): Boolean = get(key) ?: false

    suspend fun getInt(key: Preferences.Key<Int>): Int = get(key) ?: 0

    /**
     * Suspends until the edit has been written; an IOException from the write reaches the caller.
     */
    suspend fun <T> putData(key: Preferences.Key<T>, value: T) {
        withContext(ioContext) { prefDataStoreService.dataStore.edit { it[key] = value } }
    }
}
