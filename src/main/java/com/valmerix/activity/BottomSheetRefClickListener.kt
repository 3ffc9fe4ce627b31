package com.valmerix.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.databinding.BottomSheetAskQuestionBinding
import kotlin.jvm.internal.Ref

/** The ask sheet's close icon: clears the typed question and closes the sheet. */
class BottomSheetRefClickListener(
    private val type: Int,
    private val sheetRef: Ref.ObjectRef<BottomSheetDialog>,
    private val sheetBinding: BottomSheetAskQuestionBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheetBinding.etQuestion.setText("")
        sheetRef.element.dismiss()
    }
}
