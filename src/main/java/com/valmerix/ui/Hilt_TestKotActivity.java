/*
 * Base activity that registers an injector to run once a context is available. It creates its
 * activity component manager lazily with double-checked locking, and routes default view-model
 * creation through Hilt's activity factory around the inherited one.
 */
package com.valmerix.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.activity.ContextAvailableInjector;
import com.valmerix.ui.base.BaseActivityKot;

public abstract class Hilt_TestKotActivity<VM extends ViewModel, VB extends ViewBinding> extends BaseActivityKot<VM, VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees only a fully constructed
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_TestKotActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed as the fallback for view models that Hilt itself does
        // not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
