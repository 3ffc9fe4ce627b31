package com.valmerix.ui.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.activity.ContextAvailableInjector;
import com.valmerix.ui.base.BaseActivityKot;

/**
 * Creates a single component manager on demand and adds an injector that runs once the activity
 * has a context.
 */
public abstract class Hilt_EditProfileActivityKot<VM extends ViewModel,VB extends androidx.viewbinding.ViewBinding>
    extends BaseActivityKot<VM,VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_EditProfileActivityKot() {
    super();
    this.addOnContextAvailableListener(new ContextAvailableInjector(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check avoids locking after creation; the check inside the lock ensures that
    // concurrent first calls share one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
