/*
 * Dialog dismiss listener. caseId 0 shows a toast saying the document is now available offline;
 * any other caseId casts activity to HeaderSingleViewActivity and logs a chapters-close event,
 * throwing if the cast fails.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class DocumentDismissListener(
    val activity: AppCompatActivity,
    val caseId: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (caseId) {

            0 -> Toast.makeText(
                activity,
                "You can now view this document offline (without internet)",
                Toast.LENGTH_SHORT
            ).show()

            else -> (activity as HeaderSingleViewActivity).firebaseAnalytics!!
                .logEvent("LearnScr_headerTestScr_chapters_close", null)
        }
    }
}
