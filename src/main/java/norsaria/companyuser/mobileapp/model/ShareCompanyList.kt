/*
 * Holds a mutable ArrayList of ShareCompanyItem, empty until it is filled.
 */
package norsaria.companyuser.mobileapp.model

class ShareCompanyList {
    var list: ArrayList<ShareCompanyItem> = ArrayList()
}
