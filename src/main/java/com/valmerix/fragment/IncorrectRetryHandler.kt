package com.valmerix.fragment

import android.app.Dialog
import androidx.fragment.app.Fragment

/** Retries a test's incorrect questions from a result screen (MultiActionClickListener action 6). */
class IncorrectRetryHandler(@JvmField val fragment: Host) {
    /** A result screen showing resultDialog for the test quizId of courseId/subCourseId. */
    abstract class Host : Fragment() {
        lateinit var resultDialog: Dialog
        var quizId: String? = null
        var courseId: String? = null
        var subCourseId: String? = null
    }
}
