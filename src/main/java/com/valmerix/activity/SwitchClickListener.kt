/*
 * Serves four unrelated screens, with the selector deciding how the three untyped constructor
 * values are cast: 0 forwards a content-display sheet option click, 1 logs and closes a
 * DocViewerActivity share sheet, 2 sends a contact-us message from the plans screen, and any other
 * value opens PaymentBaseActivity from a special-offer popup. Each case casts dialog, host and
 * payload to different types, so values that do not match the selector fail with
 * ClassCastException at click time.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.valmerix.databinding.BottomSheetContentDisplayBinding
import com.valmerix.databinding.DialogContactUsBinding
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class SwitchClickListener(
    private val dialog: Any?,
    private val host: Any?,
    private val payload: Any?,
    private val selector: Int
) : View.OnClickListener {

    /**
     * Fixes selector 1 and places the arguments as dialog, host and payload for the share-sheet
     * case.
     */
    constructor(
        activity: DocViewerActivity,
        text: Ref.ObjectRef<*>,
        bottomSheetDialog: BottomSheetDialog
    ) : this(bottomSheetDialog, activity, text, 1)

    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val activity = host as ContentDisplayActivity
                val sheetBinding = payload as BottomSheetContentDisplayBinding
                ContentDisplayActivity.onBottomSheetOptionClick(dialog as BottomSheetDialog, activity, sheetBinding, view)
            }
            1 -> {
                val activity = host as DocViewerActivity
                val shareWith = payload as Ref.ObjectRef<*>
                val bsd = dialog as BottomSheetDialog
                // The event name embeds the holder's string, so "link" logs
                // "DocScr_link_cancel_click" and a null element logs "DocScr_null_cancel_click".
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_${shareWith.element as String?}_cancel_click", null)
                bsd.dismiss()
            }
            2 -> {
                val dialogContactUsBinding = dialog as DialogContactUsBinding
                val bsd = host as Ref.ObjectRef<*>
                val fragment = payload as PlansPurchaseFragment
                val messageInput = dialogContactUsBinding.etMessage as EditText
                // Only a message that is non-blank after trimming is sent; otherwise a toast asks
                // the user to explain the problem.
                if (!TextUtils.isEmpty(messageInput.text.toString().trim())) {
                    val sheet = bsd.element as BottomSheetDialog
                    // The request below is sent whether or not the sheet was showing.
                    if (sheet.isShowing) {
                        (bsd.element as BottomSheetDialog).dismiss()
                        Log.e("ddddd", "2149dismissed")
                    }
                    fragment.sendContactUsRequest(messageInput.text.toString().trim(), false)
                } else {
                    Toast.makeText(fragment.requireActivity(), "Please explain your problem", Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val activity = dialog as Activity
                val bundle = host as Ref.ObjectRef<*>
                val preferences = payload as SharedPreferences
                // Without a connection the flow stops here and no payment screen opens.
                if (!CommonUtil.isInternetAvailable(activity)) {
                    androidx.appcompat.widget.j.E(activity)
                } else {
                    val eventBundle = android.support.v4.media.session.h.c(
                        FirebaseAnalytics.getInstance(activity),
                        "Popup_halfScr_plans_claim_click",
                        bundle.element as Bundle?
                    )
                    // Category values fall back to "0" when absent from preferences; courseId is
                    // fixed to "0" and the plan index comes from CommonUtil.selectedPlan.
                    eventBundle.putString("catId", preferences.getString("catId", "0"))
                    eventBundle.putString("catName", preferences.getString("catName", "0"))
                    eventBundle.putString("courseId", "0")
                    eventBundle.putString("inviteCode", "PROMO200")
                    eventBundle.putString("source", "special offer popup")
                    eventBundle.putInt("selectedPlan", CommonUtil.selectedPlan)
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(eventBundle)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
