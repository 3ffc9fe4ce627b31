/*
 * register installs a default-network callback that posts a toast to the main thread when the
 * connection drops, and another when it returns after a drop. unregister, or stopMonitoring,
 * removes that callback, so each register needs a matching unregister before the activity goes
 * away. checkForUpdate works on its own: it asks the Play update manager for update info and, if
 * an update is available and the screen is still open, offers a dialog whose Update button opens
 * storeUrl.
 */
package com.valmerix.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Watches the connection while a screen is open (telling the user when it drops or returns) and
 * checks for a newer app version.
 */
public class ActivityLifecycleHelper {
    /** A screen that uses this helper. */
    public interface ActivityCallbacks {
    }

    public final Activity activity;
    public final ActivityCallbacks callbacks;
    /**
     * Read only when Update is tapped; null until a caller sets it.
     */
    public String storeUrl;
    /**
     * Non-null exactly while a callback is registered; register and unregister use it as that
     * flag.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public ActivityLifecycleHelper(Activity activity, ActivityCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    /** Starts watching the connection; a second call changes nothing. */
    public void register() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A callback already present means registration is done, so a repeated call neither
        // registers twice nor replaces it.
        if (cm == null || networkCallback != null) {
            return;
        }
        // Network callbacks arrive on a system thread, so the toasts are posted to the main
        // looper.
        Handler main = new Handler(Looper.getMainLooper());
        networkCallback = new ConnectivityManager.NetworkCallback() {
            // The system reports the current network right after registering, so "Back online"
            // appears only after a real loss.
            private boolean lost;

            @Override
            public void onLost(Network network) {
                lost = true;
                main.post(() -> show("You are offline"));
            }

            @Override
            public void onAvailable(Network network) {
                if (lost) {
                    lost = false;
                    main.post(() -> show("Back online"));
                }
            }
        };
        try {
            cm.registerDefaultNetworkCallback(networkCallback);
        } catch (RuntimeException e) {
            // Failed registration resets the field so a later register can try again.
            networkCallback = null;
        }
    }

    public void unregister() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null && networkCallback != null) {
            try {
                // Unregistering a callback the system doesn't know throws; that is ignored so
                // teardown still completes.
                cm.unregisterNetworkCallback(networkCallback);
            } catch (RuntimeException ignored) {
            }
        }
        // Cleared in every case, so the next register starts fresh.
        networkCallback = null;
    }

    public void stopMonitoring() {
        unregister();
    }

    /** Asks Play for a newer version and offers it, opening storeUrl. */
    public void checkForUpdate() {
        try {
            // The success listener can run after the screen has closed, hence the isFinishing
            // check before building the dialog.
            AppUpdateManagerFactory.create(activity).getAppUpdateInfo().addOnSuccessListener(info -> {
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && !activity.isFinishing()) {
                    new AlertDialog.Builder(activity)
                            .setTitle("Update available")
                            .setMessage("A new version of the app is available.")
                            .setPositiveButton("Update", (d, w) -> CommonUtil.openLink(activity, storeUrl))
                            .setNegativeButton("Later", null)
                            .show();
                }
            });
        } catch (RuntimeException ignored) {
            // Without Play services there is nothing to check against.
        }
    }

    /**
     * Toasts are skipped once the activity is finishing.
     */
    private void show(String message) {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
