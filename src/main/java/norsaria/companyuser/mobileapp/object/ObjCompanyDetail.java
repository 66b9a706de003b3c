/*
 * Maps a company detail JSON object: identity, state, manager contact, cash balance, payout
 * account, and the config flags for the company, its parent and levels 1 to 4. It also holds an
 * enum of bit values for the company config flag.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjCompanyDetail
{
    @SerializedName("company_id")
    public int company_id = 0;
    @SerializedName("company_num")
    public String company_num = "";
    @SerializedName("company_name")
    public String company_name = "";
    @SerializedName("state_cd")
    public int state_cd = 0;
    @SerializedName("manager_contact_num")
    public String manager_contact_num = "";
    @SerializedName("company_cash_amount")
    public int company_cash_amount = 0;
    @SerializedName("account_bank_name")
    public String account_bank_name = "";
    @SerializedName("account_num")
    public String account_num = "";
    @SerializedName("account_person_name")
    public String account_person_name = "";
    /**
     * The JSON key here is camelCase. The annotation, not the field name, decides which key fills
     * this field.
     */
    @SerializedName("bankTransferAgencyCode")
    public int bankTransferAgencyCode = 0;
    @SerializedName("company_config_flag")
    public int company_config_flag = 0;
    @SerializedName("company_parent_config_flag")
    public int company_parent_config_flag = 0;
    @SerializedName("company_level_1_config_flag")
    public int company_level_1_config_flag = 0;
    @SerializedName("company_level_2_config_flag")
    public int company_level_2_config_flag = 0;
    @SerializedName("company_level_3_config_flag")
    public int company_level_3_config_flag = 0;
    @SerializedName("company_level_4_config_flag")
    public int company_level_4_config_flag = 0;

    /**
     * Each constant is a distinct single bit, so several can share one int. For example,
     * USE_SMS_AUTHORITY_INFO_CHANGE plus DONE_ORDER_COST_EDIT gives 0x0005, and a bitwise AND with
     * one constant's getValue() tests for it.
     */
    public static enum COMPANY_CONFIG_FLAG
    {
        USE_SMS_AUTHORITY_INFO_CHANGE(0x0001),
        USE_SMS_AUTHORITY_CASH_WITHDRAW(0x0002),
        DONE_ORDER_COST_EDIT(0x0004),
        SUB_COMPANY_CHARGE(0x0008),
        ;

        private int value;

        COMPANY_CONFIG_FLAG(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return this.value;
        }
    }
}
