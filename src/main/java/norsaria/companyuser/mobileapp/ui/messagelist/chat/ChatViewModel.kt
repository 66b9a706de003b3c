/*
 * Holds the state of one chat screen: which thread it shows, the text size and the loaded
 * messages. The three-argument getMessageList must run first, since it stores the target that the
 * reload and sendMessage reuse; until then both use "DRV" with id 0. Sending reports Loading and
 * then the API result on resultSendMessageData, and after a success it reloads the thread.
 */
package norsaria.companyuser.mobileapp.ui.messagelist.chat

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.model.ChatMessage
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class ChatViewModel @Inject constructor(
    resourceContextService: ResourceContextService,
    private val repository: ChatRepository,
    preferencesService: PreferencesService,
    loginInfo: LoginInfo,
    @Qualifier.MainDispatcher mainContext: CoroutineContext,
    @Qualifier.IoDispatcher ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher defaultContext: CoroutineContext,
) : BaseViewModel(
    preferencesService = preferencesService,
    mainContext = mainContext,
    ioContext = ioContext,
    defaultContext = defaultContext,
    loginInfo = loginInfo
) {
    private var targetType = "DRV"
    private var targetId = 0

    /**
     * Starts at 12, the same default as ChatAdapter.
     */
    val textSize = MutableStateFlow(12)
    val messageListFlow = MutableStateFlow<List<ChatMessage.ChatMessageItem>>(emptyList())
    /**
     * This flow has no replay and no buffer: emit waits for the current subscribers, and a result
     * emitted while nobody is collecting is lost.
     */
    val resultSendMessageData = MutableSharedFlow<ResultApi<ProcedureResult>>()

    fun changeTextSize(size: Int) {
        textSize.value = size
    }

    /** targetName only titles the screen. */
    fun getMessageList(targetType: String, targetId: Int, @Suppress("UNUSED_PARAMETER") targetName: String): Job {
        this.targetType = targetType
        this.targetId = targetId
        return getMessageList()
    }

    /** Reloads the thread of the last target; a failed load keeps the list shown. */
    fun getMessageList() = viewModelScope.launch(ioContext()) {
        repository.getMessageList(getLoginKey(), targetType, targetId).collect { result ->
            if (result is ResultApi.Success) messageListFlow.value = result.data.list
        }
    }

    fun sendMessage(message: String) = viewModelScope.launch(ioContext()) {
        // Loading goes out before the request so the screen can show progress while it waits.
        resultSendMessageData.emit(ResultApi.Loading())
        repository.sendMessage(getLoginKey(), targetType, targetId, message).collect { result ->
            resultSendMessageData.emit(result)
            // join makes the send job end only after the reloaded list is in messageListFlow.
            if (result is ResultApi.Success) getMessageList().join()
        }
    }
}
