/*
 * Builds a MessageDetailRepository from the REST service client together with the driver and shop
 * DAOs. get() reads the three providers in order, Retrofit, then drivers, then shops. It passes
 * them to the static provideMessageDetailRepository, which calls RepositoryModule.INSTANCE and
 * rejects a null result.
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
import norsaria.companyuser.mobileapp.room.dao.ShopDao;
import norsaria.companyuser.mobileapp.ui.message.MessageDetailRepository;

@ScopeMetadata
@QualifierMetadata("norsaria.companyuser.mobileapp.di.Qualifier.Rest")
@DaggerGenerated
public final class RepositoryModule_ProvideMessageDetailRepositoryFactory implements Factory<MessageDetailRepository> {
  /**
   * The providers stay unresolved until get(), so creating this factory touches neither the
   * network client nor the database.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<DriverDao> driverDaoProvider;

  private final Provider<ShopDao> shopDaoProvider;

  public RepositoryModule_ProvideMessageDetailRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider, Provider<DriverDao> driverDaoProvider,
      Provider<ShopDao> shopDaoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.driverDaoProvider = driverDaoProvider;
    this.shopDaoProvider = shopDaoProvider;
  }

  @Override
  public MessageDetailRepository get() {
    // If the driver DAO provider throws, the shop DAO provider is never called and the module is
    // not reached.
    return provideMessageDetailRepository(retrofitServiceProvider.get(), driverDaoProvider.get(), shopDaoProvider.get());
  }

  public static RepositoryModule_ProvideMessageDetailRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider, Provider<DriverDao> driverDaoProvider,
      Provider<ShopDao> shopDaoProvider) {
    return new RepositoryModule_ProvideMessageDetailRepositoryFactory(retrofitServiceProvider, driverDaoProvider, shopDaoProvider);
  }

  public static MessageDetailRepository provideMessageDetailRepository(
      RetrofitService retrofitService, DriverDao driverDao, ShopDao shopDao) {
    // checkNotNullFromProvides converts a null repository from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMessageDetailRepository(retrofitService, driverDao, shopDao));
  }
}
