/*
 * Supplies a NoticeDetailRepository from the REST service client. get() resolves that client and
 * passes it to the static provideNoticeDetailRepository, which delegates to
 * RepositoryModule.INSTANCE and fails on a null return.
 */
package norsaria.companyuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.companyuser.mobileapp.retrofit.RetrofitService;
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailRepository;

@ScopeMetadata
@QualifierMetadata("norsaria.companyuser.mobileapp.di.Qualifier.Rest")
@DaggerGenerated
public final class RepositoryModule_ProvideNoticeDetailRepositoryFactory implements Factory<NoticeDetailRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvideNoticeDetailRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public NoticeDetailRepository get() {
    // The factory keeps no instance, so each get() asks the module for a repository again.
    return provideNoticeDetailRepository(retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvideNoticeDetailRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvideNoticeDetailRepositoryFactory(retrofitServiceProvider);
  }

  public static NoticeDetailRepository provideNoticeDetailRepository(
      RetrofitService retrofitService) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNoticeDetailRepository(retrofitService));
  }
}
