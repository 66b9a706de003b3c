/*
 * Holds a return code, a long value, a message and a key, each defaulting to zero or empty.
 */
package norsaria.companyuser.mobileapp.model

data class ProcedureResult(
    var ret_cd: Int = 0,
    var ret_val: Long = 0,
    var ret_msg: String = "",
    var ret_key: Int = 0
)
