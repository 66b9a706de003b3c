/*
 * Opens the Room database once per process and exposes its DAOs for injection, each taken from
 * that single AppDatabase.
 */
package norsaria.companyuser.mobileapp.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import norsaria.companyuser.mobileapp.room.AppDatabase
import norsaria.companyuser.mobileapp.room.dao.CompanyDao
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao
import norsaria.companyuser.mobileapp.room.dao.DriverDao
import norsaria.companyuser.mobileapp.room.dao.OrderDao
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao
import norsaria.companyuser.mobileapp.room.dao.ShopDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * The database file is named app_database.db; because this is a singleton, every DAO below is
     * obtained from the same instance.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database.db").build()

    /**
     * Unscoped: the accessor on AppDatabase is called on each injection, unlike ShareCompanyDao,
     * which is cached as a singleton.
     */
    @Provides
    fun provideCompanyDao(db: AppDatabase): CompanyDao = db.companyDao()

    @Provides
    fun provideDriverDao(db: AppDatabase): DriverDao = db.driverDao()

    @Provides
    fun provideOrderDao(db: AppDatabase): OrderDao = db.orderDao()

    @Provides
    fun provideShopDao(db: AppDatabase): ShopDao = db.shopDao()

    @Provides
    fun provideDriverControlDao(db: AppDatabase): DriverControlDao = db.driverControlDao()

    @Singleton
    @Provides
    fun provideShareCompanyDao(db: AppDatabase): ShareCompanyDao = db.shareCompanyDao()
}
