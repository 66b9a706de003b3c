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
}
