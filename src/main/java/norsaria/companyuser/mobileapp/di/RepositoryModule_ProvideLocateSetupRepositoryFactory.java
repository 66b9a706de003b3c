/*
 * Supplies a LocateSetupRepository from the REST service client. get() resolves that provider and
 * forwards it through the static provideLocateSetupRepository to RepositoryModule.INSTANCE, which
 * must return a non-null repository.
 */
package norsaria.companyuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.companyuser.mobileapp.retrofit.RetrofitService;
import norsaria.companyuser.mobileapp.ui.locate.LocateSetupRepository;

@ScopeMetadata
@QualifierMetadata("norsaria.companyuser.mobileapp.di.Qualifier.Rest")
@DaggerGenerated
public final class RepositoryModule_ProvideLocateSetupRepositoryFactory implements Factory<LocateSetupRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvideLocateSetupRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public LocateSetupRepository get() {
    // Runs the module method again on every call, because this factory stores no instance.
    return provideLocateSetupRepository(retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideLocateSetupRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideLocateSetupRepositoryFactory(retrofitServiceProvider);
  }

  public static LocateSetupRepository provideLocateSetupRepository(RetrofitService retrofitService) {
    // A null result raises a NullPointerException here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocateSetupRepository(retrofitService));
  }
}
