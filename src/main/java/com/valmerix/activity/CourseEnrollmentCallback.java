/*
 * Fills CourseAnalysisActivity's course selector from the Course_Enrolled reply. When courses come
 * back, courseList gets a Course(0) entry at index 0 followed by the returned courses, courseNames
 * mirrors their titles, and position 0 is selected under the all courses label. An empty or
 * missing list, or an API error, clears both lists, sets selectedCoursePosition to -1 and hides
 * the selector. The loading animation and layout are hidden on every path.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.StringRes;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CourseEnrollmentCallback extends ResponseResolver<CourseDictionary> {
    public final CourseAnalysisActivity activity;

    public CourseEnrollmentCallback(CourseAnalysisActivity activity, Activity context, String params) {
        super(context, "Course_Enrolled", params);
        this.activity = activity;
    }

    @Override
    public final void onApiError(APIError aPIError) {
        activity.courseList.clear();
        activity.courseNames.clear();
        // -1 marks that no course is selected.
        activity.selectedCoursePosition = -1;
        activity.courseSelector.setVisibility(View.GONE);

        activity.loadingAnimation.cancelAnimation();
        activity.loadingAnimation.setVisibility(View.GONE);
        activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void success(CourseDictionary courseDictionary) {
        // A null dictionary leaves the lists and selector as they were and only stops the loading
        // view.
        if (courseDictionary != null) {
            if (courseDictionary.getCourses() == null || courseDictionary.getCourses().size() == 0) {
                activity.courseList.clear();
                activity.courseNames.clear();
                activity.selectedCoursePosition = -1;
                activity.courseSelector.setVisibility(View.GONE);
            } else {
                activity.courseList.clear();
                activity.courseList.addAll(courseDictionary.getCourses());

                // Index 0 is the all-courses entry; for example, returned courses A and B give
                // courseList [Course(0), A, B] and names in the same order, so positions match
                // between the two lists.
                Course k = new Course(0);
                activity.courseList.add(0, k);

                activity.courseNames.clear();
                for (Course s : activity.courseList) {
                    activity.courseNames.add(s.getTitle());
                }

                activity.tvSelectedCourse.setText(StringRes.all_courses);
                activity.selectedCoursePosition = 0;
                // The adapter's selectedPosition is kept equal to the activity's so the
                // highlighted row matches the chosen course.
                activity.courseAdapter.selectedPosition = 0;
                activity.courseSelector.setVisibility(View.VISIBLE);
            }
        }

        activity.loadingAnimation.cancelAnimation();
        activity.loadingAnimation.setVisibility(View.GONE);
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
