/*
 * Room access for the tbCompany table: it saves company lists, streams either all rows or only
 * rows with isCheck set as Flows that emit again when the table changes, and records the selection
 * by setting isCheck to 1 or 0 by companyId.
 */
package norsaria.companyuser.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import norsaria.companyuser.mobileapp.model.RegCompanyItem

@Dao
interface CompanyDao {
    /**
     * REPLACE means a row whose primary key already exists is overwritten instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<RegCompanyItem>)

    @Query("DELETE FROM tbCompany")
    suspend fun deleteAll()

    @Query("SELECT * FROM tbCompany")
    fun getCompanyList(): Flow<List<RegCompanyItem>>

    @Query("SELECT * FROM tbCompany WHERE isCheck = 1")
    fun getSelCompanyList(): Flow<List<RegCompanyItem>>

    @Query("UPDATE tbCompany SET isCheck = 1 WHERE companyId in (:companyIds)")
    suspend fun updateSelCompany(companyIds: List<Int>)

    /**
     * Calling this and updateSelCompany with the same ids leaves only those rows checked.
     */
    @Query("UPDATE tbCompany SET isCheck = 0 WHERE companyId not in (:companyIds)")
    suspend fun updateNotSelCompany(companyIds: List<Int>)

    @Query("UPDATE tbCompany SET isCheck = 0")
    suspend fun clearSelCompany()

}
