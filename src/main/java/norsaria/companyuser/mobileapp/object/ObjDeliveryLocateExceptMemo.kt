/*
 * Holds a company id with an exception memo text and a flag, read from the annotated JSON keys.
 */
package norsaria.companyuser.mobileapp.`object`

import com.google.gson.annotations.SerializedName

data class ObjDeliveryLocateExceptMemo(
    @SerializedName("company_id"           ) var companyId          : Int,
    @SerializedName("locate_except_memo"   ) var locateExceptMemo   : String,
    @SerializedName("except_flag"          ) var exceptFlag         : Int
)
