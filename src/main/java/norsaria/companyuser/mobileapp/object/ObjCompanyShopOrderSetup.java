/*
 * Maps an additional cost setting from JSON as an int flag, an amount, a measure code and a memo.
 * Each is zero or empty when its key is absent.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjCompanyShopOrderSetup
{
    @SerializedName("additional_cost_flag")
    public int additional_cost_flag = 0;
    @SerializedName("additional_cost")
    public int additional_cost = 0;
    @SerializedName("additional_cost_measure")
    public int additional_cost_measure = 0;
    @SerializedName("additional_cost_memo")
    public String additional_cost_memo = "";
}
