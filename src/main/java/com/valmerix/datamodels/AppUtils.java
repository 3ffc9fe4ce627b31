package com.valmerix.datamodels;

import android.content.Context;
import android.preference.PreferenceManager;

public class AppUtils {
    /** Records that the app was installed from the in-app update prompt ("GOTIT" referrer). */
    public static void handleGotIt(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("installed_from_update_prompt", true).apply();
    }
}
