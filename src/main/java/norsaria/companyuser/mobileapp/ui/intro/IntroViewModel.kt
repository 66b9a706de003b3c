/*
 * Drives the intro and login screen: it restores a saved login, resolves server addresses, checks
 * the app version, derives an encoded key from the device phone number, calls the login API, and
 * then spreads the returned session into the repository, the app document and the authority store.
 * A login runs onClickLogin → executeLoginInfo → getApplicationInfo → ensurePhoneNumber →
 * getLoginInfo → saveLoginInfo, and stops at the first step that fails. Failures reach the UI
 * through event(...) message boxes or numbered AppEvent.Event codes rather than exceptions. The
 * post-login fetches send getLoginKey(), so they only make sense after saveLoginInfo has stored a
 * key. Screen results are read-only StateFlows of ResultApi that start at NullResult.
 */
package norsaria.companyuser.mobileapp.ui.intro

import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.single
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.BrandInfo
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair
import norsaria.companyuser.mobileapp.model.ObjKeyStringPairList
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.base.BaseViewModel

/**
 * Hilt injects every dependency. The three dispatchers and loginInfo are also handed to
 * BaseViewModel, which supplies event(), appCore and the get/setLoginKey pair used below.
 */
@HiltViewModel
class IntroViewModel @Inject constructor(
    private val repository: IntroRepository,
    private val preferencesService: PreferencesService,
    private val resourcesService: ResourceContextService,
    private val loginInfo: LoginInfo,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
)  : BaseViewModel(preferencesService, mainContext, ioContext, defaultContext, loginInfo) {

    /**
     * Set to true only after getWebAddress has applied the server URLs.
     */
    var isWebAddress : Boolean = false
    /**
     * Set to true when the version check passes, or when the user confirms the update dialog and
     * the server allows a lower version.
     */
    var isApplicationInfo : Boolean = false
    var companyId : Int = 0
    /**
     * Loaded from preferences in init and changed by putWhiteState. getLoginInfo turns it into bit
     * value 2 of loginEtc.
     */
    var whiteState = false

    /**
     * Both fields are filled from the saved preferences in init, or by setLoginIdPw. The screen
     * can observe them to prefill its inputs.
     */
    val loginIdFlow = MutableStateFlow("")
    val loginPwFlow = MutableStateFlow("")
    /**
     * True when a non-empty password was saved, meaning the user chose to keep the login.
     */
    val loginSaveCheck = MutableStateFlow(false)

    /**
     * ensurePhoneNumber reloads the raw phone number here on every login, and encodeLoginKey then
     * overwrites it with the letter-mapped form. The result is never mapped twice.
     */
    private var mobileNum = ""
    /**
     * The encoded key, sent as the first argument of loginCompanyUser.
     */
    private var loginEncodeKey = ""

    /**
     * Goes to Loading for the duration of onClickLogin. It then becomes Success or ApiError,
     * depending on the ProcedureResult ret_cd.
     */
    private val resultLoginInfoState : MutableStateFlow<ResultApi<ProcedureResult>> = MutableStateFlow(ResultApi.NullResult())
    val resultLoginInfo : StateFlow<ResultApi<ProcedureResult>> = resultLoginInfoState.asStateFlow()

    /**
     * Fed only by setCompanyUserPwSet. No Loading value is posted first, so it keeps its previous
     * value until the repository emits.
     */
    private val changePasswordState = MutableStateFlow<ResultApi<ProcedureResult>>(
        ResultApi.NullResult())
    val changePasswordFlow : StateFlow<ResultApi<ProcedureResult>> = changePasswordState.asStateFlow()

    /**
     * Resets the repository to an empty LoginInfo synchronously, before the coroutine below
     * starts, so no earlier session is carried into this screen.
     */
    init {
        repository.setLoginInfo(LoginInfo())

        viewModelScope.launch(ioContext) {
            // clear cached local data before reading the saved login
            repository.clearLocalData()

            // Preference reads happen after clearLocalData, because both run in order inside the
            // same coroutine.
            loginIdFlow.value = preferencesService.getString(PrefDataStore.LOGIN_ID_KEY)
            loginPwFlow.value = preferencesService.getString(PrefDataStore.LOGIN_PW_KEY)
            // For example, a saved password "abc" gives true, and an empty one gives false.
            loginSaveCheck.value = !TsUtil.isEmptyString(loginPwFlow.value)

            whiteState = preferencesService.getBoolean(PrefDataStore.WHITE_STATE)
            // Blanks the stored base URL. getWebAddress sets the live Retrofit URL again from the
            // server.
            preferencesService.putData(PrefDataStore.BASE_URL_KEY, "")
        }
    }

    /**
     * Runs the three login stages in order on the IO dispatcher and awaits them. ret_cd becomes 1
     * only if all three pass. Otherwise the ProcedureResult is returned as constructed, and
     * onClickLogin treats any ret_cd that is not above 0 as a failure.
     */
    private suspend fun executeLoginInfo(id : String, pw : String, hash : String, cert : String, isResultReadPhoneNumbers : Boolean, loginOk : Boolean) : ProcedureResult {
        val job = viewModelScope.async(ioContext) {
            val result = ProcedureResult()
            // The version check comes first, so an outdated app stops before any phone-number
            // prompt or login request.
            if (!getApplicationInfo()) {
                return@async result
            }
            if (!ensurePhoneNumber(isResultReadPhoneNumbers)) {
                return@async result
            }
            if (getLoginInfo(id = id, pw = pw, hash = hash, cert = cert)) {
                result.ret_cd = 1
            }
            result
        }
        return job.await()
    }

    /**
     * tempUID and tempFcmToken are the defaults for the uid and fcmToken parameters of
     * getLoginInfo. They are read at call time, so they must be set before onClickLogin.
     */
    var tempLoginId : String = ""
    var tempLoginPw : String = ""
    var tempFcmToken : String = ""
    var tempUID : String = ""

    /**
     * Writes the flows from the IO dispatcher. This works because a MutableStateFlow value can be
     * set from any thread.
     */
    fun setLoginIdPw(loginId : String, loginPw : String) {
        viewModelScope.launch(ioContext) {
            loginIdFlow.value = loginId
            loginPwFlow.value = loginPw
        }
    }

    private val brandInfoState = MutableStateFlow<ResultApi<BrandInfo>>(ResultApi.NullResult())
    val brandInfoStateFlow : StateFlow<ResultApi<BrandInfo>> = brandInfoState.asStateFlow()

    /**
     * Returns the launched Job. The state goes to Loading, then mirrors each emission of the
     * repository flow.
     */
    fun getBrandInfo(brandCode : String) = viewModelScope.launch(ioContext) {
        brandInfoState.value = ResultApi.Loading()
        repository.getBrandInfo(brandCode).collectLatest { brandInfoState.value = it }
    }

    /**
     * single() takes exactly one ResultApi from the repository flow; it throws if the flow emits
     * none or more than one. On failure, a message box shows the API message, or the network-error
     * text for any other non-success result.
     */
    suspend fun getWebAddress(appCode: String) : Boolean {
        return withContext(ioContext) {
            val retApi = repository.getWebAddress(appCode).single()

            if (retApi !is ResultApi.Success) {
                if (retApi is ResultApi.ApiError) {
                    event(AppEvent.createMessageBox(null, retApi.message))
                } else {
                    event(AppEvent.createMessageBox(null, resourcesService.getString(R.string.failed_network_error)))
                }
                return@withContext false
            }

            val appWebAddress = retApi.data

            // Points Retrofit at the returned REST base before the app document copies are
            // updated.
            repository.setRetroBaseUrl(appWebAddress)
            isWebAddress = true
            appCore?.getAppDoc()?.restUrl = appWebAddress.b_rest
            // Only the in-memory file URL gets "/upload" appended. For example, a b_files value X
            // becomes "X/upload", while the preferences below store the bare X.
            appCore?.getAppDoc()?.fileUrl = "${appWebAddress.b_files}/upload"
            appCore?.getAppDoc()?.thirdUrl = appWebAddress.b_third
            appCore?.getAppDoc()?.isDevMode = appWebAddress.is_dev_mode()

            // Persists the three URLs in the "PrefData" shared preferences. commit() writes
            // synchronously, which is acceptable on the IO dispatcher. When there is no current
            // activity, nothing is stored, but the method still returns true.
            appCore?.getAppCurrentActivity()?.getSharedPreferences("PrefData", Context.MODE_PRIVATE)?.edit()?.apply {
                putString("norsaria_url_address", appWebAddress.b_rest)
                putString("fileUrl", appWebAddress.b_files)
                putString("thirdUrl", appWebAddress.b_third)
                commit()
            }

            return@withContext true
        }
    }

    /**
     * Returns true when the company's brand points are below the alert threshold. For example, 50
     * against 100 gives true, and 100 against 100 gives false. A failed request also yields false.
     */
    suspend fun getBrandPointCheck() : Boolean {
        return withContext(ioContext) {
            val retApi = repository.getBrandPoint(getLoginKey()).single()

            if (retApi !is ResultApi.Success) {
                return@withContext false
            }
            val pointInfo = retApi.data
            return@withContext pointInfo.companyBrandPoint < pointInfo.brandPointCheckAlert
        }
    }

    /**
     * Sends currentVersion, 336 by default, to the server. It then compares the returned
     * appVersion with 336: 336 or less passes, while 337 shows the update dialog.
     */
    private suspend fun getApplicationInfo(appType: String = "", currentVersion: Int = 336) : Boolean {
        return withContext(ioContext) {
            val retApi = repository.getApplicationInfo(appType, currentVersion).single()
            if (retApi !is ResultApi.Success) {
                if (retApi is ResultApi.ApiError) {
                    event(AppEvent.createMessageBox(null, retApi.message))
                }else {
                    event(AppEvent.createMessageBox(null, resourcesService.getString(R.string.failed_network_error)))
                }
                return@withContext false
            }
            val appInfo = retApi.data
            if (appInfo.appVersion > 336) {
                // The cancel-side button reads "next" when isAllowLowVersion() is above 0, and
                // "cancel" otherwise. Either way this call returns false, so the current login
                // attempt stops here.
                val msgBox = AppEvent.createMessageBox(resourcesService.getString(R.string.app_update),
                    resourcesService.getString(R.string.app_update_msg),
                    if (appInfo.isAllowLowVersion() > 0)  resourcesService.getString(R.string.app_update_next) else resourcesService.getString(R.string.cancel),
                    ok = resourcesService.getString(R.string.ok),
                    event = object : CustomDialogListener { override fun onOkClickListener() {
                        // Confirming only marks isApplicationInfo when the server allows the lower
                        // version.
                        if (retApi.data.isAllowLowVersion() > 0) {
                            isApplicationInfo = true
                        }
                    } override fun onCancelClickListener() {} override fun onCenterClickListener() {} })

                event(msgBox)
                return@withContext false
            }
            this@IntroViewModel.isApplicationInfo = true

            return@withContext true
        }
    }

    /**
     * Returns 1 when the cancel-reason list was fetched and stored in the app document, and 0 on
     * any failure, leaving the previous list in place.
     */
    suspend fun getOrderCancelReasonList() : Int {
        return withContext(ioContext) {
            val retApi = repository.getOrderCancelReasonList(getLoginKey()).single()

            if (retApi !is ResultApi.Success) {
                return@withContext 0
            }
            appCore?.getAppDoc()?.mOrderCancelReasonList = retApi.data.list

            return@withContext 1
        }
    }

    /**
     * On success, the local share-company table is updated from the response and the whole result
     * is kept in the app document. The method returns 1, or 0 on failure, in which case nothing is
     * touched.
     */
    suspend fun getOrderCompanyList() : Int {
        return withContext(ioContext) {
            val retApi = repository.getOrderCompanyList(getLoginKey()).single()

            if (retApi !is ResultApi.Success) {
                return@withContext 0
            }
            // first insert remote data
            repository.insertShareCompanyList(retApi.data.list)
            // second delete not use data
            val shareCompanyIds = retApi.data.list.map { it.shareCompanyId }
            // Receives the ids just inserted. Per the comments above, this removes stale rows, so
            // it must follow the insert.
            repository.deleteShareCompany(shareCompanyIds)

            appCore?.getAppDoc()?.mOrderCompanyList = retApi.data
            return@withContext 1
        }
    }

    /**
     * Adds each company to the map keyed by companyId. A duplicate id keeps the later item, and
     * the map is not cleared, so entries missing from this response stay.
     */
    suspend fun getShareCompanyList() : Int {
        return withContext(ioContext) {
            val retApi = repository.getShareCompanyList(getLoginKey()).single()

            if (retApi !is ResultApi.Success) {
                return@withContext 0
            }

            appCore?.getAppDoc()?.let {
                for(item in retApi.data.list) {
                    it.mMapShareCompanyList.put(item.companyId, item)
                }
            }
            return@withContext 1
        }
    }

    /**
     * For example, "0123" becomes "klmn" before it is encoded.
     */
    private fun encodeLoginKey() {
        // digits are mapped to letters before base64 encoding
        mobileNum = mobileNum.replace("0", "k")
            .replace("1", "l")
            .replace("2", "m")
            .replace("3", "n")
            .replace("4", "o")
            .replace("5", "p")
            .replace("6", "q")
            .replace("7", "r")
            .replace("8", "s")

        loginEncodeKey = TsUtil.getBase64encode(mobileNum)
        // Spaces and newlines are stripped so that any line wrapping added by the encoder does not
        // end up in the key.
        loginEncodeKey = loginEncodeKey.replace(" ", "")
        loginEncodeKey = loginEncodeKey.replace("\n", "")

        // The same key is also kept in the app document.
        appCore?.getAppDoc()?.setLoginEncodeKey(loginEncodeKey)
    }
    /**
     * Prefers the number saved under "phoneNum" in "PrefData". toString() turns a missing value
     * into the text "null", which is why that string is also treated as empty. On success, the
     * number is encoded into the login key.
     */
    fun ensurePhoneNumber(isResultReadPhoneNumbers : Boolean) : Boolean {
        // ensure phone number (device number)...
        mobileNum = appCore?.getAppCurrentActivity()?.getSharedPreferences("PrefData", Context.MODE_PRIVATE)?.getString("phoneNum", "").toString()
        if (mobileNum.isBlank() || mobileNum == "null") {
            // Above Android 10, the device number is only read once the caller reports the
            // phone-number permission result. Otherwise event 1002 is raised and the login stops.
            // On Android 10 and below, the device is read directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (!isResultReadPhoneNumbers)  {
                    event(AppEvent.Event(1002))
                    return false
                }
            }
            mobileNum = TsUtil.getDevicePhoneNumber(appCore?.getAppCurrentActivity())
            if (mobileNum.isNullOrBlank() || mobileNum == "null") {
                // No number could be obtained from the device, so event 1003 is raised and the
                // login stops.
                event(AppEvent.Event(1003))
                return false
            }
        }

        encodeLoginKey()

        return true
    }

    /**
     * Rejects a response without a login key. Otherwise it installs the session everywhere it is
     * read: the repository, the app document and selected company, the authority data, the
     * company-level choices, the login key holders, and the sync and real server addresses.
     */
    private suspend fun saveLoginInfo(loginInfo: LoginInfo) : Boolean {

        if (TsUtil.isEmptyString(loginInfo.loginKey)) {
            return false
        }

        repository.setLoginInfo(loginInfo)
        // local data setting
        appCore?.let {
            it.getAppDoc().mLoginInfoHttp = loginInfo
            it.getAppDoc().setSelLoginCompany(RegCompanyItem(loginInfo.companyId,
                loginInfo.companyName,
                null,
                loginInfo.companyLevelCd,
                loginInfo.locateX,
                loginInfo.locateY,
                loginInfo.companyCashAmount,
                loginInfo.companyConfigFlag,
                loginInfo.companyShopConfigFlag,
                loginInfo.companyLev1ConfigFlag,
                loginInfo.companyLev1ConfigExtendFlag,
                loginInfo.vaccountInfo,
                loginInfo.companyLevel0Id,
                loginInfo.companyLevel1Id,
                loginInfo.companyLevel2Id,
                loginInfo.companyLevel3Id,
                loginInfo.companyLevel4Id))

            it.getAppAuth().setAuthorityData(loginInfo.authorityData, loginInfo.authorityMask)

            // The choices cover every level from the user's companyLevelCd up to 4. For example, a
            // code of 2 gives levels 2, 3 and 4; a code of 0 or below gives all five; a code above
            // 4 gives an empty list.
            it.getAppDoc().mDlgSelListCompanyLevel = ObjKeyStringPairList()
            if (it.getAppDoc().mLoginInfoHttp.companyLevelCd <= 0) {
                it.getAppDoc().mDlgSelListCompanyLevel.list.add(
                    ObjKeyStringPair(0,
                        resourcesService.getString(R.string.company_level_0_name)
                    ))
            }
            if (it.getAppDoc().mLoginInfoHttp.companyLevelCd <= 1) {
                it.getAppDoc().mDlgSelListCompanyLevel.list.add(
                    ObjKeyStringPair(1,
                        resourcesService.getString(R.string.company_level_1_name)
                    ))
            }
            if (it.getAppDoc().mLoginInfoHttp.companyLevelCd <= 2) {
                it.getAppDoc().mDlgSelListCompanyLevel.list.add(
                    ObjKeyStringPair(2,
                        resourcesService.getString(R.string.company_level_2_name)
                    ))
            }
            if (it.getAppDoc().mLoginInfoHttp.companyLevelCd <= 3) {
                it.getAppDoc().mDlgSelListCompanyLevel.list.add(
                    ObjKeyStringPair(3,
                        resourcesService.getString(R.string.company_level_3_name)
                    ))
            }
            if (it.getAppDoc().mLoginInfoHttp.companyLevelCd <= 4) {
                it.getAppDoc().mDlgSelListCompanyLevel.list.add(
                    ObjKeyStringPair(4,
                        resourcesService.getString(R.string.company_level_4_name)
                    ))
            }

            it.getAppDoc().setLoginKey(loginInfo.loginKey)
        }

        // The key is stored in the base view model, whose getLoginKey() the later fetches use, and
        // in the repository.
        setLoginKey(loginInfo.loginKey)
        repository.setSyncServerInfo(loginInfo.syncServerIpDebug, loginInfo.syncServerPort, loginInfo.syncServerIp, loginInfo.syncServerPort)
        repository.setRealServerInfo(loginInfo.realServerIpDebug, loginInfo.realServerPort, loginInfo.realServerIp, loginInfo.realServerPort)
        repository.setLoginKey(loginInfo.loginKey)

        return true
    }

    /**
     * loginEtc packs flags: an emulator adds 1 and whiteState adds 2, so an emulator with
     * whiteState sends 3. The response's encryptKey then picks the branch, and only a saved
     * session with no 27, 0 or 11 branch taken returns true.
     */
    private suspend fun getLoginInfo(appCode : Int = 336,
                             id: String, pw: String, mobileModel: String = Build.MODEL,
                             uid: String = tempUID, fcmToken: String = tempFcmToken,
                             osVer: Int = android.os.Build.VERSION.SDK_INT, hash : String, cert : String) : Boolean {
        return withContext(ioContext) {

            // 0 : 네트워크 에러, 1 : 로그인에러, 3 : 로그인 성공
            var errFlag = 0

            val emu = TsUtil.isEmulator()
            val loginEtc = (if (emu) 1 else 0) or (if (whiteState) 2 else 0)

            val retApi = repository.loginCompanyUser(loginEncodeKey, appCode, id, pw, mobileModel, uid, fcmToken, osVer, loginEtc, hash, cert).single()

            when (retApi) {
                is ResultApi.Success -> {
                    val receivedLoginInfo = retApi.data
                    // For 27, the key is stored without running saveLoginInfo, and event 1004
                    // carries the server message. The early return makes the result false, so
                    // onClickLogin reports ApiError.
                    if (27 == receivedLoginInfo.encryptKey) {
                        errFlag = 3
                        setLoginKey(receivedLoginInfo.loginKey)
                        repository.setLoginKey(receivedLoginInfo.loginKey)
                        event(AppEvent.Event(1004, message = receivedLoginInfo.resultMsg))
                        return@withContext false
                    }
                    // For 0, the server message is shown and nothing is saved.
                    if (0 == receivedLoginInfo.encryptKey) {
                        errFlag = 1
                        event(AppEvent.createMessageBox(null, receivedLoginInfo.resultMsg))
                        return@withContext false
                    }
                    if (!saveLoginInfo(receivedLoginInfo)) {
                        errFlag = 1
                        event(AppEvent.createMessageBox(null, receivedLoginInfo.resultMsg))
                        return@withContext false
                    }

                    errFlag = 3
                    // Tags crash reports with the company id for every session that saveLoginInfo
                    // accepted, including the 11 case below.
                    Firebase.crashlytics.setCustomKeys {
                        key("company_id", retApi.data.companyId)
                    }

                    // For 11, the session is already saved, yet the method returns false after
                    // raising event 1005 with the server message.
                    if (11 == receivedLoginInfo.encryptKey) {
                        event(AppEvent.Event(1005, message = receivedLoginInfo.resultMsg))
                        return@withContext false
                    }
                }

                is ResultApi.ApiError -> {
                    event(AppEvent.createMessageBox(null, retApi.message))
                }

                else -> {
                    event(AppEvent.createMessageBox(null, resourcesService.getString(R.string.failed_network_error)))
                }
            }
            return@withContext (errFlag == 3)
        }
    }

    /**
     * Posts Loading, then the outcome. An ApiError carries the ProcedureResult ret_msg and ret_cd,
     * which executeLoginInfo does not fill in, so the user-facing text arrives through the events
     * raised along the way.
     */
    fun onClickLogin(id : String, pw : String, hash : String, cert : String, isResultReadPhoneNumbers : Boolean, loginOk : Boolean = false) {
        viewModelScope.launch(ioContext) {
            resultLoginInfoState.value = ResultApi.Loading()
            val retInfo = executeLoginInfo(id, pw, hash, cert, isResultReadPhoneNumbers, loginOk)
            if (retInfo.ret_cd > 0) {
                resultLoginInfoState.value = ResultApi.Success(retInfo)
            }else {
                resultLoginInfoState.value = ResultApi.ApiError(retInfo.ret_msg, retInfo.ret_cd)
            }
        }
    }

    /**
     * Persists the credentials. The next init reads them back into the login flows and
     * loginSaveCheck.
     */
    fun saveLoginIdPw(loginId : String, loginPw : String) {
        viewModelScope.launch(ioContext) {
            preferencesService.putData(PrefDataStore.LOGIN_ID_KEY, loginId)
            preferencesService.putData(PrefDataStore.LOGIN_PW_KEY, loginPw)
        }
    }

    /**
     * Runs on the default dispatcher, and does nothing when appCore or its document is null.
     */
    fun saveMigration() {
        viewModelScope.launch(defaultContext) {
            appCore?.getAppDoc()?.let {
                // AppDoc first takes the choices Setup saved (0, its own default, where none is), so they are kept.
                it.mSkin = preferencesService.getInt(PrefDataStore.UI_MODE_KEY)
                it.mMapType = preferencesService.getInt(PrefDataStore.MAP_TYPE_KEY)
                it.mAddressViewType = preferencesService.getInt(PrefDataStore.ADDRESS_TYPE)
                it.mOption = preferencesService.getInt(PrefDataStore.APP_OPTION)
                preferencesService.putData(PrefDataStore.UI_MODE_KEY, it.mSkin)
                preferencesService.putData(PrefDataStore.MAP_TYPE_KEY, it.mMapType)
                preferencesService.putData(PrefDataStore.ADDRESS_TYPE, it.mAddressViewType)
                preferencesService.putData(PrefDataStore.APP_OPTION, it.mOption)
            }
        }
    }

    private val smsConfirmState = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val smsConfirmFlow : StateFlow<ResultApi<ProcedureResult>> = smsConfirmState.asStateFlow()
    /**
     * Posts Loading, then mirrors each repository emission for confirming the SMS code sent with
     * uuid.
     */
    fun requestSMSConfirmCertification(uuid: String, number: String) {
        viewModelScope.launch(ioContext) {
            smsConfirmState.value = ResultApi.Loading()

            repository.requestSMSCertificationConfirm(getLoginKey(), uuid, number).collectLatest { smsConfirmState.value = it }
        }
    }

    private val smsCheckState = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val smsCheckFlow : StateFlow<ResultApi<ProcedureResult>> = smsCheckState.asStateFlow()
    /**
     * Posts Loading, then mirrors each repository emission for checking the SMS certification
     * state of uuid.
     */
    fun requestSMSCheckCertification(uuid: String) {
        viewModelScope.launch(ioContext) {
            smsCheckState.value = ResultApi.Loading()

            repository.requestSMSCertificationCheck(getLoginKey(), uuid).collectLatest { smsCheckState.value = it }
        }
    }

    /**
     * The preference is written before the field changes. The field only affects the next
     * loginEtc, which getLoginInfo computes.
     */
    fun putWhiteState(state: Boolean) {
        viewModelScope.launch(ioContext) {
            preferencesService.putData(PrefDataStore.WHITE_STATE, state)
            whiteState = state
        }
    }

    /**
     * Mirrors the password-change result onto changePasswordFlow, using the current login key.
     */
    fun setCompanyUserPwSet(loginId: String, oldPw: String, newPw: String) {
        viewModelScope.launch(ioContext) {
            val pwChange = repository.setPasswordChange(getLoginKey(), loginId, oldPw, newPw)
            pwChange.collectLatest { changePasswordState.value = it }
        }
    }
}
