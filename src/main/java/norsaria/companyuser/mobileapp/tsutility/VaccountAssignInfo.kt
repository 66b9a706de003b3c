/*
 * Builds the byte request bodies for virtual account assignment under several agency layouts, and
 * for a KPN bank account holder check. Each builder hands its own parameters straight to
 * packFields in parameter order and keeps no state, so the only difference between layouts is
 * which fields they carry and where. getVaccountInfoType maps an agency code to one of three
 * family indexes by the name of its BANK_TRANSFER_AGENCY_CD constant.
 */
package norsaria.companyuser.mobileapp.tsutility

import norsaria.companyuser.mobileapp.`object`.ObjCashPointRequest.BANK_TRANSFER_AGENCY_CD

/**
 * Request bodies for virtual account assignment and the bank account holder check, in the field
 * layout of packFields, fields in parameter order.
 */
object VaccountAssignInfo {
    /**
     * The assignment layout of an agency code, by the agency's family in BANK_TRANSFER_AGENCY_CD:
     * 0 Welcome, 1 KSNET, 2 KICC; -1 for a code of no known family.
     */
    fun getVaccountInfoType(vaccount_agency_cd: Int): Int {
        // The code is matched against each constant's value; if two constants share a value the
        // first one wins, and a code that matches none returns -1 at once.
        val name = BANK_TRANSFER_AGENCY_CD.values().firstOrNull { it.value == vaccount_agency_cd }?.name ?: return -1
        // The result is the list position of the first prefix that the constant name starts with,
        // underscore included, e.g. a name beginning "KICC_" gives 2, while "KICCX" matches
        // nothing; a known constant with none of the three prefixes also gives -1 through
        // indexOfFirst.
        return listOf("WELCOME", "KSNET", "KICC").indexOfFirst { name.startsWith(it + "_") }
    }

    /**
     * Seven fields: agency code, account number, assigning user type, id and name, use purpose and
     * user name; nullable strings are passed on as they are.
     */
    fun setWelcomeVAccountAssignByte(vaccount_agency_cd: Int, vaccount_num: String?, assign_user_type_cd: Int, assign_user_id: Int,
        assign_user_name: String?, vaccount_use_purpose: String?, user_name: String?): ByteArray =
        packFields(vaccount_agency_cd, vaccount_num, assign_user_type_cd, assign_user_id, assign_user_name, vaccount_use_purpose, user_name)

    /**
     * Passes exactly the same seven fields, in the same order and types, as
     * setWelcomeVAccountAssignByte.
     */
    fun setKiccVAccountAssignByte(vaccount_agency_cd: Int, vaccount_num: String?, assign_user_type_cd: Int, assign_user_id: Int,
        assign_user_name: String?, vaccount_use_purpose: String?, user_name: String?): ByteArray =
        packFields(vaccount_agency_cd, vaccount_num, assign_user_type_cd, assign_user_id, assign_user_name, vaccount_use_purpose, user_name)

    /**
     * Leads with the Long reg_data and puts bank_code right after the account number, making nine
     * fields; setKpnVAccountAssignByte below passes the identical nine.
     */
    fun setKsNetVAccountAssignByte(reg_data: Long, vaccount_agency_cd: Int, vaccount_num: String?, bank_code: String?, assign_user_type_cd: Int,
        assign_user_id: Int, assign_user_name: String?, vaccount_use_purpose: String?, user_name: String?): ByteArray =
        packFields(reg_data, vaccount_agency_cd, vaccount_num, bank_code, assign_user_type_cd, assign_user_id, assign_user_name, vaccount_use_purpose, user_name)

    fun setKpnVAccountAssignByte(reg_data: Long, vaccount_agency_cd: Int, vaccount_num: String?, bank_code: String?, assign_user_type_cd: Int,
        assign_user_id: Int, assign_user_name: String?, vaccount_use_purpose: String?, user_name: String?): ByteArray =
        packFields(reg_data, vaccount_agency_cd, vaccount_num, bank_code, assign_user_type_cd, assign_user_id, assign_user_name, vaccount_use_purpose, user_name)

    /**
     * Same head as the KSNET layout, but ends with company_user_id and company_user_name where the
     * others end with user_name, giving ten fields.
     */
    fun setPayStoryVAccountAssignByte(reg_data: Long, vaccount_agency_cd: Int, vaccount_num: String?, bank_code: String?, assign_user_type_cd: Int,
        assign_user_id: Int, assign_user_name: String?, vaccount_use_purpose: String?, company_user_id: Int, company_user_name: String?): ByteArray =
        packFields(reg_data, vaccount_agency_cd, vaccount_num, bank_code, assign_user_type_cd, assign_user_id, assign_user_name, vaccount_use_purpose,
            company_user_id, company_user_name)

    /**
     * Only four fields: agency code, account number, its bank code and the holder name, with no
     * assigning-user fields.
     */
    fun setKsnetPgVAccountAssignByte(
        vaccount_agency_cd: Int, vaccount_num: String?, vaccount_bank_code: String?, assign_user_name: String?,
    ): ByteArray = packFields(vaccount_agency_cd, vaccount_num, vaccount_bank_code, assign_user_name)

    /** The KPN account holder check of a bank account. */
    fun checkBankUserNameFromKpn(
        bank_transfer_agency_cd: Int, bank_name: String?, account_num: String?, account_person_name: String?,
    ): ByteArray = packFields(bank_transfer_agency_cd, bank_name, account_num, account_person_name)
}
