/*
 * Listener that runs one-time setup for a GeneratedComponentActivity when its context becomes
 * available, guarded by the activity's injected flag.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAwareInjector implements OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    public ContextAwareInjector(GeneratedComponentActivity generatedComponentActivity) {
        this.activity = generatedComponentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GeneratedComponentActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before the casts, so later callbacks skip this block. The casts need
            // an ActivityCallbackMarker component and a RecommendedTestActivity, or they throw
            // ClassCastException.
            activity.injected = true;
            ActivityCallbackMarker component = (ActivityCallbackMarker) activity.generatedComponent();
            RecommendedTestActivity recommendedTestActivity = (RecommendedTestActivity) activity;
            component.getClass();
        }
    }
}
