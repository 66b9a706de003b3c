/*
 * Builds an OrderDetailRepository from three dependencies: a RetrofitService, a
 * LocateRetrofitService and an OrderDao. Each get() resolves all three providers and hands the
 * results to RepositoryModule.INSTANCE.provideOrderDetailRepository through the static helper,
 * which also rejects a null result. The factory holds no repository itself, so every get() runs
 * the module method again.
 */
package norsaria.companyuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.companyuser.mobileapp.retrofit.LocateRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.RetrofitService;
import norsaria.companyuser.mobileapp.room.dao.OrderDao;
import norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailRepository;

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
public final class RepositoryModule_ProvideOrderDetailRepositoryFactory implements Factory<OrderDetailRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LocateRetrofitService> locateRetrofitServiceProvider;

  private final Provider<OrderDao> orderDaoProvider;

  // Providers are stored, not resolved, so building the factory creates neither the services nor
  // the DAO.
  public RepositoryModule_ProvideOrderDetailRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocateRetrofitService> locateRetrofitServiceProvider,
      Provider<OrderDao> orderDaoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.locateRetrofitServiceProvider = locateRetrofitServiceProvider;
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public OrderDetailRepository get() {
    // Arguments are resolved in the module method's parameter order: general service, locate
    // service, then DAO. An exception from any provider leaves get() without a repository.
    return provideOrderDetailRepository(retrofitServiceProvider.get(), locateRetrofitServiceProvider.get(), orderDaoProvider.get());
  }

  public static RepositoryModule_ProvideOrderDetailRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocateRetrofitService> locateRetrofitServiceProvider,
      Provider<OrderDao> orderDaoProvider) {
    return new RepositoryModule_ProvideOrderDetailRepositoryFactory(retrofitServiceProvider, locateRetrofitServiceProvider, orderDaoProvider);
  }

  public static OrderDetailRepository provideOrderDetailRepository(RetrofitService retrofitService,
      LocateRetrofitService locateRetrofitService, OrderDao orderDao) {
    // Throws NullPointerException when the module returns null, instead of passing null on to
    // whatever asked for the repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOrderDetailRepository(retrofitService, locateRetrofitService, orderDao));
  }
}
