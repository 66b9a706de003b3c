/*
 * Loads the notice list for a login key as a cold flow that, on each collection, makes one API
 * request on Dispatchers.IO, emits the result and completes.
 */
package norsaria.companyuser.mobileapp.ui.notice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.companyuser.mobileapp.model.Notice
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class NoticeRepository(private val retrofitService: RetrofitService) {
    fun getNoticeList(loginKey: String): Flow<ResultApi<Notice.NoticeList>> = flow {
        emit(retrofitService.getNoticeList(loginKey = loginKey))
    }.flowOn(Dispatchers.IO)
}
