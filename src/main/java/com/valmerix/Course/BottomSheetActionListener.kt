/*
 * Handles a click in a bottom sheet by the action code fixed at construction: codes 0 and 2
 * dismiss the sheet, 1 passes the sheet and view to ContentDisplayActivity, and any other code
 * cancels it.
 */
package com.valmerix.Course

import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetActionListener(
    val bottomSheetDialog: BottomSheetDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                bottomSheetDialog.dismiss()
            }
            1 -> {
                ContentDisplayActivity.onBottomSheetOptionClick(bottomSheetDialog, view)
            }
            2 -> {
                bottomSheetDialog.dismiss()
            }
            else -> {
                // Unlike dismiss, cancel also runs the dialog's cancel listener.
                bottomSheetDialog.cancel()
            }
        }
    }
}
