package com.valmerix.ui.fragments;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Course.CourseContextListener;
import com.valmerix.ui.base.BaseActivityKot;

/**
 * Hilt base for activities that take ViewModel and ViewBinding type parameters. It serves as its
 * own component (the app has no Hilt application), as the other injected screens do.
 */
public abstract class Hilt_BaseFragActivity<VM extends ViewModel, VB extends ViewBinding> extends BaseActivityKot<VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object>, BaseFragActivityComponent {
    public boolean injected = false;

    public Hilt_BaseFragActivity() {
        addOnContextAvailableListener(new CourseContextListener(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        return this;
    }
}
