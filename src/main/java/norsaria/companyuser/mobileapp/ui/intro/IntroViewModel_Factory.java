/*
 * Builds IntroViewModel instances for Dagger. The constructor or create() stores seven providers,
 * and each get() pulls one value from every provider and hands them, in a fixed order, to
 * newInstance. newInstance then calls the IntroViewModel constructor. The factory keeps no other
 * state, so one instance can serve any number of requests. Whether those view models share
 * dependencies depends on how each provider is bound.
 */
package norsaria.companyuser.mobileapp.ui.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.companyuser.mobileapp.datastore.PreferencesService;
import norsaria.companyuser.mobileapp.model.LoginInfo;
import norsaria.companyuser.mobileapp.resources.ResourceContextService;

/**
 * The three qualifiers named here let the three CoroutineContext providers, which share one type,
 * be bound to different contexts.
 */
@ScopeMetadata
@QualifierMetadata({
  "norsaria.companyuser.mobileapp.di.Qualifier.MainDispatcher",
  "norsaria.companyuser.mobileapp.di.Qualifier.IoDispatcher",
  "norsaria.companyuser.mobileapp.di.Qualifier.DefaultDispatcher"
})
@DaggerGenerated
public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<IntroRepository> repositoryProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ResourceContextService> resourcesServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  // The main, io and default contexts all have the type CoroutineContext, so the compiler cannot
  // catch two of them being swapped. Their positions must match the IntroViewModel constructor
  // parameters.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public IntroViewModel_Factory(Provider<IntroRepository> repositoryProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourceContextService> resourcesServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public IntroViewModel get() {
    // Each call reads every provider once, from left to right. If one provider throws, the build
    // stops and no view model is returned.
    return newInstance(repositoryProvider.get(), preferencesServiceProvider.get(), resourcesServiceProvider.get(), loginInfoProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  // Static shortcut that does the same as calling the constructor with the same seven providers.
  public static IntroViewModel_Factory create(Provider<IntroRepository> repositoryProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourceContextService> resourcesServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new IntroViewModel_Factory(repositoryProvider, preferencesServiceProvider, resourcesServiceProvider, loginInfoProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Builds the view model from values that are already resolved, without touching any provider,
  // using the same argument order as get().
  public static IntroViewModel newInstance(IntroRepository repository,
      PreferencesService preferencesService, ResourceContextService resourcesService,
      LoginInfo loginInfo, CoroutineContext mainContext, CoroutineContext ioContext,
      CoroutineContext defaultContext) {
    return new IntroViewModel(repository, preferencesService, resourcesService, loginInfo, mainContext, ioContext, defaultContext);
  }
}
