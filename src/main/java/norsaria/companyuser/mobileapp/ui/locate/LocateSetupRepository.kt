package norsaria.companyuser.mobileapp.ui.locate

import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class LocateSetupRepository(private val retrofitService: RetrofitService)
