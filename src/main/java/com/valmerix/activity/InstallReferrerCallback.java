package com.valmerix.activity;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Keeps the install referrer once the store answers, then sends the device details with it.
 */
public final class InstallReferrerCallback implements InstallReferrerStateListener {
    public final SplashActivity activity;
    public final InstallReferrerClient client;

    public InstallReferrerCallback(SplashActivity activity, InstallReferrerClient client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                activity.referrer = client.getInstallReferrer().getInstallReferrer();
                activity.prefs.edit().putString("install_referrer", activity.referrer).apply();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            client.endConnection();
        }
        SplashActivity.saveUserData(activity);
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
