package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects a HiltBaseActivity once its context is available; its own component injects nothing more. */
public final class InjectOnContextAvailableListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public InjectOnContextAvailableListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent().getClass();
        }
    }
}
