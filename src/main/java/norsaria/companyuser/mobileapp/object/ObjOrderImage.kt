/*
 * An order image response read from JSON, with a return code and value plus a nullable message and
 * file name.
 */
package norsaria.companyuser.mobileapp.`object`

import com.google.gson.annotations.SerializedName

data class ObjOrderImage(
    @SerializedName("ret_cd") val returnCode: Int,
    @SerializedName("ret_val") val returnValue: Int,
    @SerializedName("ret_msg") val returnMessage : String?,
    @SerializedName("file_name") val fileName: String?,
)
