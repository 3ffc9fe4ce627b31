/*
 * Closes a bottom sheet on click, with the selector choosing the route: 0 delegates to
 * ContentDisplayActivity, 1 cancels, and 2 or any other value dismisses.
 */
package com.valmerix.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDismissListener(
    private val dialog: BottomSheetDialog,
    private val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val bottomSheetDialog = dialog
        when (selector) {
            0 -> ContentDisplayActivity.onBottomSheetCloseClick(bottomSheetDialog, view)
            // cancel() also fires any cancel listener before the dialog is dismissed.
            1 -> bottomSheetDialog.cancel()
            2 -> bottomSheetDialog.dismiss()
            else -> bottomSheetDialog.dismiss()
        }
    }
}
