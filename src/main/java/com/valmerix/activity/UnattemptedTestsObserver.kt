/*
 * Receives the unattempted-test list for HeaderSingleViewActivity and turns it into a
 * chapter-grouped adapter. onNext stops the loading shimmer, refreshes the activity's test list,
 * groups the tests by chapter into the activity's map and name list, and installs a new
 * TestListAdapter. onError shows a dialog whose positive button reloads with the same sort type
 * through ErrorRetryListener.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import com.valmerix.StringRes
import com.valmerix.adapter.TestListAdapter
import com.valmerix.commondialog.CommonDialog2
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.TestListResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList

/**
 * RxJava observer for loading unattempted tests.
 */
class UnattemptedTestsObserver(
    private val activity: HeaderSingleViewActivity,
    private val sortType: String
) : Observer<Any> {

    override fun onNext(t: Any) {
        val testListResponse = t as TestListResponse
        (activity.binding.loadingView as? com.facebook.shimmer.ShimmerFrameLayout)?.stopShimmer()
        activity.binding.loadingView.setVisibility(View.GONE)
        activity.isLoadMore = false
        val tempList = ArrayList<Test>()
        tempList.addAll(testListResponse.testList)

        // An empty response hides the list and returns before the map, the test list or the
        // adapter are touched, so they keep their previous contents.
        if (tempList.size == 0) {
            activity.binding.testsRecyclerView.setVisibility(View.GONE)
            return
        }

        activity.binding.testsRecyclerView.setVisibility(View.VISIBLE)
        // Each non-empty response clears the map and replaces the test list. The !! calls require
        // the activity to have created both beforehand.
        val chapterTestsMap = activity.chapterTestsMap!!
        chapterTestsMap.clear()
        activity.testList!!.clear()
        activity.testList!!.addAll(tempList)
        val it = tempList.iterator()
        val arrayList = activity.testIds
        // Group the tests by chapter, keeping the order in which chapters first appear
        while (it.hasNext()) {
            val next = it.next()
            if (!TextUtils.isEmpty(next.chapterName)) {
                // Every test gets a fresh list that copies its chapter's earlier tests and appends
                // this one, and that list replaces the map entry. Tests with an empty chapter name
                // stay in testList but are left out of the map and the name list.
                val arrayList2 = ArrayList<Test>()
                if (!chapterTestsMap.containsKey(next.chapterName)) {
                    arrayList2.add(next)
                    // Chapter names are appended to testIds in first-seen order, so tests in
                    // chapters A, B, A add A and then B.
                    arrayList.add(next.chapterName)
                } else {
                    val arrayList3 = chapterTestsMap[next.chapterName]!!
                    arrayList2.addAll(arrayList3)
                    arrayList2.add(next)
                }
                chapterTestsMap[next.chapterName] = arrayList2
            }
        }
        // The chapters view is only ever made visible here and is never hidden.
        if (chapterTestsMap.size > 0) {
            activity.binding.chaptersView.setVisibility(View.VISIBLE)
        }
        val currentBundleId = testListResponse.currentBundleId.toInt()
        // The adapter receives the same map and name-list objects that the activity holds, along
        // with the bundle id and the default shared preferences.
        val courseTest = TestListAdapter()
        courseTest.activity = activity
        courseTest.chapterNames = arrayList
        courseTest.chapterTestsMap = chapterTestsMap
        courseTest.currentBundleId = currentBundleId
        courseTest.preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity)
        activity.binding.testsRecyclerView.setAdapter(courseTest)
    }

    override fun onError(e: Throwable) {
        val commonDialog2 = CommonDialog2(activity)
        commonDialog2.showDialog(
            activity.getString(StringRes.error),
            "Something went wrong!\n Try again.",
            activity.getString(StringRes.okay),
            activity.getString(StringRes.cancel),
            true,
            ErrorRetryListener(activity, sortType)
        )
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
