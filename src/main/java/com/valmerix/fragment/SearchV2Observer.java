/*
 * Handles the second search request of QuestionSearchResultFragment. Each non-empty part of the
 * response (contents, courses, tests) is appended to the list the first search filled, its adapter
 * is refreshed and its section is made visible. Empty parts leave their section as it was. Only
 * when all three lists are still empty does the results area give way to the no-result
 * placeholder. Both outcomes call finishLoading first.
 */
package com.valmerix.fragment;

import android.view.View;
import android.view.WindowManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.datamodels.SearchResponse;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The second search's results: added to the first search's sections. The screen takes touches
 * again, and with nothing found at all the no-result notice and the enrolled courses show.
 */
public final class SearchV2Observer implements Observer<SearchResponse> {
    public final QuestionSearchResultFragment fragment;
    public final String query;

    public SearchV2Observer(QuestionSearchResultFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(SearchResponse response) {
        QuestionSearchResultFragment f = fragment;
        if (!f.isAdded()) return;
        finishLoading();
        // Results are appended, not replaced: what is already shown stays, and a part missing here
        // does not hide its section.
        if (response.getContents() != null && !response.getContents().isEmpty()) {
            f.contentList.addAll(response.getContents());
            f.contentAdapter.notifyDataSetChanged();
            f.binding.searchContentLayout.setVisibility(View.VISIBLE);
        }
        if (response.getCourses() != null && !response.getCourses().isEmpty()) {
            f.courseList.addAll(response.getCourses());
            f.courseAdapter.refresh();
            f.binding.searchCoursesLayout.setVisibility(View.VISIBLE);
        }
        if (response.getTests() != null && !response.getTests().isEmpty()) {
            f.testList.addAll(response.getTests());
            f.testAdapter.refresh();
            f.binding.searchTestLayout.setVisibility(View.VISIBLE);
        }
        // This checks the merged lists, not this response. With 2 courses from the first search
        // and an empty response here, the placeholder stays hidden.
        if (f.contentList.isEmpty() && f.courseList.isEmpty() && f.testList.isEmpty()) {
            f.binding.allRecyclersLayout.setVisibility(View.GONE);
            f.binding.placeholder.noResultLayout.setVisibility(View.VISIBLE);
            f.binding.placeholder.placeholderText.setText("No results found for '" + query + "'");
            // Enrolled courses show under the notice only when searchCourseList has items.
            f.binding.enrolledCoursesLayout.setVisibility(f.searchCourseList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!fragment.isAdded()) return;
        finishLoading();
        // On failure the no-internet layout is shown on top of whatever sections are already
        // visible.
        fragment.binding.placeholder.noInternetLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }

    /** Ends the loading state that loadSearchResults started: shimmer off, touches back on. */
    private void finishLoading() {
        // Without an activity there is no window to clear the flag on, but the shimmer is still
        // stopped below.
        if (fragment.getActivity() != null) {
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        CommonUtil.Companion.stopShimmer((ShimmerFrameLayout) fragment.binding.shimmerBanner.content);
        ((View) fragment.binding.shimmerBanner.root).setVisibility(View.GONE);
    }
}
