/*
 * Builds DriverCashPointToShopViewModel for Dagger from eight providers. They supply a repository,
 * the driver detail repository, the preferences and resource services, the login info, and three
 * coroutine contexts selected by the MainDispatcher, IoDispatcher and DefaultDispatcher
 * qualifiers. The constructor and create only store the providers. Each get call pulls one value
 * from every provider and passes them to newInstance, which calls the view model constructor in
 * the same fixed order.
 */
package norsaria.companyuser.mobileapp.ui.drivercash2shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.companyuser.mobileapp.datastore.PreferencesService;
import norsaria.companyuser.mobileapp.model.LoginInfo;
import norsaria.companyuser.mobileapp.resources.ResourceContextService;
import norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetailRepository;

/**
 * The qualifier list records which dispatcher qualifiers apply to the three CoroutineContext
 * parameters; ScopeMetadata carries no scope, and get keeps nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata({
    "norsaria.companyuser.mobileapp.di.Qualifier.MainDispatcher",
    "norsaria.companyuser.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.companyuser.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DriverCashPointToShopViewModel_Factory implements Factory<DriverCashPointToShopViewModel> {
  private final Provider<DriverCashPointToShopRepository> repositoryProvider;

  private final Provider<DriverDetailRepository> driverRepositoryProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ResourceContextService> resourceContextServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  // The three CoroutineContext providers are told apart only by position: main, then io, then
  // default, matching the qualifiers listed above.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public DriverCashPointToShopViewModel_Factory(
      Provider<DriverCashPointToShopRepository> repositoryProvider,
      Provider<DriverDetailRepository> driverRepositoryProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<LoginInfo> loginInfoProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.resourceContextServiceProvider = resourceContextServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public DriverCashPointToShopViewModel get() {
    // Every call resolves every provider again, so each view model gets whatever each provider
    // yields at that moment.
    return newInstance(repositoryProvider.get(), driverRepositoryProvider.get(), preferencesServiceProvider.get(), resourceContextServiceProvider.get(), loginInfoProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  public static DriverCashPointToShopViewModel_Factory create(
      Provider<DriverCashPointToShopRepository> repositoryProvider,
      Provider<DriverDetailRepository> driverRepositoryProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<LoginInfo> loginInfoProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    // Same as calling the constructor with the same eight providers.
    return new DriverCashPointToShopViewModel_Factory(repositoryProvider, driverRepositoryProvider, preferencesServiceProvider, resourceContextServiceProvider, loginInfoProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  public static DriverCashPointToShopViewModel newInstance(
      DriverCashPointToShopRepository repository, DriverDetailRepository driverRepository,
      PreferencesService preferencesService, ResourceContextService resourceContextService,
      LoginInfo loginInfo, CoroutineContext mainContext, CoroutineContext ioContext,
      CoroutineContext defaultContext) {
    // The argument order must match the view model's constructor; swapping the io and default
    // contexts would still compile but hand work to the wrong dispatcher.
    return new DriverCashPointToShopViewModel(repository, driverRepository, preferencesService, resourceContextService, loginInfo, mainContext, ioContext, defaultContext);
  }
}
