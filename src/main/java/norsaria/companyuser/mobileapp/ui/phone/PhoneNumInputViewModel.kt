package norsaria.companyuser.mobileapp.ui.phone

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel

/** The device's phone number typed by hand, where none can be read (IntroViewModel's event 1003). */
@HiltViewModel
class PhoneNumInputViewModel @Inject constructor(
    private val repository: PhoneNumInputRepository,
    preferencesService: PreferencesService,
    loginInfo: LoginInfo,
    @Qualifier.MainDispatcher mainContext: CoroutineContext,
    @Qualifier.IoDispatcher ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher defaultContext: CoroutineContext,
    private val resourcesService: ResourceContextService,
) : BaseViewModel(preferencesService, mainContext, ioContext, defaultContext, loginInfo) {

    /** The number without dashes and spaces, or null (and a toast) when it isn't a phone number. */
    fun checkPhoneNum(text: String): String? {
        val number = text.replace("-", "").replace(" ", "")
        if (!number.matches(Regex("\\d{10,11}"))) {
            event(AppEvent.Toast(resourcesService.getString(R.string.phonenum_input_invalid)))
            return null
        }
        return number
    }
}
