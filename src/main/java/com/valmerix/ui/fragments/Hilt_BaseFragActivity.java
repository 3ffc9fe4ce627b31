package com.valmerix.ui.fragments;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Course.CourseContextListener;
import com.valmerix.ui.base.BaseActivityKot;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for activities that take ViewModel and ViewBinding type parameters. It creates its
 * component lazily and supplies the Hilt view model factory.
 */
public abstract class Hilt_BaseFragActivity<VM extends ViewModel, VB extends ViewBinding> extends BaseActivityKot<VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean injected = false;

    public Hilt_BaseFragActivity() {
        addOnContextAvailableListener(new CourseContextListener(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in as the default wrapped by Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field ensures only one ActivityComponentManager is
        // ever created.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
