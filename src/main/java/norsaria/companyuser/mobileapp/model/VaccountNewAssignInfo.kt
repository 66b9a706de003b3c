package norsaria.companyuser.mobileapp.model

/** The third-party server's answer to a new virtual account request: the account to assign and to whom. */
data class VaccountNewAssignInfo(
    var vaccount_agency_cd: Int = 0,
    var assign_user_id: Int = 0,
    var assign_user_type_cd: Int = 0,
    var assign_user_name: String = "",
    var assign_user_use_purpose: String = "",
    var vaccount_num: String = "",
    var vaccount_bank_code: String = "",
    var extra_data_int64: Long = 0,
    var extra_data_int32: Int = 0,
    var extra_data_string: String = ""
)
