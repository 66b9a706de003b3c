/*
 * Wraps the JSON "list" array of ObjOrderProcessReport entries, empty by default.
 */
package norsaria.companyuser.mobileapp.`object`

import com.google.gson.annotations.SerializedName

data class ObjOrderProcessReportList(
    @SerializedName("list"          ) var list          : List<ObjOrderProcessReport> = emptyList()
)
