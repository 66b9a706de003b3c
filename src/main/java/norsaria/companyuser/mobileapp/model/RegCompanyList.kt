/*
 * Holds a mutable ArrayList of RegCompanyItem, empty until it is filled.
 */
package norsaria.companyuser.mobileapp.model

class RegCompanyList {
    var list: ArrayList<RegCompanyItem> = ArrayList()
}
