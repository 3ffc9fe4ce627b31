package com.valmerix.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Watches the network for the home screen and tells its connectivity receiver when the network
 * comes back (noConnectivity true) or is lost (noConnectivity false).
 */
public final class SideNavHelper extends ConnectivityManager.NetworkCallback {
    public final HomeActivity activity;

    public SideNavHelper(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onAvailable(Network network) {
        send(true);
    }

    @Override
    public final void onLost(Network network) {
        send(false);
    }

    private void send(boolean online) {
        Intent intent = new Intent("com.valmerix.CONNECTIVITY_CHANGE");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("noConnectivity", online);
        activity.sendBroadcast(intent);
    }
}
