/*
 * Handles a course-details reply for ChapterWiseTestsFragment. It merges the returned chapters
 * into the fragment's view-model list and switches between the list view and the empty-state card.
 * It then stores the whole reply as JSON through a content provider when no row exists yet for the
 * fragment's course id. Where the chapters go depends on the constructor flags. With isChild they
 * go under one sub-course of a group. With a course they replace a group's sub-courses. With
 * neither they are appended as top-level entries.
 */
package com.valmerix.ui.fragments;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.databinding.ExploreCardBinding;
import com.valmerix.databinding.QuotesBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.sqlite.CourseContract;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class CourseDetailsResolver extends ResponseResolver<CourseDetailsObject> {
    public final Course course;
    public final boolean isChild;
    public final ChapterWiseTestsFragment fragment;
    private final int requestGroup;
    private final int requestPendingGroup;

    public CourseDetailsResolver(
            ChapterWiseTestsFragment fragment,
            FragmentActivity activity,
            String parameters,
            Course course,
            boolean isChild) {
        super(activity, "Course_AllDetails_Testing", parameters);
        this.fragment = fragment;
        this.course = course;
        this.isChild = isChild;
        // Both indices are copied from the fragment now, because the resolver is built in the same
        // expression that enqueues the request.
        this.requestGroup = fragment.clickedGroup;
        this.requestPendingGroup = fragment.pendingGroup;
    }

    @Override
    public void success(CourseDetailsObject courseDetailsObject) {
        if (courseDetailsObject.getCourseList() != null) {
            courseDetailsObject.getCourseList().size();
        }
        // The target group is read from the fragment when the request was made, not when the
        // response arrives.
        int groupPosition = requestGroup;
        if (isChild) {
            ArrayList<Course> courses = courseDetailsObject.getCourseList();
            if (courses != null) {
                // Example: requestGroup 2 and requestPendingGroup 0 set the filtered chapters on
                // the first sub-course of the third group. If the list no longer has those
                // positions, get() throws IndexOutOfBoundsException.
                fragment.viewModel.courseList
                        .get(groupPosition)
                        .getSubCourses()
                        .get(requestPendingGroup)
                        .setSubCourses(ChapterWiseTestsFragment.filterCourses(courses));
            }
        } else {
            if (course != null) {
                // The captured group's sub-courses are replaced, not merged. In the branch below,
                // appending the same reply twice adds its entries twice.
                fragment.viewModel.courseList
                        .get(groupPosition)
                        .setSubCourses(ChapterWiseTestsFragment.filterCourses(courseDetailsObject.getCourseList()));
            } else {
                fragment.viewModel.courseList.addAll(
                        ChapterWiseTestsFragment.filterCourses(courseDetailsObject.getCourseList()));
            }
        }

        // The empty state depends on the whole list, so a reply that adds nothing to a non-empty
        // list still shows the list.
        if (fragment.viewModel.courseList.size() > 0) {
            fragment.adapter.notifyDataSetChanged();
            ((QuotesBinding) fragment.binding.amount).rootView.setVisibility(View.GONE);
            ((View) fragment.binding.icon).setVisibility(View.VISIBLE);
        } else {
            ((QuotesBinding) fragment.binding.amount).rootView.setVisibility(View.GONE);
            ((ExploreCardBinding) fragment.binding.card).rootView.setVisibility(View.VISIBLE);
            ((ExploreCardBinding) fragment.binding.card).tvNoData.setText("No Chapters with tests available!");
            ((ExploreCardBinding) fragment.binding.card).tvButton.setVisibility(View.GONE);
        }

        courseDetailsObject.getCourse().getCourseId();
        // The lookup URI appends the fragment's courseId, while the inserted row takes course_id
        // from the reply body.
        Uri contentUri = CourseContract.CoursesContract.CONTENT_URI;
        Uri uri = Uri.withAppendedPath(contentUri,
                fragment.courseId);

        String[] projection = new String[]{"_id", "course_id"};
        // The activity reference is checked before the query and again before the insert; without
        // an activity nothing is cached.
        if (fragment.activityRef.get() != null) {
            Cursor cursor = fragment.activityRef.get().getContentResolver().query(uri, projection, null, null, null);
            // caches the details only when the course is not stored yet
            if (cursor == null || cursor.getCount() == 0) {
                // The stamp uses month/day/year and a 12-hour clock with an AM/PM marker in the US
                // locale. The same string goes into the JSON body and the course_date column.
                long millis = System.currentTimeMillis();
                Date date = new Date(millis);
                SimpleDateFormat simpleDF = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                String dateString = simpleDF.format(date);
                courseDetailsObject.setLastUpdated(dateString);

                String newJsonString = new Gson().toJson(courseDetailsObject);

                ContentValues courseValues = new ContentValues();
                courseValues.put("course_id", courseDetailsObject.getCourse().getCourseId());
                courseValues.put("course_string", newJsonString);
                courseValues.put("course_date", dateString);

                if (fragment.activityRef.get() != null) {
                    fragment.activityRef.get().getContentResolver().insert(contentUri, courseValues);
                }
            }
            // A null cursor counts as not cached above and is skipped here, so only a real cursor
            // is closed.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final void onFailure(APIError error) {
    }
}
