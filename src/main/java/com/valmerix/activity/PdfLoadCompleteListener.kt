/*
 * When run, hides the loading view and starts the feedback countdown with the current content
 * detail value. It then sets the PDF view's background to the light gray color.
 */
package com.valmerix.activity

import android.view.View

import androidx.core.content.ContextCompat

import com.github.barteksc.pdfviewer.PDFView
import com.valmerix.ColorRes

class PdfLoadCompleteListener(
    val activity: DocViewerActivity,
    val pdfView: PDFView
) : com.github.barteksc.pdfviewer.listener.d {
    override fun a() {
        activity.binding.loadingView.visibility = View.GONE
        val liveData = activity.mContVModel.getContentDetailLiveData
        activity.showFeedbackCountDown(liveData.value)
        val color = ContextCompat.getColor(activity, ColorRes.gray_light)
        pdfView.setBackgroundColor(color)
        pdfView.documentMeta
    }
}
