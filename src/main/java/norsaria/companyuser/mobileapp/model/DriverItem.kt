package norsaria.companyuser.mobileapp.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One driver of the list, in the order of ObjDriverList.Item (see ModelRestServer DRIVER_FIND_LIST).
 */
@Entity(tableName = "tbDriver")
data class DriverItem(
    @PrimaryKey var driverId: Int = 0,
    var stateCd: Int = 0,
    var companyName: String? = "",
    var companyId: Int = 0,
    var driverName: String? = "",
    var driverNum: String? = "",
    var driverTel: String? = "",
    var driverOnline: Int = 0,
    var locateAddress: String? = "",
    var locateX: Double = 0.0,
    var locateY: Double = 0.0,
    var driverPointAmount: String? = "",
    var driverInfo: String? = "",
    var driverInfoState: Int = 0,
    var isAttendance: Int = 0,
    var runningCount: Int = 0,
    var doneCount: Int = 0,
    var companyLevel0Id: Int = 0,
    var companyLevel1Id: Int = 0,
    var companyLevel2Id: Int = 0,
    var companyLevel3Id: Int = 0,
    var companyLevel4Id: Int = 0,
    var companyParentId: Int = 0,
    var companyConfigFlag: Int = 0,
    var companyLevel1ConfigFlag: Int = 0,
    var companyLevel2ConfigFlag: Int = 0,
    /** Main's driver list: the display state (ObjDriverList.DRIVER_INFO_STATE_TYPE) and order totals. */
    var driverState: Int = 0,
    var allOrderCount: Int = 0,
    var takingOrderCount: Int = 0
)
