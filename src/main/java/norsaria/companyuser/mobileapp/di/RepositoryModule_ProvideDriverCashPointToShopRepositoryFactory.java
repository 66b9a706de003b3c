/*
 * Builds a DriverCashPointToShopRepository for Dagger from the REST service client and the local
 * DriverDao. Each get() reads both providers, the Retrofit one first, and passes the results to
 * the static provideDriverCashPointToShopRepository. That method delegates to
 * RepositoryModule.INSTANCE and rejects a null result; no instance is cached here.
 */
package norsaria.companyuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.companyuser.mobileapp.retrofit.RetrofitService;
import norsaria.companyuser.mobileapp.room.dao.DriverDao;
import norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopRepository;

@ScopeMetadata
@QualifierMetadata("norsaria.companyuser.mobileapp.di.Qualifier.Rest")
@DaggerGenerated
public final class RepositoryModule_ProvideDriverCashPointToShopRepositoryFactory implements Factory<DriverCashPointToShopRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<DriverDao> driverDaoProvider;

  public RepositoryModule_ProvideDriverCashPointToShopRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider, Provider<DriverDao> driverDaoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.driverDaoProvider = driverDaoProvider;
  }

  @Override
  public DriverCashPointToShopRepository get() {
    // The module method runs again on every get(), so sharing one repository depends on scoping
    // applied outside this factory.
    return provideDriverCashPointToShopRepository(retrofitServiceProvider.get(), driverDaoProvider.get());
  }

  public static RepositoryModule_ProvideDriverCashPointToShopRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider, Provider<DriverDao> driverDaoProvider) {
    return new RepositoryModule_ProvideDriverCashPointToShopRepositoryFactory(retrofitServiceProvider, driverDaoProvider);
  }

  public static DriverCashPointToShopRepository provideDriverCashPointToShopRepository(
      RetrofitService retrofitService, DriverDao driverDao) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDriverCashPointToShopRepository(retrofitService, driverDao));
  }
}
