/*
 * Receives a bank account name check result as three JSON string fields. The fields are private
 * and have no setters, so they can be read only through the getters.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjBankNameCheckKpnResult
{
    @SerializedName("resultCode")
    private String resultCode = "";

    @SerializedName("resultMessage")
    private String resultMessage = "";

    @SerializedName("accountName")
    private String accountName = "";

    public String getResultCode()
    {
        return resultCode;
    }

    public String getResultMessage()
    {
        return resultMessage;
    }

    public String getAccountName()
    {
        return accountName;
    }
}
