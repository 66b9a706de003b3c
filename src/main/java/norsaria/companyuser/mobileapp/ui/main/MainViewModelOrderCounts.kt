/*
 * Groups driver order counts by driverId and emits the map to driverGroupOrderCount, unless the
 * repository's event time is not yet positive.
 */
package norsaria.companyuser.mobileapp.ui.main

import norsaria.companyuser.mobileapp.model.DriverOrderCount

internal suspend fun MainViewModel.handleOrderCounts(orderCounts: List<DriverOrderCount>?) {
    if (repository.getEventDateTime() <= 0) return
    val countMap: HashMap<Int, ArrayList<DriverOrderCount>> = hashMapOf()
    // A null list emits an empty map.
    orderCounts?.forEach {
        if (!countMap.containsKey(it.driverId)) countMap[it.driverId] = ArrayList()
        countMap[it.driverId]?.add(it)
    }
    driverGroupOrderCount.emit(countMap)
}
