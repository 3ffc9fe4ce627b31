package com.valmerix.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.activity.HiltActivityInjector;
import com.valmerix.ui.base.BaseActivityKot;

/**
 * Base of the flash-card screen: registers the injector that runs once the activity has a context.
 */
public abstract class Hilt_FlashCardActivityNew<VM extends ViewModel, VB extends ViewBinding> extends BaseActivityKot<VM, VB> implements dagger.hilt.internal.GeneratedComponentManager, FlashCardComponent {
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FlashCardActivityNew() {
        // Injection is deferred until the activity has a context.
        addOnContextAvailableListener(new HiltActivityInjector(this, 1));
    }

    /** The screen serves as its own component, as the other injected screens do. */
    @Override
    public final Object generatedComponent() {
        return this;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

}
