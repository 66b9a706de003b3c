/*
 * Holds a mutable ArrayList of DriverItem entries, empty until it is filled.
 */
package norsaria.companyuser.mobileapp.model

class RegDriverList {
    var list: ArrayList<DriverItem> = ArrayList()
}
