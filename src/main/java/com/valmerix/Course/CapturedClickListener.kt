/*
 * Runs one of three click actions chosen by kind, casting the three captured values to the types
 * that branch expects, so each kind must be paired with matching owner, value and extra objects or
 * the cast throws ClassCastException on click. Kind 0 starts a captured intent from a
 * SubCourseActivity, kind 1 hands the click to ContentDisplayActivity's feedback handler, and any
 * other kind logs an exit event and finishes a LearnFragmentNew's host activity.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.databinding.PdfFeedbackDialogBinding
import com.valmerix.fragment.LearnFragmentNew
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Click listener with three captured values; the action is selected by [kind]. */
class CapturedClickListener(
    val owner: Any, val value: Any, val extra: Any, val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (kind) {
            0 -> {
                // owner = activity, value = intent, extra = bottom sheet dialog
                val activity = owner as SubCourseActivity
                val intent = value as Intent
                val dialog = extra as BottomSheetDialog
                activity.startActivity(intent)
                // The key is the course id with TestClickCount appended, so course id 42 writes 1
                // under 42TestClickCount; apply saves it asynchronously.
                activity.viewModel.defaultPreferences.edit()
                    .putInt(activity.viewModel.currentCourseId + "TestClickCount", 1).apply()
                activity.viewModel.firebaseAnalytics.logEvent("SubCourseScr_test_prct_atmpt", null)
                dialog.dismiss()
            }
            1 -> {
                // owner = activity, value = dialog binding, extra = shared reference
                ContentDisplayActivity.onFeedbackDialogClick(
                    owner as ContentDisplayActivity,
                    value as PdfFeedbackDialogBinding,
                    extra as kotlin.jvm.internal.Ref.ObjectRef<*>,
                    v
                )
            }
            else -> {
                val type = value as String
                val dialog = extra as BottomSheetDialog
                val lfn = owner as LearnFragmentNew
                // The isAdded check skips logging, dismissing and finishing when the fragment is
                // detached, since requireActivity would throw then.
                if (lfn.isAdded) {
                    val b = Bundle()
                    b.putString("type", type)
                    lfn.firebaseAnalytics!!.logEvent("Act_checklist_Exitpop_quit", b)
                    if (dialog.isShowing) dialog.dismiss()
                    lfn.requireActivity().finish()
                }
            }
        }
    }
}
