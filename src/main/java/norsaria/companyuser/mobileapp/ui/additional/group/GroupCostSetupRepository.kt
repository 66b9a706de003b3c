/*
 * Keeps the RetrofitService it is built with and declares no members.
 */
package norsaria.companyuser.mobileapp.ui.additional.group

import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class GroupCostSetupRepository(private val retrofitService: RetrofitService)
