/*
 * Handles the enrolled-course API response for the AllDocsOfCourses fragment. Both outcomes first
 * stop and hide the shimmer placeholder. An error opens ErrorActivity with the error code, the
 * message, the request parameters as JSON and RecommendedDocActivity as destination, then finishes
 * the host activity. Success filters the returned courses by the fragment's selected category and
 * installs a new CourseListAdapter2 on the course list. Each path acts only while the fragment is
 * still added.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StringRes;
import com.valmerix.adapter.CourseListAdapter2;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CourseEnrollResponse extends ResponseResolver<CourseDictionary> {
    public final AllDocsOfCourses courses;
    /**
     * Request parameters kept so that the error screen receives them as a JSON string under
     * PARAMS.
     */
    public final CommonParams params;

    @Override
    public final void onError(APIError it2) {

      this.courses.binding.shimmerLayout.stopShimmer();
      this.courses.binding.shimmerLayout.setVisibility(View.GONE);

      // Without an attached activity there is nothing to start ErrorActivity from, so the error is
      // then dropped after hiding the shimmer.
      if (this.courses.isAdded() && this.courses.getActivity() != null) {
        this.courses.getActivity().startActivity(new Intent(this.courses.getActivity(), ErrorActivity.class).putExtra("error_code", it2.getErrorCode()).putExtra("error_message", it2.getErrorMessage()).putExtra("screen_name", "AllDocsOfCourses").putExtra("api_name", "Course_Enrolled").putExtra("PARAMS", new JSONObject(this.params.toMap()).toString()).putExtra("destination_class", RecommendedDocActivity.class.getName()));
        this.courses.getActivity().finish();
      }
    }

    @Override
    public void success(CourseDictionary it2) {


      this.courses.binding.shimmerLayout.stopShimmer();
      this.courses.binding.shimmerLayout.setVisibility(View.GONE);

      if (this.courses.isAdded() && it2 != null) {
        this.courses.courses.clear();
        List<Course> courseList = it2.getCourses();
        // The cleared list is then replaced outright by the list that filterCoursesByCat returns.
        this.courses.courses = this.courses.filterCoursesByCat(this.courses.selectedCatId, courseList);
        this.courses.courseAdapter.itemCount = this.courses.courses.size();
        // Marks the eighth course (index 7) only when there are at least eight, so shorter lists
        // are left unmarked.
        if (this.courses.courses.size() > 7)
          this.courses.courses.get(7).setMarked(true);
        this.courses.courseAdapter.notifyDataSetChanged();
        this.courses.binding.rvCourses.setVisibility(View.VISIBLE);
        // A new adapter is built over the filtered list and stored in the fragment field as well
        // as set on the RecyclerView.
        this.courses.courseAdapter = new CourseListAdapter2(this.courses.activity, this.courses.courses, this.courses.context.getResources().getString(StringRes.select_a_course_to_view_Docs_red), new androidx.compose.ui.graphics.L(this, 2));
        this.courses.binding.rvCourses.setAdapter(this.courses.courseAdapter);
      }
    }

    public CourseEnrollResponse(AllDocsOfCourses allDocsOfCourses, FragmentActivity fragmentActivity, String loadingMsg, CommonParams commonParams) {
        super(fragmentActivity, "Course_Enrolled", loadingMsg);
        this.courses = allDocsOfCourses;
        this.params = commonParams;
    }
}
