/*
 * Closes the home screen's help dialog and opens the privacy policy link in an external app,
 * logging the tap first.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.valmerix.StringRes;

/**
 * Opens the privacy policy page in a browser.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public static final String PRIVACY_POLICY_URL = "https://valmerix.example/privacy-policy";
    public final HomeActivity activity;

    public PrivacyPolicyClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("PrivacyPolicy_NeedHelp", null);
        activity.alertDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL));
        // resolveActivity returns null when no installed app can handle a view intent. Starting it
        // anyway would throw, so a toast is shown instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, StringRes.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }
}
