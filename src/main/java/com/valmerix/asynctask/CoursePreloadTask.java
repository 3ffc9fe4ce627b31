/*
 * Walks every list passed to execute and, for each non-null course with a non-empty image URL,
 * asks Picasso to fetch the image without a target, which only fills Picasso's cache.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.UserProfile;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Warms the image cache with the covers of the courses next to the one tapped.
 */
public class CoursePreloadTask extends AsyncTask<List<Course>, Void, Void> {
    public final Activity activity;
    public final UserProfile user;

    public CoursePreloadTask(Activity activity, UserProfile user) {
        this.activity = activity;
        this.user = user;
    }

    @SafeVarargs
    @Override
    protected final Void doInBackground(List<Course>... lists) {
        for (List<Course> courses : lists) {
            for (Course course : courses) {
                if (course != null && !TextUtils.isEmpty(course.getImageUrl())) {
                    try {
                        // Every occurrence of "http:" becomes "https:", not only a leading one.
                        Picasso.get().load(course.getImageUrl().replace("http:", "https:")).fetch();
                    } catch (RuntimeException ignored) {
                    }
                }
            }
        }
        return null;
    }
}
