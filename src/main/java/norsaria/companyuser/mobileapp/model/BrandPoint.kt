/*
 * Two Int settings, each zero by default.
 */
package norsaria.companyuser.mobileapp.model

data class BrandPoint(
    var companyBrandPoint: Int = 0,
    var brandPointCheckAlert: Int = 0
)
