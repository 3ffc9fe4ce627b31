/*
 * Base fragment that wraps its host context in a component context wrapper, runs a once-only
 * injection step on attach, and creates its fragment component manager lazily. Both onAttach
 * overloads build the wrapper and then call inject, so getContext and the layout inflater serve
 * the wrapper rather than the raw host.
 */
package com.valmerix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager, AnalysisFragNewKotInjector {
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    private boolean disableGetContextFix;
    private boolean injected;
    /**
     * Volatile, so the double-checked creation in getOrCreateComponentManager gives other threads
     * only a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;

    public HiltBaseFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    public HiltBaseFragment(int resId) {
        super(resId);
        componentManagerLock = new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        // The wrapper is built only once and later attaches keep it, which is why the Activity
        // overload of onAttach checks that it belongs to the same activity.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // No Hilt application holds the flag, so Hilt's default (the fix on) applies.
            disableGetContextFix = false;
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The fragment is its own component, as GeneratedComponentActivity is the activity's.
        return this;
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, the host context is null; with the fix on, this returns
        // null instead of a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    public void inject() {
        // The flag makes injection run at most once, even though both onAttach overloads call this
        // method.
        if (!injected) {
            injected = true;
            AnalysisFragNewKotInjector injector = (AnalysisFragNewKotInjector) generatedComponent();
            AnalysisFragNewKot fragment = (AnalysisFragNewKot) this;
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapped context lets views inflated by this fragment
        // resolve the same component context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getOrCreateComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different activity fails the state check.
        androidx.appcompat.content.res.a.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
