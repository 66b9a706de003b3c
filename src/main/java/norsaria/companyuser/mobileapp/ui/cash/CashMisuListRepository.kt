package norsaria.companyuser.mobileapp.ui.cash

import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class CashMisuListRepository(private val retrofitService: RetrofitService)
