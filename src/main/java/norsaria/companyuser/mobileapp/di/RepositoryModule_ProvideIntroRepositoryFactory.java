/*
 * Builds the IntroRepository, the largest binding here. It takes the HTTP client, the preferences
 * store, the base Retrofit service, six Room DAOs for orders, companies, drivers, shops, driver
 * control and shared companies, plus an AppWebAddress and a LoginInfo. The factory holds eleven
 * providers and resolves all of them on each get(). It then passes the values to the static
 * provideIntroRepository, which calls RepositoryModule.INSTANCE and rejects null. Because every
 * provider is read on each call, the graph must be able to supply all of them before an intro
 * repository can exist.
 */
package norsaria.companyuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import norsaria.companyuser.mobileapp.datastore.PreferencesService;
import norsaria.companyuser.mobileapp.model.AppWebAddress;
import norsaria.companyuser.mobileapp.model.LoginInfo;
import norsaria.companyuser.mobileapp.retrofit.BaseRetrofitService;
import norsaria.companyuser.mobileapp.room.dao.CompanyDao;
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao;
import norsaria.companyuser.mobileapp.room.dao.DriverDao;
import norsaria.companyuser.mobileapp.room.dao.OrderDao;
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao;
import norsaria.companyuser.mobileapp.room.dao.ShopDao;
import norsaria.companyuser.mobileapp.ui.intro.IntroRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideIntroRepositoryFactory implements Factory<IntroRepository> {
  /**
   * Each provider is read only inside get(), so building this factory opens no database and
   * creates no client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<BaseRetrofitService> baseRetrofitServiceProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<CompanyDao> companyDaoProvider;

  private final Provider<DriverDao> driverDaoProvider;

  private final Provider<ShopDao> shopDaoProvider;

  private final Provider<DriverControlDao> driverControlDaoProvider;

  private final Provider<ShareCompanyDao> shareCompanyDaoProvider;

  /**
   * Despite its name, this provider supplies an AppWebAddress; the name must stay in step with the
   * module parameter apiInfo it feeds.
   */
  private final Provider<AppWebAddress> apiInfoProvider;

  /**
   * Resolved last, after every DAO and the web address.
   */
  private final Provider<LoginInfo> loginInfoProvider;

  /**
   * Stores all eleven providers exactly as given, with no null checks.
   */
  public RepositoryModule_ProvideIntroRepositoryFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<BaseRetrofitService> baseRetrofitServiceProvider,
      Provider<OrderDao> orderDaoProvider, Provider<CompanyDao> companyDaoProvider,
      Provider<DriverDao> driverDaoProvider, Provider<ShopDao> shopDaoProvider,
      Provider<DriverControlDao> driverControlDaoProvider,
      Provider<ShareCompanyDao> shareCompanyDaoProvider, Provider<AppWebAddress> apiInfoProvider,
      Provider<LoginInfo> loginInfoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.baseRetrofitServiceProvider = baseRetrofitServiceProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.companyDaoProvider = companyDaoProvider;
    this.driverDaoProvider = driverDaoProvider;
    this.shopDaoProvider = shopDaoProvider;
    this.driverControlDaoProvider = driverControlDaoProvider;
    this.shareCompanyDaoProvider = shareCompanyDaoProvider;
    this.apiInfoProvider = apiInfoProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public IntroRepository get() {
    // Arguments are evaluated in declaration order, from okHttpClientProvider through to
    // loginInfoProvider. A failure in any provider, for example a DAO that cannot be created,
    // stops the call before the module is reached.
    return provideIntroRepository(okHttpClientProvider.get(), preferencesServiceProvider.get(), baseRetrofitServiceProvider.get(), orderDaoProvider.get(), companyDaoProvider.get(), driverDaoProvider.get(), shopDaoProvider.get(), driverControlDaoProvider.get(), shareCompanyDaoProvider.get(), apiInfoProvider.get(), loginInfoProvider.get());
  }

  /**
   * Static counterpart of the constructor; every call yields a separate factory.
   */
  public static RepositoryModule_ProvideIntroRepositoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<BaseRetrofitService> baseRetrofitServiceProvider,
      Provider<OrderDao> orderDaoProvider, Provider<CompanyDao> companyDaoProvider,
      Provider<DriverDao> driverDaoProvider, Provider<ShopDao> shopDaoProvider,
      Provider<DriverControlDao> driverControlDaoProvider,
      Provider<ShareCompanyDao> shareCompanyDaoProvider, Provider<AppWebAddress> apiInfoProvider,
      Provider<LoginInfo> loginInfoProvider) {
    return new RepositoryModule_ProvideIntroRepositoryFactory(okHttpClientProvider, preferencesServiceProvider, baseRetrofitServiceProvider, orderDaoProvider, companyDaoProvider, driverDaoProvider, shopDaoProvider, driverControlDaoProvider, shareCompanyDaoProvider, apiInfoProvider, loginInfoProvider);
  }

  /**
   * Takes already resolved values in the same order as the module method. Each type appears once,
   * so a misplaced argument is a compile error.
   */
  public static IntroRepository provideIntroRepository(OkHttpClient okHttpClient,
      PreferencesService preferencesService, BaseRetrofitService baseRetrofitService,
      OrderDao orderDao, CompanyDao companyDao, DriverDao driverDao, ShopDao shopDao,
      DriverControlDao driverControlDao, ShareCompanyDao shareCompanyDao, AppWebAddress apiInfo,
      LoginInfo loginInfo) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null IntroRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideIntroRepository(okHttpClient, preferencesService, baseRetrofitService, orderDao, companyDao, driverDao, shopDao, driverControlDao, shareCompanyDao, apiInfo, loginInfo));
  }
}
