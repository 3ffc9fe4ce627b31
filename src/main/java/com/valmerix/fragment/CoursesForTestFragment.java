/*
 * Shows the courses that have tests inside DiscusQuestionsActivity. onCreateView binds the layout
 * by hand, creates the adapter over the courses list, logs a view event and, while that list is
 * empty, requests courses with tests, whose reply goes to CoursesWithTestsResolver along with this
 * fragment and the host activity. onAttach stores the host activity, and onCreateView uses it for
 * the cache, the adapter and the quote text. onResume casts the host to DiscusQuestionsActivity to
 * set the title, so any other host throws ClassCastException.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.adapter.CourseRadioAdapter;
import com.valmerix.databinding.NoDataLayoutBinding;
import com.valmerix.databinding.OfferDialogBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Lists courses that have tests. The instance is not retained, so the binding and course list are
 * rebuilt for the new host after a configuration change.
 */
public class CoursesForTestFragment extends Fragment {
  public FragmentActivity hostActivity;
  public OfferDialogBinding binding;
  /**
   * Passed to the adapter and checked for emptiness to decide whether to fetch; it is final, so
   * the reference handed out never changes.
   */
  public final ArrayList<Course> courses = new ArrayList<>();
  public CourseRadioAdapter courseAdapter;
  public FirebaseAnalytics analytics;
  public UserCacheManager userCache;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // getActivity() is set once super.onAttach has run, and onCreateView relies on this field
    // being filled first.
    this.hostActivity = getActivity();

  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    setRetainInstance(false);
    super.onSaveInstanceState(savedInstanceState);
    // The view is built and data fetched only on the first call. An instance whose view is
    // recreated reuses its existing binding and list.
    if (binding == null) {
      // Inflating with a null parent drops the root's layout_ attributes; the fragment container
      // becomes the parent when the returned view is attached.
      View view = inflater.inflate(R.layout.fragment_coursequestion, null, false);
      // The layout must contain these views; the first missing one is reported.
      int viewId = R.id.llNoDataView;
      View noDataView = ViewBindings.findChildViewById(view, viewId);
      if (noDataView != null) {
        NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(noDataView);
        viewId = R.id.lrMainContent;
        LinearLayout mainContent = ViewBindings.findChildViewById(view, viewId);
        if (mainContent != null) {
          viewId = R.id.lrShimmerLayout;
          LinearLayout shimmerLayout = ViewBindings.findChildViewById(view, viewId);
          if (shimmerLayout != null) {
            viewId = R.id.rvCourses;
            ListView coursesList = ViewBindings.findChildViewById(view, viewId);
            if (coursesList != null) {
              viewId = R.id.tvCourseQuestionH;
              TextView tvCourseQuestionH = ViewBindings.findChildViewById(view, viewId);
              if (tvCourseQuestionH != null) {
                viewId = R.id.tvQuotes;
                TextView tvQuotes = ViewBindings.findChildViewById(view, viewId);
                if (tvQuotes != null) {
                  viewId = R.id.tvsubheading;
                  TextView tvSubheading = ViewBindings.findChildViewById(view, viewId);
                  if (tvSubheading != null) {
                    // The binding is built only when all seven lookups succeed, and the root is
                    // cast to RelativeLayout, so the layout's root must be one.
                    binding = new OfferDialogBinding((RelativeLayout) view, noDataBinding, mainContent,
                        shimmerLayout, coursesList, tvCourseQuestionH, tvQuotes, tvSubheading);
                  }
                }
              }
            }
          }
        }
      }
      // getResourceName turns the stored id into its package:type/name form for the exception
      // message.
      if (binding == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(viewId)));
      }
      userCache = new UserCacheManager(hostActivity);
      courseAdapter = new CourseRadioAdapter(hostActivity, courses,false);
      // The quote, analytics instance and view event are set up only when a binding is created,
      // not each time the view is requested again.
      binding.textView2.setText(CommonUtil.Companion.getQuoteText(hostActivity));
      analytics = FirebaseAnalytics.getInstance(requireContext());
      analytics.logEvent("Discuss_hdrQues_Course_view", null);
      CourseRadioAdapter courseAdapter = this.courseAdapter;

      courseAdapter.listener = new com.valmerix.activity.CourseItemCallback(this, 4);
      ((ListView) binding.extraObject).setAdapter(courseAdapter);

      // Request parameters start from a builder holding the API key, and params.toString() is
      // handed to the resolver as its request description.
      if (courses.size() == 0) {
        CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
        CommonParams params = androidx.compose.foundation.V.addTokenAndBuild(userCache, builder, "token", builder);
        RestClient.getService().getCoursesWithTests(params.getMap())
            .enqueue(new CoursesWithTestsResolver(this, hostActivity, params.toString()));
      }
    }
    ((NoDataLayoutBinding) binding.extraBinding).tvButton.setOnClickListener(
        new com.valmerix.Course.ActionClickListener(this, 4));
    return binding.cardView;//rootView
  }

  @Override
  public void onResume() {
    // Runs on every resume, so the host title is restored when the user returns to this screen;
    // requireContext throws if the fragment is detached.
    super.onResume();
    ((DiscusQuestionsActivity) requireContext()).showTitle(
        requireContext().getResources().getString(R.string.discuss_question),null);
  }
}
