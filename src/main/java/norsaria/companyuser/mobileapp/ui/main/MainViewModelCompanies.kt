/*
 * Builds one comma-separated label from the company names and emits it to selCompanyViewText for
 * the selection view.
 */
package norsaria.companyuser.mobileapp.ui.main

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.model.RegCompanyItem

internal suspend fun MainViewModel.handleCompanies(companies: List<RegCompanyItem>) {
    var tmpText = ""
    companies.forEach {
        if (tmpText.isNotEmpty()) {
            tmpText += ", "
        }
        tmpText += it.companyName
    }
    // An empty list, or only empty names, gives the all-company string instead of a blank label.
    if (tmpText.isEmpty()) {
        tmpText = context.getString(R.string.text_all_company)
    }
    selCompanyViewText.emit(tmpText)
}
