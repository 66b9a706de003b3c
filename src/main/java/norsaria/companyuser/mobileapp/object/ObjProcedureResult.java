/*
 * Maps a JSON result holding a return code, a long value, a message and a key, the same four
 * fields ProcedureResult holds.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjProcedureResult
{
    @SerializedName("ret_cd")
    public int ret_cd = 0;
    @SerializedName("ret_val")
    public long ret_val = 0;
    @SerializedName("ret_msg")
    public String ret_msg = "";
    @SerializedName("ret_key")
    public int ret_key = 0;
}
