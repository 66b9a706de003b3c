/*
 * Fetches one notice by id for a login key as a cold flow: each collection makes one API request
 * on Dispatchers.IO, emits the result and completes.
 */
package norsaria.companyuser.mobileapp.ui.notice.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.companyuser.mobileapp.model.Notice
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class NoticeDetailRepository(private val retrofitService: RetrofitService) {
    fun getNoticeObject(loginKey: String, nid: Int): Flow<ResultApi<Notice.NoticeItem>> = flow {
        emit(retrofitService.getNoticeObject(loginKey = loginKey, nid = nid))
    }.flowOn(Dispatchers.IO)
}
