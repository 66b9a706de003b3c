/*
 * Holds an integer key paired with an optional string value, annotated for both Gson and
 * kotlinx.serialization.
 */
package norsaria.companyuser.mobileapp.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class ObjKeyStringPair(
    @SerializedName("key")
    @JvmField var key: Int=0,

    @SerializedName("value")
    @JvmField var value: String?=null)
