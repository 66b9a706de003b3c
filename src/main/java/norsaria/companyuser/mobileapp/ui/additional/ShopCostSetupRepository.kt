/*
 * Keeps the RetrofitService it is built with and declares no members.
 */
package norsaria.companyuser.mobileapp.ui.additional

import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class ShopCostSetupRepository(private val retrofitService: RetrofitService)
