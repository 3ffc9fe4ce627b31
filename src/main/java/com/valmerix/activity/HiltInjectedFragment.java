/*
 * Fragment base that lazily wraps its context in a ContextWrapper and returns that wrapper through
 * getContext and the layout inflater. On first attach, generatedComponent returns the fragment
 * itself, so a fragment implementing PlanSelectionListener receives onPlanSelected with itself
 * cast to PlansPurchaseFragment. The injected flag limits this to one call per instance, even when
 * both onAttach overloads run.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class HiltInjectedFragment extends Fragment {
    public ContextWrapper fragmentContextWrapper;
    public boolean hiltEnabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectedFragment() {
        super();
    }

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Built once from the context the base Fragment reports at that moment; hiltEnabled then stays
     * true, so getContext keeps returning the wrapper.
     */
    public final void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = new ContextWrapper(super.getContext());
            hiltEnabled = true;
        }
    }

    /** The screen serves as its own component, as the other injected screens do. */
    public final Object generatedComponent() {
        return this;
    }

    @Override
    public final Context getContext() {
        // Returns null only while no wrapper exists and the fragment has no context. After that,
        // the wrapper is returned even once the fragment is detached.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ensureContextWrapper();
        // Cloning the inflater gives views inflated by this fragment the wrapper as their context.
        return inflater.cloneInContext(fragmentContextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentContextWrapper;
        // A later attach to a different activity is rejected, because the existing wrapper still
        // holds the first one as its base.
        if (wrapper != null && wrapper.getBaseContext() != activity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        }
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The cast requires any subclass implementing PlanSelectionListener to be a
            // PlansPurchaseFragment, or a ClassCastException is thrown here.
            if (generatedComponent() instanceof PlanSelectionListener) ((PlanSelectionListener) generatedComponent()).onPlanSelected((PlansPurchaseFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            if (generatedComponent() instanceof PlanSelectionListener) ((PlanSelectionListener) generatedComponent()).onPlanSelected((PlansPurchaseFragment) this);
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // No generated factory is built here: the fragment's own default factory is used.
        return super.getDefaultViewModelProviderFactory();
    }
}
