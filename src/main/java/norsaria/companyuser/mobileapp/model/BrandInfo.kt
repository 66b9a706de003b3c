/*
 * An empty class with no members or state.
 */
package norsaria.companyuser.mobileapp.model

class BrandInfo
