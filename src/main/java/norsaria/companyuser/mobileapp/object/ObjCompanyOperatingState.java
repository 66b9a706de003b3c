/*
 * Maps two JSON keys: a work delay time as an int and a shop notice text.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjCompanyOperatingState
{
    @SerializedName("work_delay_time")
    public int work_delay_time = 0;
    @SerializedName("shop_notify_text")
    public String shop_notify_text = "";
}
