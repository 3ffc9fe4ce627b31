/*
 * Base activity that registers InjectOnContextAvailableListener in its constructor, so injection
 * runs once a context is available. generatedComponent lazily sets componentManager to the
 * activity itself using double-checked locking; the field is volatile so other threads see the
 * write. The ViewModel factory is simply inherited.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class HiltBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile Object componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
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
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }
}
