/*
 * Splits drivers into online and offline id sets and emits both, online first.
 */
package norsaria.companyuser.mobileapp.ui.main

import norsaria.companyuser.mobileapp.model.DriverItem

internal suspend fun MainViewModel.handleDriverIds(drivers: List<DriverItem>) {
    val onlineIds = hashSetOf<Int>()
    val offlineIds = hashSetOf<Int>()
    drivers.forEach {
        // Any positive driverOnline counts as online; zero or negative goes to offline.
        if (it.driverOnline > 0) onlineIds.add(it.driverId) else offlineIds.add(it.driverId)
    }
    onlineDriverIds.emit(onlineIds)
    offlineDriverIds.emit(offlineIds)
}
