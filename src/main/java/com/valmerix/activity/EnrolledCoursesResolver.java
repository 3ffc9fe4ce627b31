/*
 * Handles the enrolled-courses response for the AllVediosOfCourses fragment. Both outcomes hide
 * the loading shimmer. On success the courses are filtered by the fragment's selected category and
 * shown in a CourseListAdapter2. If none match, the explore card switches to a no-videos state
 * naming the category saved in preferences. The fragment's courses list and adapter are replaced
 * on each successful response.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.CourseListAdapter2;
import com.valmerix.databinding.ExploreCardBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public final class EnrolledCoursesResolver extends ResponseResolver<CourseDictionary> {
    public final AllVediosOfCourses courses;
    /**
     * Set to true in the constructor, so success always stops and hides the shimmer.
     */
    public final boolean stopShimmer;

    public EnrolledCoursesResolver(AllVediosOfCourses allVediosOfCourses, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, "Course_Enrolled", params);
        this.courses = allVediosOfCourses;
        this.stopShimmer = true;
    }

    @Override
    public final void onError(APIError aPIError) {
        AllVediosOfCourses allVediosOfCourses = this.courses;
        allVediosOfCourses.binding.shimmerLayout.stopShimmer();
        allVediosOfCourses.binding.shimmerLayout.setVisibility(View.GONE);
    }

    public void success(CourseDictionary courseDictionary) {
        if (this.stopShimmer) {
            this.courses.binding.shimmerLayout.stopShimmer();
            this.courses.binding.shimmerLayout.setVisibility(View.GONE);
        }
        AllVediosOfCourses allVediosOfCourses = this.courses;
        // isAdded guards against updating a fragment that was detached while the request was in
        // flight; a null body leaves the screen as it is, with only the shimmer hidden.
        if (allVediosOfCourses.isAdded() && courseDictionary != null) {
            // Empties the current list before it is replaced by the filtered result.
            allVediosOfCourses.courses.clear();
            ArrayList<Course> enrolledCourses = courseDictionary.getCourses();
            AllVediosOfCourses allVediosOfCourses2 = allVediosOfCourses;
            allVediosOfCourses2.courses = allVediosOfCourses2.filterCoursesByCategory(allVediosOfCourses2.selectedCatId, enrolledCourses);
            if (allVediosOfCourses2.courses.size() > 0) {
                // Marks the eighth course (index 7) when there are more than seven; e.g. with 10
                // courses courses.get(7) is marked, while with exactly 7 nothing is.
                if (allVediosOfCourses2.courses.size() > 7) {
                    allVediosOfCourses2.courses.get(7).setMarked(true);
                }
                allVediosOfCourses2.courseAdapter = new CourseListAdapter2(allVediosOfCourses.activity, allVediosOfCourses2.courses, allVediosOfCourses2.context.getResources().getString(R.string.select_a_course_to_view_Vids_blue), new androidx.compose.ui.graphics.colorspace.q(this, 1));
                allVediosOfCourses2.binding.rvCourses.setAdapter(allVediosOfCourses2.courseAdapter);
                // itemCount is set after setAdapter to the full filtered size, then
                // notifyDataSetChanged redraws with it.
                allVediosOfCourses2.courseAdapter.itemCount = allVediosOfCourses2.courses.size();
                allVediosOfCourses2.courseAdapter.notifyDataSetChanged();
                return;
            }
            // No course matched the category, so the explore card shows only the options row and
            // the recommended card, and its text says no videos were found.
            allVediosOfCourses2.binding.exploreCard.rootView.setVisibility(View.VISIBLE);
            allVediosOfCourses2.binding.exploreCard.ivEmpty.setVisibility(View.GONE);
            allVediosOfCourses2.binding.exploreCard.tvNoData.setVisibility(View.GONE);
            allVediosOfCourses2.binding.exploreCard.llOptions.setVisibility(View.VISIBLE);
            allVediosOfCourses2.binding.exploreCard.watchVid.setVisibility(View.GONE);
            allVediosOfCourses2.binding.exploreCard.tvButton.setVisibility(View.GONE);
            allVediosOfCourses2.binding.exploreCard.tv1.setText(allVediosOfCourses2.getString(R.string.no_videos_found));
            ExploreCardBinding exploreCardBinding = allVediosOfCourses2.binding.exploreCard;
            // catName is read from preferences with an empty default, so a missing key yields a
            // sentence with a blank category name.
            exploreCardBinding.tv2.setText("All upcoming videos for this " + allVediosOfCourses2.preferences.getString("catName", "") + " will appear over here");
            allVediosOfCourses2.binding.exploreCard.cvExploreRecommended.setVisibility(View.VISIBLE);
        }
    }
}
