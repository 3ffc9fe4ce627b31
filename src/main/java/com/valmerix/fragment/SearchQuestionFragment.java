/*
 * Shows search results for a query taken from the fragment arguments, together with the user's
 * enrolled courses, on a swipe-to-refresh screen. onCreate reads the query, source URL and
 * category filters. onCreateView builds the view binding once, wires the results list, category
 * row, placeholder and refresh gesture, and starts the first search. On every call it also sets up
 * the course list and observes enrolled courses through DiscussTabViewModel. searchQuestions sends
 * the query, token, source URL and current categoryName through an Rx call, shows a shimmer while
 * waiting, and on an empty reply retries without the category before showing a no-results message.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.Course;
import com.valmerix.databinding.CategoryFilterBinding;
import com.valmerix.databinding.ImprovementBinding;
import com.valmerix.databinding.StatePlaceholderBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class SearchQuestionFragment extends Fragment {

    public com.valmerix.adapter.CourseAdapter2 courseAdapter;
    public ArrayList<Category> categoryFilters;
    public com.valmerix.adapter.CategoryFilterAdapter categoryAdapter;
    public ArrayList<Course> courses;
    /**
     * allResults gains every batch that arrives, while displayedResults holds only the latest
     * batch and is the list the results adapter draws.
     */
    public ArrayList<ContentItem> allResults, displayedResults;
    public com.valmerix.adapter.PeopleAdapter searchResultsAdapter;
    public boolean retried;
    public FirebaseAnalytics analytics;
    public ImprovementBinding binding;
    /**
     * query and sourceUrl come from the arguments, and categoryName is the filter sent with each
     * search.
     */
    public String query, categoryName, sourceUrl;

    public SearchQuestionFragment() {
        // Replaced in onCreateView by the stored "catName", which defaults to "".
        categoryName = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is created before onCreateView because the results adapter is built on this
        // same list.
        displayedResults = new ArrayList<>();
        // Without arguments, query, sourceUrl and categoryFilters stay null, and the category row
        // is then hidden.
        if (getArguments() != null) {
            query = getArguments().getString("query", "");
            sourceUrl = getArguments().getString("sourceUrl", "");
            long conId = getArguments().getLong("conId", 0);
            // A null or empty filter list hides the category row in onCreateView.
            categoryFilters = getArguments().getParcelableArrayList("categoryFilterList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The labelled block lets a fully bound layout break out past the exception at its end,
        // while any missing view falls through to that throw.
        createBinding:
        if (binding == null) {
            View view = getLayoutInflater().inflate(R.layout.fragment_search_question, null, false);
            // id is updated before each lookup, so the exception names the first view that was not
            // found.
            int id = R.id.llCategoryFilter;
            View categoryFilterView = ViewBindings.findChildViewById(view, id);
            if (categoryFilterView != null) {
                CategoryFilterBinding viewbinding1 = CategoryFilterBinding.bind(categoryFilterView);
                id = R.id.llEnrolledCourses;
                LinearLayout llEnrolledCourses = ViewBindings.findChildViewById(view, id);
                if (llEnrolledCourses != null) {
                    id = R.id.mScroll;
                    // The scroll view is only checked for presence and is not kept.
                    if ((NestedScrollView) ViewBindings.findChildViewById(view, id) != null) {
                        // The root view is itself the SwipeRefreshLayout and is passed to the
                        // binding twice.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                        id = R.id.placeholder;
                        View placeholderView = ViewBindings.findChildViewById(view, id);
                        if (placeholderView != null) {
                            StatePlaceholderBinding viewbinding2 = StatePlaceholderBinding.bind(placeholderView);
                            id = R.id.rvEnrolledCourses;
                            RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(view, id);
                            if (rvEnrolledCourses != null) {
                                id = R.id.rvSearchResults;
                                RecyclerView rvSearchResults = ViewBindings.findChildViewById(view, id);
                                if (rvSearchResults != null) {
                                    id = R.id.shimmerFrameLayout;
                                    ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(view, id);
                                    if (shimmerFrameLayout != null) {
                                        id = R.id.tvCoursesJoined;
                                        // The joined-courses title is only checked for presence
                                        // and is not kept.
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tvQuotes;
                                            TextView tvQuotes = ViewBindings.findChildViewById(view, id);
                                            if (tvQuotes != null) {
                                                this.binding = new ImprovementBinding(swipeRefreshLayout, viewbinding1, llEnrolledCourses, swipeRefreshLayout, viewbinding2, rvEnrolledCourses, rvSearchResults, shimmerFrameLayout, tvQuotes);
                                                rvSearchResults.setLayoutManager(new LinearLayoutManager(getActivity()));
                                                // The adapter shares displayedResults, so clearing
                                                // and refilling that list and then calling
                                                // notifyDataSetChanged updates the shown results.
                                                searchResultsAdapter = new com.valmerix.adapter.PeopleAdapter(getActivity(), displayedResults);
                                                ((RecyclerView) binding.tv5).setAdapter(searchResultsAdapter);
                                                // Analytics is set up only when an activity is
                                                // present.
                                                if (getActivity() != null) {
                                                    analytics = FirebaseAnalytics.getInstance(getActivity());
                                                }
                                                ((StatePlaceholderBinding) binding.lrShimmerLayout).exploreCourseText.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Bundle bForNewCourseJoinedIntent = androidx.appcompat.view.menu.d.bundleOfBooleans("default_selection", "show_all_courses", false, true);
                                                        bForNewCourseJoinedIntent.putBoolean("show_category_courses", true);
                                                        Intent newCourseJoinedIntent = new Intent(getActivity(), JoinNewCourseActivity.class).putExtras(bForNewCourseJoinedIntent);
                                                        newCourseJoinedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(newCourseJoinedIntent);
                                                        if (getActivity() != null) {
                                                            getActivity().finish();
                                                        }
                                                    }
                                                });
                                                // allResults is created before the first search
                                                // further down, so onNext can add to it.
                                                allResults = new ArrayList<>();
                                                // A missing "catName" gives "", so the first
                                                // search already runs without a category.
                                                categoryName = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("catName", "");
                                                // The category row is shown only for a non-empty
                                                // filter list, and its adapter receives the stored
                                                // category name.
                                                if (categoryFilters != null && categoryFilters.size() != 0) {
                                                    categoryAdapter = new com.valmerix.adapter.CategoryFilterAdapter(categoryFilters, categoryName, new androidx.compose.animation.core.q0(this, 3));
                                                    ((RecyclerView) ((CategoryFilterBinding) binding.llNext).rvCategoryFilter).setVisibility(View.VISIBLE);
                                                    ((RecyclerView) ((CategoryFilterBinding) binding.llNext).rvCategoryFilter).setNestedScrollingEnabled(false);
                                                    ((RecyclerView) ((CategoryFilterBinding) binding.llNext).rvCategoryFilter).setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                                                    ((RecyclerView) ((CategoryFilterBinding) binding.llNext).rvCategoryFilter).setAdapter(categoryAdapter);
                                                } else {
                                                    ((RecyclerView) ((CategoryFilterBinding) binding.llNext).rvCategoryFilter).setVisibility(View.GONE);
                                                }
                                                ((SwipeRefreshLayout) binding.cvViewAll).setColorSchemeResources(R.color.colorPrimary,
                                                        R.color.red);
                                                ((SwipeRefreshLayout) binding.cvViewAll).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                    // Pull to refresh repeats the search for the same
                                                    // query with the current categoryName, which may
                                                    // already be "" after a retry.
                                                    @Override
                                                    public void onRefresh() {
                                                        searchQuestions(query);
                                                    }
                                                });
                                                // The first search starts as soon as the view is
                                                // bound.
                                                searchQuestions(query);
                                                break createBinding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This throw is reached only when a required view is missing, and it names that view
            // by its resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // This runs on every onCreateView, so courses and courseAdapter are rebuilt and a new
        // observer is attached for the current view.
        courses = new ArrayList<>();
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setHasFixedSize(false);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseAdapter = new com.valmerix.adapter.CourseAdapter2(getActivity(), "search_ques", courses, new androidx.compose.runtime.u0(this, 4));
        binding.rvContent.setAdapter(courseAdapter);
        // A ViewModelProvider scoped to this fragment returns the same DiscussTabViewModel across
        // view recreations, and enrolled courses are requested again each time.
        final DiscussTabViewModel discussTabViewModel = new androidx.lifecycle.ViewModelProvider(this).get(DiscussTabViewModel.class);
        discussTabViewModel.loadData("enrolled_courses");
        // Observing with getViewLifecycleOwner stops updates when the view is destroyed, so the
        // observer never touches a stale binding.
        discussTabViewModel.getEnrolledCourses().observe(getViewLifecycleOwner(), new EnrolledCoursesObserver(this, discussTabViewModel));
        return (SwipeRefreshLayout) binding.clImprovement;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Puts the screen into the loading state, hiding both the results and the placeholder, then
     * sends the request; callbacks run on the Android main thread so they can update views.
     */
    public final void searchQuestions(String query) {
        ((ShimmerFrameLayout) binding.tvNext).startShimmer();
        ((ShimmerFrameLayout) binding.tvNext).setVisibility(View.VISIBLE);
        // A new quote is shown each time a search starts.
        binding.tv3.setText(CommonUtil.Companion.getQuote(getActivity()));
        ((RecyclerView) binding.tv5).setVisibility(View.GONE);

        binding.rootView.setVisibility(View.GONE);
        ((StatePlaceholderBinding) binding.lrShimmerLayout).containerLayout.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(getActivity()).getToken(), "token");
        builder.add(query, "SearchString");
        // CurrentPostId is always sent empty from this screen.
        builder.add("","CurrentPostId");
        builder.add(sourceUrl,"sourceUrl");
        // categoryName is read at call time, so once the retry clears it, the request goes out
        // with catName "".
        CommonParams commonParams = androidx.compose.foundation.V.addParamAndBuild(builder, "catName", categoryName, builder);

        // Failures are logged to analytics as "Srch_Test" before the onErrorResumeNext handler
        // takes over.
        RestClient.getRxApi().getSimilarQuestions(commonParams.getMap())
                .doOnError(throwable -> analytics.logEvent("Srch_Test", null))
                .onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new android.support.v4.media.a(9))
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.e)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer<ArrayList<ContentItem>>() {
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {

                    }

                    public void onNext(ArrayList<ContentItem> searchResults) {
                        // If the fragment is no longer attached when the result arrives, all view
                        // work is skipped.
                        if (isAdded()) {
                            // Every batch is added here, including the batch from a retry.
                            allResults.addAll(searchResults);
                            ((ShimmerFrameLayout) binding.tvNext).stopShimmer();
                            ((ShimmerFrameLayout) binding.tvNext).setVisibility(View.GONE);
                            ((SwipeRefreshLayout) binding.cvViewAll).setRefreshing(false);
                            // The list is cleared before the size check, so an empty reply leaves
                            // nothing displayed.
                            displayedResults.clear();
                            if (searchResults.size() != 0) {
                                ((RecyclerView) binding.tv5).setVisibility(View.VISIBLE);
                                ((StatePlaceholderBinding) binding.lrShimmerLayout).containerLayout.setVisibility(View.GONE);

                                displayedResults.addAll(searchResults);
                                searchResultsAdapter.notifyDataSetChanged();
                            } else {
                                // Retries at most once per non-empty category, because
                                // categoryName is "" on the second pass. Example: "Math" returns
                                // nothing, "" returns nothing, and the no-results text is shown.
                                if (!categoryName.isEmpty() && !retried) {
                                    // retry once without the category filter
                                    categoryName = "";
                                    // The retry calls searchQuestions again from inside onNext,
                                    // which restarts the shimmer and sends a second request with
                                    // catName "".
                                    searchQuestions(query);
                                } else {
                                    ((RecyclerView) binding.tv5).setVisibility(View.GONE);

                                    // In the empty state, the placeholder shows its no-results
                                    // layout and hides its loading layout.
                                    binding.rootView.setVisibility(View.VISIBLE);
                                    ((StatePlaceholderBinding) binding.lrShimmerLayout).containerLayout.setVisibility(View.VISIBLE);
                                    ((StatePlaceholderBinding) binding.lrShimmerLayout).loadingLayout.setVisibility(View.GONE);
                                    ((StatePlaceholderBinding) binding.lrShimmerLayout).noResultLayout.setVisibility(View.VISIBLE);
                                    ((StatePlaceholderBinding) binding.lrShimmerLayout).placeholderText.setText(String.format(getString(R.string.no_results_found_for) + " '%s'\n " + getString(R.string.you_can_try_again), query));
                                }
                            }
                        }
                    }

                    // Only the refresh indicator and the placeholder's progress wheel are reset
                    // here.
                    public void onError(Throwable e) {
                        ((StatePlaceholderBinding) binding.lrShimmerLayout).noInternetLayout.setVisibility(View.GONE);
                        ((SwipeRefreshLayout) binding.cvViewAll).setRefreshing(false);
                        ((StatePlaceholderBinding) binding.lrShimmerLayout).progressWheel.stopSpinning();
                        ((StatePlaceholderBinding) binding.lrShimmerLayout).progressWheel.setVisibility(View.GONE);
                    }

                    // When the stream ends, the shimmer is hidden once more.
                    public void onComplete() {
                        ((ShimmerFrameLayout) binding.tvNext).stopShimmer();
                        ((ShimmerFrameLayout) binding.tvNext).setVisibility(View.GONE);
                    }
                });
    }
}
