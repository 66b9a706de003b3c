/*
 * Holds one delivery location decoded by Gson; each annotation names the JSON key its field is
 * read from.
 */
package norsaria.companyuser.mobileapp.`object`

import com.google.gson.annotations.SerializedName

/**
 * Four level codes, 0 to 3, sit beside a name and a flag, and ObjDeliveryLocateList carries a list
 * of these.
 */
data class ObjDeliveryLocate(
    @SerializedName("company_id"           ) var companyId          : Int,
    @SerializedName("arv_locate_level_0_code" ) var arvLocateLevel0Code: Int,
    @SerializedName("arv_locate_level_1_code" ) var arvLocateLevel1Code: Int,
    @SerializedName("arv_locate_level_2_code" ) var arvLocateLevel2Code: Int,
    @SerializedName("arv_locate_level_3_code" ) var arvLocateLevel3Code: Int,
    @SerializedName("arv_locate_name"      ) var arvLocateName      : String,
    @SerializedName("locate_flag"          ) var locateFlag         : Int
)
