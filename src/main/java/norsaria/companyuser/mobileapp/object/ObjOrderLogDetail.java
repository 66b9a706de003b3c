/*
 * Maps one order log detail: driver id and name, state code and shop cost memo, each defaulting to
 * 0 or empty.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjOrderLogDetail
{
    @SerializedName("driver_id")
    public int driver_id = 0;
    @SerializedName("driver_name")
    public String driver_name = "";
    @SerializedName("state_cd")
    public int state_cd = 0;
    @SerializedName("shop_cost_memo")
    public String shop_cost_memo = "";
}
