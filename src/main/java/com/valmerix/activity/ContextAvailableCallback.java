/*
 * Context-ready listener that holds an activity and a kind code, and acts only for kind 1.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects a GeneratedComponentActivity2 (kind 1) once its context is available; the component injects nothing more. */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final GeneratedComponentActivity2 activity;
    public final int kind;

    public ContextAvailableCallback(GeneratedComponentActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so a second callback on the same
        // activity does nothing.
        if (kind == 1 && !activity.injected) {
            activity.injected = true;
            activity.generatedComponent().getClass();
        }
    }
}
