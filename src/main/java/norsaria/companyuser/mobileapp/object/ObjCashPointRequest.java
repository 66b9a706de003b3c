/*
 * Holds a cash-point request record mapped from JSON by Gson: the payout bank account, the balance
 * before and the requested amount, who registered it, and who processed it, with times and memos.
 * Every field has a zero or empty-string default, so keys missing from the JSON keep those values.
 * The nested enums give names to integer codes carried in plain int fields. No int-to-enum lookup
 * exists, so callers compare getValue() with the stored int.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjCashPointRequest
{
    /**
     * This is the only long field. The other numeric fields are int.
     */
    @SerializedName("req_id")
    public long req_id = 0;

    @SerializedName("account_bank_name")
    public String account_bank_name = "";

    @SerializedName("account_num")
    public String account_num = "";

    @SerializedName("account_person_name")
    public String account_person_name = "";

    /**
     * The balance before the request, kept next to the requested amount below.
     */
    @SerializedName("old_cash_poinit_amount")
    public int old_cash_poinit_amount = 0;

    @SerializedName("req_cash_poinit_amount")
    public int req_cash_poinit_amount = 0;

    @SerializedName("reg_company_id")
    public int reg_company_id = 0;
    @SerializedName("reg_company_name")
    public String reg_company_name = "";

    /**
     * Holds a REG_USER_TYPE value as a raw int.
     */
    @SerializedName("reg_user_type")
    public int reg_user_type = 0;

    @SerializedName("reg_user_id")
    public int reg_user_id = 0;
    @SerializedName("reg_user_name")
    public String reg_user_name = "";

    @SerializedName("reg_datetime")
    public String reg_datetime = "";
    @SerializedName("reg_memo")
    public String reg_memo = "";

    @SerializedName("req_system_type_cd")
    public int req_system_type_cd = 0;

    @SerializedName("is_work")
    public int is_work = 0;

    @SerializedName("work_info")
    public String work_info = "";

    /**
     * Holds a PROC_STATE value as a raw int. Codes with no constant, such as 5 or 6, cannot be
     * named through the enum.
     */
    @SerializedName("proc_state")
    public int proc_state = 0;

    @SerializedName("proc_company_id")
    public int proc_company_id = 0;
    @SerializedName("proc_company_name")
    public String proc_company_name = "";

    @SerializedName("proc_company_user_id")
    public int proc_company_user_id = 0;
    @SerializedName("proc_company_user_name")
    public String proc_company_user_name = "";
    @SerializedName("proc_datetime")
    public String proc_datetime = "";
    @SerializedName("proc_memo")
    public String proc_memo = "";

    /**
     * The codes are sparse and not in ordinal order (0, 21–29, 1011, up to 7003), so ordinal()
     * cannot stand in for getValue().
     */
    public static enum BANK_TRANSFER_AGENCY_CD
    {
        DEFAULT(0),

        KICC_JBJSOFT(21),

        KSNET_BDOK(22),

        // KSNET - 환치기 (KSnet)
        KSNET_WITHTOK_KSNET(25),

        WELCOME_BAEGOPA(26),

        WELCOME_ONTONG(27),

        WELCOME_ZENASOFT(28),

        WELCOME_THECREDITABLE(29),

        KSNET_JBJSOFT(1011),

        WELCOME_DV20(1501),

        // 통합 지급대행
        SETTLE_NEWTRACK(2501),

        WELCOME_WESTORYS_YESRUN(3501),

        WELCOME_DEKAYPLATFORM(4501),

        KSNET_DEKAYPLATFORM(4502),

        // KSNET - 환치기 (신한)
        KSNET_WITHTOK_SINHAN(5001),

        // KICC - SettleBank
        SETTLEBANK_ORDERCALL(5501),

        SETTLE_FM(6001),

        KSNET_FM(6002),

        // Welcome csrequest funding2 api
        WELCOME_MUKGOBOJA(7001),

        KSNET_BOONGBOONGSOFT(7002),

        WELCOME_NONSTOP(7003),;

        private int m_value;

        BANK_TRANSFER_AGENCY_CD(int value)
        {
            this.m_value = value;
        }

        public int getValue()
        {
            return m_value;
        }
    }

    /**
     * The values skip 5 and 6, so 7 is ERROR, not the sixth constant.
     */
    public static enum PROC_STATE
    {
        REQUEST(0),

        SEND(1),
        HOLD(2),
        WAIT_RESULT_NOTIFY(3),
        EMPTY_RESULT(4),

        ERROR(7),
        CANCEL(8),
        DELETE(9),
        ;

        private int m_value;

        PROC_STATE(int value)
        {
            this.m_value = value;
        }

        public int getValue()
        {
            return m_value;
        }
    }

    /**
     * Here the values equal the ordinals: 0, 1, 2.
     */
    public static enum REG_USER_TYPE
    {
        COMPANY(0),
        DRIVER(1),
        SHOP(2),
        ;

        private int m_value;

        REG_USER_TYPE(int value)
        {
            this.m_value = value;
        }

        public int getValue()
        {
            return m_value;
        }
    }
}
