package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.databinding.BottomSheetAskQuestionBinding
import kotlin.jvm.internal.Ref

/** The ask sheet's cancel button: closes the sheet, keeping what was typed. */
class BottomSheetCloseListener(
    private val type: Int,
    private val sheetRef: Ref.ObjectRef<BottomSheetDialog>,
    private val sheetBinding: BottomSheetAskQuestionBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheetRef.element.cancel()
    }
}
