package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjCompanyOrderShareList
{
    public static class Item
    {
        // 소유업체 Owner_id ( key )
        @SerializedName("owner_id")
        public String owner_id = "";

        // 보여질순번
        @SerializedName("view_seq")
        public int view_seq = 0;

        // 소유업체 등록 ID
        @SerializedName("company_id")
        public int company_id = 0;

        // 쉐어업체 등록 ID
        @SerializedName("share_company_id")
        public int share_company_id = 0;

        // 소유업체명
        @SerializedName("company_name")
        public String company_name = "";

        // 함께하는 업체명(쉐어업체명)
        @SerializedName("share_company_name")
        public String share_company_name = "";

        // 쉐어 상태 CD(0: 요청, 1: 수락, 2:거절, 9: 삭제)
        @SerializedName("share_state_cd")
        public int share_state_cd = 0;

        // 콜 배차 딜레이 시간(쉐어업체에 콜을 공유하는 타이밍)
        @SerializedName("share_delay_sec")
        public int share_delay_sec = 0;

        // 쉐어업체에서 콜을 클릭 락 시간(쉐어업체에서 콜 클릭시 시간이 지나야 다시 넘어가는 타이밍)
        @SerializedName("share_driver_order_click_lock_sec")
        public int share_driver_order_click_lock_sec = 0;

        // [소유업체]운영비 입금 금액(쉐어업체 -> 소유업체)
        @SerializedName("share_send_fee")
        public float share_send_fee = 0.0f;

        // [소유업체]운영비 입금 금액(쉐어업체 -> 소유업체) 비율 타입
        @SerializedName("share_send_fee_measure")
        public int share_send_fee_measure = 0;

        // [소유업체]운영비 입금 금액(쉐어업체 -> 소유업체) 정책
        // 0x0001 - 0이면 정액제(원), 1이면 정률(%)
        // 0x0002 - 0이면 콜비를 기준으로 정산, 1이면 순할증을 기준으로 정산
        @SerializedName("share_send_fee_option_flag")
        public int share_send_fee_option_flag = 0;

        // [쉐어업체]운영비 입금 금액(소유업체 -> 쉐어업체)
        @SerializedName("share_recv_fee")
        public float share_recv_fee = 0.0f;

        // [쉐어업체]운영비 입금 금액(소유업체 -> 쉐어업체) 비율 타입
        @SerializedName("share_recv_fee_measure")
        public int share_recv_fee_measure = 0;

        // [쉐어업체]운영비 입금 금액(소유업체 -> 쉐어업체) 정책
        // 0x0001 - 0이면 정액제(원), 1이면 정률(%)
        // 0x0002 - 0이면 콜비를 기준으로 정산, 1이면 순할증을 기준으로 정산
        @SerializedName("share_recv_fee_option_flag")
        public int share_recv_fee_option_flag = 0;

        // [쉐어업체]평균 시급보상기준 운영비 입금 금액(소유업체 -> 쉐어업체)
        @SerializedName("share_recv_driver_fee")
        public float share_recv_driver_fee = 0.0f;

        // [쉐어업체]평균 시급보상기준 운영비 입금 금액(소유업체 -> 쉐어업체) 비율 타입
        @SerializedName("share_recv_driver_fee_measure")
        public int share_recv_driver_fee_measure = 0;

        // [쉐어업체]식당 비용 보상기준 운영비 입금 금액(소유업체 -> 쉐어업체)
        @SerializedName("share_recv_shop_cost_fee")
        public float share_recv_shop_cost_fee = 0.0f;

        // [쉐어업체]식당 비용 보상기준 운영비 입금 금액(소유업체 -> 쉐어업체) 비율 타입
        @SerializedName("share_recv_shop_cost_fee_measure")
        public int share_recv_shop_cost_fee_measure = 0;

        // [쉐어업체]기준[식당비용 X 5% + 라이더 평균 시급 X 5%] 운영비 입금 금액(소유업체 -> 쉐어업체)
        @SerializedName("share_recv_driver_shop_cost_fee")
        public float share_recv_driver_shop_cost_fee = 0.0f;

        // [쉐어업체]기준[식당비용 X 5% + 라이더 평균 시급 X 5%] 운영비 입금 금액(소유업체 -> 쉐어업체) 비율 타입
        @SerializedName("share_recv_driver_shop_cost_fee_measure")
        public int share_recv_driver_shop_cost_fee_measure = 0;

        // 쉐어업체 설정값 비트 FLAG
        @SerializedName("share_config_flag")
        public int share_config_flag = 0;

        // 쉐어업체 소속의 기사가 재주문시 재주문 카운트 패널티 상테 ("값 입력시 비활성화)
        @SerializedName("share_recv_driver_reorder_penalty_count")
        public int share_recv_driver_reorder_penalty_count = 0;

        // 쉐어업체 소속의 기사가 재주문시 재주문 락시간 패널티 값(재주문 주문시간초과시 n 초 만큼 주문행위 금지) ("값 입력시 비활성화)
        @SerializedName("share_recv_driver_penalty_lock_sec")
        public int share_recv_driver_penalty_lock_sec = 0;

        // 쉐어업체 소속의 기사가 재주문시 재주문 포인트 패널티 상테 ("값 입력시 비활성화)
        @SerializedName("share_recv_driver_reorder_penalty_point")
        public int share_recv_driver_reorder_penalty_point = 0;

        // 쉐어업체 소속의 기사가 재주문시 재주문 카운트 패널티 상테 (재주문 전환[응답없음] 카운트가 n 이상이면 n+1 시도시부터 주문 비활성화)
        @SerializedName("share_recv_driver_reorder_state_4_penalty_count")
        public int share_recv_driver_reorder_state_4_penalty_count = 0;

        // 쉐어업체 소속의 기사가 재주문시 재주문 락시간 패널티 값(응답없음시 n 초 만큼 주문행위 금지)
        @SerializedName("share_recv_driver_state_4_penalty_lock_sec")
        public int share_recv_driver_state_4_penalty_lock_sec = 0;

        // 쉐어업체 소속의 기사가 재주문시 재주문 포인트 패널티 상테 (응답없음시 패널티 부과 포인트)
        @SerializedName("share_recv_driver_reorder_state_4_penalty_point")
        public int share_recv_driver_reorder_state_4_penalty_point = 0;

        // 기본 설명 MEMO
        @SerializedName("memo")
        public String memo = "";

        // 등록담당자 명(소속 센터명등)
        @SerializedName("upd_person_name")
        public String upd_person_name = "";

        // 등록일시
        @SerializedName("upd_datetime")
        public String upd_datetime = "";

        // 타겟업체와 공유하지 않음 (1: 사용)
        @SerializedName("is_not_share_with_target_company")
        public int is_not_share_with_target_company = 0;
    }

    public static enum SHARE_CONFIG_FLAG
    {
        ALLOW_OBTAIN_COMPANY_SHARE_ORDER_ALWAYS_SHOW(0x0001), // 배차 성사건이외도 항상 공유 주문 노출

        ALLOW_OBTAIN_COMPANY_SHARE_ORDER_STATE_CHANGE(0x0002), // 배차 성사건 이후 주문 상태값 노출

        ALLOW_OBTAIN_COMPANY_SHARE_DRIVER_POS_SHOW(0x0004), // 라이더 위치값 노출

        ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW(0x0008), // 자사 콜 정보 노출(ON이면 쉐어업체 등록시 자사콜 세부내용 확인 가능, OFF면 불가능)

        PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT(0x0010), // 재주문 패널티 포인트 회사 지원금화

        PENALTY_COUNT_RESET_AFTER_PENALTY(0x0020), // 패널티처리된 이후 재주문 패널티 카운트 초기화

        STATE_4_PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT(0x0040), // 응답없음 전환패널티 포인트 회사 지원금화

        STATE_4_PENALTY_COUNT_RESET_AFTER_PENALTY(0x0080), // 응답없음 전환패널티 처리시 재주문 패널티 카운트 초기화

        CUSTOMER_PAY_TYPE_0_IS_HIDE(0x0100), // 결제방식 0번 숨김

        CUSTOMER_PAY_TYPE_1_IS_HIDE(0x0200), // 결제방식 1번 숨김

        CUSTOMER_PAY_TYPE_2_IS_HIDE(0x0400), // 결제방식 2번 숨김
        ;

        private int value;
        SHARE_CONFIG_FLAG(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return this.value;
        }
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    public ArrayList<Item> getList()
    {
        return list;
    }

    public static String getShareStateTypeString( int _share_state_cd )
    {
        String ret = "";

        switch(_share_state_cd)
        {
            case 0:
                ret = "요청";
                break;

            case 1:
                ret = "수락";
                break;

            case 2:
                ret = "거절";
                break;
        }

        return ret;
    }
}
