/*
 * Runs once OTP login succeeds. It shows the success text, then opens JoinNewCourseActivity when
 * the user has joined no courses, or HomeActivity otherwise, and finishes the login activity
 * either way. Both intents clear the current task, so the new screen becomes the task root and
 * back does not lead to login. On the home path, a stored clicked link is also opened as a deep
 * link.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.StringRes;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class LoginSuccessRunnable2 implements Runnable {
    public final LoginOtpVerifyCallback loginActivityHolder;
    public final UserProfile user;

    public LoginSuccessRunnable2(LoginOtpVerifyCallback loginOtpVerifyCallback, UserProfile userProfile) {
        this.loginActivityHolder = loginOtpVerifyCallback;
        this.user = userProfile;
    }

    @Override
    public final void run() {
        loginActivityHolder.activity.setLoadingText(loginActivityHolder.activity.getString(StringRes.success_));
        if (!user.hasJoinedCourses()) {
            Intent intent2 = new Intent(loginActivityHolder.activity, JoinNewCourseActivity.class);
            // The first word of the full name is stored in phoneNumber and passed as first_name:
            // "First Last" splits into two parts and gives "First", while a one-word or empty name
            // is used whole. A null name throws here.
            loginActivityHolder.activity.phoneNumber = user.getFullName().split(" ").length > 1 ? user.getFullName().split(" ")[0] : user.getFullName();
            intent2.putExtra("first_name", loginActivityHolder.activity.phoneNumber);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            loginActivityHolder.activity.startActivity(intent2);
        } else {
            Intent intent2 = new Intent(loginActivityHolder.activity, HomeActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            loginActivityHolder.activity.startActivity(intent2);
            // The deep link is handled after HomeActivity starts, and only when clickedLink is
            // non-empty.
            if (!TextUtils.isEmpty(loginActivityHolder.activity.clickedLink)) {
                CommonUtil.Companion.handleDeepLink(Uri.parse(loginActivityHolder.activity.clickedLink), loginActivityHolder.activity, "");
                androidx.activity.b.h(loginActivityHolder.activity.preferences, "clicked_link");
            }
        }
        loginActivityHolder.activity.finish();
    }
}
