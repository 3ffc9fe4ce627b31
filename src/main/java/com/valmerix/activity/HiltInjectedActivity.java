/*
 * Base activity that marks itself injected on the first context-available event and acts as its
 * own component: generatedComponent lazily sets componentManager to this activity and returns it.
 */
package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectedActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile Object componentManager;
    public final Object componentLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // completed assignment, and the second check inside the lock stops two threads from both
        // assigning.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this;
                }
            }
        }
        return this.componentManager;
    }

    public HiltInjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(context -> {
            // Injects once: the flag keeps later context events from repeating it.
            if (!injected) {
                injected = true;
                generatedComponent();
            }
        });
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }
}
