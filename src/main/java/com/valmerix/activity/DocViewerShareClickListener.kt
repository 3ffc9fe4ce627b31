package com.valmerix.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Selector 0 handles the WhatsApp share. Any other value applies the dark document theme, stored
 * as backgroundColor 2.
 */
class DocViewerShareClickListener(
    private val activity: DocViewerActivity,
    private val dialog: BottomSheetDialog,
    private val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val bottomSheetDialog = dialog
                val docViewer = activity
                docViewer.mContVModel.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                // The sheet is closed before the deep-link request starts.
                bottomSheetDialog.dismiss()
                docViewer.apiCallForDeepLink(1, 50, 1)
            }
            else -> {
                val bottomSheetDialog = dialog
                val docViewer = activity
                // Picking the theme that is already active closes the sheet
                if (docViewer.backgroundColor == 2) {
                    bottomSheetDialog.dismiss()
                }
                // The value is set before setupWebView, which then reloads with the new theme even
                // when it was already active.
                docViewer.backgroundColor = 2
                docViewer.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_dark", null)
                docViewer.setupWebView()
            }
        }
    }
}
