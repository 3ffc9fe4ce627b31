/*
 * Fills SearchContentFragment with the results of one search query. Each result list clears the
 * displayed items and stops the shimmer. It then either retries the query without its category
 * filter, shows a no-results placeholder, or copies the results into the full, displayed, document
 * and video lists and decides which filter buttons appear. Errors while attached show the
 * no-internet placeholder, and completion only stops the shimmer. The fragment's lists and binding
 * are shared state that each emission rewrites.
 */
package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.StringRes;
import com.valmerix.datamodels.Content;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

/// Receives the search results and fills the SearchContentFragment's doc and video lists
public final class SearchResultConsumer implements Observer<ArrayList<Content>> {
    public final SearchContentFragment searchFragment;
    public final String searchQuery;

    /**
     * The query is kept for the retry call and for the no-results message.
     */
    public SearchResultConsumer(SearchContentFragment searchFragment, String searchQuery) {
        this.searchFragment = searchFragment;
        this.searchQuery = searchQuery;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ArrayList<Content> contents) {
        SearchContentFragment it = searchFragment;
        // Results that arrive after the fragment is detached are dropped, because the views and
        // getString need an attached fragment.
        if (it.isAdded()) {
            it.displayedContents.clear();
            it.binding.shimmerFrameLayout.stopShimmer();
            it.binding.shimmerFrameLayout.setVisibility(View.GONE);
            // Copying the emitted list keeps later changes to it from reaching the fragment's
            // lists.
            ArrayList results = new ArrayList(contents);
            if (results.size() == 0) {
                // With a category filter set, an empty result clears the filter, searches again
                // over all categories and labels the filter "All"; without a filter, the
                // placeholder appears.
                if (!it.categoryName.isEmpty()) {
                    Toast.makeText(it.requireActivity(), "No Doc & Video found for " + it.categoryName + "\nShowing all results ", Toast.LENGTH_SHORT).show();
                    it.categoryName = "";
                    it.performSearch(searchQuery);
                    it.binding.tvCategoryFilter.setText("All");
                } else {
                    it.binding.placeholder.containerLayout.setVisibility(View.VISIBLE);
                    it.binding.placeholder.placeholderImage.setVisibility(View.VISIBLE);
                    it.binding.placeholder.noInternetLayout.setVisibility(View.GONE);
                    it.binding.placeholder.noResultLayout.setVisibility(View.VISIBLE);
                    // The message is the no_results_found_for string, the query in single quotes,
                    // a line break, then the you_can_try_again string; for the query "cell" the
                    // middle reads 'cell'.
                    it.binding.placeholder.placeholderText.setText(String.format(it.getString(StringRes.no_results_found_for) + " '%s'\n " + it.getString(StringRes.you_can_try_again), searchQuery));
                }
            } else {
                it.binding.rvSubCourses.setVisibility(View.VISIBLE);
                it.binding.placeholder.containerLayout.setVisibility(View.GONE);
                it.binding.placeholder.placeholderImage.setVisibility(View.GONE);
                it.displayedContents.addAll(results);
                it.allContents.clear();
                it.allContents.addAll(results);
                it.docContents.clear();
                it.videoContents.clear();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    Content content = (Content) iterator.next();
                    // Types t and p, in any case, count as documents, and c and v as videos; empty
                    // or other types go into neither list but stay in the displayed list.
                    if (!TextUtils.isEmpty(content.getContentType()) && (content.getContentType().equalsIgnoreCase("t") || content.getContentType().equalsIgnoreCase("p"))) {
                        it.docContents.add(content);
                    } else if (!TextUtils.isEmpty(content.getContentType()) && (content.getContentType().equalsIgnoreCase("c") || content.getContentType().equalsIgnoreCase("v"))) {
                        it.videoContents.add(content);
                    }
                }
                // i counts the non-empty categories; the filter bar appears only when both exist,
                // so 3 documents and 0 videos give 1 and hide it.
                int i = it.docContents.size() != 0 ? 1 : 0;
                if (it.docContents.size() != 0) {
                    it.binding.rbDocs.setVisibility(View.VISIBLE);
                } else {
                    it.binding.rbDocs.setVisibility(View.GONE);
                    // A hidden filter button is also unchecked, so no hidden option stays checked
                    // from an earlier result.
                    it.binding.rbDocs.setChecked(false);
                }
                if (it.videoContents.size() != 0) {
                    it.binding.rbVideo.setVisibility(View.VISIBLE);
                    i++;
                } else {
                    it.binding.rbVideo.setVisibility(View.GONE);
                    it.binding.rbVideo.setChecked(false);
                }
                if (i >= 2) {
                    it.analytics.logEvent("SearchScr_contentTab_filter_view", null);
                    it.binding.filterLayout.setVisibility(View.VISIBLE);
                } else {
                    it.binding.filterLayout.setVisibility(View.GONE);
                }
            }
            // This runs for both empty and non-empty results after displayedContents was cleared
            // at the top, so an empty result empties the list on screen.
            it.contentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onComplete() {
        // Stops the shimmer when the stream ends, whether or not any results arrived.
        SearchContentFragment it = searchFragment;
        it.binding.shimmerFrameLayout.stopShimmer();
        it.binding.shimmerFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable th) {
        SearchContentFragment it = searchFragment;
        // When attached, it swaps to the no-internet layout for every error, with no check of the
        // error type.
        if (it.isAdded()) {
            it.binding.shimmerFrameLayout.stopShimmer();
            it.binding.shimmerFrameLayout.setVisibility(View.GONE);
            it.binding.placeholder.containerLayout.setVisibility(View.VISIBLE);
            it.binding.placeholder.placeholderImage.setVisibility(View.VISIBLE);
            it.binding.placeholder.noResultLayout.setVisibility(View.GONE);
            it.binding.placeholder.noInternetLayout.setVisibility(View.VISIBLE);
        }
    }
}
