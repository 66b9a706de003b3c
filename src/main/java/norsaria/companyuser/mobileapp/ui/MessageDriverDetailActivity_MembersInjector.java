/*
 * Dagger member injector that fills the activity's driverDao field from a DriverDao provider.
 * create wraps the provider, injectMembers asks it for an instance on each call, and the static
 * injectDriverDao writes that instance straight into the package-visible field.
 */
package norsaria.companyuser.mobileapp.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import norsaria.companyuser.mobileapp.room.dao.DriverDao;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageDriverDetailActivity_MembersInjector implements MembersInjector<MessageDriverDetailActivity> {
  private final Provider<DriverDao> driverDaoProvider;

  public MessageDriverDetailActivity_MembersInjector(Provider<DriverDao> driverDaoProvider) {
    this.driverDaoProvider = driverDaoProvider;
  }

  public static MembersInjector<MessageDriverDetailActivity> create(
      Provider<DriverDao> driverDaoProvider) {
    return new MessageDriverDetailActivity_MembersInjector(driverDaoProvider);
  }

  @Override
  public void injectMembers(MessageDriverDetailActivity instance) {
    // One provider get call per injection.
    injectDriverDao(instance, driverDaoProvider.get());
  }

  @InjectedFieldSignature("norsaria.companyuser.mobileapp.ui.MessageDriverDetailActivity.driverDao")
  public static void injectDriverDao(MessageDriverDetailActivity instance, DriverDao driverDao) {
    // Assigns the field directly, with no check of the value.
    instance.driverDao = driverDao;
  }
}
