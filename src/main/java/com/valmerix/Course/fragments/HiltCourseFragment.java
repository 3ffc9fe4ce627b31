/*
 * Base for the course fragment that wraps its context in a Hilt fragment component context,
 * injects the fragment once through CourseFragmentInjector when attached, and inflates views from
 * a layout inflater cloned into that wrapper. initializeComponentContext builds the wrapper from
 * the superclass context, so it needs attachment first; both onAttach overloads call
 * super.onAttach before it. getContext then hands out the wrapper instead of the raw context.
 */
package com.valmerix.Course.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltCourseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Starts false and is only assigned false in this class, so getContext returns null whenever
     * the superclass context is null.
     */
    public boolean disableGetContext;
    public volatile Object componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public android.content.ContextWrapper componentContext;

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = this;
                }
            }
        }
        // No generated graph: the fragment is its own component and injects itself.
        return componentManager;
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Builds the wrapper only once; after that the same wrapper is returned even if the fragment
     * is attached again.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = false;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new com.valmerix.Course.CourseViewModelFactory(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, androidx's Fragment.onAttach(Context) calls onAttach(Activity),
        // so both overloads run and the injected flag keeps injection to a single call.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CourseFragmentInjector) generatedComponent()).injectCourseFragment((CourseFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is created per call here, unlike componentContext, which is cached.
        return defaultInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Since componentContext is never reset, a later attach to a different activity throws
        // IllegalStateException from checkState.
        android.content.ContextWrapper previousContext = this.componentContext;
        // Passes when no component context exists yet, or when findActivity of it returns this same
        // activity.
        dagger.hilt.internal.Preconditions.checkState(previousContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(previousContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CourseFragmentInjector) generatedComponent()).injectCourseFragment((CourseFragment) this);
        }
    }
}
