/*
 * Turns one view click into one of seven dialog actions, chosen by the constructor's kind, and
 * casts target and payload to that action's types. The actions redirect the web view to the store,
 * dismiss bottom sheets, delegate related-question clicks, share, submit feedback, or open the
 * class change screen. A mismatched kind and types throw ClassCastException on click.
 */
package com.android.wonderslate.appinapp.views

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.android.wonderslate.appinapp.data.remote.ApiEndpoints
import com.valmerix.Course.CourseActivity
import com.valmerix.activity.ChangeAddRemoveClassActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.adapter.FeedAdapter
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.databinding.DialogRelatedQuestionBinding
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.valmerix.util.DelayedAction
import com.valmerix.util.FeedbackManager
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

// kind selects the action; target and payload are the objects that action works on.
class PopupClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Same flow as the library redirect, but loads BASE_URL plus the store path.
            0 -> { val parent = target as AIAActivity.AIAActivityLink; val activity = parent.`this$0`; Toast.makeText(activity, "Redirecting to Ebooks Store...", Toast.LENGTH_SHORT).show(); activity.webView.loadUrl(ApiEndpoints.BASE_URL + "appinapp/store"); (payload as Dialog).dismiss(); activity.finish() }
            // While the host activity is finishing the click does nothing.
            1 -> { val parent = target as CourseActivity; val dialog = payload as BottomSheetDialog; if (!parent.hostActivity.isFinishing) dialog.dismiss() }
            // target is a Kotlin Ref.ObjectRef mutable holder, passed unchanged with the binding
            // and view.
            2 -> { val parent = target as Ref.ObjectRef<*>; val binding = payload as DialogRelatedQuestionBinding; ContentDisplayActivity.handleRelatedQuestionClick(parent, binding, v) }
            // Logs, dismisses only while the adapter's activity is alive, and shares with first
            // argument 1 regardless.
            3 -> { val parent = target as FeedAdapter; parent.analytics.logEvent("Share_popup1_share", null); val activity = parent.activity; if (!activity.isFinishing && !activity.isDestroyed) (payload as BottomSheetDialog).dismiss(); DateUtils.share(1, activity, parent.analytics, "") }
            // Like kind 3 but passes 0 to DateUtils.share and logs through the purchases
            // activity's analytics.
            4 -> { val parent = target as MyPurchasesActivityK; val dialog = payload as BottomSheetDialog; parent.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null); if (!parent.isFinishing && !parent.isDestroyed) dialog.dismiss(); DateUtils.share(0, parent, parent.firebaseAnalytics, "") }
            // The keyboard and comment box are hidden on every click, but only a non-blank trimmed
            // comment is submitted. A rating of exactly 5 also makes the prefs call with
            // "isRate5Count". The rating is truncated to Int, so 4.5 stars submits 4, and
            // DelayedAction(0) runs 2000 ms later.
            5 -> { val parent = target as Activity; val binding = payload as DialogFeedbackNewBinding; CommonUtil.hideKeyboard(parent, binding.comment); binding.commentLayout.visibility = View.GONE; if (!TextUtils.isEmpty(binding.comment.text.toString().trim())) { if (FeedbackManager.rating == 5L) androidx.appcompat.view.menu.d.k(FeedbackManager.prefs, "isRate5Count", true); FeedbackManager.prefs.edit().putFloat("learn_page_rating", 1f).apply(); binding.thankYouText.visibility = View.VISIBLE; binding.closeIcon.visibility = View.GONE; FeedbackManager.firebaseAnalytics.logEvent("Feedback_Popup_Submit", null); CommonUtil.submitFeedback(parent, UserCacheManager(parent).getToken(), binding.comment.text.toString().trim(), binding.ratingBar.rating.toInt()); Handler().postDelayed(DelayedAction(0), 2000L) } }
            else -> { val parent = target as Activity; val dialog = payload as BottomSheetDialog; parent.startActivity(Intent(parent, ChangeAddRemoveClassActivity::class.java)); dialog.dismiss() }
        }
    }
}
