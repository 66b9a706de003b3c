package norsaria.companyuser.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import norsaria.companyuser.mobileapp.model.DriverOrderCount
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.OrderStateCount

/** The local order store: the list screens read it, MyService writes the orders the sync socket pushes. */
@Dao
interface OrderDao {
    /** An order already stored under the same id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(order: Order)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<Order>)

    /** Returns the number of rows changed: 0 when the order is not stored. */
    @Query("UPDATE tbOrder SET stateCd = :stateCd WHERE orderId = :orderId")
    suspend fun updateState(orderId: Long, stateCd: Int): Int

    @Query("SELECT * FROM tbOrder WHERE orderId = :orderId")
    suspend fun getOrder(orderId: Long): Order?

    @Query("DELETE FROM tbOrder")
    suspend fun deleteAll()

    @Query("SELECT * FROM tbOrder")
    fun getOrderList(): Flow<List<Order>>

    @Query("SELECT * FROM tbOrder WHERE driverId = :driverId")
    suspend fun getDriverOrderList(driverId: Int): List<Order>

    @Query("SELECT stateCd, COUNT(*) AS count FROM tbOrder GROUP BY stateCd")
    fun getOrderStateCountList(): Flow<List<OrderStateCount>>

    @Query("SELECT driverId, stateCd, COUNT(*) AS count FROM tbOrder WHERE driverId > 0 GROUP BY driverId, stateCd")
    fun getDriverOrderCountList(): Flow<List<DriverOrderCount>>
}
