/*
 * Runs a one-time injection step when the activity's context becomes available. The type code
 * picks which generated base class the activity is cast to.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.ui.Hilt_TestKotActivity;
import com.valmerix.ui.activities.Hilt_EditProfileActivityKot;

/**
 * Context listener that injects the activity once, chosen by type: 1 the test screen, else edit profile.
 */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final AppCompatActivity activity;
    public final int type;

    public ContextAvailableInjector(AppCompatActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (type == 1) {
            // A type of 1 on an activity that is not a Hilt_TestKotActivity throws
            // ClassCastException; any other type needs a Hilt_EditProfileActivityKot.
            Hilt_TestKotActivity<?, ?> hilt = (Hilt_TestKotActivity<?, ?>) activity;
            // The flag is set first, so a repeated callback skips generatedComponent.
            if (!hilt.injected) {
                hilt.injected = true;
                hilt.generatedComponent();
            }
        } else {
            Hilt_EditProfileActivityKot<?, ?> hilt = (Hilt_EditProfileActivityKot<?, ?>) activity;
            if (!hilt.injected) {
                hilt.injected = true;
                hilt.generatedComponent();
            }
        }
    }
}
