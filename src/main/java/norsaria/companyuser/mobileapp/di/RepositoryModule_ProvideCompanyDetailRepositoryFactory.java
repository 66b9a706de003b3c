/*
 * Supplies a CompanyDetailRepository to the Dagger object graph, built from the general REST
 * client plus six more Retrofit service clients. The constructor or create() stores one Provider
 * per dependency. Each get() call then pulls a value from every provider and hands them to the
 * static provideCompanyDetailRepository. That method forwards to the shared
 * RepositoryModule.INSTANCE and rejects a null result. The factory keeps no repository of its own,
 * so whether callers share one instance depends on how the component wraps this factory.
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
import norsaria.companyuser.mobileapp.retrofit.LocateRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.RetrofitService;
import norsaria.companyuser.mobileapp.retrofit.ThirdPartyVaccountRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.WelComeVaccountRetrofitService;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailRepository;

@ScopeMetadata
@QualifierMetadata("norsaria.companyuser.mobileapp.di.Qualifier.Rest")
@DaggerGenerated
public final class RepositoryModule_ProvideCompanyDetailRepositoryFactory implements Factory<CompanyDetailRepository> {
  /**
   * Providers are stored instead of resolved services, so no dependency is looked up when the
   * component wires this factory, only when get() runs.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<KiccVaccountRetrofitService> kiccRetrofitServiceProvider;

  private final Provider<WelComeVaccountRetrofitService> welcomeRetrofitServiceProvider;

  private final Provider<KsNetVaccountRetrofitService> ksnetRetrofitServiceProvider;

  private final Provider<KpnVaccountRetrofitService> kpnVaccountRetrofitServiceProvider;

  private final Provider<ThirdPartyVaccountRetrofitService> thirdPartyRetrofitServiceProvider;

  private final Provider<LocateRetrofitService> locateRetrofitServiceProvider;

  /**
   * Stores the providers without checking them; a null provider shows up only later, as a
   * NullPointerException inside get().
   */
  public RepositoryModule_ProvideCompanyDetailRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<KiccVaccountRetrofitService> kiccRetrofitServiceProvider,
      Provider<WelComeVaccountRetrofitService> welcomeRetrofitServiceProvider,
      Provider<KsNetVaccountRetrofitService> ksnetRetrofitServiceProvider,
      Provider<KpnVaccountRetrofitService> kpnVaccountRetrofitServiceProvider,
      Provider<ThirdPartyVaccountRetrofitService> thirdPartyRetrofitServiceProvider,
      Provider<LocateRetrofitService> locateRetrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.kiccRetrofitServiceProvider = kiccRetrofitServiceProvider;
    this.welcomeRetrofitServiceProvider = welcomeRetrofitServiceProvider;
    this.ksnetRetrofitServiceProvider = ksnetRetrofitServiceProvider;
    this.kpnVaccountRetrofitServiceProvider = kpnVaccountRetrofitServiceProvider;
    this.thirdPartyRetrofitServiceProvider = thirdPartyRetrofitServiceProvider;
    this.locateRetrofitServiceProvider = locateRetrofitServiceProvider;
  }

  @Override
  public CompanyDetailRepository get() {
    // Java evaluates the arguments left to right, so the providers are queried from
    // retrofitServiceProvider through to locateRetrofitServiceProvider. An exception from one
    // leaves the later ones uncalled and no repository is built.
    return provideCompanyDetailRepository(retrofitServiceProvider.get(), kiccRetrofitServiceProvider.get(), welcomeRetrofitServiceProvider.get(), ksnetRetrofitServiceProvider.get(), kpnVaccountRetrofitServiceProvider.get(), thirdPartyRetrofitServiceProvider.get(), locateRetrofitServiceProvider.get());
  }

  /**
   * Takes the same parameters as the constructor and returns a distinct factory on every call, so
   * two calls never share provider state.
   */
  public static RepositoryModule_ProvideCompanyDetailRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<KiccVaccountRetrofitService> kiccRetrofitServiceProvider,
      Provider<WelComeVaccountRetrofitService> welcomeRetrofitServiceProvider,
      Provider<KsNetVaccountRetrofitService> ksnetRetrofitServiceProvider,
      Provider<KpnVaccountRetrofitService> kpnVaccountRetrofitServiceProvider,
      Provider<ThirdPartyVaccountRetrofitService> thirdPartyRetrofitServiceProvider,
      Provider<LocateRetrofitService> locateRetrofitServiceProvider) {
    return new RepositoryModule_ProvideCompanyDetailRepositoryFactory(retrofitServiceProvider, kiccRetrofitServiceProvider, welcomeRetrofitServiceProvider, ksnetRetrofitServiceProvider, kpnVaccountRetrofitServiceProvider, thirdPartyRetrofitServiceProvider, locateRetrofitServiceProvider);
  }

  /**
   * Lets a caller that already holds the seven services get a repository without a factory
   * instance. The parameter order mirrors the module method it forwards to, and each parameter
   * type appears once, so a swapped argument fails to compile.
   */
  public static CompanyDetailRepository provideCompanyDetailRepository(
      RetrofitService retrofitService, KiccVaccountRetrofitService kiccRetrofitService,
      WelComeVaccountRetrofitService welcomeRetrofitService,
      KsNetVaccountRetrofitService ksnetRetrofitService,
      KpnVaccountRetrofitService kpnVaccountRetrofitService,
      ThirdPartyVaccountRetrofitService thirdPartyRetrofitService,
      LocateRetrofitService locateRetrofitService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing repository fails here rather than at the place it is injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCompanyDetailRepository(retrofitService, kiccRetrofitService, welcomeRetrofitService, ksnetRetrofitService, kpnVaccountRetrofitService, thirdPartyRetrofitService, locateRetrofitService));
  }
}
