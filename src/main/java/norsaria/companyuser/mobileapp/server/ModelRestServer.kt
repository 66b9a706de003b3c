/*
 * Sends one REST request per instance, either to the app's own server or to an external service,
 * and stores the decoded reply in the shared AppCore document. Constructing the object runs
 * onRequestJsonData from init, which picks the login token and builds default headers, then hands
 * off to reqProjectRetrofitGet. That method chooses a Retrofit call by the protocol's page name
 * and runs it on an IO coroutine. A successful body goes to handleResponse, which rejects server
 * error messages, stores the body as the typed object for the protocol on appDoc and then reports
 * WEB_RECV_JSON. Failures are reported as WEB_RECV_FAIL, and all notices are posted from the main
 * dispatcher to either the caller's Handler or AppCore.
 */
package norsaria.companyuser.mobileapp.server

import android.os.Debug
import android.os.Handler
import android.os.Message
import android.util.Log

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.event.IAppNotify.APP_NOTIFY
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.model.RegCompanyList
import norsaria.companyuser.mobileapp.model.RegDriverList
import norsaria.companyuser.mobileapp.`object`.ObjBankNameCheckKpnResult
import norsaria.companyuser.mobileapp.`object`.ObjCashPointList
import norsaria.companyuser.mobileapp.`object`.ObjCompanyCallState
import norsaria.companyuser.mobileapp.`object`.ObjCompanyDetail
import norsaria.companyuser.mobileapp.`object`.ObjCompanyList
import norsaria.companyuser.mobileapp.`object`.ObjCompanyOperatingState
import norsaria.companyuser.mobileapp.`object`.ObjCompanyOrderShareList
import norsaria.companyuser.mobileapp.`object`.ObjCompanyShopOrderSetup
import norsaria.companyuser.mobileapp.`object`.ObjCompanyStandardTextList
import norsaria.companyuser.mobileapp.`object`.ObjCompanyUserList
import norsaria.companyuser.mobileapp.`object`.ObjDeliveryLocateExceptMemo
import norsaria.companyuser.mobileapp.`object`.ObjDeliveryLocateList
import norsaria.companyuser.mobileapp.`object`.ObjDeliveryShopOrderRequestTime
import norsaria.companyuser.mobileapp.`object`.ObjDriver
import norsaria.companyuser.mobileapp.`object`.ObjDriverList
import norsaria.companyuser.mobileapp.`object`.ObjDriverPenaltyList
import norsaria.companyuser.mobileapp.model.ObjKeyStringPairList
import norsaria.companyuser.mobileapp.`object`.ObjMessageList
import norsaria.companyuser.mobileapp.`object`.ObjOrderImage
import norsaria.companyuser.mobileapp.`object`.ObjOrderLogDetail
import norsaria.companyuser.mobileapp.`object`.ObjOrderLogList
import norsaria.companyuser.mobileapp.`object`.ObjOrderProcessReport
import norsaria.companyuser.mobileapp.`object`.ObjOrderProcessReportList
import norsaria.companyuser.mobileapp.`object`.ObjOrderShareList
import norsaria.companyuser.mobileapp.`object`.ObjOrderStateChange
import norsaria.companyuser.mobileapp.`object`.ObjProcedureResult
import norsaria.companyuser.mobileapp.`object`.ObjRecvErrorMsg
import norsaria.companyuser.mobileapp.`object`.ObjShopDenyDriverList
import norsaria.companyuser.mobileapp.`object`.ObjShopDenyDriverSearchList
import norsaria.companyuser.mobileapp.`object`.ObjShopDetail
import norsaria.companyuser.mobileapp.`object`.ObjShopList
import norsaria.companyuser.mobileapp.`object`.ObjShopManagementFeeMonthlyList
import norsaria.companyuser.mobileapp.`object`.ObjShopManagementFeeSetting
import norsaria.companyuser.mobileapp.`object`.ObjShopOrderRegistrationSetting
import norsaria.companyuser.mobileapp.`object`.ObjShopPaymentVanRequest
import norsaria.companyuser.mobileapp.`object`.ObjShopRunningOption
import norsaria.companyuser.mobileapp.`object`.ObjShopSearchList
import norsaria.companyuser.mobileapp.`object`.ObjShopVanList
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest.HTTP
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest.HttpProtocolData
import norsaria.companyuser.mobileapp.tsutility.TsLibraryUtil
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/**
 * Creating an instance is what sends the request; there is no separate start call. The protocol
 * and handler properties are read again when the answer arrives: protocol picks the handleResponse
 * branch and is echoed in every notice, and handler picks the delivery route.
 */
class ModelRestServer(
    private var context: BaseActivity?,
    var protocol: HTTP?,
    private var headerMap: Array<String?>?,
    private var data: ByteArray?,
    private var urlParams: Array<String?>?,
    private var jsonObject: JsonObject?,
    private var isSecret: Boolean,
    var handler: Handler?
) {
    /**
     * One Job is the parent of both scopes, so the IO request coroutine and the main-thread notice
     * coroutines share a lifetime. Because it is a plain Job rather than a supervisor, an uncaught
     * exception in any coroutine launched here cancels it, and later launches on either scope
     * would not start.
     */
    private val job: CompletableJob = Job()
    /**
     * The scope initializers call the ioContext and mainContext getters, which read job. This
     * works only because job is declared, and so initialized, above these lines; if job were moved
     * below them it would still be null when the getters run.
     */
    private val ioScope = CoroutineScope(ioContext)
    private val mainScope = CoroutineScope(mainContext)
    /**
     * These are getters, not stored values, so each read combines job with a dispatcher anew; the
     * two scopes capture the result once, at construction.
     */
    private val ioContext: CoroutineContext get() = job + Dispatchers.IO
    private val mainContext: CoroutineContext get() = job + Dispatchers.Main

    /**
     * Cached core reference; the appCore getter at the end of the class fills it in again if
     * getInstance returned null here.
     */
    private var appCoreInstance: AppCore? = AppCore.getInstance()

    /**
     * The init block runs after the property initializers written above it, so job, both scopes
     * and appCoreInstance are ready before the request starts. It passes the constructor values to
     * onRequestJsonData, whose parameters shadow the same-named properties.
     */
    init {
        onRequestJsonData(protocol, headerMap, data, urlParams, jsonObject, isSecret, handler)
    }

    /**
     * Returns the protocol's procedure name for the current mode: dev_proc_name when isDevMode
     * holds, otherwise proc_name. A null protocol gives an empty string. The payment and identity
     * cases in reqProjectRetrofitGet pass this result to getRetroServer, where other cases pass a
     * base address.
     */
    private fun selectProcName(protocolData: HttpProtocolData?): String {
        if (protocolData == null) return ""
        return if (isDevMode) protocolData.dev_proc_name else protocolData.proc_name
    }

    /**
     * True only when the core exists, is not exiting and has a document. handleResponse and
     * notifyMessage both return early when it is false, so a reply that arrives during app exit is
     * dropped without any notice.
     */
    private fun isAppReady(): Boolean {
        val core = appCore ?: return false
        return !core.isAppExit && core.appDoc != null
    }

    /**
     * Only the exact value 1 counts as dev mode; a missing core or document reads as release mode.
     */
    private val isDevMode: Boolean get() = appCore?.appDoc?.isDevMode == 1

    // --- JSON 응답 처리 함수 ---
    private fun handleResponse(protocol: HTTP?, response: Response<*>) {
        // Runs on the IO coroutine after a 2xx response that has a body. Every body is first
        // decoded as ObjRecvErrorMsg. A non-empty error_msg turns the reply into WEB_RECV_FAIL,
        // and no data field is written. Otherwise the same body is decoded again into the type for
        // the protocol and stored on appDoc, and then WEB_RECV_JSON is sent with an empty message.
        // Listeners therefore read the data from appDoc, not from the notice. The appDoc fields
        // are written off the main thread before the main-thread notice is queued.
        if (!isAppReady()) return

        // 1. 오류 메시지 확인
        appCore!!.appDoc.mErrMsg = null
        // Clearing first means that if decoding throws, mErrMsg stays null instead of holding the
        // previous request's error. The exception then goes to the catch in reqProjectRetrofitGet.
        appCore!!.appDoc.mErrMsg = TsLibraryUtil.fromJsonSafety(
            response.body() as JsonElement?,
            ObjRecvErrorMsg::class.java
        )

        // Emptiness is judged by TsUtil.isEmptyString, so a normal data body that simply lacks
        // error_msg passes on to the protocol branches.
        appCore!!.appDoc.mErrMsg?.let {
            if (!TsUtil.isEmptyString(it.error_msg)) {
                dispatchNotify(it.error_msg, APP_NOTIFY.WEB_RECV_FAIL)
                // This return leaves handleResponse entirely, so the WEB_RECV_JSON notice at its
                // end is skipped too.
                return // 오류 발생 시 처리 중단
            }
        }

        // 2. 성공 시 각 프로토콜별 데이터 처리
        when (protocol) {
            // --- 업체 관련 ---
            HTTP.COMPANY_LIST -> // 업체 리스트 요청
                appCore!!.appDoc.mCompanyList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?,
                    ObjCompanyList::class.java
                )

            HTTP.COMPANY_USER_LIST -> // 업체 소속 사용자 리스트 요청
                appCore!!.appDoc.mCompanyUserList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?,
                    ObjCompanyUserList::class.java
                )

            HTTP.COMPANY_USER_AUTH_LEVEL_LIST -> // 업체 사용자 권한 레벨 리스트 요청
                appCore!!.appDoc.mCompanyUserAuthLevelList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?,
                    ObjKeyStringPairList::class.java
                )

            HTTP.RECVMESSAGE_LIST -> // 수신 메시지 리스트 요청
                appCore!!.appDoc.mMsgList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjMessageList::class.java
                )

            // Unlike the other branches, this one rebuilds the decoded list instead of storing it.
            // Each ObjDriverList item becomes a DriverItem in a new RegDriverList. The item's id,
            // state, company, name, number, phone, online flag, coordinates, point amount,
            // attendance and company_config_flag are copied, and every other constructor slot gets
            // null or 0.
            HTTP.DRIVER_FIND_LIST -> { // 기사 ID로 기사 정보 검색
                // If the body does not decode, find_list is null and the !! below throws. The
                // catch in reqProjectRetrofitGet then reports WEB_RECV_FAIL, and mDriverFindList
                // keeps its old value. An empty list gives an empty RegDriverList.
                val find_list = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjDriverList::class.java
                )
                val driver_new_list = RegDriverList()
                driver_new_list.list = ArrayList(find_list!!.list.map { it ->
                    DriverItem(
                        it.driver_id,
                        it.state_cd,
                        it.company_name,
                        it.company_id,
                        it.driver_name,
                        it.driver_num,
                        it.driver_tel,
                        it.driver_online,
                        null,
                        it.locate_x,
                        it.locate_y,
                        it.driver_point_amount,
                        null, 0, it.is_attendance, 0, 0,
                        0, 0, 0, 0, 0, 0, it.company_config_flag, 0, 0
                    )
                })

                // The list is replaced as a whole, so code still holding the previous list object
                // keeps seeing the old items.
                appCore!!.appDoc.mDriverFindList = driver_new_list
            }

            HTTP.DRIVER_OBJ_LOAD -> // 기사 정보 객체 로드
                appCore!!.appDoc.mDriverObj = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjDriver::class.java
                )

            HTTP.SHOP_LIST -> // 상점 리스트 요청
                appCore!!.appDoc.mShopList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjShopList::class.java
                )

            // Decodes into the nested Item type, a single shop, rather than the ObjShopList
            // wrapper that SHOP_LIST uses.
            HTTP.SHOP_OBJ_LOAD -> // 특정 상점 정보 로드
                appCore!!.appDoc.mShopObject = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?,
                    ObjShopList.Item::class.java
                )

            HTTP.SHOP_OBJ_DETAIL -> // 특정 상점 상세 정보 로드
                appCore!!.appDoc.mShopDetail = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjShopDetail::class.java
                )

            // REG_COMPANY_LIST and BRAND_COMPANY_LIST decode the same RegCompanyList type but keep
            // separate fields, so the two lists never overwrite each other.
            HTTP.REG_COMPANY_LIST -> // 대리점 컴퍼니 리스트 요청
                appCore!!.appDoc.mRegCompanyList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, RegCompanyList::class.java
                )

            HTTP.BRAND_COMPANY_LIST -> // 브랜드내 업체 리스트 요청
                appCore!!.appDoc.mBrandCompanyList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, RegCompanyList::class.java
                )

            HTTP.SHOP_SEARCH_LIST -> // 상점 검색 리스트 요청
                appCore!!.appDoc.mShopSearchList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjShopSearchList::class.java
                )

            HTTP.SHOP_PAYMENT_VAN_COMPANY_LIST -> // 상점 대금내역 VAN 업체 리스트 요청
                appCore!!.appDoc.mShopVanList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjShopVanList::class.java
                )

            // --- 업체 운영/콜 상태 ---
            HTTP.COMPANY_OPERATING_CALL_STATE_OBJ_LOAD -> // 운영/콜 상태 정보 로드
                appCore!!.appDoc.mCompanyCallState = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?,
                    ObjCompanyCallState::class.java
                )

            HTTP.COMPANY_OPERATING_STATE_OBJ_LOAD -> // 운영 상태 정보 로드
                appCore!!.appDoc.mCompanyOperatingState = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?,
                    ObjCompanyOperatingState::class.java
                )

            // Every protocol in this group writes the same mProcedureResult, and so does
            // EMPLOYMENT_INSURANCE_INFO_OBJ_SAVE below. The field holds only the result of
            // whichever of these replies was handled last, so read it when its WEB_RECV_JSON
            // arrives, before another save completes.
            HTTP.COMPANY_OPERATING_CALL_STATE_OBJ_SAVE,
            HTTP.COMPANY_OPERATING_STATE_OBJ_SAVE,
            HTTP.SEND_MSG_TO_SHOP,
            HTTP.SEND_MSG_TO_DRIVER,
            HTTP.ORDER_DUPLICATE,
            HTTP.SEND_CASH_TO_SHOP,
            HTTP.SEND_MILEAGE_TO_SHOP,
            HTTP.SEND_CASH_TO_DRIVER,
            HTTP.SEND_MILEAGE_TO_DRIVER,
            HTTP.ORDER_OBJ_COPY,
            HTTP.PICTURE_SAVE,
            HTTP.SHOP_OBJ_SAVE,
            HTTP.COMPANY_USER_OBJ_SAVE,
            HTTP.DRIVER_OBJ_SAVE,
            HTTP.DRIVER_CASH_POINT_CHARGE,
            HTTP.SHOP_CASH_POINT_CHARGE,
            HTTP.DRIVER_CASH_POINT_MOVE,
            HTTP.COMPANY_CASH_POINT_MOVE,
            HTTP.COMPANY_SHOP_ORDER_REQ_TIME_SET, // 상점별 주문요청시간 설정
            HTTP.SHOP_ORDER_REQ_TIME_SET, // 상점의 전체 주문요청시간 설정
            HTTP.SHOP_PAYMENT_VAN_REQUEST_OBJ_SAVE,
            HTTP.COMPANY_OBJ_SAVE,
            HTTP.SHOP_DENY_DRIVER_OBJ_SAVE,
            HTTP.SHOP_DENY_DRIVER_OBJ_DEL,
            HTTP.COMPANY_SHOP_ORDER_SETUP_OBJ_SAVE,
            HTTP.SHOP_ORDER_REGISTRATION_SETTING_RUNNING_OPTION_OBJ_SAVE,
            HTTP.SHOP_ORDER_REGISTRATION_SETTING_CALL_SETUP_OBJ_SAVE,
            HTTP.SHOP_MANAGEMENT_FEE_SETTING_OBJ_SAVE,
            HTTP.SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_OBJ_SAVE,
            HTTP.SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_OBJ_DEL,
            HTTP.SHOP_TEL_OBJ_SAVE,
            HTTP.DRIVER_CHANGE_COMPANY,
            HTTP.SHOP_CHANGE_COMPANY,
            HTTP.COMPANY_STANDARDTEXT_OBJ_SAVE,
            HTTP.COMPANY_STANDARDTEXT_DELETE,
            HTTP.COMPANY_STANDARDTEXT_COPY,
            HTTP.TCM_AUTHORITY_TARGET_REQUEST,
            HTTP.DRIVER_SHUTDOWN,
            HTTP.DRIVER_SHUTDOWN_ALL_SUB,
            HTTP.COMPANY_USER_PW_RESET,
            HTTP.SHOP_USER_PW_RESET,
            HTTP.CASHPOINTREQUEST_OBJ_SAVE,
            HTTP.COMPANY_ORDER_SHARE_DEL,
            HTTP.COMPANY_ORDER_SHARE_STATE_SET,
            HTTP.COMPANY_ORDER_SHARE_SAVE,
            HTTP.COMPANY_DELIVERY_LOCATE_FLAG_SET,
            HTTP.COMPANY_DELIVERY_LOCATE_FLAG_CLEAR,
            HTTP.COMPANY_DELIVERY_LOCATE_EXCEPT_OBJ_SAVE,
            HTTP.ORDER_SUB_OBJ_SAVE, HTTP.ORDER_PROCESS_REPORT_OBJ_SAVE ->             // 모든 "저장/변경/삭제" 계열 함수는 공통 결과 객체 사용
                appCore!!.appDoc.mProcedureResult = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjProcedureResult::class.java
                )

            // Order state changes have their own result type and field, separate from the shared
            // mProcedureResult.
            HTTP.ORDER_STATE_CHANGE -> appCore!!.appDoc.mOrderStateChange = TsLibraryUtil.fromJsonSafety(
                response.body() as JsonElement?,
                ObjOrderStateChange::class.java
            )

            // Both request-time lookups, shop-wide here and per-shop below, write
            // mDeliveryShopReqTime, so the later reply replaces the earlier one.
            HTTP.SHOP_ORDER_REQ_TIME_GET -> { // 상점의 전체 주문요청시간 구하기
                appCore!!.appDoc.mDeliveryShopReqTime = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?,
                    ObjDeliveryShopOrderRequestTime::class.java
                )
            }

            HTTP.COMPANY_SHOP_ORDER_REQ_TIME_GET -> { // 상점별 주문요청시간 구하기
                appCore!!.appDoc.mDeliveryShopReqTime = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?,
                    ObjDeliveryShopOrderRequestTime::class.java
                )
            }

            // The three cash/point list requests share mCashPointList, so only the most recently
            // handled of the three lists is kept.
            HTTP.DRIVER_CASH_POINT_LIST,
            HTTP.SHOP_CASH_POINT_LIST,
            HTTP.COMPANY_CASH_POINT_LIST ->             // 모든 캐시/포인트 리스트 요청은 공통 결과 객체 사용
                appCore!!.appDoc.mCashPointList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjCashPointList::class.java
                )

            HTTP.SHOP_PAYMENT_VAN_REQUEST_OBJ_LOAD -> appCore!!.appDoc.mShopPaymentVanRequest =
                TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjShopPaymentVanRequest::class.java
                )

            HTTP.ORDER_SHARE_LIST -> // 오더공유 리스트 요청
                appCore!!.appDoc.mOrderShareList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjOrderShareList::class.java
                )

            HTTP.COMPANY_ORDER_SHARE_LIST -> // 업체 오더공유 리스트 요청
                appCore!!.appDoc.mCompanyOrderShareList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?,
                    ObjCompanyOrderShareList::class.java
                )

            // Stores a single Item of the company share list type, in a field separate from the
            // whole list stored by COMPANY_ORDER_SHARE_LIST.
            HTTP.COMPANY_ORDER_SHARE_LOAD -> // 업체 오더공유 상세정보 요청
                appCore!!.appDoc.mCompanyOrderShareDetail = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjCompanyOrderShareList.Item::class.java
                )

            // BASE_COMPANY_OBJ_LOAD and COMPANY_OBJ_LOAD decode the same ObjCompanyDetail type
            // into separate fields.
            HTTP.BASE_COMPANY_OBJ_LOAD -> // 업체 최상위 레벨 정보 요청
                appCore!!.appDoc.mBaseCompanyDetail = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjCompanyDetail::class.java
                )

            HTTP.COMPANY_OBJ_LOAD -> // 업체 정보 객체 로드
                appCore!!.appDoc.mCompanyDetail = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjCompanyDetail::class.java
                )

            HTTP.DRIVER_PENALTY_LIST -> // 기사 패널티 현황 리스트
                appCore!!.appDoc.mDriverPenaltyList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjDriverPenaltyList::class.java
                )

            HTTP.ORDER_LOG_LIST -> // 주문건별 로그 리스트 가져오기
                appCore!!.appDoc.mOrderLogList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjOrderLogList::class.java
                )

            HTTP.ORDER_LOG_DETAIL -> // 주문건별 로그 상세내역 가져오기
                appCore!!.appDoc.mOrderLogDetail = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjOrderLogDetail::class.java
                )

            HTTP.SHOP_DENY_DRIVER_LIST -> // 상점이 배차 거부한 기사 리스트
                appCore!!.appDoc.mShopDenyDriverList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjShopDenyDriverList::class.java
                )

            HTTP.COMPANY_SHOP_ORDER_SETUP_OBJ_LOAD -> // 업체의 상점 주문 기본 설정정보 가져오기
                appCore!!.appDoc.mCompanyShopOrderSetup = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjCompanyShopOrderSetup::class.java
                )

            HTTP.SHOP_ORDER_REGISTRATION_SETTING_OBJ_LOAD -> // 상점 주문등록 설정값 가져오기
                appCore!!.appDoc.mShopOrderRegistrationSetting = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjShopOrderRegistrationSetting::class.java
                )

            HTTP.SHOP_MANAGEMENT_FEE_SETTING_OBJ_LOAD -> appCore!!.appDoc.mShopManagementFeeSetting =
                TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjShopManagementFeeSetting::class.java
                )

            HTTP.SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_LIST -> // 상점 관리비 월별 리스트 가져오기
                appCore!!.appDoc.mShopManagementFeeMonthlyList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjShopManagementFeeMonthlyList::class.java
                )

            HTTP.SHOP_ORDER_REGISTRATION_SETTING_RUNNING_OPTION_OBJ_LOAD -> // 상점 운영옵션 가져오기
                appCore!!.appDoc.mShopRunningOption = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjShopRunningOption::class.java
                )

            HTTP.COMPANY_STANDARDTEXT_LIST -> // 기본문구 리스트
                appCore!!.appDoc.mCompanyStandardTextList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjCompanyStandardTextList::class.java
                )

            HTTP.SHOP_DENY_SEARCH_LIST -> // 상점배차거부 기사 검색목록 가져오기
                appCore!!.appDoc.mShopDenyDriverSearchList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjShopDenyDriverSearchList::class.java
                )

            HTTP.COMPANY_DELIVERY_LOCATE_LIST -> // 업체 배달추적 리스트 가져오기
                appCore!!.appDoc.mCompanyDeliveryLocateList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjDeliveryLocateList::class.java
                )

            HTTP.COMPANY_DELIVERY_LOCATE_EXCEPT_OBJ_LOAD -> { // 업체 배달추적 제외조건 가져오기
                // The safe calls here skip the store if the core or document is missing, where the
                // !! in other branches would throw. isAppReady at the top of the method already
                // requires both to exist.
                appCore?.appDoc?.mCompanyDeliveryLocateExceptMemo = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?,
                    ObjDeliveryLocateExceptMemo::class.java
                )
            }

            HTTP.EMPLOYMENT_INSURANCE_INFO_OBJ_SAVE -> { // 고용산재 정보 저장
                // Writes the shared mProcedureResult, like the save group above.
                appCore?.appDoc?.mProcedureResult = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjProcedureResult::class.java
                )
            }

            HTTP.ORDER_PROCESS_REPORT_OBJ_LOAD -> { // 최종 완료보고 객체 요청
                appCore?.appDoc?.mProcessReport = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjOrderProcessReport::class.java
                )
            }

            // The list request and the image-list request both fill mProcessReportList, so the
            // later reply wins.
            HTTP.ORDER_PROCESS_REPORT_LIST,
            HTTP.ORDER_PROCESS_REPORT_IMAGE_LIST -> { // 완료보고 리스트 요청
                appCore?.appDoc?.mProcessReportList = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjOrderProcessReportList::class.java
                )
            }

            HTTP.ORDER_DONE_IMAGE_SAVE -> { // 배송완료 사진 저장하기
                appCore?.appDoc?.mOrderImage = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjOrderImage::class.java
                )
            }

            // Uses the same result type as the save group but keeps it in
            // mProcedureExtraFlagResult, so a save finishing around the same time cannot overwrite
            // this result.
            HTTP.ORDER_EXTRA_FLAG_SET -> {
                appCore?.appDoc?.mProcedureExtraFlagResult = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?, ObjProcedureResult::class.java
                )
            }

            // Any protocol not named in this when reaches the empty else. Nothing is stored for
            // it, yet WEB_RECV_JSON is still sent below.
            HTTP.BANK_USER_NAME_CHECK -> {
                appCore!!.appDoc.mVaccountResult = TsLibraryUtil.fromJsonSafety(
                    response.body() as JsonElement?,
                    ObjBankNameCheckKpnResult::class.java
                )
            }

            else -> {}
        }
        // 성공적으로 처리 완료
        dispatchNotify("", APP_NOTIFY.WEB_RECV_JSON)
    }

    // --- URL 파라미터 파싱 ---
    private fun parseUrlParams(urlParams: Array<String?>?): Map<String, String>? {
        // Each entry is split at its first '='. Example: ["a=1", "b", "k=", "c=x=y"] gives {a=1, b="",
        // k="", c="x=y"}. A repeated key keeps its first
        // position but takes the last value. A null entry throws, so the whole result becomes null
        // rather than a partial map. A null array gives an empty map.
        return try {
            val params: MutableMap<String, String> = LinkedHashMap()
            for (param in urlParams.orEmpty()) {
                val components = param!!.split("=".toRegex(), 2).toTypedArray()
                if (2 == components.size) {
                    params[components[0]] = components[1]
                } else if (1 == components.size) {
                    params[components[0]] = ""
                }
            }
            params
        } catch (e: Exception) {
            null
        }
    }

    // --- 네트워크 요청 실패 처리 함수 ---
    private fun handleRequestFailure(detail: String?) {
        // Reports a failure that happened before the request coroutine started; only the outer
        // catch in reqProjectRetrofitGet calls it. Unlike dispatchNotify, it neither checks
        // isAppReady nor clears m_is_order_set_stop. The notice text is the failed_rect_retro_fit
        // resource formatted with one argument. While the network is in use, that argument is the
        // protocol's string form followed directly by detail, with no separator. Otherwise it is
        // the failed_network_not_connect text.
        val restData = ProtocolHttpRest()
        restData.procName = protocol
        restData.bodyMsg = ""

        // 연결 오류인 경우 Retrofit 서버 초기화
        if (detail?.contains("connection") == true) {
            appCore!!.clearRetroServer()
        }

        // Without a handler, AppCore receives restData as the payload. With a handler, the Message
        // carries the text String itself in obj, not the ProtocolHttpRest that notifyMessage
        // sends. A handler that receives WEB_RECV_FAIL must therefore accept either type.
        if (this.handler == null) {
            val msg = if (TsUtil.isNetworkUse(context)) {
                context!!.getString(R.string.failed_rect_retro_fit)
                    .format("${restData.procName}$detail")
            } else {
                context!!.getString(R.string.failed_rect_retro_fit)
                    .format(context!!.getString(R.string.failed_network_not_connect))
            }
            restData.bodyMsg = msg

            // 핸들러 없음: CoroutineScope(Main)에서 실행
            mainScope.launch {
                appCore!!.webNotifyControllerEvent(APP_NOTIFY.WEB_RECV_FAIL, restData)
            }
        } else {
            // 핸들러 있음: CoroutineScope(Main)에서 실행
            mainScope.launch {
                val msg = Message().apply {
                    what = APP_NOTIFY.WEB_RECV_FAIL.ordinal
                    arg1 = 0
                    this.obj = if (TsUtil.isNetworkUse(context)) {
                        context!!.getString(R.string.failed_rect_retro_fit)
                            .format("${restData.procName}$detail")
                    } else {
                        context!!.getString(R.string.failed_rect_retro_fit)
                            .format(context!!.getString(R.string.failed_network_not_connect))
                    }
                }
                this@ModelRestServer.handler!!.sendMessage(msg)
            }
        }
    }

    // --- 수신 결과 통지 함수 ---
    private fun notifyMessage(msg: String?, notifyCode: APP_NOTIFY?) {
        // Packs msg and the request's protocol into a ProtocolHttpRest and delivers it to AppCore
        // or to the handler property. It does nothing when the app is not ready or the code is
        // null, and in those cases the caller hears nothing about the request. Both routes run in
        // a main-dispatcher coroutine even though this method is called from the IO coroutine.
        if (!isAppReady()) return
        if (notifyCode == null) return

        val restData = ProtocolHttpRest()
        restData.procName = protocol
        restData.bodyMsg = msg

        if (this.handler == null) {
            // With no handler, webNotifyControllerEvent receives the code and restData on the main
            // thread.
            mainScope.launch {
                appCore!!.webNotifyControllerEvent(notifyCode, restData)
            }
        } else {
            // 핸들러 있음: Main에서 실행
            mainScope.launch {
                // The Message is queued from the main thread and handled on the handler's own
                // looper. Its what field is the enum ordinal, so handlers compare msg.what with
                // APP_NOTIFY ordinals, and reordering APP_NOTIFY values shifts them. arg1 is
                // always 0.
                val message = Message().apply {
                    what = notifyCode.ordinal
                    arg1 = 0
                    obj = restData
                }
                this@ModelRestServer.handler!!.sendMessage(message)
            }
        }
    }

    /**
     * Every outcome reported from the request coroutine passes through here. Any finished request,
     * success or failure, therefore clears AppCore's m_is_order_set_stop flag, even when
     * notifyMessage then drops the notice. It uses appCore!!, so it throws if there is no core.
     */
    private fun dispatchNotify(msg: String?, notifyCode: APP_NOTIFY?) {
        if (appCore!!.m_is_order_set_stop) appCore!!.m_is_order_set_stop = false
        notifyMessage(msg, notifyCode)
    }

    // --- httpProtocol로 Response<JsonObject> 혹은 Response<JsonArray> 요청 ---
    fun onRequestJsonData(
        protocol: HTTP?,
        headerMap: Array<String?>?,
        data: ByteArray?,
        urlParams: Array<String?>?,
        jsonObject: JsonObject?,
        isSecret: Boolean,
        handler: Handler?
    ) {
        // 디버거가 연결되어 있으면 대기
        if (Debug.isDebuggerConnected()) Debug.waitForDebugger()
        // Runs synchronously from init on the constructing thread. With no core or no context it
        // returns before any request or notice, so the caller gets no callback at all. isSecret
        // chooses the token: loginEncodeKey with flag 1, or loginKey with flag 0.
        if (appCore == null) return
        if (context == null) return

        val loginToken: String?
        val keyFlag: Int
        if (isSecret) {
            loginToken = appCore!!.appDoc.loginEncodeKey
            keyFlag = 1
        } else {
            loginToken = appCore!!.appDoc.loginKey
            keyFlag = 0
        }

        // Default headers are built only when the caller passes none. A caller-supplied array is
        // used as given and must hold the same four positions for the aspx pages. Example: with
        // isSecret true and no headerMap, the headers are appKey, proc_name, loginEncodeKey and
        // "1". The header always uses proc_name, never dev_proc_name, whatever isDevMode says.
        val protocolData = ProtocolHttpRest.getHttpProtocol(protocol)
        var headers = headerMap
        if (headers == null) {
            headers = arrayOf(
                appCore!!.appKey,
                protocolData.proc_name,
                loginToken,
                keyFlag.toString()
            )
        }
        // Returns as soon as the request coroutine is launched; the result arrives later as a
        // notice and, on success, in appDoc.
        reqProjectRetrofitGet(protocolData, headers, data, urlParams, jsonObject, handler)
    }

    // --- 프로젝트 retrofit get 요청 함수 ---
    fun reqProjectRetrofitGet(
        protocolData: HttpProtocolData,
        headerMap: Array<String?>?,
        data: ByteArray?,
        urlParams: Array<String?>?,
        jsonObject: JsonObject?,
        handler: Handler?,
    ) {
        // Launches one IO coroutine that maps protocolData.page_name to a Retrofit call and then
        // checks the response. Exceptions thrown inside the launched block never reach this outer
        // catch. They are caught inside and sent as WEB_RECV_FAIL through dispatchNotify, without
        // the connection check that handleRequestFailure makes. The outer catch covers only a
        // failure while launching.
        try {
            // API 호출을 백그라운드 스레드에서 처리
            ioScope.launch {
                // This is parsed inside the coroutine. When an entry is null, the result is null,
                // and that null is passed to the service calls as params unchanged.
                val params = parseUrlParams(urlParams)

                try {
                    // The four aspx pages go to the default Retrofit server with header positions
                    // 0 to 3 and the parsed params. A headerMap shorter than four throws here and
                    // is reported as a failure. The other pages each pass their own base to
                    // getRetroServer(String).
                    val response: Response<*>? = when (protocolData.page_name) {
                        //==============
                        // 공통 부분
                        //==============
                        "getList.aspx" -> {
                            appCore!!.getRetroServer()
                                .getList(headerMap!![0], headerMap[1], headerMap[2], headerMap[3], params)
                        }

                        "getObject.aspx" -> {
                            appCore!!.getRetroServer()
                                .getObject(headerMap!![0], headerMap[1], headerMap[2], headerMap[3], params)
                        }

                        "postObject.aspx" -> {
                            appCore!!.getRetroServer()
                                .postObject(headerMap!![0], headerMap[1], headerMap[2], headerMap[3], params)
                        }

                        "postList.aspx" -> {
                            appCore!!.getRetroServer()
                                .postList(headerMap!![0], headerMap[1], headerMap[2], headerMap[3], params)
                        }

                        //==============
                        // SKT 요청
                        //==============
                        "routes" -> {
                            // Map routing and the address and keyword lookups use fixed external
                            // bases and send only params, without the app headers.
                            appCore!!.getRetroServer("https://api2.sktelecom.com/tmap")
                                .getPolyLineList(params)
                        }

                        //==============
                        // 카카오 요청
                        //==============
                        "coord2address.json" -> {
                            appCore!!.getRetroServer("https://dapi.kakao.com/v2/local/geo")
                                .getKakaoCoord2AddressObject(params)
                        }

                        "address.json" -> {
                            appCore!!.getRetroServer("https://dapi.kakao.com/v2/local/search")
                                .getKakaoAddressList(params)
                        }

                        "keyword.json" -> {
                            appCore!!.getRetroServer("https://dapi.kakao.com/v2/local/geo")
                                .getKakaoKeywordList(params)
                        }

                        //==============
                        // VAN 요청 파일 저장
                        //==============
                        "van_req_file_set_app.aspx" -> {
                            // A null data throws at data!!, and the catch below reports it as
                            // WEB_RECV_FAIL. Only header positions 0 and 2 are sent, which are the
                            // app key and login token under the default headers. The base is
                            // fileUrl with "/van_req" appended.
                            val requestBody = data!!.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                            appCore!!.getRetroServer("${appCore!!.appDoc.fileUrl}/van_req")
                                .savePicture(headerMap!![0], headerMap[2], requestBody)
                        }

                        //===========
                        // KICC 요청
                        //===========
                        "easypay_request.aspx" -> {
                            val requestBody = data!!.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                            // The base here is the mode-dependent procedure name from
                            // selectProcName, and the body is data sent as raw octet-stream. The
                            // two cases that follow work the same way.
                            appCore!!.getRetroServer(selectProcName(protocolData))
                                .getVAccountAssignKicc("YOUR_KICC_AUTHORITY_KEY", requestBody)
                        }

                        //===========
                        // WELCOME 요청
                        //===========
                        "welcome_vacc_request.aspx" -> {
                            val requestBody = data!!.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                            appCore!!.getRetroServer(selectProcName(protocolData))
                                .getVAccountAssignWelcome("YOUR_WELCOME_AUTHORITY_KEY", requestBody)
                        }

                        //===========
                        // KSNET 가상계좌
                        //===========
                        "ksnet_vac.aspx" -> {
                            val requestBody = data!!.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                            appCore!!.getRetroServer(selectProcName(protocolData))
                                .getVAccountAssignKsNet("YOUR_KSNET_AUTHORITY_KEY", requestBody)
                        }

                        //===========
                        // 본인인증
                        //===========
                        "realName.aspx" -> {
                            // Uses the same base selection as the payment cases but sends header
                            // positions 0 and 2 with params instead of a body.
                            appCore!!.getRetroServer(selectProcName(protocolData))
                                .isRealName(headerMap!![0], headerMap[2], params)
                        }

                        //===========
                        // 배달 완료하기
                        //===========
                        "order_done.aspx" -> {
                            // When data is null, let yields null, so response is null and no
                            // notice of any kind is sent; the KPN case below behaves the same way.
                            data?.let { bytes ->
                                val requestBody = bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                                // A blank or missing fileUrl leaves no address, so the request
                                // fails. Otherwise "/order_done" is appended, so a base of
                                // "X/files" becomes "X/files/order_done". Missing header entries
                                // are sent as empty strings.
                                appCore?.let { core ->
                                    val fileUrl = if ((appCore?.appDoc?.fileUrl ?: "").isBlank()) {
                                        ""
                                    } else {
                                        "${appCore?.appDoc?.fileUrl}/order_done"
                                    }

                                    // ?. 사용해서 NullPointerException 방지
                                    core.getRetroServer(fileUrl)
                                        ?.orderImageSet(
                                            headerMap?.get(0).orEmpty(),
                                            headerMap?.get(2).orEmpty(),
                                            requestBody
                                        )
                                }
                            }
                        }

                        //===========
                        // KPN 예금주명 조회
                        //===========
                        "KpnKcfAPI.aspx" -> { // 예금주명 조회 KCF API
                            data?.let { bytes ->
                                val requestBody = bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                                // The base is appDoc.thirdUrl. Null data skips the call and leaves
                                // response null.
                                appCore?.getRetroServer(appCore!!.appDoc.thirdUrl)
                                    ?.setVAccountAssignKpn("YOUR_BANK_ACCOUNT_NAME_AUTHORITY_KEY", requestBody)
                            }
                        }

                        // 해당되는 프로토콜이 없는 경우
                        else -> null
                    }
                    // Type arguments are erased at run time, so this cast only checks that the
                    // value is a Response. A body that is not a JsonElement fails at the cast
                    // inside handleResponse and is reported through the catch. A null response,
                    // from the else branch or from a skipped call, matches neither branch below,
                    // so nothing is notified.
                    val successResponse = response as? Response<JsonElement>?

                    if (successResponse != null) {
                        // Success needs both a 2xx status and a non-null body. For an error
                        // status, the HTTP reason text from message() becomes the failure text.
                        if (successResponse.isSuccessful && successResponse.body() != null) {
                            // protocol here is the class property given to the constructor, not a
                            // value taken from protocolData.
                            handleResponse(protocol, successResponse)
                        } else {
                            Log.e("AppRest", "Error Occurred11: ${successResponse.message()}protocol: ${protocol!!.name}$params")
                            dispatchNotify(successResponse.message(), APP_NOTIFY.WEB_RECV_FAIL)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("AppRest", "Error Occurred22: ${e.message}protocol: ${protocol!!.name}")
                    dispatchNotify(e.message, APP_NOTIFY.WEB_RECV_FAIL)
                }
            }
        } catch (e: Exception) {
            handleRequestFailure(e.message)
        }
    }

    /**
     * Returns the cached core and calls AppCore.getInstance again only while the cache is null;
     * once a core is found, it is kept for this object's lifetime. Every appCore use elsewhere in
     * the class reads through this getter.
     */
    val appCore: AppCore?
        get() {
            if (appCoreInstance == null) {
                appCoreInstance = AppCore.getInstance()
            }
            return appCoreInstance
        }
}
