/*
 * Shows the test-mode note as a custom AlertDialog when clicked. The dialog is built from
 * TestDialogBinding with title and message strings, and its action text is wired to a
 * MultiCaseClickListener. It is shown only while the hosting activity is alive.
 */
package com.valmerix.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valmerix.Course.MultiCaseClickListener
import com.valmerix.StringRes
import com.valmerix.databinding.TestDialogBinding

class TestModeNoteClickListener(private val fragment: DynamicTestDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val message = fragment.getString(StringRes.test_mode_note)
        val title = fragment.getString(StringRes.test_mode)
        
        val act = fragment.requireActivity()
        val alertDialogBuilder = TestDialogBinding.inflateTestDemo(act.layoutInflater)
        // The dialog is created before its texts are set; the binding's views belong to the
        // dialog's view, so later changes still appear.
        val alertDialog = AlertDialog.Builder(act).setView(alertDialogBuilder.root as LinearLayout).create()
        (alertDialogBuilder.headerView as TextView).text = title
        alertDialogBuilder.primaryText.text = message
        // The listener receives the dialog itself, together with the value 17.
        alertDialogBuilder.actionText.setOnClickListener(
            MultiCaseClickListener(alertDialog, 17)
        )
        try {
            // Showing a dialog for a finishing or destroyed activity fails, so both states are
            // checked first.
            if (!act.isFinishing && !act.isDestroyed) {
                alertDialog.show()

                // The window background is set after show(), and the 20-pixel transparent inset
                // leaves a margin around the custom layout. Any exception here is swallowed by the
                // empty catch.
                alertDialog.window?.setBackgroundDrawable(
                    InsetDrawable(
                        ColorDrawable(Color.TRANSPARENT),
                        20
                    )
                )
            }
        } catch (_: Exception) {
        }
    }

}
