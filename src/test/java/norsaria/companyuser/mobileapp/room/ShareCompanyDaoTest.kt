/*
 * Checks against an in-memory Room database that deleteNotIn removes the share companies whose ids
 * are not in the given list and keeps the others. Each test instance builds its own database, and
 * the After hook closes it.
 */
package norsaria.companyuser.mobileapp.room

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.model.ShareCompanyItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShareCompanyDaoTest {
    /**
     * allowMainThreadQueries is needed because db.query below runs directly on the Robolectric
     * main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.shareCompanyDao()

    @After
    fun close() = db.close()

    @Test
    fun companiesNotSentAgainAreDropped() = runBlocking {
        dao.insert((1..3).map { ShareCompanyItem(shareCompanyId = it) })
        dao.deleteNotIn(listOf(1, 3))
        val left = db.query("SELECT shareCompanyId FROM tbShareCompany ORDER BY shareCompanyId", null)
        // Reads column 0 of each row until moveToNext returns false. With ids 1 to 3 inserted and
        // 1 and 3 kept, the list is [1, 3].
        val ids = generateSequence { if (left.moveToNext()) left.getInt(0) else null }.toList()
        left.close()
        assertEquals(listOf(1, 3), ids)
    }
}
