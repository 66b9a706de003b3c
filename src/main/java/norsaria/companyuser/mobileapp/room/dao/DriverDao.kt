package norsaria.companyuser.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import norsaria.companyuser.mobileapp.model.DriverItem

@Dao
interface DriverDao {
    @Query("SELECT * FROM tbDriver")
    fun getDriverList(): List<DriverItem>

    /** Main's driver tab: the stored drivers as they change. */
    @Query("SELECT * FROM tbDriver")
    fun getDriverListFlow(): Flow<List<DriverItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<DriverItem>)

    @Query("DELETE FROM tbDriver")
    suspend fun deleteAll()

    @Query("SELECT * FROM tbDriver WHERE driverId = :driverId")
    fun getDriverObject(driverId: Int): Flow<DriverItem>

    /** A position from the real-time socket. */
    @Query("UPDATE tbDriver SET locateX = :locateX, locateY = :locateY WHERE driverId = :driverId")
    suspend fun updateLocate(driverId: Int, locateX: Double, locateY: Double)

    /** The real-time socket reports the driver logged out. */
    @Query("UPDATE tbDriver SET driverOnline = 0 WHERE driverId = :driverId")
    suspend fun updateLogout(driverId: Int)
}
