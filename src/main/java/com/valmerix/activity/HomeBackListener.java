/*
 * Shows an indefinite snackbar with a RESTART action once a flexible in-app update has finished
 * downloading, tied to the HomeActivity that owns the update manager and root view.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Follows a flexible in-app update; once it is downloaded the user can restart into it.
 */
public final class HomeBackListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    public HomeBackListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // Every other install status returns early. A finishing activity also returns early,
        // because a snackbar cannot be shown on a screen that is going away.
        if (state.installStatus() != InstallStatus.DOWNLOADED || activity.isFinishing()) {
            return;
        }
        // The indefinite snackbar stays until the user acts. completeUpdate installs the
        // downloaded update and restarts the app.
        Snackbar.make((View) activity.binding.rootView, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                .setAction("RESTART", v -> activity.appUpdateManager.completeUpdate())
                .show();
    }
}
