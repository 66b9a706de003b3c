/*
 * Supplies NoticeRepository instances by pulling a RetrofitService from its provider and passing
 * it to RepositoryModule.INSTANCE.provideNoticeRepository. get() and the static
 * provideNoticeRepository share that one path, so both apply the same non-null check.
 */
package norsaria.companyuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.companyuser.mobileapp.retrofit.RetrofitService;
import norsaria.companyuser.mobileapp.ui.notice.NoticeRepository;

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
public final class RepositoryModule_ProvideNoticeRepositoryFactory implements Factory<NoticeRepository> {
  // Kept as a Provider so the service is resolved on each get() call rather than when the factory
  // is built.
  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvideNoticeRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public NoticeRepository get() {
    return provideNoticeRepository(retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideNoticeRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideNoticeRepositoryFactory(retrofitServiceProvider);
  }

  public static NoticeRepository provideNoticeRepository(RetrofitService retrofitService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository from here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNoticeRepository(retrofitService));
  }
}
