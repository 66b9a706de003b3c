/*
 * Room DAO for driver control that declares no queries yet.
 */
package norsaria.companyuser.mobileapp.room.dao

import androidx.room.Dao

@Dao
interface DriverControlDao
