package com.valmerix.ui.activities;

import androidx.lifecycle.Q;
import androidx.lifecycle.U;

import com.valmerix.activity.HiltContextInjector;
import com.valmerix.ui.base.BaseActivityKot;

/**
 * Lazily creates the activity's component manager and registers an injector to run when the
 * context becomes available.
 */
public abstract class Hilt_MyPurchasesActivityK<VM extends Q,VB extends androidx.viewbinding.a>
    extends BaseActivityKot<VM,VB>
    implements dagger.hilt.internal.b {
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MyPurchasesActivityK() {
    super();
    this.addOnContextAvailableListener(new HiltContextInjector(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    // Volatile field plus a second null check under componentLock, so only one manager is ever
    // built, even with concurrent first calls.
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
