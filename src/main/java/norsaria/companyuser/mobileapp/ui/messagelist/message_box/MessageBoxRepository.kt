package norsaria.companyuser.mobileapp.ui.messagelist.message_box

import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class MessageBoxRepository(private val retrofitService: RetrofitService)
