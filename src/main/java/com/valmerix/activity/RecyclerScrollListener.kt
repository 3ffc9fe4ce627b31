package com.valmerix.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages the chapter list: near its end, while more pages exist and none is loading, asks for the
 * chapters after the last one shown.
 */
class RecyclerScrollListener(private val activity: HeaderSingleViewActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || activity.isLoading || !activity.isLoadMore || activity.chapterList.isEmpty()) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (manager.findLastVisibleItemPosition() < manager.itemCount - 2) return
        activity.isLoading = true
        activity.lastChapterId = activity.chapterList[activity.chapterList.size - 1].getId()
        activity.binding.progressBar.visibility = View.VISIBLE
        if (activity.contentType.equals("VIDEO", ignoreCase = true)) activity.loadAllVideos(activity.courseId)
        else activity.loadAllDocs(activity.courseId)
    }
}
