/*
 * Creates ShopDetailViewModel objects from a repository provider, a preferences provider, a
 * resource-context provider, a login-info provider and three coroutine-context providers. The
 * constructor or create stores the providers once; each get() then calls every provider in turn
 * and hands the resolved values, in that fixed order, to newInstance, which calls the view model
 * constructor. Nothing is kept between calls, so two get() calls give two distinct view models.
 * Whether those view models share dependencies depends on each provider.
 */
package norsaria.companyuser.mobileapp.ui.shopdetail;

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
 * The qualifier list names the main, IO and default dispatcher qualifiers that tell the three
 * CoroutineContext providers apart; the factory applies no scope itself.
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
    "rawtypes"
})
public final class ShopDetailViewModel_Factory implements Factory<ShopDetailViewModel> {
  private final Provider<ShopDetailRepository> repositoryProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ResourceContextService> resourceContextServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  // Named for a dispatcher but typed as CoroutineContext like the two fields above, so the
  // compiler cannot tell it apart from them; only its position as the last argument routes it
  // correctly.
  private final Provider<CoroutineContext> defaultDispatcherProvider;

  public ShopDetailViewModel_Factory(Provider<ShopDetailRepository> repositoryProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.resourceContextServiceProvider = resourceContextServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ShopDetailViewModel get() {
    // Resolution runs left to right, so a provider that throws stops the call before later
    // providers are asked and before any view model exists.
    return newInstance(repositoryProvider.get(), preferencesServiceProvider.get(), resourceContextServiceProvider.get(), loginInfoProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultDispatcherProvider.get());
  }

  // Only wraps the constructor; no provider is resolved here, so problems in them appear when
  // get() is called.
  public static ShopDetailViewModel_Factory create(
      Provider<ShopDetailRepository> repositoryProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourceContextService> resourceContextServiceProvider,
      Provider<LoginInfo> loginInfoProvider, Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultDispatcherProvider) {
    return new ShopDetailViewModel_Factory(repositoryProvider, preferencesServiceProvider, resourceContextServiceProvider, loginInfoProvider, mainContextProvider, ioContextProvider, defaultDispatcherProvider);
  }

  // Constructs the view model straight from resolved values; the seven arguments are positional
  // and must keep this order.
  public static ShopDetailViewModel newInstance(ShopDetailRepository repository,
      PreferencesService preferencesService, ResourceContextService resourceContextService,
      LoginInfo loginInfo, CoroutineContext mainContext, CoroutineContext ioContext,
      CoroutineContext defaultDispatcher) {
    return new ShopDetailViewModel(repository, preferencesService, resourceContextService, loginInfo, mainContext, ioContext, defaultDispatcher);
  }
}
