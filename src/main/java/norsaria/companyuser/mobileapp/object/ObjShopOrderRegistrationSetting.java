/*
 * Maps one shop's order registration setting as flat JSON fields. These cover whether and how
 * registration is used, the cost pay type, and the obtaining company with its two fees. They also
 * hold monthly and daily limits beside the counts used, flat and percent order fee parts with
 * charge rules, driver fee parts, and the shop cost take, support and refund amounts.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjShopOrderRegistrationSetting
{
    @SerializedName("order_registration_use")
    public int order_registration_use = 0;
    @SerializedName("order_registration_flag")
    public int order_registration_flag = 0;
    @SerializedName("order_cost_pay_type_cd")
    public int order_cost_pay_type_cd = 0;
    @SerializedName("obtain_company_id")
    public int obtain_company_id = 0;
    @SerializedName("obtain_company_name")
    public String obtain_company_name = "";
    @SerializedName("obtain_company_order_fee")
    public int obtain_company_order_fee = 0;
    @SerializedName("obtain_company_order_recv_fee")
    public int obtain_company_order_recv_fee = 0;
    /**
     * Each limit sits beside a used count below, for example order_daily_max_count 30 against
     * daily_use_count 28. Both are plain ints that read 0 when their key is absent.
     */
    @SerializedName("order_monthly_max_count")
    public int order_monthly_max_count = 0;
    @SerializedName("order_daily_max_count")
    public int order_daily_max_count = 0;
    @SerializedName("monthly_use_count")
    public int monthly_use_count = 0;
    @SerializedName("daily_use_count")
    public int daily_use_count = 0;
    /**
     * The flat and percent fee parts are separate ints, and the percent field can't hold a
     * fraction.
     */
    @SerializedName("order_fee_fix_amount")
    public int order_fee_fix_amount = 0;
    @SerializedName("order_fee_percent_amount")
    public int order_fee_percent_amount = 0;
    @SerializedName("order_fee_charge_type_cd")
    public int order_fee_charge_type_cd = 0;
    @SerializedName("order_fee_charge_start_day")
    public int order_fee_charge_start_day = 0;
    @SerializedName("order_fee_charge_start_order_count")
    public int order_fee_charge_start_order_count = 0;
    @SerializedName("driver_fee_is_use")
    public int driver_fee_is_use = 0;
    @SerializedName("driver_fee_fix_amount")
    public int driver_fee_fix_amount = 0;
    @SerializedName("driver_fee_percent_amount")
    public int driver_fee_percent_amount = 0;
    @SerializedName("shop_cost_company_take_amount")
    public int shop_cost_company_take_amount = 0;
    @SerializedName("shop_cost_company_support_amount")
    public int shop_cost_company_support_amount = 0;
    @SerializedName("shop_cost_refund_amount")
    public int shop_cost_refund_amount = 0;
    /**
     * A measure code for the refund amount above, kept as a raw int.
     */
    @SerializedName("shop_cost_refund_amount_measure")
    public int shop_cost_refund_amount_measure = 0;
}
