package norsaria.companyuser.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import norsaria.companyuser.mobileapp.model.DriverItem

@Dao
interface DriverDao {
    @Query("SELECT * FROM tbDriver")
    fun getDriverList(): List<DriverItem>

    @Query("SELECT * FROM tbDriver WHERE driverId = :driverId")
    fun getDriverObject(driverId: Int): Flow<DriverItem>

    /** A position from the real-time socket. */
    @Query("UPDATE tbDriver SET locateX = :locateX, locateY = :locateY WHERE driverId = :driverId")
    suspend fun updateLocate(driverId: Int, locateX: Double, locateY: Double)

    /** The real-time socket reports the driver logged out. */
    @Query("UPDATE tbDriver SET driverOnline = 0 WHERE driverId = :driverId")
    suspend fun updateLogout(driverId: Int)
}
