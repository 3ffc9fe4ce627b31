/*
 * Receives the content search result for SearchContentFragment and stops the shimmer. It refills
 * four lists kept by the fragment (all, videos, documents, displayed) and refreshes
 * contentAdapter. It then switches between the result list and the placeholder.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.datamodels.Content
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Content found for query: fills the lists by kind (videos "v", the rest documents) or shows the empty state. */
class SearchResultObserver(val fragment: SearchContentFragment, val query: String?) : Observer<ArrayList<Content>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(result: ArrayList<Content>) {
        if (!fragment.isAdded) return
        val binding = fragment.binding
        binding.shimmerFrameLayout.stopShimmer()
        binding.shimmerFrameLayout.visibility = View.GONE
        fragment.allContents.apply { clear(); addAll(result) }
        // The match is exact and case-sensitive, so a content type of "V" or null lands among the
        // documents.
        fragment.videoContents.apply { clear(); addAll(result.filter { it.contentType == "v" }) }
        fragment.docContents.apply { clear(); addAll(result.filter { it.contentType != "v" }) }
        // The displayed list starts as the full result, whatever filter was shown before.
        fragment.displayedContents.apply { clear(); addAll(result) }
        fragment.contentAdapter.refresh()
        binding.rvSubCourses.visibility = if (result.isEmpty()) View.GONE else View.VISIBLE
        binding.placeholder.containerLayout.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
        if (result.isEmpty()) binding.placeholder.placeholderText.text = "No results found for '$query'"
        // Enrolled courses appear only as a fallback: the result must be empty and
        // fragment.courses must hold at least one course.
        binding.llEnrolledCourses.visibility = if (result.isEmpty() && fragment.courses.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onError(e: Throwable) {
        if (!fragment.isAdded) return
        fragment.binding.shimmerFrameLayout.stopShimmer()
        fragment.binding.shimmerFrameLayout.visibility = View.GONE
        fragment.binding.placeholder.containerLayout.visibility = View.VISIBLE
        // The placeholder shows the exception's message text as is; the result list's visibility
        // is left unchanged.
        fragment.binding.placeholder.placeholderText.text = e.message
    }

    override fun onComplete() {}
}
