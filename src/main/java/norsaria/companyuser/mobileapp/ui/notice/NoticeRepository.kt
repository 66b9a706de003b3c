package norsaria.companyuser.mobileapp.ui.notice

import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class NoticeRepository(private val retrofitService: RetrofitService)
