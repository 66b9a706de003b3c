/*
 * Three base addresses and dev_mode, empty or zero by default.
 */
package norsaria.companyuser.mobileapp.model

data class AppWebAddress(
    var b_rest: String = "",
    var b_files: String = "",
    var b_third: String = "",
    var dev_mode: Int = 0
) {
    fun is_dev_mode(): Int = dev_mode
}
