/*
 * Maps a company id and two minute counts for shop order request times, one remaining and one
 * added. All are ints that default to 0.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjDeliveryShopOrderRequestTime
{
    @SerializedName("company_id")
    public int company_id = 0;
    @SerializedName("shop_order_request_time_remain_minute")
    public int shop_order_request_time_remain_minute = 0;
    @SerializedName("shop_order_request_time_add_minute")
    public int shop_order_request_time_add_minute = 0;
}
