/*
 * Routes a click to one of four dialog-related actions chosen by an action code, using a target
 * and an action view given at construction. The action view is an EditText for code 0 and a dialog
 * for the other codes. The code branches cover applying a referral code, closing a dialog while
 * its activity is alive, saving a challenge goal, and sharing the app. Any code other than 0 to 2
 * is treated as the share action and casts the target to LearnFragmentNew.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.ShareUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogActionClickListener(private val target: Any, private val actionView: KeyEvent.Callback?, private val actionId: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val activity = target as SubscriptionPaymentActivity_Depricated
                // The entered code is trimmed, so input made only of spaces counts as empty and
                // nothing happens.
                val code = (actionView as EditText).text.toString().trim()
                if (!TextUtils.isEmpty(code)) {
                    activity.referralDialog?.dismiss()
                    // The referral dialog is dismissed before the code is applied, with "0" passed
                    // as the second argument.
                    activity.applyReferralCode(code, "0")
                    activity.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }
            1 -> {
                val activity: Activity = target as SubscriptionPaymentBaseClass
                // The dialog is dismissed only while the activity is alive and the dialog is
                // actually showing, and it may be null.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val dialog = actionView as Dialog?
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
            2 -> {
                val fragment = target as LearnFragment
                // The chosen minutes are stored under SEVEN_DAY_CHALLENGE_SELECTED_TIME before the
                // second preference write on the next line.
                fragment.defaultPreferences.edit().putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", fragment.challengeMinutes).apply()
                androidx.appcompat.view.menu.d.k(fragment.defaultPreferences, "IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true)
                val dialog = actionView as BottomSheetDialog?
                if (dialog != null && !fragment.hostActivity.isFinishing && !fragment.hostActivity.isDestroyed) {
                    Toast.makeText(fragment.requireContext(), "Goal set successfully.", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }
            else -> {
                val fragment = target as LearnFragmentNew
                // Unlike the earlier branches, this cast is non-null, so a null action view throws
                // here.
                val dialog = actionView as BottomSheetDialog
                fragment.firebaseAnalytics!!.logEvent("Popup_LearnEarn_share_click", null)
                // The dismiss is guarded, but the share call below runs even when the dismiss was
                // skipped.
                if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                    dialog.dismiss()
                }
                val activity: FragmentActivity = fragment.requireActivity()
                ShareUtil.shareApp(1, activity, fragment.firebaseAnalytics!!, "")
            }
        }
    }

}
