package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class InjectableActivity extends AppCompatActivity implements dagger.hilt.internal.b {

  /**
   * This field is volatile so the unlocked null check in generatedComponent sees a fully built
   * manager. It is created at most once.
   */
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivity() {
    addOnContextAvailableListener(new BottomSheetCloseListener(this, 1));
  }

  @Override
  public final Object generatedComponent() {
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
  public final androidx.lifecycle.U.b getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs once per instance. The cast throws ClassCastException unless this is a
   * SubscriptionPaymentBaseClass.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SubscriptionPaymentInjector) generatedComponent())
          .injectSubscriptionPaymentBaseClass((SubscriptionPaymentBaseClass) this);
    }
  }
}
