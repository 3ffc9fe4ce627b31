package com.valmerix.ui.activities;

import androidx.lifecycle.Q;
import androidx.lifecycle.U;

import com.valmerix.activity.ContextAvailableInjector;
import com.valmerix.ui.base.BaseActivityKot;

/**
 * Creates a single component manager on demand and adds an injector that runs once the activity
 * has a context.
 */
public abstract class Hilt_EditProfileActivityKot<VM extends Q,VB extends androidx.viewbinding.a>
    extends BaseActivityKot<VM,VB>
    implements dagger.hilt.internal.b {
  public volatile dagger.hilt.android.internal.managers.a componentManager;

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
          componentManager = new dagger.hilt.android.internal.managers.a(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final U.b getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
  }
}
