/*
 * Supplies a GroupCostSetupRepository from the single REST service client. get() resolves that
 * provider and passes the result to the static provideGroupCostSetupRepository, which delegates to
 * RepositoryModule.INSTANCE and throws if the module returns null.
 */
package norsaria.companyuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.companyuser.mobileapp.retrofit.RetrofitService;
import norsaria.companyuser.mobileapp.ui.additional.group.GroupCostSetupRepository;

@ScopeMetadata
@QualifierMetadata("norsaria.companyuser.mobileapp.di.Qualifier.Rest")
@DaggerGenerated
public final class RepositoryModule_ProvideGroupCostSetupRepositoryFactory implements Factory<GroupCostSetupRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvideGroupCostSetupRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public GroupCostSetupRepository get() {
    // No instance is cached, so every call reaches the module again.
    return provideGroupCostSetupRepository(retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideGroupCostSetupRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideGroupCostSetupRepositoryFactory(retrofitServiceProvider);
  }

  public static GroupCostSetupRepository provideGroupCostSetupRepository(
      RetrofitService retrofitService) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGroupCostSetupRepository(retrofitService));
  }
}
