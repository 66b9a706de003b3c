/*
 * Fetches one notice and exposes it, with the last error text, as StateFlows for
 * NoticeDetailActivity. The notice stays null until a fetch succeeds.
 */
package norsaria.companyuser.mobileapp.ui.notice.detail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.Notice
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class NoticeDetailViewModel @Inject constructor(
    private val repository: NoticeDetailRepository,
    preferencesService: PreferencesService,
    private val resourceContextService: ResourceContextService,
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
    /**
     * Null means not loaded; a failed fetch leaves the previous notice in place.
     */
    val noticeFlow = MutableStateFlow<Notice.NoticeItem?>(null)
    /**
     * Empty means no error; unlike NoticeViewModel, a good fetch does not clear it.
     */
    val errorFlow = MutableStateFlow("")

    fun getNotice(nid: Int) = viewModelScope.launch(ioContext()) {
        // Runs on ioContext() with the base view model's login key; results other than Success and
        // ApiError are ignored.
        repository.getNoticeObject(getLoginKey(), nid).collect { result ->
            when (result) {
                is ResultApi.Success -> noticeFlow.value = result.data
                is ResultApi.ApiError -> errorFlow.value = result.message
                else -> {}
            }
        }
    }
}
