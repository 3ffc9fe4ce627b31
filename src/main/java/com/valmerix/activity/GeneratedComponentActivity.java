/*
 * Base activity that acts as its own component holder and registers a context-aware injector when
 * constructed. generatedComponent sets componentManager to this activity on first use, with
 * double-checked locking on componentLock. The field is volatile, so other threads see the
 * assignment. The view-model factory is left as the default.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class GeneratedComponentActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object>, ActivityCallbackMarker
{
  public volatile Object componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public GeneratedComponentActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    this.addOnContextAvailableListener(new ContextAwareInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = this;
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return super.getDefaultViewModelProviderFactory();
  }
}
