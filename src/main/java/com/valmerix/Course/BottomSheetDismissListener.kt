/*
 * Closes a bottom sheet when a view is clicked. The dialog is read from a shared reference at
 * click time, so the sheet can be assigned after the listener is built.
 */
package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class BottomSheetDismissListener : View.OnClickListener {
    @JvmField
    val kind: Int
    @JvmField
    val dialogRef: Ref.ObjectRef<*>

    constructor(dialogRef: Ref.ObjectRef<*>, kind: Int) {
        this.kind = kind
        this.dialogRef = dialogRef
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
            else -> { // default bottom-sheet dismiss
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
        }
    }
}
