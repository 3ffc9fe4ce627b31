/*
 * Closes a bottom sheet on click: action 0 dismisses it, and any other value cancels it, which
 * also fires its cancel listener.
 */
package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissClickListener(
    val bottomSheet: BottomSheetDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 0) {
            bottomSheet.dismiss()
        } else {
            bottomSheet.cancel()
        }
    }
}
