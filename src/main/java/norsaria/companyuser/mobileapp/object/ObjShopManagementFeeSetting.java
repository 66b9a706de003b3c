/*
 * Maps a shop's management fee setting: a type code, a start datetime string, a monthly deduction
 * day, a daily fee amount and a daily maximum order count.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjShopManagementFeeSetting
{
    @SerializedName("management_fee_type_cd")
    public int management_fee_type_cd = 0;
    @SerializedName("start_datetime")
    public String start_datetime = "";
    @SerializedName("monthly_deduct_day")
    public int monthly_deduct_day = 0;
    @SerializedName("daily_fee_amount")
    public int daily_fee_amount = 0;
    @SerializedName("daily_fee_daily_max_order_count")
    public int daily_fee_daily_max_order_count = 0;
}
