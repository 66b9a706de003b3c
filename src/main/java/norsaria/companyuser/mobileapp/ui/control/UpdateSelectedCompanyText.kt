/*
 * Sets the selected-company label: the all-companies text for an empty list, otherwise the first
 * company's name and the list size, so three items show that name and 3.
 */
package norsaria.companyuser.mobileapp.ui.control

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.model.RegCompanyItem

internal fun updateSelectedCompanyText(
    activity: ControlMapActivity,
    selectedCompanies: List<RegCompanyItem>,
) {
    activity.binding.tvwSelCompany.text = when (selectedCompanies.size) {
        0 -> activity.getString(R.string.text_all_company)
        else -> "${selectedCompanies[0].companyName} 등 ${selectedCompanies.size} 개"
    }
}
