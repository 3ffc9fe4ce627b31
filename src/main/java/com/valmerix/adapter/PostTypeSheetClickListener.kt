/*
 * Builds and shows a new bottom sheet on every tap, offering two destinations and a close icon.
 * onClick inflates the sheet layout, finds its three controls and gives each a listener that holds
 * the same BottomSheetDialog, so each control can dismiss the sheet it belongs to. Both option
 * listeners start their activity before dismissing.
 */
package com.valmerix.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.activity.ForumActivity1
import com.valmerix.activity.UploadActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the forum post-type bottom sheet — Question vs Upload. Each option
 * dismisses the sheet and starts ForumActivity1 or UploadActivity respectively. */
class PostTypeSheetClickListener(val adapter: FeedAdapter) : View.OnClickListener {
    /**
     * Launches ForumActivity1 and then closes the sheet that created this listener.
     */
    inner class OpenForumClickListener(val bottomSheet: BottomSheetDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.activity.startActivity(
                Intent(
                    adapter.activity,
                    ForumActivity1::class.java
                )
            )
            bottomSheet.dismiss()
        }
    }

    /**
     * Launches UploadActivity and then closes the sheet that created this listener.
     */
    inner class OpenUploadClickListener(val bottomSheet: BottomSheetDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.activity.startActivity(
                Intent(
                    adapter.activity,
                    UploadActivity::class.java
                )
            )
            bottomSheet.dismiss()
        }
    }

    /**
     * The tapped view is not used; only the adapter's activity is needed.
     */
    override fun onClick(view: View?) {
        val bottomSheet = BottomSheetDialog(adapter.activity)
        val inflater = LayoutInflater.from(adapter.activity)
        val sheetView: View = inflater.inflate(LayoutIds.bottom_dialog_post_type, null)
        val llQuestionButton = sheetView.findViewById<LinearLayout>(ViewIds.llQuestionButton)
        val llUpload = sheetView.findViewById<LinearLayout>(ViewIds.llUpload)
        val ivClose = sheetView.findViewById<ImageView>(ViewIds.ivClose)
        // The !! checks throw NullPointerException if the inflated layout lacks one of the three
        // ids.
        llQuestionButton!!.setOnClickListener(OpenForumClickListener(bottomSheet))
        llUpload!!.setOnClickListener(OpenUploadClickListener(bottomSheet))
        ivClose!!.setOnClickListener(com.valmerix.activity.DismissSheetClickListener(bottomSheet))
        // With both flags off, neither the back button nor an outside tap closes the sheet; only
        // the three controls do.
        bottomSheet.setCancelable(false)
        bottomSheet.setCanceledOnTouchOutside(false)
        bottomSheet.setContentView(sheetView)
        // The sheet is not shown if the activity is finishing or destroyed, so no dialog is
        // attached to a dead window.
        if (!adapter.activity.isFinishing && !adapter.activity.isDestroyed) {
            bottomSheet.show()
        }
    }
}
