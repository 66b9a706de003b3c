/*
 * Supplies the String key for DriverDetailViewModel in Hilt's view-model key set by delegating to
 * DriverDetailViewModel_HiltModules.KeyModule.provide(). The factory holds no state, so create()
 * hands out one shared instance.
 */
package norsaria.companyuser.mobileapp.ui.driverdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DriverDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriverDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(DriverDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs once, so every create() call returns this same instance, built the
   * first time create() is called.
   */
  private static final class InstanceHolder {
    static final DriverDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
