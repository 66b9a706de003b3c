/*
 * The app version number and allowLowVersion, both zero by default.
 */
package norsaria.companyuser.mobileapp.model

data class AppInfo(
    var appVersion: Int = 0,
    var allowLowVersion: Int = 0
) {
    fun isAllowLowVersion(): Int = allowLowVersion
}
