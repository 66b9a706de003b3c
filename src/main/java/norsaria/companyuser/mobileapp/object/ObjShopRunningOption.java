/*
 * Gson model of a shop's running options; each field binds to the JSON key of the same name.
 * Because every field has an initializer and the class has a no-argument constructor, a key the
 * server omits leaves 0 or an empty string. That leaves these values safe to read without null
 * checks. The flags, fees, keyphone server settings, operating time pair, order request minutes
 * and resend reject time are kept exactly as the server sends them, with no conversion or range
 * check here.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjShopRunningOption
{
    @SerializedName("order_bind_option_flag")
    public int order_bind_option_flag = 0;
    @SerializedName("order_bind_discount_cost")
    public int order_bind_discount_cost = 0;
    @SerializedName("agency_order_flag")
    public int agency_order_flag = 0;
    @SerializedName("agency_order_fee")
    public int agency_order_fee = 0;
    @SerializedName("agency_order_fee_measure")
    public int agency_order_fee_measure = 0;
    @SerializedName("agency_order_keyphone_recv_line_num")
    public String agency_order_keyphone_recv_line_num = "";
    @SerializedName("keyphone_server_flag")
    public int keyphone_server_flag = 0;
    @SerializedName("keyphone_server_ip")
    public String keyphone_server_ip = "";
    @SerializedName("keyphone_server_login_id")
    public String keyphone_server_login_id = "";
    @SerializedName("shop_config_flag")
    public int shop_config_flag = 0;
    @SerializedName("operating_time_f")
    public int operating_time_f = 0;
    @SerializedName("operating_time_t")
    public int operating_time_t = 0;
    @SerializedName("operating_time_is_use")
    public int operating_time_is_use = 0;
    @SerializedName("shop_order_request_time_remain_minute")
    public int shop_order_request_time_remain_minute = 0;
    @SerializedName("shop_order_request_time_add_minute")
    public int shop_order_request_time_add_minute = 0;
    @SerializedName("order_resend_reject_time")
    public int order_resend_reject_time = 0;
}
