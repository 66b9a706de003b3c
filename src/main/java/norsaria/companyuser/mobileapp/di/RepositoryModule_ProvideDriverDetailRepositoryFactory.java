/*
 * Supplies a DriverDetailRepository to the Dagger graph from seven Retrofit service clients, the
 * last being RealNameRetrofitService. Construction only records the providers. get() resolves all
 * seven and routes them through the static provideDriverDetailRepository, which calls
 * RepositoryModule.INSTANCE and fails fast on a null result. Nothing is cached in the factory, so
 * every get() asks the module for a repository again.
 */
package norsaria.companyuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.companyuser.mobileapp.retrofit.KiccVaccountRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.KpnVaccountRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.KsNetVaccountRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.RealNameRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.RetrofitService;
import norsaria.companyuser.mobileapp.retrofit.ThirdPartyVaccountRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.WelComeVaccountRetrofitService;
import norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetailRepository;

@ScopeMetadata
@QualifierMetadata("norsaria.companyuser.mobileapp.di.Qualifier.Rest")
@DaggerGenerated
public final class RepositoryModule_ProvideDriverDetailRepositoryFactory implements Factory<DriverDetailRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<KiccVaccountRetrofitService> kiccRetrofitServiceProvider;

  private final Provider<WelComeVaccountRetrofitService> welcomeRetrofitServiceProvider;

  private final Provider<KsNetVaccountRetrofitService> ksnetRetrofitServiceProvider;

  private final Provider<KpnVaccountRetrofitService> kpnVaccountRetrofitServiceProvider;

  private final Provider<ThirdPartyVaccountRetrofitService> thirdPartyRetrofitServiceProvider;

  /**
   * The one dependency that differs from the company detail factory's list; it is resolved last,
   * after the six shared service clients.
   */
  private final Provider<RealNameRetrofitService> realNameRetrofitServiceProvider;

  /**
   * Assigns the fields one to one with no null checks, so a missing provider is only noticed when
   * get() dereferences it.
   */
  public RepositoryModule_ProvideDriverDetailRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<KiccVaccountRetrofitService> kiccRetrofitServiceProvider,
      Provider<WelComeVaccountRetrofitService> welcomeRetrofitServiceProvider,
      Provider<KsNetVaccountRetrofitService> ksnetRetrofitServiceProvider,
      Provider<KpnVaccountRetrofitService> kpnVaccountRetrofitServiceProvider,
      Provider<ThirdPartyVaccountRetrofitService> thirdPartyRetrofitServiceProvider,
      Provider<RealNameRetrofitService> realNameRetrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.kiccRetrofitServiceProvider = kiccRetrofitServiceProvider;
    this.welcomeRetrofitServiceProvider = welcomeRetrofitServiceProvider;
    this.ksnetRetrofitServiceProvider = ksnetRetrofitServiceProvider;
    this.kpnVaccountRetrofitServiceProvider = kpnVaccountRetrofitServiceProvider;
    this.thirdPartyRetrofitServiceProvider = thirdPartyRetrofitServiceProvider;
    this.realNameRetrofitServiceProvider = realNameRetrofitServiceProvider;
  }

  @Override
  public DriverDetailRepository get() {
    // Arguments are resolved left to right. If, for example, kpnVaccountRetrofitServiceProvider
    // throws, the third-party and real-name providers are never queried.
    return provideDriverDetailRepository(retrofitServiceProvider.get(), kiccRetrofitServiceProvider.get(), welcomeRetrofitServiceProvider.get(), ksnetRetrofitServiceProvider.get(), kpnVaccountRetrofitServiceProvider.get(), thirdPartyRetrofitServiceProvider.get(), realNameRetrofitServiceProvider.get());
  }

  /**
   * Returns a new factory per call with the same wiring the constructor gives.
   */
  public static RepositoryModule_ProvideDriverDetailRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<KiccVaccountRetrofitService> kiccRetrofitServiceProvider,
      Provider<WelComeVaccountRetrofitService> welcomeRetrofitServiceProvider,
      Provider<KsNetVaccountRetrofitService> ksnetRetrofitServiceProvider,
      Provider<KpnVaccountRetrofitService> kpnVaccountRetrofitServiceProvider,
      Provider<ThirdPartyVaccountRetrofitService> thirdPartyRetrofitServiceProvider,
      Provider<RealNameRetrofitService> realNameRetrofitServiceProvider) {
    return new RepositoryModule_ProvideDriverDetailRepositoryFactory(retrofitServiceProvider, kiccRetrofitServiceProvider, welcomeRetrofitServiceProvider, ksnetRetrofitServiceProvider, kpnVaccountRetrofitServiceProvider, thirdPartyRetrofitServiceProvider, realNameRetrofitServiceProvider);
  }

  /**
   * Callable directly with ready service objects, skipping the providers entirely. Because the
   * seven parameter types are distinct, an argument in the wrong slot does not compile.
   */
  public static DriverDetailRepository provideDriverDetailRepository(
      RetrofitService retrofitService, KiccVaccountRetrofitService kiccRetrofitService,
      WelComeVaccountRetrofitService welcomeRetrofitService,
      KsNetVaccountRetrofitService ksnetRetrofitService,
      KpnVaccountRetrofitService kpnVaccountRetrofitService,
      ThirdPartyVaccountRetrofitService thirdPartyRetrofitService,
      RealNameRetrofitService realNameRetrofitService) {
    // Wrapping the module call in checkNotNullFromProvides turns a null repository into an
    // immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDriverDetailRepository(retrofitService, kiccRetrofitService, welcomeRetrofitService, ksnetRetrofitService, kpnVaccountRetrofitService, thirdPartyRetrofitService, realNameRetrofitService));
  }
}
