/*
 * Gson model of one driver's full record: the ids of every company level above the driver,
 * identity and contact details, bank and withdrawal settings, license and vehicle data, insurance
 * period, order-taking limits, fees, penalties, working hours and the config flags of each company
 * level. Nested enums define single-bit values whose names match integer flag fields such as
 * driver_config_flag and order_obtain_flag, so a setting is read by masking rather than by
 * equality. isMyDriver compares one selected company id with the driver's seven company ids to
 * decide whether the driver falls under that company.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjDriver {
    /**
     * isMyDriver checks each of these level ids, together with company_parent_id and company_id. A
     * level left at its default of 0 matches a selected id of 0.
     */
    @SerializedName("company_level_0_id")
    public int company_level_0_id = 0;
    @SerializedName("company_level_1_id")
    public int company_level_1_id = 0;
    @SerializedName("company_level_2_id")
    public int company_level_2_id = 0;
    @SerializedName("company_level_3_id")
    public int company_level_3_id = 0;
    @SerializedName("company_level_4_id")
    public int company_level_4_id = 0;
    @SerializedName("company_parent_id")
    public int company_parent_id = 0;
    @SerializedName("company_id")
    public int company_id = 0;
    @SerializedName("company_name")
    public String company_name = "";
    @SerializedName("driver_id")
    public int driver_id = 0;
    @SerializedName("driver_name")
    public String driver_name = "";
    @SerializedName("driver_gender_type")
    public int driver_gender_type = 0;
    @SerializedName("driver_social_num")
    public String driver_social_num = "";
    @SerializedName("driver_name_2")
    public String driver_name_2 = "";
    @SerializedName("driver_social_num_2")
    public String driver_social_num_2 = "";
    @SerializedName("driver_num")
    public String driver_num = "";
    @SerializedName("driver_device_num")
    public String driver_device_num = "";
    @SerializedName("driver_contact_num")
    public String driver_contact_num = "";
    @SerializedName("driver_birthdate")
    public String driver_birthdate = "";
    @SerializedName("device_name")
    public String device_name = "";
    @SerializedName("memo")
    public String memo = "";
    @SerializedName("virtual_account")
    public String virtual_account = "";
    @SerializedName("account_bank_name")
    public String account_bank_name = "";
    @SerializedName("account_num")
    public String account_num = "";
    @SerializedName("account_person_name")
    public String account_person_name = "";
    @SerializedName("driver_withdraw_min_remain")
    public int driver_withdraw_min_remain = 0;
    @SerializedName("driver_withdraw_flag")
    public int driver_withdraw_flag = 0;
    @SerializedName("license_type_cd")
    public int license_type_cd = 0;
    @SerializedName("license_num")
    public String license_num = "";
    @SerializedName("equipment_option_flag")
    public int equipment_option_flag = 0;
    @SerializedName("car_type_cd")
    public int car_type_cd = 0;
    @SerializedName("car_num")
    public String car_num = "";
    @SerializedName("bohum_num")
    public String bohum_num = "";
    @SerializedName("bohum_begin_datetime")
    public String bohum_begin_datetime = "";
    @SerializedName("bohum_end_datetime")
    public String bohum_end_datetime = "";
    @SerializedName("driver_config_flag")
    public int driver_config_flag = 0;
    @SerializedName("order_obtain_order_type_flag")
    public int order_obtain_order_type_flag = 0;
    @SerializedName("order_obtain_flag")
    public int order_obtain_flag = 0;
    @SerializedName("paycoq_id")
    public String paycoq_id = "";
    @SerializedName("paycoq_pw")
    public String paycoq_pw = "";
    @SerializedName("driver_picture_url")
    public String driver_picture_url = "";
    @SerializedName("driver_cash_amount")
    public int driver_cash_amount = 0;
    @SerializedName("auto_deduct_state")
    public String auto_deduct_state = "";
    @SerializedName("state_cd")
    public int state_cd = 0;
    @SerializedName("bohum_state")
    public int bohum_state = 0;
    @SerializedName("bohum_type_cd")
    public int bohum_type_cd = 0;
    @SerializedName("driver_order_fee")
    public int driver_order_fee = 0;
    @SerializedName("driver_order_fee_add_amount")
    public int driver_order_fee_add_amount = 0;
    @SerializedName("driver_reorder_penalty_point")
    public int driver_reorder_penalty_point = 0;
    @SerializedName("driver_reorder_state_4_penalty_point")
    public int driver_reorder_state_4_penalty_point = 0;
    @SerializedName("order_max_running_count")
    public int order_max_running_count = 0;
    @SerializedName("order_obtain_delay_sec")
    public int order_obtain_delay_sec = 0;
    @SerializedName("driver_order_fee_group_id")
    public int driver_order_fee_group_id = 0;
    @SerializedName("driver_cash_deduct_group_id")
    public int driver_cash_deduct_group_id = 0;
    /**
     * The field name carries a "String" suffix that the JSON key lacks. Gson reads and writes the
     * key "driver_cash_deduct_group_name" because of the annotation, so a search for that key
     * finds this field only through the annotation.
     */
    @SerializedName("driver_cash_deduct_group_name")
    public String driver_cash_deduct_group_nameString = "";
    @SerializedName("join_datetime")
    public String join_datetime = "";
    @SerializedName("out_datetime")
    public String out_datetime = "";
    @SerializedName("work_begin_datetime")
    public String work_begin_datetime = "";
    @SerializedName("work_end_datetime")
    public String work_end_datetime = "";
    @SerializedName("work_end_memo")
    public String work_end_memo = "";
    @SerializedName("vaccount_agency_cd")
    public int vaccount_agency_cd = 0;
    @SerializedName("driver_login_flag")
    public int driver_login_flag = 0;
    /**
     * operating_time_f and operating_time_t are plain ints with no unit or range check here.
     * operating_time_is_use is also an int, not a boolean, so Gson expects a JSON number for it.
     */
    @SerializedName("operating_time_f")
    public int operating_time_f = 0;
    @SerializedName("operating_time_t")
    public int operating_time_t = 0;
    @SerializedName("operating_time_is_use")
    public int operating_time_is_use = 0;
    @SerializedName("extra_memo")
    public String extra_memo = "";
    @SerializedName("company_config_flag")
    public int company_config_flag = 0;
    @SerializedName("company_level_1_config_flag")
    public int company_level_1_config_flag = 0;
    @SerializedName("company_level_2_config_flag")
    public int company_level_2_config_flag = 0;
    @SerializedName("company_level_3_config_flag")
    public int company_level_3_config_flag = 0;
    @SerializedName("company_level_4_config_flag")
    public int company_level_4_config_flag = 0;
    @SerializedName("company_parent_config_flag")
    public int company_parent_config_flag = 0;

    /**
     * Each value is a single bit (1 through 512, then 2^21 and 2^22), so several can be OR-ed into
     * one int and tested with (flags & X.getValue()) != 0. For example, ORDER_COPY together with
     * BOHUM_END_AUTO_LOCK gives 1 | 8 = 9. A new constant must take an unused power of two, or it
     * will overlap an existing one.
     */
    public enum DRIVER_CONFIG_FLAG{
        ORDER_COPY(1),                              // 1:주문서 사본 활성화
        DRIVER_CONTROL(2),                          // 2:기사별 주문배차 접근제어, 회사 접근제어
        FORCED_ORDER_ASSIGN_BLOCK(4),               // 4:강제배차 영구 차단 - 자동의뢰이용차단 처리
        BOHUM_END_AUTO_LOCK(8),                     // 8:보험만료 기사 오더접수 제한
        ORDER_SEARCH(16),                           // 16:(특송) 배차 - 주문 검색 사용 활성화
        COMPANY_CHAT_USERLIST_SHOW_FORCED(32),      // 32:(특송) 회사채팅 상담원 트리 격리적용
        IS_DRIVER_FOREIGNER(64),                    // 64: 기사 녹색신호등 연동용 - 외국인 정보
        IS_DRIVER_REAL_NAME_CHECK(128),             // 128: 기사 녹색신호등 연동용 - 실명 인증
        IS_DRIVER_LICENSE_CHECK (256),              // 256: 기사 녹색신호등 연동용 - 면허 인증
        ORDER_ASSIGN_RESTORE_PENALTY_USE(512),      // 512: 배차 취소후 콜 복구시 페널티 사용
        /**
         * These two jump past 2^10 through 2^20, which no constant here uses, so a later constant
         * must not reuse 2^21 or 2^22.
         */
        TAX_MANAGEMENT_IS_USE_TAX_WITHHOLD_ALL_SHOP(2097152),
        TAX_MANAGEMENT_IS_USE_TAX_WITHHOLD_ONLY_TAX_SHOP(4194304),
        ;

        private int m_value = 0;

        DRIVER_CONFIG_FLAG(int _value){
            m_value = _value;
        }

        public int getValue(){
            return m_value;
        }
    }

    /**
     * Bits 1, 2 and 4: all three together give 7, and a mask of 5 selects DELIVERY and ERRAND
     * only.
     */
    public enum ORDER_OBTAIN_ORDER_TYPE_FLAG{
        DELIVERY(  1),
        QUICK(            2),
        ERRAND(         4),
        ;
        private int m_value = 0;

        ORDER_OBTAIN_ORDER_TYPE_FLAG(int _value){
            m_value = _value;
        }

        public int getValue(){
            return m_value;
        }
    }

    public enum EQUIPMENT_OPTION_FLAG{
        DRIVER_HAVE_SAFETY_HELMET(1),
        ;
        private int m_value = 0;

        EQUIPMENT_OPTION_FLAG(int _value){
            m_value = _value;
        }

        public int getValue(){
            return m_value;
        }
    }

    /**
     * Five vehicle bits from 1 to 16. All five together make 31, and MOTORCYCLE with VAN gives 1 |
     * 16 = 17.
     */
    public enum ORDER_OBTAIN_FLAG{
        MOTORCYCLE(     1),      // 1: 오토바이
        TRUCK(               2),      // 2: 트럭
        DAMAS(              4),      // 4: 다마스
        LABO(                 8),      // 8: 라보
        VAN(                   16),     // 16: 밴
        ;
        private int m_value = 0;

        ORDER_OBTAIN_FLAG(int _value){
            m_value = _value;
        }

        public int getValue(){
            return m_value;
        }
    }

    /**
     * Returns true as soon as any of the seven ids equals the argument, so the selected id may be
     * the driver's own company, its parent or any level. Example: with company_id 7, parent 3,
     * level_1 3 and the other levels 0, passing 3 gives true and 5 gives false. Passing 0 gives
     * true, because the unset levels stay 0.
     */
    public boolean isMyDriver(int _sel_company_id){
        if(company_id==_sel_company_id || company_parent_id==_sel_company_id ||
                company_level_0_id==_sel_company_id ||
                company_level_1_id==_sel_company_id ||
                company_level_2_id==_sel_company_id ||
                company_level_3_id==_sel_company_id ||
                company_level_4_id==_sel_company_id){
            return true;
        }
        return false;
    }
}
