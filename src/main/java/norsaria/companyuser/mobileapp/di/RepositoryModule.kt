/*
 * Dagger Hilt wiring that builds the network-backed repositories used by ViewModels from Retrofit
 * services, Room DAOs and app settings. Two Retrofit interfaces are created here from an injected
 * Retrofit.Builder, each with a base URL taken from AppWebAddress or a fixed fallback. The other
 * providers only pass their parameters to the repository constructors. Hilt resolves the graph by
 * parameter type, plus the @Qualifier.Rest annotation where present. No provider carries a scope
 * annotation, so each injection point gets a freshly built repository.
 */
package norsaria.companyuser.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.model.LoginInfo
import norsaria.companyuser.mobileapp.retrofit.BaseRetrofitService
import norsaria.companyuser.mobileapp.retrofit.KiccVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.KpnVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.KsNetVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.LocateRetrofitService
import norsaria.companyuser.mobileapp.retrofit.RealNameRetrofitService
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.retrofit.ThirdPartyVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.WelComeVaccountRetrofitService
import norsaria.companyuser.mobileapp.room.dao.CompanyDao
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao
import norsaria.companyuser.mobileapp.room.dao.DriverDao
import norsaria.companyuser.mobileapp.room.dao.OrderDao
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao
import norsaria.companyuser.mobileapp.room.dao.ShopDao
import norsaria.companyuser.mobileapp.sound.SoundPlay
import norsaria.companyuser.mobileapp.ui.additional.ShopCostSetupRepository
import norsaria.companyuser.mobileapp.ui.additional.group.GroupCostSetupRepository
import norsaria.companyuser.mobileapp.ui.cash.CashMisuListRepository
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailRepository
import norsaria.companyuser.mobileapp.ui.control.ControlRepository
import norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopRepository
import norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetailRepository
import norsaria.companyuser.mobileapp.ui.intro.IntroRepository
import norsaria.companyuser.mobileapp.ui.link.OrderSubLinkListRepository
import norsaria.companyuser.mobileapp.ui.locate.LocateSetupRepository
import norsaria.companyuser.mobileapp.ui.main.MainRepository
import norsaria.companyuser.mobileapp.ui.map.MapRepository
import norsaria.companyuser.mobileapp.ui.message.MessageDetailRepository
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatRepository
import norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxRepository
import norsaria.companyuser.mobileapp.ui.notice.NoticeRepository
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailRepository
import norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailRepository
import norsaria.companyuser.mobileapp.ui.phone.PhoneNumInputRepository
import norsaria.companyuser.mobileapp.ui.setup.SetupRepository
import norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetailRepository

/**
 * Installing in ViewModelComponent makes these bindings injectable into Hilt ViewModels and their
 * dependencies, not into activities or singletons. Because nothing here is scoped, two ViewModels
 * asking for the same repository each receive their own instance, and neither shares state through
 * it.
 */
@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {

    @Provides
    fun chatRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
    ): ChatRepository = ChatRepository(retrofitService)

    /**
     * Uses the same REST-only construction as chatRepository.
     */
    @Provides
    fun messageBoxRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
    ): MessageBoxRepository = MessageBoxRepository(retrofitService)

    @Qualifier.Rest
    @Provides
    fun provideBaseApiService(
        apiInfo: AppWebAddress,
        builder: Retrofit.Builder,
    ): RetrofitService =
        builder
            .baseUrl("${apiInfo.b_rest.ifBlank { null } ?: "https://rest.service-one.example/rest"}/api/")
            .build().create(RetrofitService::class.java)

    /**
     * Needs only the REST service. No local storage is involved.
     */
    @Provides
    fun provideCashMisuListRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
    ): CashMisuListRepository = CashMisuListRepository(retrofitService)

    /**
     * Receives the REST service, the five vaccount services and the locate service. Arguments are
     * passed positionally, so their order must match the CompanyDetailRepository constructor. The
     * ThirdPartyVaccountRetrofitService here is the unqualified one from
     * provideThirdPartyApiService.
     */
    @Provides
    fun provideCompanyDetailRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
        kiccRetrofitService: KiccVaccountRetrofitService,
        welcomeRetrofitService: WelComeVaccountRetrofitService,
        ksnetRetrofitService: KsNetVaccountRetrofitService,
        kpnVaccountRetrofitService: KpnVaccountRetrofitService,
        thirdPartyRetrofitService: ThirdPartyVaccountRetrofitService,
        locateRetrofitService: LocateRetrofitService
    ): CompanyDetailRepository =
        CompanyDetailRepository(
            retrofitService,
            kiccRetrofitService,
            welcomeRetrofitService,
            ksnetRetrofitService,
            kpnVaccountRetrofitService,
            thirdPartyRetrofitService,
            locateRetrofitService
        )

    /**
     * Combines the REST service with preferences and four DAOs: company, order, driver control and
     * share company. It is one of the repositories holding both remote and local data sources.
     */
    @Provides
    fun provideControlRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
        preferencesService: PreferencesService,
        companyDao: CompanyDao,
        orderDao: OrderDao,
        driverControlDao: DriverControlDao,
        shareCompanyDao: ShareCompanyDao
    ): ControlRepository =
        ControlRepository(
            retrofitService,
            preferencesService,
            companyDao,
            orderDao,
            driverControlDao,
            shareCompanyDao
        )

    /**
     * Pairs the REST service with the driver DAO only.
     */
    @Provides
    fun provideDriverCashPointToShopRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
        driverDao: DriverDao
    ): DriverCashPointToShopRepository =
        DriverCashPointToShopRepository(retrofitService, driverDao)

    /**
     * Takes the same vaccount services as the company and shop detail repositories. It differs in
     * using RealNameRetrofitService in place of LocateRetrofitService.
     */
    @Provides
    fun provideDriverDetailRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
        kiccRetrofitService: KiccVaccountRetrofitService,
        welcomeRetrofitService: WelComeVaccountRetrofitService,
        ksnetRetrofitService: KsNetVaccountRetrofitService,
        kpnVaccountRetrofitService: KpnVaccountRetrofitService,
        thirdPartyRetrofitService: ThirdPartyVaccountRetrofitService,
        realNameRetrofitService: RealNameRetrofitService,
    ): DriverDetailRepository =
        DriverDetailRepository(
            retrofitService,
            kiccRetrofitService,
            welcomeRetrofitService,
            ksnetRetrofitService,
            kpnVaccountRetrofitService,
            thirdPartyRetrofitService,
            realNameRetrofitService
        )

    /**
     * Needs only the REST service.
     */
    @Provides
    fun provideGroupCostSetupRepository(
        @Qualifier.Rest retrofitService: RetrofitService
    ): GroupCostSetupRepository =
        GroupCostSetupRepository(retrofitService)

    @Provides
    fun provideIntroRepository(
        okHttpClient: OkHttpClient,
        preferencesService: PreferencesService,
        baseRetrofitService: BaseRetrofitService,
        orderDao: OrderDao,
        companyDao: CompanyDao,
        driverDao: DriverDao,
        shopDao: ShopDao,
        driverControlDao: DriverControlDao,
        shareCompanyDao: ShareCompanyDao,
        apiInfo: AppWebAddress,
        loginInfo: LoginInfo
    ): IntroRepository =
        IntroRepository(okHttpClient, preferencesService, baseRetrofitService, orderDao, companyDao, driverDao, shopDao, driverControlDao, shareCompanyDao, apiInfo, loginInfo)

    /**
     * Needs only the REST service.
     */
    @Provides
    fun provideLocateSetupRepository(
        @Qualifier.Rest retrofitService: RetrofitService
    ): LocateSetupRepository =
        LocateSetupRepository(retrofitService)

    /**
     * Receives five DAOs, excluding ShareCompanyDao, along with preferences and LoginInfo. The
     * argument order follows the MainRepository constructor.
     */
    @Provides
    fun provideMainRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
        preferencesService: PreferencesService,
        companyDao: CompanyDao,
        driverDao: DriverDao,
        shopDao: ShopDao,
        orderDao: OrderDao,
        driverControlDao: DriverControlDao,
        loginInfo: LoginInfo
    ): MainRepository =
        MainRepository(
            retrofitService,
            preferencesService,
            companyDao,
            driverDao,
            shopDao,
            orderDao,
            driverControlDao,
            loginInfo
        )

    /**
     * Combines the REST and locate services with the order and driver-control DAOs and
     * preferences.
     */
    @Provides
    fun provideMapRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
        locateRetrofitService: LocateRetrofitService,
        orderDao: OrderDao,
        driverControlDao: DriverControlDao,
        preferencesService: PreferencesService,
    ): MapRepository =
        MapRepository(retrofitService, locateRetrofitService, orderDao, driverControlDao, preferencesService)

    /**
     * Uses the driver and shop DAOs next to the REST service.
     */
    @Provides
    fun provideMessageDetailRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
        driverDao: DriverDao,
        shopDao: ShopDao
    ): MessageDetailRepository =
        MessageDetailRepository(retrofitService, driverDao, shopDao)

    /**
     * Needs only the REST service.
     */
    @Provides
    fun provideNoticeDetailRepository(
        @Qualifier.Rest retrofitService: RetrofitService
    ): NoticeDetailRepository =
        NoticeDetailRepository(retrofitService)

    /**
     * Built the same way as the notice detail repository.
     */
    @Provides
    fun provideNoticeRepository(
        @Qualifier.Rest retrofitService: RetrofitService
    ): NoticeRepository =
        NoticeRepository(retrofitService)

    /**
     * Pairs the REST and locate services with the order DAO.
     */
    @Provides
    fun provideOrderDetailRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
        locateRetrofitService: LocateRetrofitService,
        orderDao: OrderDao
    ): OrderDetailRepository =
        OrderDetailRepository(retrofitService, locateRetrofitService, orderDao)

    /**
     * Needs only the REST service.
     */
    @Provides
    fun provideOrderSubLinkListRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
    ): OrderSubLinkListRepository =
        OrderSubLinkListRepository(retrofitService)

    @Provides
    fun providePhoneNumInputRepository(
        baseRetrofitService: BaseRetrofitService,
        @Qualifier.Rest retrofitService: RetrofitService
    ): PhoneNumInputRepository =
        PhoneNumInputRepository(baseRetrofitService, retrofitService)

    /**
     * Receives no network service, only SoundPlay and the share-company and company DAOs.
     */
    @Provides
    fun provideSetupRepository(
        soundPlay: SoundPlay,
        shareCompanyDao: ShareCompanyDao,
        companyDao: CompanyDao
    ): SetupRepository =
        SetupRepository(soundPlay, shareCompanyDao, companyDao)

    /**
     * Needs only the REST service.
     */
    @Provides
    fun provideShopCostSetupRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
    ): ShopCostSetupRepository =
        ShopCostSetupRepository(retrofitService)

    /**
     * Takes the same seven arguments, in the same order, as provideCompanyDetailRepository.
     */
    @Provides
    fun provideShopDetailRepository(
        @Qualifier.Rest retrofitService: RetrofitService,
        kiccRetrofitService: KiccVaccountRetrofitService,
        welcomeRetrofitService: WelComeVaccountRetrofitService,
        ksnetRetrofitService: KsNetVaccountRetrofitService,
        kpnVaccountRetrofitService: KpnVaccountRetrofitService,
        thirdPartyRetrofitService: ThirdPartyVaccountRetrofitService,
        locateRetrofitService: LocateRetrofitService,
    ): ShopDetailRepository =
        ShopDetailRepository(
            retrofitService,
            kiccRetrofitService,
            welcomeRetrofitService,
            ksnetRetrofitService,
            kpnVaccountRetrofitService,
            thirdPartyRetrofitService,
            locateRetrofitService
        )

    @Provides
    fun provideThirdPartyApiService(
        apiInfo: AppWebAddress,
        builder: Retrofit.Builder,
    ): ThirdPartyVaccountRetrofitService =
        builder
            .baseUrl("${apiInfo.b_third.ifBlank { null } ?: "https://thirdparty.service-two.example"}/")
            .build().create(ThirdPartyVaccountRetrofitService::class.java)

}
