/*
 * Handles a tap on a course content row. With no network it calls a helper on the application
 * context. Otherwise, for a valid position, it records a demand for the content's type and opens
 * ContentDisplayActivity or DocViewerActivity, passing the content ID, type, click-source labels,
 * bundle ID and paging flag as extras.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.callback.ItemClickListener
import com.valmerix.util.CommonUtil

internal class CourseItemClickListener(private val activity: CourseActivity) :
    ItemClickListener {
    override fun onItemClick(position: Int, view: View?) {
        val applicationContext = activity.applicationContext
        if (!CommonUtil.isNetworkAvailable(applicationContext)) {
            androidx.appcompat.widget.j.E(activity.applicationContext)
        } else if (position > -1) {
            // Negative positions and positions at or past the list size are ignored; a null
            // contentList throws at size!!.
            if (position < activity.contentList?.size!!) {
                val content = activity.contentList?.get(position)
                CommonUtil.raiseDemand(activity.activity, "Course Screen raise demand", content?.type ?: "")
                val bundle = Bundle()
                // A null entry in the list gives conId 0 and a null type.
                bundle.putLong("conId", content?.conId ?: 0L)
                bundle.putString("contentType", content?.type)
                bundle.putString("click_src", "Course Screen raise demand")
                bundle.putString("click_src_name", "Course")
                bundle.putInt("bundleId", activity.bundleId)
                bundle.putBoolean(
                    "isInfinity",
                    activity.viewModel.isFirstPage.value ?: true
                )
                // Tests ("t") and PDFs ("p") open in the document viewer
                val intent: Intent
                // The match ignores case, so "T" and "P" also open the document viewer; a null
                // type opens ContentDisplayActivity.
                if (!content?.type.equals("t", true) && !content?.type.equals("p", true)) {
                    intent = Intent(activity.activity, ContentDisplayActivity::class.java)
                } else {
                    intent = Intent(activity.activity, DocViewerActivity::class.java)
                }
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
