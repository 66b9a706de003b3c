/*
 * Exercises CompanyDetailViewModel against StubServer through real Retrofit services. One service
 * is rooted at /api/ and handles the login and the repository's first argument; the other, at the
 * server root, is where svc() creates the remaining six. The fields initialize in order, so the
 * server is up before the builders point at its port. The blocking login also stores its key in
 * prefs before any view model exists. Each test builds fresh view models, so reading a value back
 * through a second one shows it reached the server rather than staying in memory.
 */
package norsaria.companyuser.mobileapp.ui.companydetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.NetworkModule
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.CompanyObject.DRIVER_CONFIG_FLAG
import norsaria.companyuser.mobileapp.model.VaccountNewAssignInfo
import norsaria.companyuser.mobileapp.resources.ResourceContextService
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CompanyDetailViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesService(PrefDataStoreService(context), Dispatchers.IO)
    /**
     * The returned value is the port both base URLs point at; StubServer.stop after each test ends
     * it.
     */
    private val port = StubServer.start(0)
    private val builder = NetworkModule.provideRetrofitBuilder(NetworkModule.provideOkHttpClient())
    private val rest = builder.baseUrl("http://127.0.0.1:$port/api/").build().create(RetrofitService::class.java)
    /**
     * Retrofit.Builder.baseUrl replaces the builder's URL, but rest was already built, so rest
     * keeps the /api/ base while third gets the root.
     */
    private val third = builder.baseUrl("http://127.0.0.1:$port/").build()
    /**
     * The cast throws if the login does not succeed, so the test fails while the class is being
     * constructed rather than later with a missing key.
     */
    private val loginInfo = runBlocking {
        (rest.loginCompanyUser("", 336, "admin", "1234", "test", "", "", 29, 0, "", "") as ResultApi.Success).data
            .also { prefs.putData(PrefDataStore.LOGIN_KEY, it.loginKey) }
    }

    @After
    fun stop() = StubServer.stop()

    /**
     * The type is inferred from each repository parameter, so this one helper supplies all six
     * root-based services.
     */
    private inline fun <reified T> svc(): T = third.create(T::class.java)

    /**
     * Every call gives a new view model that shares rest, prefs and loginInfo but none of another
     * view model's in-memory state.
     */
    private fun viewModel() = CompanyDetailViewModel(
        CompanyDetailRepository(rest, svc(), svc(), svc(), svc(), svc(), svc()),
        prefs, ResourceContextService(context), loginInfo, Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default
    )

    @Test
    fun driverFlagToggledSavedAndSeenInALaterLoad() = runBlocking {
        val vm = viewModel()
        // loadCompany returns a Job; join waits until the company has loaded before the name is
        // read.
        vm.loadCompany(101).join()
        assertEquals("강남지사", vm.companyDetail.value!!.company_name)
        vm.setDriverConfigFlagChecked(true, DRIVER_CONFIG_FLAG.MINUS_CALL_PRIORITY.value)
        vm.setDriverConfigFlagChecked(true, DRIVER_CONFIG_FLAG.NOTIFY_REPLAY.value)
        // Turning NOTIFY_REPLAY on and then off must clear only its own bit; the later equality
        // shows the flag holds exactly MINUS_CALL_PRIORITY.
        vm.setDriverConfigFlagChecked(false, DRIVER_CONFIG_FLAG.NOTIFY_REPLAY.value)
        assertTrue(vm.isMinusCallPriority.value)
        vm.saveCompany().join()

        // The second view model starts without vm's in-memory state, so what it loads is what
        // saveCompany sent to the server.
        val later = viewModel()
        later.loadCompany(101).join()
        assertEquals(DRIVER_CONFIG_FLAG.MINUS_CALL_PRIORITY.value, later.companyDetail.value!!.driver_config_flag)
        assertTrue(later.isMinusCallPriority.value)
    }

    @Test
    fun newCompanyIsRegisteredUnderTheLoginCompany() = runBlocking {
        val vm = viewModel()
        // Id 0 starts a blank company; after saveCompany the id the server assigns is written back
        // into tempCompanyDetail.
        vm.loadCompany(0).join()
        vm.tempCompanyDetail.company_name = "역삼지사"
        vm.saveCompany().join()
        val id = vm.tempCompanyDetail.company_id
        assertTrue(id > 0)
        val saved = vm.companyDetail.value!!
        // The parent id 100 is the login's company, and companyDetail must carry the same new id
        // as tempCompanyDetail.
        assertEquals(listOf("역삼지사", 100, id), listOf(saved.company_name, saved.company_parent_id, saved.company_id))
    }

    @Test
    fun vaccountIsAssignedOnlyWhenTheAnswerPassesItsChecks() = runBlocking {
        val vm = viewModel()
        val messages = mutableListOf<String>()
        // With Unconfined the collector subscribes at once, before any event is emitted, and
        // appends each message box's text in order.
        val collect = launch(Dispatchers.Unconfined) { vm.eventFlow.collect { if (it is AppEvent.createMessageBox) messages += it.content } }
        vm.loadCompany(101).join()
        val agency = vm.tempCompanyDetail.vaccount_agency_cd
        // This answer matches the company's agency and names a user, so each copy below breaks
        // exactly one check.
        val answer = VaccountNewAssignInfo(vaccount_agency_cd = agency, assign_user_id = 101, assign_user_type_cd = 2, vaccount_num = "1234")
        vm.handleVaccountNewAssignInfo(ResultApi.Success(answer.copy(vaccount_agency_cd = 0)))
        vm.handleVaccountNewAssignInfo(ResultApi.Success(answer.copy(vaccount_agency_cd = 21)))
        vm.handleVaccountNewAssignInfo(ResultApi.Success(answer.copy(assign_user_id = 0)))
        // Three rejected answers give three messages in this order: agency 0, agency 21 (not the
        // company's), then user id 0.
        assertEquals(listOf(R.string.failed_not_vaccount_system, R.string.failed_not_vaccount_other, R.string.failed_not_vaccount_assign_user_id)
            .map { context.getString(it) }, messages)
        // None of the rejected answers may write a number into the company.
        assertEquals("", vm.companyDetail.value!!.vaccount_num)

        vm.requestVaccountNewAssignInfo().join()
        // Only the real request to the server yields a number, four characters long.
        assertEquals(4, vm.companyDetail.value!!.vaccount_num.length)
        // runBlocking waits for its children, so the collector is cancelled to let the test
        // return.
        collect.cancel()
    }
}
