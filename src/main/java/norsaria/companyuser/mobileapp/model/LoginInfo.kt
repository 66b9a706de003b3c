/*
 * Session values kept after login: the loginKey, the company and user, the company's level ids and
 * config flag words, and the address and port of the sync and real servers, each with a debug
 * address. Every field has a zero or empty default; only companyName and vaccountInfo may also
 * hold null.
 */
package norsaria.companyuser.mobileapp.model

data class LoginInfo(
    var encryptKey: Int = 0,
    var resultMsg: String = "",
    var loginKey: String = "",
    var companyId: Int = 0,
    var companyName: String? = "",
    var companyLevelCd: Int = 0,
    var locateX: Double = 0.0,
    var locateY: Double = 0.0,
    var companyCashAmount: Int = 0,
    var companyConfigFlag: Int = 0,
    var companyShopConfigFlag: Int = 0,
    var companyLev1ConfigFlag: Int = 0,
    var companyLev1ConfigExtendFlag: Long = 0,
    var companyLev2ConfigFlag: Int = 0,
    var companyLev3ConfigFlag: Int = 0,
    var companyLev4ConfigFlag: Int = 0,
    var companyParentConfigFlag: Int = 0,
    @JvmField var companyConfigExtendFlag: Long = 0,
    var vaccountInfo: String? = "",
    var companyLevel0Id: Int = 0,
    var companyLevel1Id: Int = 0,
    var companyLevel2Id: Int = 0,
    var companyLevel3Id: Int = 0,
    var companyLevel4Id: Int = 0,
    var authorityData: String = "",
    var authorityMask: Int = 0,
    var companyUserId: Int = 0,
    var companyUserName: String = "",
    var messageTextSizeLimit: Int = 0,
    var syncServerIp: String = "",
    var syncServerIpDebug: String = "",
    var syncServerPort: Int = 0,
    var realServerIp: String = "",
    var realServerIpDebug: String = "",
    var realServerPort: Int = 0
) {
    fun getCompanyConfigExtendFlag(): Long = companyConfigExtendFlag

    /** Level 0 and 1 companies; a lower level code ranks higher (see the level choices set at login). */
    val isMinimumLevel1: Boolean
        get() = companyLevelCd <= 1
}
