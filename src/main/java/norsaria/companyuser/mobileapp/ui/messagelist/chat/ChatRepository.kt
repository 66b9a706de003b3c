package norsaria.companyuser.mobileapp.ui.messagelist.chat

import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class ChatRepository(private val retrofitService: RetrofitService)
