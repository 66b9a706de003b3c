/*
 * Maps a state change reply: a return code, a long value and a message, plus the order id, its new
 * state code and its new driver id.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjOrderStateChange
{
    @SerializedName("ret_cd")
    public int ret_cd = 0;
    @SerializedName("ret_val")
    public long ret_val = 0;
    @SerializedName("ret_msg")
    public String ret_msg = "";
    @SerializedName("order_id")
    public int order_id = 0;
    @SerializedName("new_state_cd")
    public int new_state_cd = 0;
    @SerializedName("new_driver_id")
    public int new_driver_id = 0;
}
