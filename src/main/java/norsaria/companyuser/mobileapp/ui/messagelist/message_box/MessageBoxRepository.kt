/*
 * Loads the list of message threads for a login key as a cold flow: each collection makes one API
 * request on Dispatchers.IO, emits its result and completes.
 */
package norsaria.companyuser.mobileapp.ui.messagelist.message_box

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.companyuser.mobileapp.model.MessageBox
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class MessageBoxRepository(private val retrofitService: RetrofitService) {
    fun getMessageBoxList(loginKey: String): Flow<ResultApi<MessageBox.MessageBoxList>> = flow {
        emit(retrofitService.getMessageBoxList(loginKey = loginKey))
    }.flowOn(Dispatchers.IO)
}
