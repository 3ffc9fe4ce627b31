/*
 * Runs the update check. The background step stores the current time under "update_app_check_hit"
 * in the default shared preferences. onPostExecute then runs on the main thread, asks Play's
 * AppUpdateManager for update info and shows a dialog when an update is available. The activity is
 * held only through a WeakReference, so the task does not keep it alive. It is checked again at
 * each stage because it may have finished in between.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.valmerix.util.CommonUtil;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.lang.ref.WeakReference;

/**
 * The daily update check: records when it ran, then asks Play whether a newer version exists and
 * offers it.
 */
public class AppUpdateTask extends AsyncTask<Void, Void, Void> {
    private final WeakReference<Activity> activityRef;

    public AppUpdateTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Activity activity = activityRef.get();
        if (activity != null) {
            // apply() commits in memory at once and writes to disk asynchronously. The timestamp
            // is saved even if the update check later fails.
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putLong("update_app_check_hit", System.currentTimeMillis()).apply();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        Activity activity = activityRef.get();
        // Skipped if the activity is gone or closing, since the dialog needs a live window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Only exceptions thrown while creating the manager or starting the request are caught.
        // Only a success listener is added, so a failed lookup shows nothing.
        try {
            AppUpdateManagerFactory.create(activity).getAppUpdateInfo().addOnSuccessListener(info -> {
                Activity current = activityRef.get();
                // The result arrives later, so the activity is checked again before the dialog is
                // built.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && current != null && !current.isFinishing()) {
                    new AlertDialog.Builder(current)
                            .setTitle("Update available")
                            .setMessage("A new version of the app is available.")
                            .setPositiveButton("Update", (d, w) -> CommonUtil.openPlayStore(current, null))
                            .setNegativeButton("Later", null)
                            .show();
                }
            });
        } catch (RuntimeException ignored) {
            // Without Play services there is nothing to check against.
        }
    }
}
