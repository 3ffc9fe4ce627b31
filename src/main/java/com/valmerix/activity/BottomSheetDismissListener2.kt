/*
 * Dismisses a bottom sheet on click, with behaviour chosen by the action code given at
 * construction. Codes 0 through 3 only dismiss; any other code also logs a share analytics event
 * and starts the app-share flow through DateUtils with PopupUtils' stored context.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.util.DateUtils
import com.valmerix.util.PopupUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class BottomSheetDismissListener2(
    private val dialog: BottomSheetDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> { dialog.dismiss() }
            1 -> { dialog.dismiss() }
            2 -> { dialog.dismiss() }
            3 -> { dialog.dismiss() }
            else -> {
                // The event is logged before the dialog closes, so it is recorded even if the
                // share call then throws.
                FirebaseAnalytics.getInstance(PopupUtils.appContext).logEvent("Share_popup1_whatsapp", null)
                dialog.dismiss()
                val context = PopupUtils.appContext
                DateUtils.shareApp(0, context, FirebaseAnalytics.getInstance(context), "")
            }
        }
    }
}
