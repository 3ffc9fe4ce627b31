/*
 * Activity base that injects its dependencies once, as soon as a context is available. Injection
 * happens only when the subclass implements SubscriptionPaymentInjector, and such a subclass must
 * also be a SubscriptionPaymentBaseClass, or the cast throws.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class InjectableActivity extends AppCompatActivity {

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  /** The screen serves as its own component, as the other injected screens do. */
  public final Object generatedComponent() {
    return this;
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    // The injected flag keeps a repeated context callback from injecting twice.
    if (!injected) {
      injected = true;
      if (generatedComponent() instanceof SubscriptionPaymentInjector) {
        ((SubscriptionPaymentInjector) generatedComponent())
            .injectSubscriptionPaymentBaseClass((SubscriptionPaymentBaseClass) this);
      }
    }
  }
}
