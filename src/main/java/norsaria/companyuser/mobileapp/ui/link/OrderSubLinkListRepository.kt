package norsaria.companyuser.mobileapp.ui.link

import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class OrderSubLinkListRepository(private val retrofitService: RetrofitService)
