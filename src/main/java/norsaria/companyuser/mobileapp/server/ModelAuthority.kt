/*
 * Checks the logged-in user's authorities. setAuthorityData stores the flag string and the
 * withhold mask from the login answer, and isHaveAuthority tests one index against both. Until the
 * data is set the string is empty, so each check returns false.
 */
package norsaria.companyuser.mobileapp.server

/**
 * The logged-in user's authorities. The login answer's authorityData holds one '1' or '0' per authority, at the
 * index named by the constants below; authorityMask bits (indices 0 to 31) withhold authorities.
 */
class ModelAuthority {
    /**
     * One character per authority index. Only '1' grants the authority; any other character
     * withholds it.
     */
    private var authorityData: String = ""
    private var authorityMask: Int = 0

    /**
     * Replaces both values together. A null data string is stored as empty, which withholds every
     * authority.
     */
    fun setAuthorityData(data: String?, mask: Int) {
        authorityData = data ?: ""
        authorityMask = mask
    }

    fun isHaveAuthority(authority: Int): Boolean {
        // Indices outside the string are refused before the mask is read, and that includes every
        // index when the string is empty.
        if (authority < 0 || authority >= authorityData.length) return false
        // A set mask bit wins over a '1'. With mask 4 (bit 2) and data "111", index 2
        // (ORDER_OBJ_EDIT) is refused while indices 0 and 1 pass. Indices from 32 up skip the
        // mask.
        if (authority < 32 && (authorityMask shr authority) and 1 != 0) return false
        return authorityData[authority] == '1'
    }

    /**
     * Each constant is an index into authorityData and, below 32, also a bit of authorityMask.
     */
    companion object {
        const val ORDER_OBJ_LIST = 0
        const val ORDER_OBJ_ADD = 1
        const val ORDER_OBJ_EDIT = 2
        const val ORDER_OBJ_STATE_CHANGE = 3
        const val ORDER_DRIVER_CONTROL = 4
        const val ORDER_CALL_STATE = 5
        const val ORDER_MESSAGE_TO_DRIVER = 6
        const val ORDER_MESSAGE_FROM_DRIVER = 7
        const val ORDER_MESSAGE_TO_SHOP = 8
        const val ORDER_MESSAGE_FROM_SHOP = 9
        const val DRIVER_OBJ_LIST = 10
        const val DRIVER_OBJ_ADD = 11
        const val DRIVER_OBJ_EDIT = 12
        const val DRIVER_SHOP_DENY_LIST = 13
        const val SHOP_OBJ_EDIT = 14
        const val HOME_SHOP_NOTIFY_EDIT = 15
        const val COMPANY_TAB = 16
        const val COMPANY_OBJ_LIST = 17
        const val COMPANY_OBJ_ADD = 18
        const val COMPANY_OBJ_EDIT = 19
        const val COMPANY_CASH_EDIT = 20
        const val COMPANY_CASH_REQUEST = 21
        const val COMPANY_CASH_TONGJANG = 22
        const val COMPANY_CALL_SHARE_SETUP = 23
        const val COMPANY_SHOP_CALL_SETUP = 24
        const val COMPANY_USER_TAB = 25
        const val COMPANY_USER_OBJ_LIST = 26
        const val COMPANY_USER_OBJ_ADD = 27
        const val COMPANY_USER_OBJ_EDIT = 28
        const val NOTICE_TAB = 29
    }
}
