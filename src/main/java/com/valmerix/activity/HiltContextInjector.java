/*
 * Listener that runs when the purchases activity's context becomes available. It sets the
 * activity's injected flag and calls generatedComponent, and because it checks that flag first,
 * later callbacks do nothing.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valmerix.ui.activities.Hilt_MyPurchasesActivityK;

/**
 * Context-available listener of the purchases screen: marks the screen injected once (its
 * component injects nothing).
 */
public final class HiltContextInjector implements OnContextAvailableListener {
    public final Hilt_MyPurchasesActivityK<?, ?> activity;
    public final int type;

    public HiltContextInjector(Hilt_MyPurchasesActivityK<?, ?> activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
