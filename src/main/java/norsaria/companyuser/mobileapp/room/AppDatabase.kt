/*
 * Room database over four entity tables: registered companies, drivers, shared companies and
 * orders. It hands out six DAOs, and Room generates the code behind each abstract accessor. The
 * DAOs read and write these tables through Flow queries and suspend updates.
 */
package norsaria.companyuser.mobileapp.room

import androidx.room.Database
import androidx.room.RoomDatabase
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.ShareCompanyItem
import norsaria.companyuser.mobileapp.room.dao.CompanyDao
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao
import norsaria.companyuser.mobileapp.room.dao.DriverDao
import norsaria.companyuser.mobileapp.room.dao.OrderDao
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao
import norsaria.companyuser.mobileapp.room.dao.ShopDao

/**
 * With version 1 and no exported schema, changing any entity means raising the version and
 * supplying a migration. Without that, Room fails when it opens the database.
 */
@Database(entities = [RegCompanyItem::class, DriverItem::class, ShareCompanyItem::class, Order::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor is implemented by Room's generated subclass, so DAOs come only from a built
     * AppDatabase.
     */
    abstract fun companyDao(): CompanyDao
    abstract fun driverDao(): DriverDao
    abstract fun orderDao(): OrderDao
    abstract fun shopDao(): ShopDao
    abstract fun shareCompanyDao(): ShareCompanyDao
    abstract fun driverControlDao(): DriverControlDao
}
