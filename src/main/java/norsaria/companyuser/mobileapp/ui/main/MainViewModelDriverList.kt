/*
 * Turns the raw drivers into display rows. Each driver is copied with order totals summed from its
 * entries in the grouping map, and gets a state chosen from its online flag, its attendance value
 * and those totals. The map has the same shape as the one handleOrderCounts emits, keyed by
 * driverId. Output order and size match the input.
 */
package norsaria.companyuser.mobileapp.ui.main

import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.model.DriverOrderCount
import norsaria.companyuser.mobileapp.`object`.ObjDriverList

internal suspend fun buildDriverList(
    drivers: List<DriverItem>,
    driverGroupOrderCount: HashMap<Int, ArrayList<DriverOrderCount>>
): List<DriverItem> {
    // Sized to the input because each driver yields exactly one row.
    val allDrivers = ArrayList<DriverItem>(drivers.size)
    drivers.forEach { member ->
        var allCount = 0
        var takingCount = 0
        // A driver with no map entry keeps both counts at zero. Codes 3, 4 and 5 add to allCount,
        // code 6 adds to takingCount, and other codes are ignored.
        driverGroupOrderCount[member.driverId]?.forEach { orderCount ->
            when (orderCount.stateCd) {
                3, 4, 5 -> allCount += orderCount.count
                6 -> takingCount += orderCount.count
            }
        }
        allDrivers.add(
            if (member.driverOnline == 0) {
                member.copy(
                    driverState = ObjDriverList.DRIVER_INFO_STATE_TYPE.EXIT.value,
                    allOrderCount = allCount,
                    takingOrderCount = takingCount
                )
            } else if (member.isAttendance == 0) {
                member.copy(
                    driverState = ObjDriverList.DRIVER_INFO_STATE_TYPE.WORK_OUT.value,
                    allOrderCount = allCount,
                    takingOrderCount = takingCount
                )
            } else if (2 == member.isAttendance) {
                member.copy(
                    driverState = ObjDriverList.DRIVER_INFO_STATE_TYPE.REST.value,
                    allOrderCount = allCount,
                    takingOrderCount = takingCount
                )
            } else {
                // Attendance values other than 0 or 2 reach this branch. For example, a count of 2
                // under code 3 plus 1 under code 6 gives allCount 2 and RUN, while orders only
                // under code 6 leave allCount 0 and give WAIT.
                if (allCount > 0) {
                    member.copy(
                        driverState = ObjDriverList.DRIVER_INFO_STATE_TYPE.RUN.value,
                        allOrderCount = allCount,
                        takingOrderCount = takingCount
                    )
                } else {
                    member.copy(
                        driverState = ObjDriverList.DRIVER_INFO_STATE_TYPE.WAIT.value,
                        allOrderCount = allCount,
                        takingOrderCount = takingCount
                    )
                }
            }
        )
    }
    return allDrivers
}
