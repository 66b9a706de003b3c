package norsaria.companyuser.mobileapp.model

/** One order as the order detail screen loads and edits it. */
data class OrderDetail(
    var orderId: Long = 0,
    var orderNum: String = "",
    var stateCd: Int = 0,
    var companyId: Int = 0,
    var companyLevel0Id: Int = 0,
    var companyLevel1Id: Int = 0,
    var companyLevel2Id: Int = 0,
    var companyLevel3Id: Int = 0,
    var companyLevel4Id: Int = 0,
    var companyParentId: Int = 0,
    var companyConfigFlag: Int = 0,
    var dptLocateName: String = "",
    var dptLocateMemo: String = "",
    var dptPersonTelNum: String = "",
    var arvLocateName: String = "",
    var arvLocateMemo: String = "",
    var arvPersonTelNum: String = "",
    var shopRequestMemo: String = "",
    var externDataString: String = "",
    var pickupPlanDatetime: String = "",
    var donePlanDatetime: String = "",
    var driverOrderFeeTypeCd: Int = 0,
    var driverOrderFee: Int = 0,
    var customerCost: Int = 0,
    var shopCostCompanySupportAmount: Int = 0,
    var shopCostCompanySupportAmountInAddAmount: Int = 0
)
