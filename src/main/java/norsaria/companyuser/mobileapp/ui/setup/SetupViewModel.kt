/*
 * Loads the setup choices in init and then keeps the order sounds in step with the share company
 * table. A click sends an event with the list of choices. setSelectedItem takes the pick by that
 * event's number and updates the flow, the app document and the preferences. Order sounds are
 * written to the table, and the running collection brings them back into soundCompanyList and
 * soundTypeFlow.
 */
package norsaria.companyuser.mobileapp.ui.setup

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.ShareCompanyItem
import norsaria.companyuser.mobileapp.sound.SoundPlayService
import norsaria.companyuser.mobileapp.tsutility.SetupUtil
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel
import norsaria.companyuser.mobileapp.ui.dialogadapter.DialogItem

/**
 * The setup screen's choices. Skin, map type, address type and the option bits are kept in the
 * preferences; the order sound of the login company and of each shared company, and the companies
 * read out by TTS, in the share company table.
 */
@HiltViewModel
class SetupViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val soundPlay: SoundPlayService,
    private val setupRepository: SetupRepository,
    private val loginInfo: LoginInfo,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext, loginInfo) {

    /**
     * The option bits from APP_OPTION; 0 until init reads them.
     */
    val checkBoxFlow = MutableStateFlow(0)
    /**
     * This and the two flows below hold the typeOf(0) value until init reads the stored keys.
     */
    val uiModeFlow = MutableStateFlow(SetupUtil.ThemeMode.typeOf(0))
    val addressTypeFlow = MutableStateFlow(SetupUtil.AddressType.typeOf(0))
    val mapTypeFlow = MutableStateFlow(SetupUtil.MapType.typeOf(0))

    /** The login company's own order sound. */
    val soundTypeFlow = MutableStateFlow(SetupUtil.SoundType.typeOf(0))

    /** The sound the order sound dialog gives the companies checked in it. */
    val soundTypeTasaFlow = MutableStateFlow(SetupUtil.SoundType.typeOf(0))

    /** The share company table by shareCompanyId. */
    val soundCompanyList = MutableStateFlow<Map<Int, ShareCompanyItem>>(emptyMap())

    /**
     * Always read from loginInfo, so it follows whatever that object holds.
     */
    val loginCompanyId: Int get() = loginInfo.companyId

    /**
     * Null until init finds it, and it stays null when the company table has no row for the login
     * company.
     */
    var loginCompany: RegCompanyItem? = null
        private set

    init {
        // One-time reads. first() takes a single snapshot of the company list.
        viewModelScope.launch(ioContext) {
            checkBoxFlow.value = preferenceService.getInt(PrefDataStore.APP_OPTION)
            uiModeFlow.value = SetupUtil.ThemeMode.typeOf(preferenceService.getInt(PrefDataStore.UI_MODE_KEY))
            mapTypeFlow.value = SetupUtil.MapType.typeOf(preferenceService.getInt(PrefDataStore.MAP_TYPE_KEY))
            addressTypeFlow.value = SetupUtil.AddressType.typeOf(preferenceService.getInt(PrefDataStore.ADDRESS_TYPE))
            loginCompany = setupRepository.getCompanyList().first().find { it.companyId == loginCompanyId }
        }
        viewModelScope.launch(ioContext) {
            // Keeps collecting until viewModelScope is cancelled, so each list the DAO emits
            // replaces the map.
            setupRepository.getShareCompanyList().collect { list ->
                soundCompanyList.value = list.associateBy { it.shareCompanyId }
                // With no row for the login company, the sound type falls back to 0.
                soundTypeFlow.value = SetupUtil.SoundType.typeOf(soundCompanyList.value[loginCompanyId]?.companySoundType ?: 0)
            }
        }
    }

    fun setChecked(isChecked: Boolean, flag: Int) {
        // Example: option 0b0011 with flag 0b0010 gives 0b0001 when unchecked.
        val option = if (isChecked) checkBoxFlow.value or flag else checkBoxFlow.value and flag.inv()
        checkBoxFlow.value = option
        // The app document changes at once; the preference is written later on ioContext.
        appCore?.getAppDoc()?.mOption = option
        viewModelScope.launch(ioContext) { preferenceService.putData(PrefDataStore.APP_OPTION, option) }
    }

    fun onClickUiMode() = event(AppEvent.EventList(EVENT_UI_MODE, SetupUtil.ThemeMode.list))

    fun onClickMapType() = event(AppEvent.EventList(EVENT_MAP_TYPE, SetupUtil.MapType.list))

    fun onClickAddressType() = event(AppEvent.EventList(EVENT_ADDRESS_TYPE, SetupUtil.AddressType.list))

    fun onClickSoundType(type: Int) = event(AppEvent.EventList(EVENT_SOUND_TYPE, soundTypeList(), value = type))

    fun soundTypeList(): List<DialogItem> = SetupUtil.SoundType.list

    /** Takes the item picked from the list that event num opened. */
    fun setSelectedItem(num: Int, item: DialogItem) {
        // When appDoc is null, a pick still updates its flow and the preferences.
        val appDoc = appCore?.getAppDoc()
        when (num) {
            // An item of another type than the event expects is ignored.
            EVENT_UI_MODE -> (item as? SetupUtil.ThemeMode)?.let {
                uiModeFlow.value = it
                appDoc?.mSkin = it.key
                save(PrefDataStore.UI_MODE_KEY, it.key)
            }
            EVENT_MAP_TYPE -> (item as? SetupUtil.MapType)?.let {
                mapTypeFlow.value = it
                appDoc?.mMapType = it.key
                save(PrefDataStore.MAP_TYPE_KEY, it.key)
            }
            EVENT_ADDRESS_TYPE -> (item as? SetupUtil.AddressType)?.let {
                addressTypeFlow.value = it
                appDoc?.mAddressViewType = it.key
                save(PrefDataStore.ADDRESS_TYPE, it.key)
            }
            EVENT_SOUND_TYPE -> (item as? SetupUtil.SoundType)?.let {
                // The chosen sound is played as a preview before it is stored.
                soundPlay.play(it.resId)
                soundTypeFlow.value = it
                // With no row yet, a new row is built from the login info, so the first pick is
                // stored too.
                val own = soundCompanyList.value[loginCompanyId] ?: ShareCompanyItem(
                    shareCompanyId = loginCompanyId,
                    companyId = loginCompanyId,
                    shareCompanyName = loginInfo.companyName ?: "",
                    shareCompanyLevel1Id = loginInfo.companyLevel1Id,
                )
                viewModelScope.launch(ioContext) {
                    setupRepository.insertShareCompany(listOf(own.copy(companySoundType = it.key)))
                }
            }
            EVENT_SOUND_TYPE_TASA -> (item as? SetupUtil.SoundType)?.let {
                // This only sets the flow; insertToSound writes the sound later.
                soundPlay.play(it.resId)
                soundTypeTasaFlow.value = it
            }
        }
    }

    private fun save(key: Preferences.Key<Int>, value: Int) {
        // Runs in the background, so the call returns before the value is stored.
        viewModelScope.launch(ioContext) { preferenceService.putData(key, value) }
    }

    /** Gives the companies checked in the order sound dialog the sound chosen there. */
    fun insertToSound(list: List<ShareCompanyItem>) {
        // Only checked companies are updated; the sound is read when the coroutine runs.
        val ids = list.filter { it.isChecked }.map { it.shareCompanyId }
        viewModelScope.launch(ioContext) { setupRepository.updateSoundType(ids, soundTypeTasaFlow.value.key) }
    }

    fun insertToTts(list: List<ShareCompanyItem>) {
        // The whole list is written as given.
        viewModelScope.launch(ioContext) { setupRepository.insertShareCompany(list) }
    }

    /**
     * Each number must be distinct, because setSelectedItem tells the dialogs apart by it.
     */
    companion object {
        const val EVENT_UI_MODE = 6001
        const val EVENT_MAP_TYPE = 6002
        const val EVENT_ADDRESS_TYPE = 6003
        const val EVENT_SOUND_TYPE = 6009
        const val EVENT_SOUND_TYPE_TASA = 6011
    }
}
