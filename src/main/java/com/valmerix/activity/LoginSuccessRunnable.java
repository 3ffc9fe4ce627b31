/*
 * Runs after a successful login to update the login activity's Google button and route the user
 * onward. A user with no joined courses goes to JoinNewCourseActivity with a first name; otherwise
 * HomeActivity starts and a stored referrer link, if present, is opened as a deep link. Both
 * routes start the new screen in a cleared task, and the login activity finishes either way.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class LoginSuccessRunnable implements Runnable {
    public final LoginScreen screen;

    public final UserProfile UserProfile;

    public LoginSuccessRunnable(LoginScreen loginScreen, UserProfile UserProfile) {
        this.screen = loginScreen;
        this.UserProfile = UserProfile;
    }

    @Override
    public final void run() {
        LoginScreen loginScreen = this.screen;
        LoginActivity loginActivity = loginScreen.activity;
        // Restores full opacity before the success text is shown.
        loginActivity.googleButtonText.setAlpha(1.0f);
        loginActivity.setGoogleButtonText(loginActivity.getString(R.string.success_));

        UserProfile UserProfile = this.UserProfile;

        if (!UserProfile.hasJoinedCourses()) {
            Intent intent = new Intent(loginActivity, JoinNewCourseActivity.class);

            // Only the text before the first space is kept when there is one, so "Ab Cd" gives
            // "Ab"; a single word is kept whole.
            loginActivity.firstName = ((UserProfile.getName().split(" ").length > 1)
                ? UserProfile.getName().split(" ")[0] : UserProfile.getName());
            intent.putExtra("first_name", loginActivity.firstName);

            // These flags start the screen in a fresh task, so back from it cannot return to the
            // login screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            loginActivity.startActivity(intent);
        } else {
            Intent j = new Intent(loginActivity, HomeActivity.class);
            j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            loginActivity.startActivity(j);

            // Runs only for a non-empty referrer URL; TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(loginActivity.referrerUrl)) {
                Uri parse = Uri.parse(loginActivity.referrerUrl);
                CommonUtil.Companion.openDeepLink(parse, loginActivity, "");
                androidx.activity.b.h(loginActivity.prefs, "clicked_link");
            }
        }
        // Reached on both routes.
        loginActivity.finish();
    }
}
