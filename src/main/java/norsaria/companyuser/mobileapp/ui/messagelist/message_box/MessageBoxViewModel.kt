/*
 * Loads the message box and filters it by a search text. The loaded list and the search text are
 * two StateFlows combined into searchedMessageListFlow, so either a new load or a new search
 * re-runs the filter. The first load starts in init, and later reloads start whenever
 * reloadMessageList is read.
 */
package norsaria.companyuser.mobileapp.ui.messagelist.message_box

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.MessageBox
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class MessageBoxViewModel @Inject constructor(
    private val repository: MessageBoxRepository,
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
    private val messageListFlow = MutableStateFlow<List<MessageBox.MessageBoxItem>>(emptyList())
    private val searchText = MutableStateFlow("")

    /** The threads whose name or latest message holds the search text (all of them for an empty text). */
    val searchedMessageListFlow: Flow<List<MessageBox.MessageBoxItem>> =
        combine(messageListFlow, searchText) { list, text ->
            if (text.isBlank()) list else list.filter { it.targetName.contains(text.trim()) || it.body.contains(text.trim()) }
        }

    /** Each read loads the message box again; a failed load keeps the list shown. */
    val reloadMessageList: Job
        get() = viewModelScope.launch(ioContext()) {
            repository.getMessageBoxList(getLoginKey()).collect { result ->
                if (result is ResultApi.Success) messageListFlow.value = result.data.list
            }
        }

    init {
        // Reading the property is what starts the first load.
        reloadMessageList
    }

    fun setSearchText(text: String) {
        searchText.value = text
    }
}
