package norsaria.companyuser.mobileapp.model

/** A driver on the control map: counts of running (4) and picked-up (5) orders, shop and arrival names. */
data class DriverControl(
    var driverId: Int = 0,
    var driverName: String = "",
    var driverNum: String = "",
    var driverContactNum: String = "",
    var driverDeviceNum: String = "",
    var companyId: Int = 0,
    var companyLevel0Id: Int = 0,
    var companyLevel1Id: Int = 0,
    var companyLevel2Id: Int = 0,
    var companyLevel3Id: Int = 0,
    var companyLevel4Id: Int = 0,
    var companyParentId: Int = 0,
    var locateFlag: Int = 0,
    var state4: Int = 0,
    var state5: Int = 0,
    var shopNames: ArrayList<String> = arrayListOf(),
    var arvLocateNames: ArrayList<String> = arrayListOf(),
) {
    data class DriverControlList(val list: List<DriverControl> = emptyList())
}
