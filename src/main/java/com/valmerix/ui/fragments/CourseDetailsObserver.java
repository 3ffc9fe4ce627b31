/*
 * Reacts to each change of the observed course details by requesting full course details from the
 * REST API for the course id given at construction. The request carries the fragment's cached
 * token. The logged-in endpoint is used when that token is non-empty and the logged-out endpoint
 * otherwise. Either reply goes to a CourseDetailsResolver built with the same fragment, course and
 * expandChapter flag, so the resolver decides where the chapters land. The request is built only
 * from these fields and the token, not from the observed value.
 */
package com.valmerix.ui.fragments;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import java.util.Objects;

public final class CourseDetailsObserver implements Observer<CourseDetailsObject> {
    public final boolean expandChapter;
    public final Course course;
    public final ChapterWiseTestsFragment fragment;
    public final String courseId;

    public CourseDetailsObserver(
            ChapterWiseTestsFragment fragment,
            String courseId,
            Course course,
            boolean expandChapter) {
        this.fragment = fragment;
        this.courseId = courseId;
        this.course = course;
        this.expandChapter = expandChapter;
    }

    @Override
    public final void onChanged(CourseDetailsObject courseDetailsObject) {
        Objects.toString(courseDetailsObject);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(fragment.userCacheManager.getToken(), "token");
        builder.add(courseId, "courseId");
        builder.add("", "lastUpdateDateTime");
        builder.add(Boolean.FALSE, "userTriggered");
        builder.add("", "sourceUrl");
        CommonParams params = new CommonParams(builder);
        // logged-in users get the full details, others the logged-out variant
        if (!TextUtils.isEmpty(fragment.userCacheManager.getToken())) {
            // requireActivity() throws IllegalStateException if the fragment is no longer attached
            // when the change arrives, so no request is sent then.
            RestClient.getApi().getAllCourseDetails(params.getParams())
                    .enqueue(new CourseDetailsResolver(fragment, fragment.requireActivity(), params.toString(), course, expandChapter));
        } else {
            RestClient.getApi().getCourseDetailsLogout(params.getParams())
                    .enqueue(new CourseDetailsResolver(fragment, fragment.requireActivity(), params.toString(), course, expandChapter));
        }

        if (courseDetailsObject != null) {
            courseDetailsObject.getCourseList().size();
        }
    }
}
