/*
 * One report entry for an order, read from JSON, with a flag, a type code, a data id and optional
 * text.
 */
package norsaria.companyuser.mobileapp.`object`

import com.google.gson.annotations.SerializedName

/**
 * regDateTime stays an unparsed String and may be null.
 */
data class ObjOrderProcessReport (
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("report_flag") val reportFlag: Int,
    @SerializedName("report_type_cd") val reportTypeCd: Int,
    @SerializedName("report_data_nid") val reportDataNid: Long,
    @SerializedName("report_text") val reportText: String?,
    @SerializedName("reg_person_name") val regPersonName: String?,
    @SerializedName("reg_datetime") val regDateTime: String?
)
