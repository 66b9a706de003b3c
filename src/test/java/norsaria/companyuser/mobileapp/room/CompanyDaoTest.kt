/*
 * Checks CompanyDao against an in-memory Room database. Inserts replace rows that have the same
 * company id, and deleteAll empties the table. Calling updateSelCompany and then
 * updateNotSelCompany with the same ids must leave exactly those ids selected, until
 * clearSelCompany empties the selection.
 */
package norsaria.companyuser.mobileapp.room

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CompanyDaoTest {
    /**
     * In memory, so each test instance starts with empty tables; main-thread queries are allowed
     * because the tests call the DAO directly.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.companyDao()

    @After
    fun close() = db.close()

    /**
     * Reads only the first value the flow emits, which is the current selection.
     */
    private fun selectedIds() = runBlocking { dao.getSelCompanyList().first().map { it.companyId } }

    @Test
    fun insertReplacesRowsWithTheSameId() = runBlocking {
        dao.insert(listOf(RegCompanyItem(1, "a"), RegCompanyItem(2, "b")))
        dao.insert(listOf(RegCompanyItem(1, "a2")))
        assertEquals(listOf("a2", "b"), dao.getCompanyList().first().sortedBy { it.companyId }.map { it.companyName })
        dao.deleteAll()
        assertEquals(0, dao.getCompanyList().first().size)
    }

    @Test
    fun selectedCompaniesFollowTheGivenIdsAndClear() = runBlocking {
        dao.insert((1..4).map { RegCompanyItem(it, "c$it") })
        dao.updateSelCompany(listOf(1, 2))
        // Both calls get the same list; the later switch to id 3 shows the pair replaces the
        // earlier selection rather than adding to it.
        dao.updateNotSelCompany(listOf(1, 2))
        assertEquals(listOf(1, 2), selectedIds().sorted())
        dao.updateSelCompany(listOf(3))
        dao.updateNotSelCompany(listOf(3))
        assertEquals(listOf(3), selectedIds())
        dao.clearSelCompany()
        assertEquals(emptyList<Int>(), selectedIds())
    }
}
