/*
 * Wraps the JSON "list" array of ObjDeliveryLocate items, empty when the key is absent.
 */
package norsaria.companyuser.mobileapp.`object`

import com.google.gson.annotations.SerializedName

data class ObjDeliveryLocateList(
    @SerializedName("list") var list: List<ObjDeliveryLocate> = emptyList()
)
