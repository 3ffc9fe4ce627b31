/*
 * Lists a course's chapters in an expandable list and routes chapter clicks. onCreateView builds
 * the view only once, because the instance is retained and a stored binding is reused. It creates
 * a view model for the courseId argument, gives its course list to the adapter, and observes the
 * view model's course data. Clicking a chapter that has tests navigates to the test discussion and
 * retitles the host, which must be DiscusQuestionsActivity. Clicking a chapter with sub-courses
 * registers a fresh observer for that chapter. The expand listener records the last expanded
 * group, and onResume reopens it.
 */
package com.valmerix.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.adapter.ChapterTestsAdapter;
import com.valmerix.callback.ChapterClickCallback;
import com.valmerix.databinding.ExploreCardBinding;
import com.valmerix.databinding.QuotesBinding;
import com.valmerix.databinding.WalletBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.CourseDetailsViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public class ChapterWiseTestsFragment extends Fragment {

    /**
     * Keeps courses with at least one test or sub-course, in their original order; for example,
     * test count 0 with sub-course count 2 is kept, and 0 with 0 is dropped. Empty input gives an
     * empty list, and the input list is not changed.
     */
    public static ArrayList<Course> filterCourses(ArrayList<Course> courseList) {
        ArrayList<Course> list = new ArrayList<>();
        for (Course course : courseList) {
            if (course.getTestCount() > 0 || course.getSubCourseCount() > 0) {
                list.add(course);
            }
        }
        return list;
    }

    public FirebaseAnalytics firebaseAnalytics;

    public UserCacheManager userCacheManager;
    public ChapterTestsAdapter adapter;
    public CourseDetailsViewModel viewModel;

    /**
     * Both ids come from the same "courseId" argument: courseId goes to the view model,
     * selectedCourseId to the adapter and the navigation arguments. Without arguments both stay
     * "", and arguments that lack the key make getString return null.
     */
    public String courseId = "";
    public String selectedCourseId = "";

    /**
     * A weak reference, so holding it does not keep the activity alive.
     */
    public WeakReference<Context> activityRef;
    /**
     * -1 means no group is recorded as expanded; onResume tries to reopen the recorded group.
     */
    public int expandedGroup = -1;
    public int clickedGroup = -1;
    public int pendingGroup = -1;

    /**
     * Holds only the observer from the latest sub-course click; the observer added in onCreateView
     * is not stored here, so the swap below never removes it.
     */
    private CourseDetailsObserver chapterObserver;

    public WalletBinding binding;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the instance retained, a later onCreateView finds binding already set and returns
        // the same root instead of inflating again.
        setRetainInstance(true);
        super.onViewStateRestored(savedInstanceState);
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_chapter_wise_tests, null, false);
            // Look up each required view; the id of the first missing one is reported below
            int viewId = R.id.lrTopHeading;
            if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = R.id.nodataView;
                View noDataView = ViewBindings.findChildViewById(view, viewId);
                if (noDataView != null) {
                    ExploreCardBinding noDataBinding = ExploreCardBinding.bind(noDataView);
                    viewId = R.id.rvChapterParentList;
                    ExpandableListView chapterList = ViewBindings.findChildViewById(view, viewId);
                    if (chapterList != null) {
                        viewId = R.id.shimmerLayout;
                        View shimmerView = ViewBindings.findChildViewById(view, viewId);
                        if (shimmerView != null) {
                            QuotesBinding shimmerBinding = QuotesBinding.bind(shimmerView);
                            RelativeLayout layout = (RelativeLayout) view;
                            // The binding's fields are used by role: amount is the shimmer
                            // binding, icon is the expandable chapter list and root is the
                            // RelativeLayout.
                            binding = new WalletBinding(layout, noDataBinding, chapterList, shimmerBinding, 0);
                            Objects.toString(binding);
                            setRetainInstance(true);
                            activityRef = new WeakReference<>(requireActivity());
                            userCacheManager = new UserCacheManager(requireContext());
                            if (getArguments() != null) {
                                courseId = getArguments().getString("courseId");
                                selectedCourseId = getArguments().getString("courseId");
                            }

                            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());

                            ((TextView) ((QuotesBinding) binding.amount).quotesView)
                                    .setText(CommonUtil.Companion.getLoadingText(requireContext()));

                            // The adapter receives the same list object that viewModel.courseList
                            // holds at this moment.
                            viewModel = new CourseDetailsViewModel(requireContext(), courseId);

                            ChapterTestsAdapter chapterAdapter = new ChapterTestsAdapter();
                            chapterAdapter.context = requireContext();
                            chapterAdapter.chapters = viewModel.courseList;
                            chapterAdapter.courseId = selectedCourseId;
                            // An anonymous callback with no overridden methods.
                            chapterAdapter.callback = new ChapterClickCallback() {};
                            adapter = chapterAdapter;
                            ((ExpandableListView) binding.icon).setAdapter(this.adapter);

                            ((ExpandableListView) binding.icon).setOnGroupClickListener((parent, v, groupPosition, id) -> {
                                // Three cases per group: test count non-zero navigates (for
                                // example, 5 tests); test count 0 with sub-courses, for example 3,
                                // observes that chapter; both 0 does nothing.
                                if (viewModel.courseList.get(groupPosition).getTestCount() != 0) {
                                    androidx.navigation.NavController navController = Navigation.findNavController(v);
                                    Bundle args = new Bundle();
                                    args.putString("chapterid", viewModel.courseList.get(groupPosition).getId());
                                    args.putString("courseId", selectedCourseId);
                                    args.putString("courseName",
                                            viewModel.courseList.get(groupPosition).getCourseName());
                                    // The arguments carry the chapter id, the selected course id
                                    // and the chapter's course name for the test discussion
                                    // destination.
                                    navController.navigate(R.id.action_chapterWiseTestsFragment_to_testDiscussionFragment, args);
                                    ((DiscusQuestionsActivity) requireContext()).showTitle("Course wise questions", null);
                                } else if (viewModel.courseList.get(groupPosition).getSubCourseCount() > 0) {
                                    // Records the clicked position before registering the observer
                                    // for that chapter.
                                    clickedGroup = groupPosition;
                                    String chapterId = viewModel.courseList.get(groupPosition).getId();
                                    Course parentCourse = viewModel.courseList.get(groupPosition);
                                    // Each click replaces the previous click's observer, tied to the
                                    // activity's lifecycle rather than the fragment's.
                                    if (chapterObserver != null) {
                                        viewModel.courseData.removeObserver(chapterObserver);
                                    }
                                    // Built with the chapter's id and its parent course, unlike
                                    // the initial observer, which has a null parent.
                                    chapterObserver = new CourseDetailsObserver(ChapterWiseTestsFragment.this, chapterId,
                                            parentCourse, false);
                                    viewModel.courseData.observe(requireActivity(), chapterObserver);
                                }

                                // Returning false lets the list perform its own expand or
                                // collapse, which in turn fires the expand listener below.
                                return false;
                            });
                            ((ExpandableListView) binding.icon).setOnGroupExpandListener(groupPosition -> {
                                // Logs an analytics event with no parameters on every expansion.
                                firebaseAnalytics.logEvent("Discuss_hdrQues_Course_subCourse_click", null);
                                ((ExpandableListView) binding.icon).isGroupExpanded(expandedGroup);
                                // However the branches run, expandedGroup ends equal to
                                // groupPosition. Trace: with expandedGroup -1, expanding group 2
                                // sets it to 2; expanding group 4 next collapses group 2 and sets
                                // it to 4; expanding group 4 again resets it to -1 and then back
                                // to 4.
                                if (expandedGroup == groupPosition) {
                                    expandedGroup = -1;
                                }
                                if (expandedGroup != -1) {
                                    if (((ExpandableListView) binding.icon).isGroupExpanded(expandedGroup)) {
                                        ((ExpandableListView) binding.icon).collapseGroup(expandedGroup);
                                    }
                                }
                                if (expandedGroup == groupPosition) {
                                    expandedGroup = -1;
                                } else {
                                    expandedGroup = groupPosition;
                                }
                                // Groups with tests collapse straight away, because their click
                                // navigates instead of showing children.
                                if (viewModel.courseList.get(groupPosition).getTestCount() > 0) {
                                    ((ExpandableListView) binding.icon).collapseGroup(groupPosition);
                                }
                            });
                            // The first observer covers the course itself with a null parent; like
                            // the click observers, it is bound to the activity's lifecycle.
                            viewModel.courseData.observe(requireActivity(),
                                    new CourseDetailsObserver(ChapterWiseTestsFragment.this, courseId, null, false));

                            return (RelativeLayout) binding.root;
                        }
                    }
                }
            }
            // viewId names the first required view that was missing.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // Reached when the retained binding exists; the earlier root view is returned again.
        return (RelativeLayout) binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any exception is swallowed; for example, expandedGroup -1 makes get(-1) throw, so resume
        // continues without expanding anything.
        try {
            if (!((ExpandableListView) binding.icon).isGroupExpanded(expandedGroup)) {
                // A group is reopened only if it is collapsed and its course has a non-null
                // sub-course list.
                if (viewModel.courseList.get(expandedGroup).getSubCourses() != null) {
                    ((ExpandableListView) binding.icon).expandGroup(expandedGroup, true);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
