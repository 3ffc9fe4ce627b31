package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.util.CommonUtil;

/**
 * Runs 1 s after the enroll request of JoinNewCourseActivity2 succeeded: opens home on a fresh
 * task, then the link that brought the user in, if any.
 */
public final class EnrollSuccessRunnable implements Runnable {
    public final JoinNewCourseActivity2 activity;

    public EnrollSuccessRunnable(JoinNewCourseActivity2 joinNewCourseActivity2) {
        this.activity = joinNewCourseActivity2;
    }

    @Override
    public void run() {
        activity.prefs.edit().putString("catId", activity.catId).putString("catName", activity.catName).apply();
        activity.analytics.logEvent("ChooseCatLast_enrolled", null);
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", activity.showSevenDayChallengePopup);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        if (!TextUtils.isEmpty(activity.clickedLink)) {
            CommonUtil.Companion.openDeepLink(Uri.parse(activity.clickedLink), activity, "");
            activity.prefs.edit().remove("clicked_link").apply();
        }
        activity.finish();
    }
}
