package com.valmerix.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that sets up Hilt for PlansPurchaseFragment. It wraps the context, builds the
 * component lazily and injects once on the first attach.
 */
public abstract class HiltInjectedFragment extends Fragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.h fragmentContextWrapper;
    public boolean hiltEnabled;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectedFragment() {
        super();
    }

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only once. The flag is read from the same base context at that moment and
     * never re-read.
     */
    public final void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = new dagger.hilt.android.internal.managers.h(
                    super.getContext(), this);
            hiltEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a second thread sees a fully
        // built manager, and at most one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the flag was set. Otherwise it always returns the
        // wrapper, never the raw base context.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get an inflater whose context is wrapped around this
        // fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h wrapper = fragmentContextWrapper;
        // If a wrapper already exists, its activity must be the one being attached. A retained
        // fragment reattached to a new activity fails this check.
        androidx.appcompat.content.res.a.x(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // The framework's onAttach(Context) also calls onAttach(Activity). The injected flag keeps
        // injection to a single pass per instance.
        if (!injected) {
            injected = true;
            ((PlanSelectionListener) generatedComponent()).onPlanSelected((PlansPurchaseFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PlanSelectionListener) generatedComponent()).onPlanSelected((PlansPurchaseFragment) this);
        }
    }


    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
