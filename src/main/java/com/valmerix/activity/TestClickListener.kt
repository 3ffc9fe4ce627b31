/*
 * Routes taps for several unrelated screens through one listener, picking the action by case
 * number and casting target to the type that case expects. Some cases forward to static handlers
 * or to methods on the cast object, and others dismiss a dialog, start an activity or clear a text
 * field. A target of the wrong type for its case throws ClassCastException when tapped.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valmerix.R
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.PopupUtils
import com.valmerix.util.ShareUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * target is untyped, so each case relies on being built with a target of the matching type.
 */
class TestClickListener (val target : Any, val case : Int) : View.OnClickListener {
    override fun onClick(v : View) {
        when(case) {
            0 -> ContentDisplayActivity.onContentViewClick(target as ContentDisplayActivity, v)
            1 -> (target as ContentPageActivity_Depricated.ContentResponseResolver).activity.refresh("")
            2 -> ErrorActivity.retry(target as ErrorActivity, v)
            3 -> {
                val fragment = target as PlansPurchaseFragment
                fragment.firebaseAnalytics!!.logEvent("Sub_couponBox_apply", null)
                // The coupon box is hidden and isCouponApplied is set before applyCoupon runs, so
                // the call sees the flag already true.
                fragment.binding.layoutCoupon.couponBox.visibility = View.GONE
                fragment.isCouponApplied = true
                // Applies the stored couponCode, passing the literal "0" as the second argument.
                fragment.applyCoupon(fragment.couponCode, "0")
            }
            4 -> (target as Dialog).dismiss()
            5 -> {
                val activity = target as TestActivity
                activity.firebaseAnalytics.logEvent("TestScr_submitScr_cancel_btn_click", null)
                val adapter = activity.questionAdapter
                // If tvSubmit is null, no label changes, but the dialog is still dismissed.
                val submitButton = adapter.tvSubmit
                // Restore the submit button label when the confirmation is cancelled
                if (submitButton != null && submitButton.visibility == View.VISIBLE) {
                    // A completed test gets the exit label and an unfinished test gets the submit
                    // label.
                    if (adapter.isTestCompleted) {
                        submitButton.setText(R.string.exit_test)
                    } else {
                        submitButton.setText(R.string.submit_test)
                    }
                }
                activity.completionDialog.dismiss()
            }
            6 -> (target as GroupDetailActivity).onBackPressed()
            7 -> AnalysisFragNewKot.onCreateViewClick(target as AnalysisFragNewKot, v)
            8 -> {
                val activity = target as MyPurchasesActivityK
                // When offline, no event is logged and no payment screen starts.
                if (!CommonUtil.isOnline(activity)) {
                    androidx.appcompat.widget.j.E(activity)
                } else {
                    activity.firebaseAnalytics.logEvent("MyPurchase_retry_payment_failure", null)
                    val bundle = Bundle()
                    bundle.putString("catId", activity.catId.toString())
                    bundle.putString("catName", activity.catName.toString())
                    // bundleId is added as an Int only when failedBundleId is non-null, while
                    // catId, catName and courseId are always added as strings.
                    activity.failedBundleId?.let { bundle.putInt("bundleId", it.toInt()) }
                    bundle.putString("courseId", activity.failedCourseId.toString())
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }
            9 -> {
                val dialog = target as BottomSheetDialog
                // The analytics instance and the share call both use the application context from
                // PopupUtils, not the dialog's context.
                FirebaseAnalytics.getInstance(PopupUtils.appContext).logEvent("Share_popup1_share", null)
                dialog.dismiss()
                val context = PopupUtils.appContext
                ShareUtils.share(1, context, FirebaseAnalytics.getInstance(context), "")
            }
            10 -> (target as AlertDialog).dismiss()
            11 -> {
                val activity = target as Activity
                // HomeActivity is started before this activity finishes, so pressing back from
                // home does not return here.
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                activity.finish()
            }
            else -> {
                // Any case not listed above, such as 12 or -1, ends up here; it clears the field
                // and refreshes the end icon, and does nothing if the layout has no edit text.
                val endIconDelegate = target as com.google.android.material.textfield.TextInputLayout
                val editText = endIconDelegate.editText
                if (editText != null) {
                    editText.text?.clear()
                    endIconDelegate.refreshEndIconDrawableState()
                }
            }
        }
    }
}
