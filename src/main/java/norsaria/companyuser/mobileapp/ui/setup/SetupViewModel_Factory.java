/*
 * Produces SetupViewModel objects on demand from seven injected providers held in final fields. A
 * caller obtains the factory through create or the constructor, then every get() resolves each
 * provider once, in field order, and passes the results positionally to newInstance, which invokes
 * the SetupViewModel constructor. Nothing is cached between calls, so each get() returns a new
 * view model.
 */
package norsaria.companyuser.mobileapp.ui.setup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.companyuser.mobileapp.datastore.PreferencesService;
import norsaria.companyuser.mobileapp.model.LoginInfo;
import norsaria.companyuser.mobileapp.sound.SoundPlayService;

/**
 * The three qualifier names distinguish the CoroutineContext providers, which share one type; with
 * no scope listed, the factory keeps no instance of its own.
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
public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  private final Provider<PreferencesService> preferenceServiceProvider;

  private final Provider<SoundPlayService> soundPlayProvider;

  private final Provider<SetupRepository> setupRepositoryProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  // This field and the next two have the same type, so only their position tells them apart;
  // swapping them in a call to the constructor or create still compiles but gives the view model
  // the wrong context.
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> defaultContextProvider;

  public SetupViewModel_Factory(Provider<PreferencesService> preferenceServiceProvider,
      Provider<SoundPlayService> soundPlayProvider,
      Provider<SetupRepository> setupRepositoryProvider, Provider<LoginInfo> loginInfoProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.soundPlayProvider = soundPlayProvider;
    this.setupRepositoryProvider = setupRepositoryProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  @Override
  public SetupViewModel get() {
    // If any provider throws, the exception propagates and no view model is built; providers later
    // in the argument list are then not called.
    return newInstance(preferenceServiceProvider.get(), soundPlayProvider.get(), setupRepositoryProvider.get(), loginInfoProvider.get(), mainContextProvider.get(), ioContextProvider.get(), defaultContextProvider.get());
  }

  // Does no checks and resolves nothing, so a failing provider only surfaces on the first get().
  public static SetupViewModel_Factory create(
      Provider<PreferencesService> preferenceServiceProvider,
      Provider<SoundPlayService> soundPlayProvider,
      Provider<SetupRepository> setupRepositoryProvider, Provider<LoginInfo> loginInfoProvider,
      Provider<CoroutineContext> mainContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new SetupViewModel_Factory(preferenceServiceProvider, soundPlayProvider, setupRepositoryProvider, loginInfoProvider, mainContextProvider, ioContextProvider, defaultContextProvider);
  }

  // Lets a caller that already holds the dependencies build the view model without providers; the
  // argument order must match the constructor's.
  public static SetupViewModel newInstance(PreferencesService preferenceService,
      SoundPlayService soundPlay, SetupRepository setupRepository, LoginInfo loginInfo,
      CoroutineContext mainContext, CoroutineContext ioContext, CoroutineContext defaultContext) {
    return new SetupViewModel(preferenceService, soundPlay, setupRepository, loginInfo, mainContext, ioContext, defaultContext);
  }
}
