/*
 * Builds MainViewModel instances for Dagger from eight providers. There are two repositories,
 * MainRepository and NoticeDetailRepository, alongside preferences, resources, login info and
 * three coroutine contexts. The constructor or create() only stores the providers. Each get() then
 * asks every provider for one value and forwards them, in constructor order, through newInstance
 * to the MainViewModel constructor. Nothing else is cached, so repeated get() calls reuse the same
 * providers but may yield fresh dependencies, depending on their bindings.
 */
package norsaria.companyuser.mobileapp.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.companyuser.mobileapp.datastore.PreferencesService;
import norsaria.companyuser.mobileapp.model.LoginInfo;
import norsaria.companyuser.mobileapp.resources.ResourceContextService;
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailRepository;

/**
 * These qualifiers tell apart the three CoroutineContext bindings, which cannot be told apart by
 * type alone.
 */
@ScopeMetadata
@QualifierMetadata({
  "norsaria.companyuser.mobileapp.di.Qualifier.MainDispatcher",
  "norsaria.companyuser.mobileapp.di.Qualifier.IoDispatcher",
  "norsaria.companyuser.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  // A second repository from the notice detail package, so MainViewModel receives both its own
  // repository and the notice one.
  private final Provider<NoticeDetailRepository> noticeRepositoryProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ResourceContextService> resourcesServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  // The three context providers below have identical types. Reordering them here or in newInstance
  // would still compile but would give the view model the wrong context.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public MainViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<NoticeDetailRepository> noticeRepositoryProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourceContextService> resourcesServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call resolves all eight providers, in parameter order, before the view model exists. An
    // exception from any provider means nothing is built.
    return newInstance(repositoryProvider.get(), noticeRepositoryProvider.get(), preferencesServiceProvider.get(), resourcesServiceProvider.get(), loginInfoProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  // Equivalent to the public constructor and takes the same eight providers.
  public static MainViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<NoticeDetailRepository> noticeRepositoryProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourceContextService> resourcesServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new MainViewModel_Factory(repositoryProvider, noticeRepositoryProvider, preferencesServiceProvider, resourcesServiceProvider, loginInfoProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Builds a MainViewModel straight from resolved values. This is what get() ends in, and it is
  // also usable without providers.
  public static MainViewModel newInstance(MainRepository repository,
      NoticeDetailRepository noticeRepository, PreferencesService preferencesService,
      ResourceContextService resourcesService, LoginInfo loginInfo, CoroutineContext mainContext,
      CoroutineContext ioContext, CoroutineContext defaultContext) {
    return new MainViewModel(repository, noticeRepository, preferencesService, resourcesService, loginInfo, mainContext, ioContext, defaultContext);
  }
}
