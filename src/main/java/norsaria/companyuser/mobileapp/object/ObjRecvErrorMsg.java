/*
 * Maps a JSON object's error_msg key to one string.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjRecvErrorMsg
{
    @SerializedName("error_msg")
    public String error_msg = "";
}
