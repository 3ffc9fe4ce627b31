/*
 * Handles the "Course_AllDetails" response for a CourseSubFragment. On success it hides the
 * activity's loader, shows the content layout, raises the stored enrolled-student count, fills the
 * weekly-learners and ratings text, and redraws the details only when they differ from what the
 * fragment already holds. On failure it asks the fragment to load again, but only while no details
 * have been loaded yet. The retry counter lives on the fragment rather than here, so it outlives
 * each resolver instance.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.CourseActivity_Depricated;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class CourseDetailsResolver extends ResponseResolver<CourseDetailsObject> {
    public final CourseSubFragment fragment;
    /**
     * Passed back unchanged to loadCourseDetails on a retry, so the repeated request keeps the
     * same mode.
     */
    public final boolean refresh;

    public CourseDetailsResolver(CourseSubFragment fragment, FragmentActivity fragmentActivity, String params, boolean refresh) {
        super(fragmentActivity, "Course_AllDetails", params);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public final void onFailure(APIError error) {
        CourseSubFragment fragment = this.fragment;
        // Retries happen only before any details exist and while the fragment is attached; a
        // failed reload over existing details leaves the old ones on screen.
        if (fragment.courseDetails == null && fragment.isAdded()) {
            int retryCount = fragment.retryCount;
            // A count of 0 or 1 triggers a retry and becomes 1 or 2; at 2 nothing is requested and
            // the count drops back to 1, so the next failure gets exactly one more retry.
            if (retryCount < 2) {
                fragment.requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        CourseDetailsResolver courseDetailsResolver = CourseDetailsResolver.this;
                        courseDetailsResolver.fragment.retryCount++;
                        courseDetailsResolver.fragment.loadCourseDetails(courseDetailsResolver.refresh);
                    }
                });
            } else if (retryCount == 2) {
                fragment.retryCount = 1;
            }
        }
    }

    @Override
    public void success(CourseDetailsObject courseDetailsObject) {
        CourseSubFragment fragment = this.fragment;
        // A detached fragment is skipped because requireActivity would throw without an activity.
        if (fragment.isAdded()) {
            ((CourseActivity_Depricated) fragment.requireActivity()).binding.loaderLayout.setVisibility(View.GONE);
            fragment.binding.contentLayout.setVisibility(View.VISIBLE);
            // The loader is already hidden at this point, even for a null body or a status other
            // than 200.
            if (courseDetailsObject != null) {
                if (courseDetailsObject.getCourse() != null) {
                    fragment.courseId = courseDetailsObject.getCourse().getCourseId();
                }
                // Only status 200 updates counts and details; any other status leaves the previous
                // data showing.
                if (courseDetailsObject.getStatusCode() == 200) {
                    long storedCount = fragment.prefs.getLong("enrolled_student_count", 0);
                    long enrolledCount = courseDetailsObject.getEnrolledCount();
                    // Counts above 15000 are stored as a third, so 30000 becomes 10000, and the
                    // stored value only grows: a smaller count never overwrites it.
                    if (enrolledCount > 15000) {
                        enrolledCount /= 3;
                    }
                    if (storedCount < enrolledCount) {
                        fragment.prefs.edit().putLong("enrolled_student_count", enrolledCount).apply();
                    }
                    if (courseDetailsObject.getEnrolledCount() > 0) {
                        // Uses the raw count, not the reduced one, with integer division, so 125
                        // enrolled shows 12.
                        long weeklyCount = courseDetailsObject.getEnrolledCount() / 10;
                        TextView tvStudentsLearning = ((CourseActivity_Depricated) fragment.requireActivity()).binding.tvStudentsLearning;
                        androidx.compose.foundation.W.setConcatText(fragment.numberFormat.format(weeklyCount), " students learning this week", tvStudentsLearning);
                    }
                    if (courseDetailsObject.getRating() > 0.0f) {
                        // With rating 4.5 and 300 ratings the text reads "4.5/5 ratings · (300+
                        // students)", with the rating in bold.
                        fragment.binding.tvRatings.setText(CommonUtil.Companion.fromHtml("<b>" + courseDetailsObject.getRating() + "</b>/5 ratings \u00b7"));
                        if (courseDetailsObject.getRatingCount() > 0) {
                            fragment.binding.tvRatings.append(" (" + courseDetailsObject.getRatingCount() + "+ students)");
                        }
                    }
                    fragment.course = courseDetailsObject.getCourse();
                    fragment.course.getTitle();
                    // Comparing the Gson strings catches a change in any field; on the first load
                    // the old value is null, which Gson writes as "null", so the details are
                    // always drawn then.
                    String newJson = fragment.gson.toJson(courseDetailsObject);
                    String oldJson = fragment.gson.toJson(fragment.courseDetails);
                    // Stored before showCourseDetails runs, so that method sees the new object.
                    fragment.courseDetails = courseDetailsObject;
                    if (!oldJson.equals(newJson)) {
                        fragment.showCourseDetails();
                    }
                }
            }
        }
    }
}
