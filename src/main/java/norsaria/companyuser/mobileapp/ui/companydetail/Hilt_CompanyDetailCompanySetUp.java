/*
 * Hilt-generated base for the CompanyDetailCompanySetUp activity on top of BaseActivity.
 * Registering a context-available listener in the constructor makes field injection run once when
 * the activity gets its context. The component comes from an ActivityComponentManager created
 * lazily under componentLock, and the default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package norsaria.companyuser.mobileapp.ui.companydetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public abstract class Hilt_CompanyDetailCompanySetUp extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the manager built inside the lock is seen fully constructed by threads that skip
   * the lock.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps injection to a single run per activity instance.
   */
  private boolean injected = false;

  Hilt_CompanyDetailCompanySetUp() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Injection is deferred to this callback because the component needs the activity's context,
    // which is not yet there while the constructor runs.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in so view models not handled by Hilt are still created the
    // usual way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: a fast path without locking once the manager exists, and a second
    // check under the lock so only one manager is ever created.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectMembers() {
    if (!injected) {
      // The flag is raised before the injector call, so a nested call cannot start a second
      // injection.
      injected = true;
      ((CompanyDetailCompanySetUp_GeneratedInjector) generatedComponent()).injectCompanyDetailCompanySetUp(UnsafeCasts.<CompanyDetailCompanySetUp>unsafeCast(this));
    }
  }
}
