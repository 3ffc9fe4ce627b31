/*
 * A dialog listener that opens the unattempted test for testId on confirm and does nothing on
 * cancel.
 */
package com.valmerix.fragment

import com.valmerix.commondialog.CommonDialog

class PromptCallback(val fragment: LearnFragmentNew, val testId: String) : CommonDialog.CommonDialogListener {
    override fun onConfirm() {
        fragment.openUnAttemptedTest(testId)
    }

    override fun onCancel() {}
}
