/*
 * Base activity that hands out itself as its own generated component, creating that reference
 * lazily under a lock. Its constructor registers a context-available callback.
 */
package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class GeneratedComponentActivity2 extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile Object componentManager;
    
    public final Object componentLock = new Object();
    
    public boolean injected = false;
    
    public GeneratedComponentActivity2() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first check see a value set
        // by another thread. The second check inside the lock stops two racing callers from both
        // assigning it.
        if (componentManager == null) {
            Object lock = componentLock;
            
            synchronized (lock) {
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
