/*
 * Finishes setting up the doc viewer once its stub layout inflates. It marks padding as adjusted,
 * shows the stub and hides the placeholder, then binds the content, rating and header sections
 * found by id. Last, it builds the views and fills them from the given content detail.
 */
package com.valmerix.activity

import android.util.Log
import android.view.View
import android.view.ViewStub
import com.valmerix.ViewIds
import com.valmerix.databinding.PdfViewerBinding
import com.valmerix.databinding.PdfViewerBinding2
import com.valmerix.databinding.VideoDetailBinding
import com.valmerix.datamodels.ContentDetail

class DocViewerInflateListener(private val activity: DocViewerActivity, private val simpleViewStub: ViewStub, private val contentDetail: ContentDetail?) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        Log.e(activity.logTag, "stupsimple added")
        activity.hasPaddingAdjusted = true
        simpleViewStub.visibility = View.VISIBLE
        activity.getBinding().placeholderLayout.container.visibility = View.GONE

        activity.contentBinding = PdfViewerBinding2.bind(inflated!!.findViewById<View>(ViewIds.contentScrollable)!!)
        activity.ratingBinding = VideoDetailBinding.bind(inflated.findViewById<View>(ViewIds.otherOption))
        activity.headerBinding = PdfViewerBinding.bind(inflated.findViewById<View>(ViewIds.header)!!)
        activity.setUpViews()
        // Throws if the listener was created with a null content detail.
        activity.setupContentOnResponse(contentDetail!!)
    }
}
