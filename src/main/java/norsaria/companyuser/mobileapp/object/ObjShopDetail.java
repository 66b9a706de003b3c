/*
 * Maps a shop's detail JSON: company name, state, place name, shop name, phone, point balance, and
 * config flags for the company, its parent and levels 1 to 4. It also holds an enum of fourteen
 * single-bit shop config values.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjShopDetail
{
    @SerializedName("company_name")
    public String company_name = "";
    @SerializedName("state_cd")
    public int state_cd = 0;
    @SerializedName("locate_name")
    public String locate_name = "";
    @SerializedName("shop_name")
    public String shop_name = "";
    @SerializedName("tel_num")
    public String tel_num = "";
    @SerializedName("point_amount")
    public int point_amount = 0;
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
     * The values run from 0x0001 to 0x2000, each a separate bit within the low fourteen bits, so
     * any set of them fits in one int. For example, EXPORT_EXCEL and IS_USE_QUICK_DELIVERY
     * together give 0x2001, and a bitwise AND with one constant's getValue() tests for it.
     */
    public static enum SHOP_CONFIG_FLAG
    {
        EXPORT_EXCEL(0x0001),
        WITHDRAW(0x0002),
        CUSTOMER_APP_ADVERTISEMENT(0x0004),
        CASH_ORDER_RECV_DIRVER_CASH(0x0008),
        USING_SHOP_TO_COMPANY_MESSAGE(0x0010),
        USE_VACCOUNT_DEPOSIT_FEE_FROM_COMPANY(0x0020),
        EXTRA_INFO_FLAG_ONLY_JASA_DRIVER_USE(0x0040),
        IS_VACCOUNT_HIDE(0x0080),
        IS_NOT_USE_RIDER_AUTO_ASSIGN_TYPE_1(0x0100),
        IS_NOT_USE_SHOP_CASH_POINT_EMPTY_ORDER_REG(0x0200),
        IS_SHOP_COST_MEMO_HIDE(0x0400),
        CHECK_ATTENTION_SHOP(0x0800),
        ORDER_CUSTOMER_INFO_DELETE(0x1000),
        IS_USE_QUICK_DELIVERY(0x2000),
        ;

        private int value;

        SHOP_CONFIG_FLAG(int value)
        {
            this.value = value;
        }

        /**
         * Returns the bit mask, not the ordinal, so reordering the constants leaves each value
         * unchanged.
         */
        public int getValue()
        {
            return this.value;
        }
    }
}
