package norsaria.companyuser.mobileapp.retrofit

import norsaria.companyuser.mobileapp.model.BrandPoint
import norsaria.companyuser.mobileapp.model.CashMisu
import norsaria.companyuser.mobileapp.model.ChatMessage
import norsaria.companyuser.mobileapp.model.CompanyObject
import norsaria.companyuser.mobileapp.model.CustomerSearch
import norsaria.companyuser.mobileapp.model.DriverControl
import norsaria.companyuser.mobileapp.model.DriverObject
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.MessageBox
import norsaria.companyuser.mobileapp.model.Notice
import norsaria.companyuser.mobileapp.model.OneClickLocate
import norsaria.companyuser.mobileapp.model.OrderCancelReason
import norsaria.companyuser.mobileapp.model.OrderDeliveryCost
import norsaria.companyuser.mobileapp.model.OrderDetail
import norsaria.companyuser.mobileapp.model.OrderList
import norsaria.companyuser.mobileapp.model.OrderSubLink
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.SelCompany
import norsaria.companyuser.mobileapp.model.ShopQuickCost
import norsaria.companyuser.mobileapp.model.ShopObject
import norsaria.companyuser.mobileapp.model.ShopSearch
import norsaria.companyuser.mobileapp.model.ShareCompanyList
import norsaria.companyuser.mobileapp.`object`.ObjDeliveryLocateList
import norsaria.companyuser.mobileapp.`object`.ObjDriver
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The company's REST service on AppWebAddress.b_rest. */
interface RetrofitService {
    @FormUrlEncoded
    @POST("loginCompanyUser")
    suspend fun loginCompanyUser(
        @Field("loginEncodeKey") loginEncodeKey: String,
        @Field("appCode") appCode: Int,
        @Field("id") id: String,
        @Field("pw") pw: String,
        @Field("mobileModel") mobileModel: String,
        @Field("uid") uid: String,
        @Field("fcmToken") fcmToken: String,
        @Field("osVer") osVer: Int,
        @Field("loginEtc") loginEtc: Int,
        @Field("hash") hash: String,
        @Field("cert") cert: String,
    ): ResultApi<LoginInfo>

    @FormUrlEncoded
    @POST("getBrandPoint")
    suspend fun getBrandPoint(@Field("loginKey") loginKey: String): ResultApi<BrandPoint>

    @FormUrlEncoded
    @POST("getOrderCancelReasonList")
    suspend fun getOrderCancelReasonList(@Field("loginKey") loginKey: String): ResultApi<OrderCancelReason.OrderCancelReasonList>

    @FormUrlEncoded
    @POST("getOrderCompanyList")
    suspend fun getOrderCompanyList(@Field("loginKey") loginKey: String): ResultApi<ShareCompanyList>

    @FormUrlEncoded
    @POST("getShareCompanyList")
    suspend fun getShareCompanyList(@Field("loginKey") loginKey: String): ResultApi<ShareCompanyList>

    @FormUrlEncoded
    @POST("requestSMSCertificationConfirm")
    suspend fun requestSMSCertificationConfirm(@Field("loginKey") loginKey: String, @Field("uuid") uuid: String, @Field("number") number: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("requestSMSCertificationCheck")
    suspend fun requestSMSCertificationCheck(@Field("loginKey") loginKey: String, @Field("uuid") uuid: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("setPasswordChange")
    suspend fun setPasswordChange(@Field("loginKey") loginKey: String, @Field("loginId") loginId: String, @Field("oldPw") oldPw: String, @Field("newPw") newPw: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("getAuthorityNumSend")
    suspend fun getAuthorityNumSend(@Field("loginKey") loginKey: String, @Field("targetType") targetType: Int, @Field("targetId") targetId: Int, @Field("reqTag") reqTag: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("setChargeObjSave")
    suspend fun setChargeObjSave(
        @Field("loginKey") loginKey: String,
        @Field("roleType") roleType: Int,
        @Field("sumGubunId") sumGubunId: Int,
        @Field("chargeGubunId") chargeGubunId: Int,
        @Field("changeNum") changeNum: Int,
        @Field("memo") memo: String,
        @Field("req_authority_key") req_authority_key: String,
        @Field("req_authority_num") req_authority_num: String,
    ): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("getCompanyObject")
    suspend fun getCompanyObject(@Field("loginKey") loginKey: String, @Field("companyId") companyId: Int): ResultApi<CompanyObject>

    /** companyObject: the company as JSON; a company_id of 0 registers a new company. */
    @FormUrlEncoded
    @POST("setCompanyObjSave")
    suspend fun setCompanyObjSave(@Field("loginKey") loginKey: String, @Field("companyObject") companyObject: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("setDriverAllOrderObtainDelaySec")
    suspend fun setDriverAllOrderObtainDelaySec(@Field("loginKey") loginKey: String, @Field("companyId") companyId: Int, @Field("delaySec") delaySec: Int): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("setCompanyInsuranceInfo")
    suspend fun setCompanyInsuranceInfo(
        @Field("loginKey") loginKey: String,
        @Field("companyId") companyId: Int,
        @Field("insuranceCompanyCd") insuranceCompanyCd: Int,
        @Field("insuranceUserId") insuranceUserId: String,
    ): ResultApi<ProcedureResult>
    // order detail
    @FormUrlEncoded
    @POST("getOrderDetail")
    suspend fun getOrderDetail(@Field("loginKey") loginKey: String, @Field("orderId") orderId: Long): ResultApi<OrderDetail>

    @FormUrlEncoded
    @POST("setOrderObjSave")
    suspend fun setOrderObjSave(
        @Field("loginKey") loginKey: String,
        @Field("orderId") orderId: Long,
        @Field("stateCd") stateCd: Int,
        @Field("orderCount") orderCount: Int,
        @Field("companyId") companyId: Int,
        @Field("shopId") shopId: Int,
        @Field("dptLocateName") dptLocateName: String,
        @Field("dptPersonTelNum") dptPersonTelNum: String,
        @Field("dptLocateMemo") dptLocateMemo: String,
        @Field("dptLocateAddress") dptLocateAddress: String,
        @Field("dptLocateAlternativeAddress") dptLocateAlternativeAddress: String,
        @Field("dptLocateCryptX") dptLocateCryptX: Int,
        @Field("dptLocateCryptY") dptLocateCryptY: Int,
        @Field("arvLocateName") arvLocateName: String,
        @Field("arvPersonTelNum") arvPersonTelNum: String,
        @Field("arvLocateMemo") arvLocateMemo: String,
        @Field("arvLocateAddress") arvLocateAddress: String,
        @Field("arvLocateAlternativeAddress") arvLocateAlternativeAddress: String,
        @Field("arvLocateCryptX") arvLocateCryptX: Int,
        @Field("arvLocateCryptY") arvLocateCryptY: Int,
        @Field("arvLocateCode") arvLocateCode: String,
        @Field("arvLocateZoneCode") arvLocateZoneCode: String,
        @Field("shopRequestMemo") shopRequestMemo: String,
        @Field("customerPayTypeCd") customerPayTypeCd: Int,
        @Field("shopCost") shopCost: Int,
        @Field("customerCost") customerCost: Int,
        @Field("driverOrderFeeTypeCd") driverOrderFeeTypeCd: Int,
        @Field("driverOrderFee") driverOrderFee: Int,
        @Field("shopCostCompanySupportAmount") shopCostCompanySupportAmount: Int,
        @Field("extraFlag") extraFlag: Int,
        @Field("shopRequestTime") shopRequestTime: Int,
        @Field("reservationDatetime") reservationDatetime: String,
    ): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("getShopSearchList")
    suspend fun getShopSearchList(@Field("loginKey") loginKey: String, @Field("roleType") roleType: Int, @Field("searchType") searchType: Int, @Field("searchText") searchText: String, @Field("pageNo") pageNo: Int = 1): ResultApi<ShopSearch.ShopSearchList>

    @FormUrlEncoded
    @POST("getCustomerSearchList")
    suspend fun getCustomerSearchList(@Field("loginKey") loginKey: String, @Field("shopId") shopId: Int, @Field("telNum") telNum: String): ResultApi<CustomerSearch.CustomerSearchList>

    @FormUrlEncoded
    @POST("getSelCompany")
    suspend fun getSelCompany(@Field("loginKey") loginKey: String, @Field("companyId") companyId: Int): ResultApi<SelCompany>

    @FormUrlEncoded
    @POST("getShopQuickCost")
    suspend fun getShopQuickCost(@Field("loginKey") loginKey: String, @Field("shopId") shopId: Int): ResultApi<ShopQuickCost>

    @FormUrlEncoded
    @POST("getOrderDeliveryCost")
    suspend fun getOrderDeliveryCost(@Field("loginKey") loginKey: String, @Field("shopId") shopId: Int, @Field("arvLocateCryptX") arvLocateCryptX: Int, @Field("arvLocateCryptY") arvLocateCryptY: Int): ResultApi<OrderDeliveryCost>

    @FormUrlEncoded
    @POST("getOneClickLocateList")
    suspend fun getOneClickLocateList(@Field("loginKey") loginKey: String, @Field("companyId") companyId: Int): ResultApi<OneClickLocate.OneClickLocateList>
    @FormUrlEncoded
    @POST("getDriverControlList")
    suspend fun getDriverControlList(@Field("loginKey") loginKey: String): ResultApi<DriverControl.DriverControlList>

    @FormUrlEncoded
    @POST("getControlOrderList")
    suspend fun getControlOrderList(@Field("loginKey") loginKey: String): ResultApi<OrderList>

    @FormUrlEncoded
    @POST("setOrderStateChange")
    suspend fun setOrderStateChange(
        @Field("loginKey") loginKey: String,
        @Field("orderId") orderId: Long,
        @Field("oldStateCd") oldStateCd: Int,
        @Field("newStateCd") newStateCd: Int,
        @Field("extraDataInt") extraDataInt: Int,
        @Field("extraDataVar") extraDataVar: String,
    ): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("setDriverShutdown")
    suspend fun setDriverShutdown(@Field("loginKey") loginKey: String, @Field("driverId") driverId: Int): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("getOrderSubLinkList")
    suspend fun getOrderSubLinkList(@Field("loginKey") loginKey: String, @Field("orderId") orderId: Long): ResultApi<OrderSubLink.OrderSubLinkList>

    @FormUrlEncoded
    @POST("getMessageList")
    suspend fun getMessageList(@Field("loginKey") loginKey: String, @Field("targetType") targetType: String, @Field("targetId") targetId: Int): ResultApi<ChatMessage.ChatMessageList>

    @FormUrlEncoded
    @POST("sendMessage")
    suspend fun sendMessage(@Field("loginKey") loginKey: String, @Field("targetType") targetType: String, @Field("targetId") targetId: Int, @Field("message") message: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("getOrderList")
    suspend fun getOrderList(@Field("loginKey") loginKey: String): ResultApi<OrderList>

    @FormUrlEncoded
    @POST("getDriverObject")
    suspend fun getDriverObject(@Field("loginKey") loginKey: String, @Field("driverId") driverId: Int): ResultApi<DriverObject>

    @FormUrlEncoded
    @POST("getDriverDetail")
    suspend fun getDriverDetail(@Field("loginKey") loginKey: String, @Field("driverId") driverId: Int): ResultApi<ObjDriver>

    @FormUrlEncoded
    @POST("setDriverObjSave")
    suspend fun setDriverObjSave(@Field("loginKey") loginKey: String, @Field("driverObject") driverObject: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("setDriverInsuranceInfo")
    suspend fun setDriverInsuranceInfo(
        @Field("loginKey") loginKey: String,
        @Field("driverId") driverId: Int,
        @Field("insuranceCompanyCd") insuranceCompanyCd: Int,
        @Field("insuranceUserId") insuranceUserId: String,
    ): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("getShopDetail")
    suspend fun getShopDetail(@Field("loginKey") loginKey: String, @Field("shopId") shopId: Int): ResultApi<ShopObject>

    @FormUrlEncoded
    @POST("setShopObjSave")
    suspend fun setShopObjSave(@Field("loginKey") loginKey: String, @Field("shopObject") shopObject: String): ResultApi<ProcedureResult>

    @FormUrlEncoded
    @POST("getMessageBoxList")
    suspend fun getMessageBoxList(@Field("loginKey") loginKey: String): ResultApi<MessageBox.MessageBoxList>

    @FormUrlEncoded
    @POST("getNoticeList")
    suspend fun getNoticeList(@Field("loginKey") loginKey: String): ResultApi<Notice.NoticeList>

    @FormUrlEncoded
    @POST("getNoticeObject")
    suspend fun getNoticeObject(@Field("loginKey") loginKey: String, @Field("nid") nid: Int): ResultApi<Notice.NoticeItem>

    // unpaid balance (미수) of a driver ("DRV") or company ("COM")
    @FormUrlEncoded
    @POST("getCashMisuList")
    suspend fun getCashMisuList(@Field("loginKey") loginKey: String, @Field("userType") userType: String, @Field("targetId") targetId: Int): ResultApi<CashMisu.CashMisuList>

    @FormUrlEncoded
    @POST("setCashMisuDeposit")
    suspend fun setCashMisuDeposit(
        @Field("loginKey") loginKey: String,
        @Field("userType") userType: String,
        @Field("targetId") targetId: Int,
        @Field("amount") amount: Int,
        @Field("memo") memo: String,
    ): ResultApi<ProcedureResult>

    // a company's delivery areas (LocateSetupActivity)
    @FormUrlEncoded
    @POST("getDeliveryLocateList")
    suspend fun getDeliveryLocateList(@Field("loginKey") loginKey: String, @Field("companyId") companyId: Int): ResultApi<ObjDeliveryLocateList>

    @FormUrlEncoded
    @POST("setDeliveryLocateFlag")
    suspend fun setDeliveryLocateFlag(
        @Field("loginKey") loginKey: String,
        @Field("companyId") companyId: Int,
        @Field("locateLevel0Code") locateLevel0Code: Int,
        @Field("locateLevel1Code") locateLevel1Code: Int,
        @Field("locateLevel2Code") locateLevel2Code: Int,
        @Field("locateLevel3Code") locateLevel3Code: Int,
        @Field("locateFlag") locateFlag: Int,
    ): ResultApi<ProcedureResult>
}
