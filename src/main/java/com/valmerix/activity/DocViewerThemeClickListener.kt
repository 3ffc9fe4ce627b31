package com.valmerix.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Selector 0 cancels the share popup. Any other value applies the calm theme, stored as
 * backgroundColor 3.
 */
class DocViewerThemeClickListener(
    private val activity: DocViewerActivity,
    private val dialog: BottomSheetDialog,
    private val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val bottomSheetDialog = dialog
                val docViewer = activity
                docViewer.mContVModel.firebaseAnalytics.logEvent("Share_popup1_cancel", null)
                bottomSheetDialog.dismiss()
            }
            else -> {
                val bottomSheetDialog = dialog
                val docViewer = activity
                // Picking the theme that is already active closes the sheet
                if (docViewer.backgroundColor == 3) {
                    bottomSheetDialog.dismiss()
                }
                // The value is set before setupWebView, so the reload reads theme 3 even when it
                // was unchanged.
                docViewer.backgroundColor = 3
                docViewer.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_calm", null)
                docViewer.setupWebView()
            }
        }
    }
}
