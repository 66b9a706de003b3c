/*
 * Keeps the shared companies in tbShareCompany. Inserts replace rows, deleteNotIn prunes rows, and
 * the Flow query emits again after each change.
 */
package norsaria.companyuser.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import norsaria.companyuser.mobileapp.model.ShareCompanyItem

@Dao
interface ShareCompanyDao {
    /**
     * A row whose primary key already exists is replaced wholesale.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<ShareCompanyItem>)

    /** Drops the companies the server no longer sends. */
    @Query("DELETE FROM tbShareCompany WHERE shareCompanyId NOT IN (:shareCompanyIds)")
    suspend fun deleteNotIn(shareCompanyIds: List<Int>)

    /**
     * Emits the whole table again after every write.
     */
    @Query("SELECT * FROM tbShareCompany")
    fun getShareCompanyList(): Flow<List<ShareCompanyItem>>

    /**
     * Sets one sound type on every listed company; ids that are not stored are skipped.
     */
    @Query("UPDATE tbShareCompany SET companySoundType = :soundType WHERE shareCompanyId IN (:shareCompanyIds)")
    suspend fun updateSoundType(shareCompanyIds: List<Int>, soundType: Int)
}
