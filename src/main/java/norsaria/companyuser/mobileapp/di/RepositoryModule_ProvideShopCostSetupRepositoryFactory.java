/*
 * Hands out ShopCostSetupRepository instances by resolving a RetrofitService and delegating to
 * RepositoryModule.INSTANCE.provideShopCostSetupRepository. The static create and provide methods
 * let a caller either hold this factory or call the module path directly, with the same null check
 * either way.
 */
package norsaria.companyuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.companyuser.mobileapp.retrofit.RetrofitService;
import norsaria.companyuser.mobileapp.ui.additional.ShopCostSetupRepository;

@ScopeMetadata
@QualifierMetadata("norsaria.companyuser.mobileapp.di.Qualifier.Rest")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class RepositoryModule_ProvideShopCostSetupRepositoryFactory implements Factory<ShopCostSetupRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvideShopCostSetupRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ShopCostSetupRepository get() {
    // Resolves the service anew on each call; whether that yields a shared service instance
    // depends on how the RetrofitService provider is bound.
    return provideShopCostSetupRepository(retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideShopCostSetupRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideShopCostSetupRepositoryFactory(retrofitServiceProvider);
  }

  public static ShopCostSetupRepository provideShopCostSetupRepository(
      RetrofitService retrofitService) {
    // A null returned by the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideShopCostSetupRepository(retrofitService));
  }
}
