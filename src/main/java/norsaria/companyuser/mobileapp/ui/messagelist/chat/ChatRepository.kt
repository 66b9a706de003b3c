/*
 * Wraps two API calls, loading a chat thread and sending a message. Each is a cold flow that makes
 * its request only when collected, emits that one result and then completes.
 */
package norsaria.companyuser.mobileapp.ui.messagelist.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.companyuser.mobileapp.model.ChatMessage
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class ChatRepository(private val retrofitService: RetrofitService) {
    /**
     * flowOn moves the request to Dispatchers.IO, while the collector keeps its own context.
     */
    fun getMessageList(loginKey: String, targetType: String, targetId: Int): Flow<ResultApi<ChatMessage.ChatMessageList>> = flow {
        emit(retrofitService.getMessageList(loginKey = loginKey, targetType = targetType, targetId = targetId))
    }.flowOn(Dispatchers.IO)

    fun sendMessage(loginKey: String, targetType: String, targetId: Int, message: String): Flow<ResultApi<ProcedureResult>> = flow {
        emit(retrofitService.sendMessage(loginKey = loginKey, targetType = targetType, targetId = targetId, message = message))
    }.flowOn(Dispatchers.IO)
}
