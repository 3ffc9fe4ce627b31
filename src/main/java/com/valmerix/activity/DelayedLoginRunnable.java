/*
 * Routes the user out of SliderActivity after a login. A cached user with courses goes to
 * HomeActivity; anyone else, including no cached user, goes to JoinNewCourseActivity with a first
 * name. Either screen replaces the whole task. On the home route a stored clicked link is opened
 * and removed before SliderActivity finishes.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

/**
 * Leaves SliderActivity once a login has succeeded: home for a user with courses (then the link
 * that brought the user in, if any), exam selection otherwise.
 */
public final class DelayedLoginRunnable implements Runnable {
    public final SliderActivity activity;

    public DelayedLoginRunnable(SliderActivity sliderActivity) {
        this.activity = sliderActivity;
    }

    @Override
    public void run() {
        UserProfile user = activity.getCachedUser();
        Intent intent;
        if (user != null && user.hasCourses()) {
            intent = new Intent(activity, HomeActivity.class);
        } else {
            intent = new Intent(activity, JoinNewCourseActivity.class);
            String name = user == null || user.getName() == null ? "" : user.getName();
            // split keeps the first word, so a two-word name passes only its first word and a
            // missing name passes an empty string.
            intent.putExtra("first_name", name.split(" ")[0]);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        String link = activity.getClickedLink();
        if (user != null && user.hasCourses() && !TextUtils.isEmpty(link)) {
            CommonUtil.Companion.openDeepLink(Uri.parse(link), activity, "");
            activity.getPrefs().edit().remove("clicked_link").apply();
        }
        activity.finish();
    }
}
