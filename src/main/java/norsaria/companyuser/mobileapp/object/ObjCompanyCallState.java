package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjCompanyCallState
{
    // 상태 정보
    public static final int STATE_VIEW = 0x00000001;

    // 자동 상태 변경 정보
    public static final int STATE_VIEW_IS_AUTO = 0x00000002;

    // 대기 카운트 정보
    public static final int WAIT_COUNT_VIEW = 0x00000004;

    // 실행 카운트 정보
    public static final int RUNNING_COUNT_VIEW = 0x00000008;

    // - 최소 선배차 시간 설정
    public static final int MIN_PICKUP_TIME_VIEW = 0x00000010;

    // 콜염탐 - 사용
    public static final int WAIT_CALL_LIST_ENABLE = 0x00000020;

    // 콜염탐 - 지사 포함 사용
    public static final int WAIT_CALL_LIST_WITH_SHARE = 0x00000040;

    @SerializedName("company_id")
    public int company_id = 0;

    @SerializedName("call_state_flag")
    public int call_state_flag = 0;

    @SerializedName("call_auto_state_1_count")
    public int call_auto_state_1_count = 0;

    @SerializedName("call_auto_state_2_count")
    public int call_auto_state_2_count = 0;

    // 등록 상태 CD
    @SerializedName("call_state_type_cd")
    public int call_state_type_cd = 0;

    // 배차 지연 사용 설정
    @SerializedName("use_delay_pickup_time_type_cd")
    public int use_delay_pickup_time_type_cd = 0;

    // 배차 지연 적용 값
    @SerializedName("use_delay_pickup_time_value")
    public int use_delay_pickup_time_value = 0;

    // 대리 배차 시간(다른직영)을 분단위로 구분해서 사용하는 type
    // 1: 타사업자 우선의 경우 몇분 먼저 배차인지 설정하는 타입
    // 2: 자사업자 우선의 경우 몇분 늦게 배차인지 설정하는 타입
    @SerializedName("use_min_pickup_time_type_cd")
    public int use_min_pickup_time_type_cd = 0;

    // 대리 배차 시간(다른직영)을 분단위로 구분하는 분단위 값
    @SerializedName("use_min_pickup_time_value")
    public int use_min_pickup_time_value = 0;

    // 접수 배차 이전 선택 서버 등록 여부
    @SerializedName("use_shop_order_register_type_cd")
    public int use_shop_order_register_type_cd = 0;

    public static enum STATE_TYPE_CD
    {
        STATE_1, // 원할
        STATE_2, // 지체
        STATE_3; // 정체

        private static STATE_TYPE_CD[] g_all_values = values();
        public static STATE_TYPE_CD fromOrdinal(int n) {return g_all_values[n]; }
    }

    public static String getStateTypeName(STATE_TYPE_CD _state_type)
    {
        String ret= "";

        switch(_state_type)
        {
            case STATE_1:
                ret = "원할";
                break;

            case STATE_2:
                ret = "지체";
                break;

            case STATE_3:
                ret = "정체";
                break;
        }

        return ret;
    }

    public static String getStringStateType(int _state)
    {
        String ret = "";

        switch(_state)
        {
            case 0:
                ret = "원할";
                break;

            case 1:
                ret = "지체";
                break;

            case 2:
                ret = "정체";
                break;

            default:

                break;
        }

        return ret;
    }
}
