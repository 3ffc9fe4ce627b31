package com.valmerix.ui.activities;

import androidx.lifecycle.Q;
import androidx.lifecycle.U;

import com.valmerix.activity.HiltActivityInjector;
import com.valmerix.ui.base.BaseActivityKot;

/**
 * Creates one component manager on first use and adds an injector that runs when the activity's
 * context becomes available.
 */
public abstract class Hilt_CongratulationScreenActivity<VM extends Q,VB extends androidx.viewbinding.a>
    extends BaseActivityKot<VM,VB>
    implements dagger.hilt.internal.b {
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CongratulationScreenActivity() {
    super();
    this.addOnContextAvailableListener(new HiltActivityInjector(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile publishes the manager to other threads, and the second null
    // check under the lock stops two callers each creating one.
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
