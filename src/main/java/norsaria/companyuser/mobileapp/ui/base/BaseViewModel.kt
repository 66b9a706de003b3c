/*
 * Shared base of view models. It holds the three dispatcher contexts for subclasses to launch work
 * on, and reads and writes the login key in preferences. It sends events to the screen through a
 * shared flow, emitting them on the main context.
 */
package norsaria.companyuser.mobileapp.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.LoginInfo
import kotlin.coroutines.CoroutineContext

/**
 * Base of the Hilt view models: the coroutine contexts, the saved login key and the event flow to the screen.
 */
abstract class BaseViewModel(
    private val preferencesService: PreferencesService,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val defaultContext: CoroutineContext,
    private val loginInfo: LoginInfo,
) : ViewModel() {
    /**
     * No buffer and no replay. emit waits until every current collector takes the event, and
     * events sent while nobody collects are lost.
     */
    private val events = MutableSharedFlow<AppEvent>()
    val eventFlow: SharedFlow<AppEvent> = events.asSharedFlow()

    val appCore: AppCore? get() = AppCore.getInstance()

    fun mainContext() = mainContext
    fun ioContext() = ioContext
    fun defaultContext() = defaultContext

    fun event(event: AppEvent) {
        // Emits in a coroutine of its own on the main context, so callers on the io context do not
        // suspend.
        viewModelScope.launch(mainContext) { events.emit(event) }
    }

    suspend fun getLoginKey(): String = preferencesService.getString(PrefDataStore.LOGIN_KEY)

    suspend fun setLoginKey(loginKey: String) {
        // Updates the in-memory LoginInfo first, then stores the key. getLoginKey reads only the
        // stored copy.
        loginInfo.loginKey = loginKey
        preferencesService.putData(PrefDataStore.LOGIN_KEY, loginKey)
    }
}
