/*
 * Translates a request kind, chosen from the HTTP enum, into the server page and procedure name
 * that identify it. getHttpProtocol is a pure static lookup: it builds a new HttpProtocolData for
 * every call, lets one switch fill page_name and proc_name, and returns it, sharing no state
 * between calls. Most kinds resolve to one of three shared pages (getList.aspx, getObject.aspx,
 * postObject.aspx) plus a procedure name, while a few resolve to a page of their own. Separately,
 * each ProtocolHttpRest instance carries one chosen HTTP kind and a body string through plain
 * getters and setters, which the static lookup never reads.
 */
package norsaria.companyuser.mobileapp.protocol_rest;

/**
 * Instances start with no request kind and an empty body, and the setters store whatever they are
 * given, including null, without checking it against anything.
 */
public class ProtocolHttpRest {
    /**
     * Each constant is only a key for getHttpProtocol; its own text never appears in the returned
     * data. A constant with no case in that switch still compiles and falls to the default branch,
     * so a new constant here needs a matching case there before it resolves to a page and
     * procedure.
     */
    public static enum HTTP {
        //컴퍼니앱
        COMPANY_LIST,                   // 컴퍼니 목록
        COMPANY_USER_LIST,
        COMPANY_USER_OBJ_SAVE,
        COMPANY_USER_AUTH_LEVEL_LIST,
        ORDER_STATE_CHANGE,
        ORDER_SUB_OBJ_SAVE,
        DRIVER_LIST,
        DRIVER_FIND_LIST,
        SHOP_LIST,
        SHOP_OBJ_SAVE,
        SHOP_OBJ_LOAD,
        SHOP_OBJ_DETAIL,
        REG_COMPANY_LIST,               // 대리점 컴퍼니 리스트
        BRAND_COMPANY_LIST,
        SHOP_SEARCH_LIST,
        ORDER_OBJ_COPY,                 // 주문 복사
        SHOP_PAYMENT_VAN_COMPANY_LIST,
        COMPANY_OPERATING_CALL_STATE_OBJ_LOAD,
        COMPANY_OPERATING_CALL_STATE_OBJ_SAVE,
        COMPANY_OPERATING_STATE_OBJ_LOAD,
        COMPANY_OPERATING_STATE_OBJ_SAVE,
        SEND_MSG_TO_DRIVER,             // 컴퍼니 드라이버 메시지 보내기
        SEND_MSG_TO_SHOP,             // 컴퍼니 샵 메시지 보내기
        RECVMESSAGE_LIST,                   // 기사들 메시지 리스트
        DRIVER_OBJ_LOAD,                    // 기사 정보 불러오기
        DRIVER_OBJ_SAVE,                    // 기사 정보 수정하기
        DRIVER_CASH_POINT_CHARGE,
        SHOP_CASH_POINT_CHARGE,
        DRIVER_CASH_POINT_MOVE,
        COMPANY_CASH_POINT_MOVE,
        /**
         * Unlike the other constants, this one maps to a page of its own, and its proc_name is set
         * to that same page name rather than to a procedure.
         */
        BANK_USER_NAME_CHECK,               // 예금주에 대한 은행정보 받는 API(KPN(한국정보))
        COMPANY_SHOP_ORDER_REQ_TIME_GET,    // 콜시작 후 주문 생성 제한시간 셋업(SMS)
        /**
         * The GET constants in this group resolve to procedures ending in _Get and the SET ones to
         * procedures ending in _Set2, all on getObject.aspx, so the shared comment does not tell
         * which direction a constant goes.
         */
        COMPANY_SHOP_ORDER_REQ_TIME_SET,    // 콜시작 후 주문 생성 제한시간 셋업(SMS)
        SHOP_ORDER_REQ_TIME_GET,            // 콜시작 후 주문 생성 제한시간 셋업(SMS)
        SHOP_ORDER_REQ_TIME_SET,            // 콜시작 후 주문 생성 제한시간 셋업(SMS)
        /**
         * 캐쉬 포인트 조회
         * */
        DRIVER_CASH_POINT_LIST,
        SHOP_CASH_POINT_LIST,
        COMPANY_CASH_POINT_LIST,

        /**
         * The SAVE constant of this pair resolves to getObject.aspx, not postObject.aspx, so the
         * page cannot be guessed from the OBJ_SAVE suffix.
         */
        SHOP_PAYMENT_VAN_REQUEST_OBJ_LOAD,
        SHOP_PAYMENT_VAN_REQUEST_OBJ_SAVE,


        ORDER_SHARE_LIST,                    // 고객 지정 콜을 읽어 온다.
        COMPANY_ORDER_SHARE_LIST,            // 지정한 회원사 콜을 읽어 온다.

        COMPANY_ORDER_SHARE_LOAD,
        COMPANY_ORDER_SHARE_DEL,
        COMPANY_ORDER_SHARE_SAVE,            // 공유콜 저장
        COMPANY_ORDER_SHARE_STATE_SET,
        COMPANY_OBJ_SAVE,                    // 회원사 및 지사 저장하기
        COMPANY_OBJ_LOAD,                    // 회원사 및 지사 불러오기
        /**
         * getHttpProtocol gives this constant the same page and procedure as COMPANY_OBJ_LOAD, so
         * the lookup result alone cannot tell the two apart.
         */
        BASE_COMPANY_OBJ_LOAD,               // 관리 회원사와 본사 정보 가져오기
        COMPANY_SHOP_ORDER_SETUP_OBJ_LOAD,   // 로그인한 회원사의 주문과 관련된 설정값 가져오기
        COMPANY_SHOP_ORDER_SETUP_OBJ_SAVE,   // 로그인한 회원사의 주문과 관련된 설정값 저장하기
        /**
         * Although its comment matches ORDER_OBJ_COPY's, getHttpProtocol sends this constant to
         * procedure Order_Duplicate while ORDER_OBJ_COPY goes to Order_ObjCopy, both on
         * getObject.aspx, so the two are not interchangeable.
         */
        ORDER_DUPLICATE,                     // 주문 복사
        SEND_CASH_TO_SHOP,
        SEND_MILEAGE_TO_SHOP,
        SEND_CASH_TO_DRIVER,
        SEND_MILEAGE_TO_DRIVER,
        PAST_ORDER_LIST,                      // 주문 내역
        DRIVER_PENALTY_LIST,                  // 기사 패널티 내역
        ORDER_LOG_LIST,                       // 주문 Log 내역
        ORDER_LOG_DETAIL,                     // 주문 Log 내역 상세 내역
        SHOP_DENY_DRIVER_LIST,                // 거래처 입장에서 거부된 기사 리스트
                SHOP_DENY_DRIVER_OBJ_SAVE,    // 거래처 입장에서 기사를 거부하는것이다. 거래처앱
        SHOP_DENY_SEARCH_LIST,                // 거래처를 거부한 기사 리스트
        SHOP_DENY_DRIVER_OBJ_DEL,             // 거래처 거부한 기사 삭제

        SHOP_ORDER_REGISTRATION_SETTING_OBJ_LOAD,                         // 로그인한 거래처의 등록설정값 불러오기
        SHOP_ORDER_REGISTRATION_SETTING_CALL_SETUP_OBJ_SAVE,              // 로그인한 거래처의 콜처리 등록설정값 데이터 저장하기
        SHOP_ORDER_REGISTRATION_SETTING_RUNNING_OPTION_OBJ_LOAD,          // 로그인한 거래처의 운영/옵션 등록설정값 데이터 불러오기
        SHOP_ORDER_REGISTRATION_SETTING_RUNNING_OPTION_OBJ_SAVE,          // 로그인한 거래처의 운영/옵션 등록설정값 데이터 저장하기

        SHOP_MANAGEMENT_FEE_SETTING_OBJ_LOAD,                             // 로그인한 거래처의 관리비설정값 불러오기
        SHOP_MANAGEMENT_FEE_SETTING_OBJ_SAVE,                             // 로그인한 거래처의 관리비설정값 저장하기
        SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_OBJ_SAVE,                     // 월 단위 관리 대상 오더 등록
        SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_OBJ_DEL,                      // 월 단위 관리 대상 오더 삭제
        SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_LIST,                         // 월 단위 관리 대상 오더 확인

        SHOP_TEL_OBJ_SAVE,                 // 거래처번호 수정

        DRIVER_CHANGE_COMPANY,            // DRIVER 회원사 변경
        SHOP_CHANGE_COMPANY,              // SHOP 회원사 변경

        COMPANY_STANDARDTEXT_LIST,
        COMPANY_STANDARDTEXT_OBJ_SAVE,
        COMPANY_STANDARDTEXT_DELETE,
        COMPANY_STANDARDTEXT_COPY,

        TCM_AUTHORITY_TARGET_REQUEST,

        APP_ERROR_LOG,
        DRIVER_SHUTDOWN,
        DRIVER_SHUTDOWN_ALL_SUB,
        COMPANY_USER_PW_RESET,
        SHOP_USER_PW_RESET,
        CASHPOINTREQUEST_OBJ_SAVE,               // CashPointRequest_ObjSave3
        COMPANY_DELIVERY_LOCATE_LIST,                                      // 배달직지사 구역 리스트 조회
        COMPANY_DELIVERY_LOCATE_FLAG_SET,                                  // 배달전용지사의 동,면,리 중 구역을 설정후 체크한다.
        COMPANY_DELIVERY_LOCATE_FLAG_CLEAR,                                // 배달전용 지사에서 제외된 동,면,리를 클리어 한다.
        COMPANY_DELIVERY_LOCATE_EXCEPT_OBJ_SAVE,                                    // 지사에서 제외구역 저장
        COMPANY_DELIVERY_LOCATE_EXCEPT_OBJ_LOAD,                                    // 지사에 제외 구역 정보 확인
        // 기사 4대보험 정보
        EMPLOYMENT_INSURANCE_INFO_OBJ_SAVE,
        // 납품기사 보고서
        ORDER_PROCESS_REPORT_OBJ_SAVE,
        ORDER_PROCESS_REPORT_OBJ_LOAD,
        ORDER_PROCESS_REPORT_LIST,
        ORDER_PROCESS_REPORT_IMAGE_LIST,
        // 보고서 첨부 이미지 서버 저장을 위한 varible
        PICTURE_SAVE,                               // 기사가 첨부한 이미지 저장
        /**
         * Like PICTURE_SAVE, this maps to a page of its own with an empty proc_name, so its result
         * carries only a page name.
         */
        ORDER_DONE_IMAGE_SAVE,
        ORDER_EXTRA_FLAG_SET,
    }

    /**
     * Result of one lookup: every field starts as an empty string, so a field the switch leaves
     * alone reads "" rather than null. The fields are public and mutable, but getHttpProtocol
     * creates a new instance per call, so changing one result does not change what later lookups
     * return.
     */
    public static class HttpProtocolData
    {
        /**
         * File name of the server page, such as "getList.aspx"; every case in the switch sets it
         * to a non-empty value, so it is empty only when the default branch was taken.
         */
        public String page_name = "";
        /**
         * Procedure name paired with the page; it is empty for the two image-saving kinds, and for
         * the bank name check it repeats the page name.
         */
        public String proc_name = "";
        /**
         * Never assigned by getHttpProtocol, so it stays "" in every result that method returns.
         */
        public String dev_proc_name = "";
    }

    /**
     * Leaves procName null and bodyMsg empty; both change only through the setters below.
     */
    public ProtocolHttpRest()
    {

    }

    /**
     * The request kind this instance stands for; it is null until setProcName is called, and
     * getProcName hands it back exactly as stored.
     */
    private HTTP procName = null;
    /**
     * Body text held alongside procName; it starts as "", not null, so reading it before
     * setBodyMsg gives an empty string.
     */
    private String bodyMsg = "";

    /**
     * Resolves proc with a single switch in which the matching case writes page_name and proc_name
     * and breaks, so no case overwrites another; the one exception is the fall-through joining
     * BASE_COMPANY_OBJ_LOAD to COMPANY_OBJ_LOAD. For example, DRIVER_LIST sets page_name
     * "getList.aspx" and proc_name "Driver_List3" and leaves dev_proc_name "". A null argument
     * throws NullPointerException at the switch, as any Java switch on a null enum does, and
     * nothing is returned.
     */
    static public HttpProtocolData getHttpProtocol(HTTP proc)
    {
        // A new holder on each call keeps results independent, and its "" defaults are what the
        // default branch and the image-saving cases rely on.
        HttpProtocolData data = new HttpProtocolData();
        switch(proc)
        {
            // List-style requests use getList.aspx and differ only by procedure name, so the exact
            // string, including any trailing digit, decides which procedure the result names.
            case COMPANY_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "Company_List";
                break;
            case COMPANY_USER_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "CompanyUser_List";
                break;

            case COMPANY_USER_AUTH_LEVEL_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "CompanyUserAuthorityLevel_List";
                break;

            // Only some saves use postObject.aspx, among them this one, SHOP_OBJ_SAVE and
            // DRIVER_OBJ_SAVE; most other saves here use getObject.aspx, so the page has to be
            // read from each case rather than assumed from the constant name.
            case COMPANY_USER_OBJ_SAVE :
                data.page_name = "postObject.aspx";
                data.proc_name = "CompanyUser_ObjSave5";
                break;

            // Single-object loads, state changes and many saves go to getObject.aspx and differ
            // only in proc_name.
            case ORDER_STATE_CHANGE :
                data.page_name = "getObject.aspx";
                data.proc_name = "Order_StateChange4";
                break;
            case ORDER_SUB_OBJ_SAVE :
                data.page_name = "getObject.aspx";
                data.proc_name = "Order_SubObjSave";
                break;
            case ORDER_DUPLICATE :
                data.page_name = "getObject.aspx";
                data.proc_name = "Order_Duplicate";
                break;
            case SHOP_PAYMENT_VAN_COMPANY_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "ShopPaymentVanCompany_List";
                break;

            case COMPANY_OPERATING_CALL_STATE_OBJ_LOAD :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyOperatingCallState_ObjLoad";
                break;
            case COMPANY_OPERATING_CALL_STATE_OBJ_SAVE :
                data.page_name = "postObject.aspx";
                data.proc_name = "CompanyOperatingCallState_ObjSave5";
                break;
            case COMPANY_OPERATING_STATE_OBJ_LOAD :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyOperatingState_ObjLoad";
                break;
            case COMPANY_OPERATING_STATE_OBJ_SAVE :
                data.page_name = "postObject.aspx";
                data.proc_name = "CompanyOperatingState_ObjSave";
                break;
            case ORDER_OBJ_COPY :
                data.page_name = "getObject.aspx";
                data.proc_name = "Order_ObjCopy";
                break;
            case SEND_MSG_TO_DRIVER :
                data.page_name = "getObject.aspx";
                data.proc_name = "TalkMessageCompanyToDriver_ObjSave2";
                break;
            case SEND_MSG_TO_SHOP :
                data.page_name = "getObject.aspx";
                data.proc_name = "TalkMessageCompanyToShop_ObjSave2";
                break;
            case SEND_CASH_TO_DRIVER :
                data.page_name = "getObject.aspx";
                data.proc_name = "SendCashToDriver";
                break;
            case SEND_MILEAGE_TO_DRIVER :
                data.page_name = "getObject.aspx";
                data.proc_name = "SendMileageToDriver";
                break;
            case SEND_CASH_TO_SHOP :
                data.page_name = "getObject.aspx";
                data.proc_name = "SendCashToShop";
                break;
            case SEND_MILEAGE_TO_SHOP :
                data.page_name = "getObject.aspx";
                data.proc_name = "SendMileageToShop";
                break;
            case DRIVER_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "Driver_List3";
                break;
            case DRIVER_FIND_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "Driver_SelectList";
                break;
            case SHOP_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "Shop_List4";
                break;

            case SHOP_OBJ_SAVE :
                data.page_name = "postObject.aspx";
                data.proc_name = "Shop_ObjSave3";
                break;
            case SHOP_OBJ_LOAD :
                data.page_name = "getObject.aspx";
                data.proc_name = "Shop_ObjLoad";
                break;
            case SHOP_OBJ_DETAIL :
                data.page_name = "getObject.aspx";
                data.proc_name = "Shop_ObjDetail";
                break;
            case REG_COMPANY_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "CompanyUser_RegCompany_List";
                break;
            case BRAND_COMPANY_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "CompanyUser_BrandCompany_List";
                break;
            case SHOP_SEARCH_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "Shop_Search3";
                break;
            case SHOP_PAYMENT_VAN_REQUEST_OBJ_LOAD :
                data.page_name = "getObject.aspx";
                data.proc_name = "ShopPaymentVanRequest_ObjLoad";
                break;
            case SHOP_PAYMENT_VAN_REQUEST_OBJ_SAVE :
                data.page_name = "getObject.aspx";
                data.proc_name = "ShopPaymentVanRequest_ObjSave2";
                break;
            case ORDER_SHARE_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "Order_Share_List";
                break;
            case COMPANY_ORDER_SHARE_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "CompanyOrderShare_List";
                break;
            case COMPANY_ORDER_SHARE_LOAD :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyOrderShare_ObjLoad";
                break;
            case COMPANY_ORDER_SHARE_DEL :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyOrderShare_ObjDel";
                break;
            case COMPANY_ORDER_SHARE_SAVE :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyOrderShare_ObjSave9";
                break;
            case COMPANY_ORDER_SHARE_STATE_SET :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyOrderShare_ShareStateSet";
                break;
            // BASE_COMPANY_OBJ_LOAD has no statements of its own and falls through into
            // COMPANY_OBJ_LOAD's assignments; a break placed after the first label would leave it
            // with empty names from the default values.
            case BASE_COMPANY_OBJ_LOAD :
            case COMPANY_OBJ_LOAD :
                data.page_name = "getObject.aspx";
                data.proc_name = "Company_ObjLoad";
                break;
            case COMPANY_SHOP_ORDER_SETUP_OBJ_LOAD :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyShopOrderSetup_ObjLoad";
                break;
            case COMPANY_SHOP_ORDER_SETUP_OBJ_SAVE :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyShopOrderSetup_ObjSave4";
                break;
            case COMPANY_STANDARDTEXT_LIST :
                data.page_name = "getList.aspx";
                data.proc_name = "CompanyStanardText_List";
                break;
            case COMPANY_STANDARDTEXT_OBJ_SAVE :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyStanardText_ObjSave";
                break;
            case COMPANY_STANDARDTEXT_COPY :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyStanardText_Copy";
                break;
            case COMPANY_STANDARDTEXT_DELETE :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyStanardText_Delete";
                break;
            case TCM_AUTHORITY_TARGET_REQUEST :
                data.page_name = "getObject.aspx";
                data.proc_name = "TcmAuthNum_Target_Request";
                break;
            case APP_ERROR_LOG :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyUserApp_ErrorLog";
                break;
            case DRIVER_SHUTDOWN :
                data.page_name = "getObject.aspx";
                data.proc_name = "Driver_Shutdown";
                break;
            case DRIVER_SHUTDOWN_ALL_SUB :
                data.page_name = "getObject.aspx";
                data.proc_name = "Driver_ShutdownAllSub";
                break;
            case COMPANY_USER_PW_RESET :
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyUser_PW_ReSet";
                break;
            case SHOP_USER_PW_RESET :
                data.page_name = "getObject.aspx";
                data.proc_name = "ShopUser_PW_ReSet";
                break;

            case CASHPOINTREQUEST_OBJ_SAVE :
                data.page_name = "getObject.aspx";
                data.proc_name = "CashPointRequest_ObjSave3";
                break;
            case COMPANY_DELIVERY_LOCATE_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "CompanyDeliveryLocate_List";
                break;
            case COMPANY_DELIVERY_LOCATE_FLAG_SET:
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyDeliveryLocateFlagSet";
                break;
            case COMPANY_DELIVERY_LOCATE_FLAG_CLEAR:
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyDeliveryLocateFlagClear";
                break;
            case COMPANY_DELIVERY_LOCATE_EXCEPT_OBJ_SAVE:
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyDeliveryLocateExcept_ObjSave";
                break;
            case COMPANY_DELIVERY_LOCATE_EXCEPT_OBJ_LOAD:
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyDeliveryLocateExcept_ObjLoad";
                break;
            case EMPLOYMENT_INSURANCE_INFO_OBJ_SAVE:
                data.page_name = "postObject.aspx";
                data.proc_name = "Driver_EmploymentInsuranceInfo_ObjSave";
                break;

            case ORDER_PROCESS_REPORT_OBJ_SAVE:
                data.page_name = "getObject.aspx";
                data.proc_name = "OrderProcessReport_ObjSave";
                break;
            case ORDER_PROCESS_REPORT_OBJ_LOAD:
                data.page_name = "getObject.aspx";
                data.proc_name = "OrderProcessReport_ObjLoad";
                break;
            case ORDER_PROCESS_REPORT_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "OrderProcessReport_List";
                break;
            case ORDER_PROCESS_REPORT_IMAGE_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "OrderProcessReport_ImageList";
                break;
            case RECVMESSAGE_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "RecvMessageList";
                break;

            case DRIVER_OBJ_LOAD:
                data.page_name = "getObject.aspx";
                data.proc_name = "Driver_ObjLoad";
                break;
            case DRIVER_OBJ_SAVE:
                data.page_name = "postObject.aspx";
                data.proc_name = "Driver_ObjSave8";
                break;
            case DRIVER_CASH_POINT_CHARGE:
                data.page_name = "getObject.aspx";
                data.proc_name = "DriverCashPoint_Charge4";
                break;
            case SHOP_CASH_POINT_CHARGE:
                data.page_name = "getObject.aspx";
                data.proc_name = "ShopCashPoint_Charge4";
                break;
            case DRIVER_CASH_POINT_MOVE:
                data.page_name = "getObject.aspx";
                data.proc_name = "DriverCashPoint_Move3";
                break;
            case COMPANY_CASH_POINT_MOVE:
                data.page_name = "getObject.aspx";
                data.proc_name = "CompanyCashPoint_Move3";
                break;

            case COMPANY_SHOP_ORDER_REQ_TIME_GET:
                data.page_name = "getObject.aspx";
                data.proc_name = "Company_ShopOrderRequestTime_Get";
                break;
            case COMPANY_SHOP_ORDER_REQ_TIME_SET:
                data.page_name = "getObject.aspx";
                data.proc_name = "Company_ShopOrderRequestTime_Set2";
                break;
            case SHOP_ORDER_REQ_TIME_GET:
                data.page_name = "getObject.aspx";
                data.proc_name = "Shop_ShopOrderRequestTime_Get";
                break;
            case SHOP_ORDER_REQ_TIME_SET:
                data.page_name = "getObject.aspx";
                data.proc_name = "Shop_ShopOrderRequestTime_Set2";
                break;



            case DRIVER_CASH_POINT_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "DriverCashPoint_List";
                break;
            case SHOP_CASH_POINT_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "ShopCashPoint_List";
                break;
            case COMPANY_CASH_POINT_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "CompanyCashPoint_List";
                break;

            case PAST_ORDER_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "Order_PastList";
                break;
            case DRIVER_PENALTY_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "DriverPenalty_List";
                break;

            case ORDER_LOG_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "OrderLog_List";
                break;
            case ORDER_LOG_DETAIL:
                data.page_name = "getObject.aspx";
                data.proc_name = "OrderLog_Detail";
                break;

            case SHOP_DENY_DRIVER_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "ShopDenyDriver_List";
                break;
            case SHOP_DENY_DRIVER_OBJ_SAVE:
                data.page_name = "getObject.aspx";
                data.proc_name = "ShopDenyDriver_ObjSave";
                break;
            case SHOP_DENY_SEARCH_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "ShopDenySearch_List";
                break;
            case SHOP_DENY_DRIVER_OBJ_DEL:
                data.page_name = "getObject.aspx";
                data.proc_name = "ShopDenyDriver_ObjDel";
                break;
            case SHOP_ORDER_REGISTRATION_SETTING_OBJ_LOAD:
                data.page_name = "getObject.aspx";
                data.proc_name = "Shop_OrderRegistrationSetting_ObjLoad";
                break;
            case SHOP_ORDER_REGISTRATION_SETTING_RUNNING_OPTION_OBJ_LOAD:
                data.page_name = "getObject.aspx";
                data.proc_name = "Shop_OrderRegistrationSetting_RunningOption_ObjLoad";
                break;
            case SHOP_ORDER_REGISTRATION_SETTING_RUNNING_OPTION_OBJ_SAVE:
                data.page_name = "getObject.aspx";
                data.proc_name = "Shop_OrderRegistrationSetting_RunningOption_ObjSave4";
                break;
            case SHOP_ORDER_REGISTRATION_SETTING_CALL_SETUP_OBJ_SAVE:
                data.page_name = "getObject.aspx";
                data.proc_name = "Shop_OrderRegistrationSetting_CallSetup_ObjSave6";
                break;
            case SHOP_MANAGEMENT_FEE_SETTING_OBJ_LOAD:
                data.page_name = "getObject.aspx";
                data.proc_name = "Shop_ManagementFeeSetting_ObjLoad";
                break;
            case SHOP_MANAGEMENT_FEE_SETTING_OBJ_SAVE:
                data.page_name = "getObject.aspx";
                data.proc_name = "Shop_ManagementFeeSetting_ObjSave2";
                break;
            case SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_OBJ_SAVE:
                data.page_name = "getObject.aspx";
                data.proc_name = "ShopManagementFeeMonthly_ObjSave";
                break;
            case SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_OBJ_DEL:
                data.page_name = "getObject.aspx";
                data.proc_name = "ShopManagementFeeMonthly_ObjDel";
                break;
            case SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_LIST:
                data.page_name = "getList.aspx";
                data.proc_name = "ShopManagementFeeMonthly_List";
                break;
            case SHOP_TEL_OBJ_SAVE:
                data.page_name = "getObject.aspx";
                data.proc_name = "ShopTel_ObjSave";
                break;
            case DRIVER_CHANGE_COMPANY:
                data.page_name = "getObject.aspx";
                data.proc_name = "Driver_ChangeCompany";
                break;
            case SHOP_CHANGE_COMPANY:
                data.page_name = "getObject.aspx";
                data.proc_name = "Shop_ChangeCompany";
                break;
            // Image-saving kinds point at dedicated pages; assigning "" here matches the field's
            // initial value, so proc_name reads the same as it would without this line.
            case PICTURE_SAVE:
                data.page_name = "van_req_file_set_app.aspx";
                data.proc_name = "";
                break;
            case ORDER_DONE_IMAGE_SAVE:
                data.page_name = "order_done.aspx";
                data.proc_name = "";
                break;
            case ORDER_EXTRA_FLAG_SET:
                data.page_name = "getObject.aspx";
                data.proc_name = "Order_ExtraFlagSet";
                break;
            // The page name is written into both fields, so a caller reading proc_name gets
            // "KpnKcfAPI.aspx" rather than a procedure name.
            case BANK_USER_NAME_CHECK : // 은행 한글 체크
                data.page_name = "KpnKcfAPI.aspx";
                data.proc_name = "KpnKcfAPI.aspx";
                break;
            // Any constant without a case lands here and the method still returns a holder, with
            // page_name, proc_name and dev_proc_name all "", so an empty page_name is the only
            // sign that nothing matched.
            default:
                break;
        }

        // The returned holder is never null for a non-null argument.
        return data;
    }

    /**
     * Returns the stored body as is; it is "" until setBodyMsg is called.
     */
    public String getBodyMsg() {
        return bodyMsg;
    }

    /**
     * Returns the stored kind, which is null if setProcName has not been called.
     */
    public HTTP getProcName() {
        return procName;
    }

    /**
     * Replaces the body with the given value unchanged, so a null argument is kept as null and
     * later returned by getBodyMsg.
     */
    public void setBodyMsg(String bodyMsg) {
        this.bodyMsg = bodyMsg;
    }


    /**
     * Only stores the kind; it is not resolved here, and getHttpProtocol, being static, never
     * reads this field, so a caller must pass the kind to that method itself to obtain the page
     * and procedure names.
     */
    public void setProcName(HTTP procName) {
        this.procName = procName;
    }

}
