package norsaria.companyuser.mobileapp.ui.notice.detail

import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class NoticeDetailRepository(private val retrofitService: RetrofitService)
