/*
 * Supplies the Hilt view-model map key for DriverCashPointToShopViewModel as a String, taken from
 * KeyModule.provide and rejected if null. Callers share one factory instance, which is built
 * lazily the first time create is used.
 */
package norsaria.companyuser.mobileapp.ui.drivercash2shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DriverCashPointToShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriverCashPointToShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DriverCashPointToShopViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads only when create first reads INSTANCE, which gives a lazily built
  // singleton without locking.
  private static final class InstanceHolder {
    private static final DriverCashPointToShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverCashPointToShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
