/*
 * Handles the result of connecting to the Play Install Referrer service during splash. On an OK
 * response it reads the referrer string into SplashActivity and saves user data while the
 * first_api_call preference is unset. It stores the referrer under clicked_link when it is a valid
 * URL and under install_referrer otherwise. A non-empty referrer is also posted to the main
 * thread, and the value GOTIT triggers AppUtils.handleGotIt. Other response codes skip all of
 * this, and the connection is ended in every case.
 */
package com.valmerix.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.valmerix.datamodels.AppUtils;

public final class ReferrerSetupListener implements InstallReferrerStateListener {
    public final SplashActivity activity;
    public final InstallReferrerClient referrerClient;

    public ReferrerSetupListener(SplashActivity activity, InstallReferrerClient referrerClient) {
        this.activity = activity;
        this.referrerClient = referrerClient;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        {
            switch(responseCode) {
                case InstallReferrerClient.InstallReferrerResponse.OK:
                    try {
                        SplashActivity ctx = activity;
                        InstallReferrerClient client = referrerClient;
                        ctx.referrer = client.getInstallReferrer().getInstallReferrer();

                        // The flag is written only after saveUserData returns, so the save runs on
                        // each OK result that still finds the flag unset.
                        if(!ctx.prefs.getBoolean("first_api_call",false)){
                            SplashActivity.saveUserData(ctx);
                            ctx.prefs.edit().putBoolean("first_api_call", true).apply();

                        }
                        // A URL-shaped referrer replaces any earlier install_referrer entry. Any
                        // other value, including an empty one, is stored under install_referrer.
                        if (!TextUtils.isEmpty(ctx.referrer) && URLUtil.isValidUrl(ctx.referrer.trim())) {
                            ctx.prefs.edit().remove("install_referrer").apply();
                            ctx.prefs.edit().putString("clicked_link", ctx.referrer).apply();
                        }else {
                            ctx.prefs.edit().putString("install_referrer", ctx.referrer).apply();
                        }
                        if (!TextUtils.isEmpty(ctx.referrer))
                            new Handler(ctx.getMainLooper())
                                    .post(new androidx.work.impl.background.greedy.a(1,ctx, ctx.referrer));
                        if(!TextUtils.isEmpty(ctx.referrer) && ctx.referrer.equalsIgnoreCase("GOTIT"))
                            AppUtils.handleGotIt(ctx);

                    } catch (Exception e) {
                        // Exceptions from reading the referrer or writing preferences are printed
                        // and swallowed, and the connection is still closed below.
                        e.printStackTrace();
                    }
                    break;
                
            }
            // Close the referrer client connection
            referrerClient.endConnection();

        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
