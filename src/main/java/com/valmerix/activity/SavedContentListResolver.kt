/*
 * Fills the saved-content screen from a server response. The activity's contentList is replaced by
 * the returned items, which are then split into docList (types t, p, f) and videoList (type v),
 * and the counts, tabs and sections are shown or hidden to match. The activity must create
 * contentList and adapter before a response arrives, because both are used with !!. An error
 * leaves the screen as it was.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.datamodels.FeedItem
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class SavedContentListResolver(
    private val activity: MySavedListActivity,
    type: String
) : ResponseResolver<ArrayList<FeedItem>?>(
    activity,
    "SavedList_ContentOnly", type
) {
    override fun success(feedItems: ArrayList<FeedItem>?) {
        // The list is cleared first, so an empty or null response also drops the items from an
        // earlier load.
        activity.contentList!!.clear()
        activity.binding.loadingView.visibility = View.GONE
        if (feedItems != null && feedItems.size > 0) {
            activity.binding.rvSavedContent.visibility = View.VISIBLE
            activity.contentList!!.addAll(feedItems)
            activity.binding.rvSavedContent.adapter = activity.adapter
            activity.adapter!!.notifyDataSetChanged()
        }
        else{
            activity.binding.rvSavedContent.visibility=View.GONE
        }
        activity.docList = ArrayList()
        activity.videoList = ArrayList()
        if (activity.contentList!!.size > 0) {
            activity.binding.layoutCounts.visibility = View.VISIBLE
            // eachCount()[true] is null when no item matches, and the labels below then print 0.
            val docCount = DocTypeKeySelector(activity.contentList!!).eachCount()[true]
            val videoCount = VideoTypeKeySelector(activity.contentList!!).eachCount()[true]
            activity.docList = activity.contentList!!.filter {
                it!!.getContentType()=="t" || it.getContentType()=="p" || it.getContentType()=="f"
            } as ArrayList<FeedItem>
            activity.videoList = activity.contentList!!.filter {
                it!!.getContentType()=="v"
            } as ArrayList<FeedItem>
            // eachCount has no entry for a key it never saw, so a non-null count is at least 1.
            // For example, 1 gives "1 Doc" and 3 gives "3 Docs".
            if (docCount!=null && docCount <= 1) {
                activity.binding.tvDocCount.text = docCount.toString() + " Doc"
            } else {
                activity.binding.tvDocCount.text = "${docCount?.toString() ?: 0} Docs"
            }
            if (videoCount!=null && videoCount <= 1) {
                activity.binding.tvVideoCount.text = videoCount.toString() + " Video"
            } else {
                activity.binding.tvVideoCount.text = "${videoCount?.toString() ?: 0} Videos"
            }
            // layoutCounts was already made visible above. Options are hidden, and each saved
            // section shows only when its list has items.
            activity.binding.layoutCounts.visibility = View.VISIBLE
            activity.binding.emptyView.visibility = View.GONE
            activity.binding.llOptions.visibility = View.GONE
            activity.binding.llSavedDoc.visibility = if (activity.docList.isEmpty()) View.GONE else View.VISIBLE
            activity.binding.llSavedVideo.visibility = if (activity.videoList.isEmpty()) View.GONE else View.VISIBLE

            activity.binding.tabsLayout.visibility = View.VISIBLE
            activity.binding.tabAll.visibility = View.VISIBLE
            activity.binding.tabDocs.visibility = View.VISIBLE
            activity.binding.tabVideos.visibility = View.VISIBLE
        } else {
            // With no items, every count reads zero, the empty view shows and all tabs are hidden.
            activity.binding.tvDocCount.text = "0 Doc"
            activity.binding.tvVideoCount.text = "0 Video"
            activity.binding.layoutCounts.visibility = View.GONE
            activity.binding.emptyView.visibility = View.VISIBLE
            activity.docList.clear()
            activity.videoList.clear()
            activity.binding.tabsLayout.visibility = View.GONE
            activity.binding.tabAll.visibility = View.GONE
            activity.binding.tabDocs.visibility = View.GONE
            activity.binding.tabVideos.visibility = View.GONE
        }
    }

    override fun onError(error: APIError) {

    }
}
