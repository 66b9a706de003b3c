/*
 * Fills the dependency fields of a MyService object that already exists, rather than passing them
 * through its constructor. Eight providers are kept, one per field. When injectMembers runs, it
 * asks each provider for a value and writes it into the matching field through a static helper,
 * one field at a time in a fixed order. Three of the fields share the type CoroutineContext, so
 * only their position and qualifier keep the IO, default and main contexts apart.
 */
package norsaria.companyuser.mobileapp.service;

import androidx.core.app.NotificationCompat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.companyuser.mobileapp.datastore.PreferencesService;
import norsaria.companyuser.mobileapp.di.Qualifier;
import norsaria.companyuser.mobileapp.model.LoginInfo;
import norsaria.companyuser.mobileapp.socket.GetSocketContractUseCase;

/**
 * Lists the three qualifiers that tell the otherwise identical CoroutineContext bindings apart.
 */
@DaggerGenerated
@QualifierMetadata({
    "norsaria.companyuser.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.companyuser.mobileapp.di.Qualifier.DefaultDispatcher",
    "norsaria.companyuser.mobileapp.di.Qualifier.MainDispatcher"
})
public final class MyService_MembersInjector implements MembersInjector<MyService> {
  // Each provider is asked for a value once per injectMembers call; whether the same object comes
  // back every time depends on how the binding is provided.
  private final Provider<NotificationCompat.Builder> baseNotificationBuilderProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  // This provider and the two after it have the same type, so putting them in the wrong order
  // would compile but place the wrong dispatcher context in a field.
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<GetSocketContractUseCase> getSocketContractUseCaseProvider;

  private final Provider<ServiceRepository> repositoryProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  // Arguments must follow this exact order; three of them are Provider of CoroutineContext, so a
  // swap is not caught by type checks.
  public MyService_MembersInjector(
      Provider<NotificationCompat.Builder> baseNotificationBuilderProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<GetSocketContractUseCase> getSocketContractUseCaseProvider,
      Provider<ServiceRepository> repositoryProvider, Provider<LoginInfo> loginInfoProvider) {
    this.baseNotificationBuilderProvider = baseNotificationBuilderProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
    this.mainContextProvider = mainContextProvider;
    this.getSocketContractUseCaseProvider = getSocketContractUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  // Static factory that takes the same eight providers in the same order and returns a new
  // injector.
  public static MembersInjector<MyService> create(
      Provider<NotificationCompat.Builder> baseNotificationBuilderProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<GetSocketContractUseCase> getSocketContractUseCaseProvider,
      Provider<ServiceRepository> repositoryProvider, Provider<LoginInfo> loginInfoProvider) {
    return new MyService_MembersInjector(baseNotificationBuilderProvider, preferencesServiceProvider, ioContextProvider, defaultContextProvider, mainContextProvider, getSocketContractUseCaseProvider, repositoryProvider, loginInfoProvider);
  }

  @Override
  public void injectMembers(MyService instance) {
    // Each value is fetched right before its field is set, so if a later get throws, the earlier
    // fields are already assigned and the rest stay unset.
    injectBaseNotificationBuilder(instance, baseNotificationBuilderProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
    injectIoContext(instance, ioContextProvider.get());
    injectDefaultContext(instance, defaultContextProvider.get());
    injectMainContext(instance, mainContextProvider.get());
    injectGetSocketContractUseCase(instance, getSocketContractUseCaseProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectLoginInfo(instance, loginInfoProvider.get());
  }

  // These static setters let a caller set a single field without building an injector; they write
  // to the field directly, so the fields in MyService must not be private.
  @InjectedFieldSignature("norsaria.companyuser.mobileapp.service.MyService.baseNotificationBuilder")
  public static void injectBaseNotificationBuilder(MyService instance,
      NotificationCompat.Builder baseNotificationBuilder) {
    instance.baseNotificationBuilder = baseNotificationBuilder;
  }

  @InjectedFieldSignature("norsaria.companyuser.mobileapp.service.MyService.preferencesService")
  public static void injectPreferencesService(MyService instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }

  // The qualifier on this setter records that ioContext takes the IoDispatcher binding, not just
  // any CoroutineContext.
  @InjectedFieldSignature("norsaria.companyuser.mobileapp.service.MyService.ioContext")
  @Qualifier.IoDispatcher
  public static void injectIoContext(MyService instance, CoroutineContext ioContext) {
    instance.ioContext = ioContext;
  }

  // Same pattern as ioContext, bound to the DefaultDispatcher qualifier.
  @InjectedFieldSignature("norsaria.companyuser.mobileapp.service.MyService.defaultContext")
  @Qualifier.DefaultDispatcher
  public static void injectDefaultContext(MyService instance, CoroutineContext defaultContext) {
    instance.defaultContext = defaultContext;
  }

  // Receives the context qualified as MainDispatcher.
  @InjectedFieldSignature("norsaria.companyuser.mobileapp.service.MyService.mainContext")
  @Qualifier.MainDispatcher
  public static void injectMainContext(MyService instance, CoroutineContext mainContext) {
    instance.mainContext = mainContext;
  }

  @InjectedFieldSignature("norsaria.companyuser.mobileapp.service.MyService.getSocketContractUseCase")
  public static void injectGetSocketContractUseCase(MyService instance,
      GetSocketContractUseCase getSocketContractUseCase) {
    instance.getSocketContractUseCase = getSocketContractUseCase;
  }

  // ServiceRepository needs no import because it sits in the same package as MyService.
  @InjectedFieldSignature("norsaria.companyuser.mobileapp.service.MyService.repository")
  public static void injectRepository(MyService instance, ServiceRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("norsaria.companyuser.mobileapp.service.MyService.loginInfo")
  public static void injectLoginInfo(MyService instance, LoginInfo loginInfo) {
    // Last field set by injectMembers, so it is the one left unset if any earlier provider throws.
    instance.loginInfo = loginInfo;
  }
}
