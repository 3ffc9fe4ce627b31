/*
 * Turns one view click into one of seven actions, chosen by the kind fixed at construction, and
 * casts target and payload to the types that action needs. The actions send the host web view to
 * the library page, submit a typed problem, pass item clicks to an adapter's listener, open feed
 * content or courses, share, or show a thanks toast. If kind does not match the runtime types of
 * target and payload, the cast throws ClassCastException on click.
 */
package com.android.wonderslate.appinapp.views

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.j
import com.android.wonderslate.appinapp.data.remote.ApiEndpoints
import com.valmerix.StringRes
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.FeaturedContentAdapter
import com.valmerix.adapter.ItemClickAdapter
import com.valmerix.adapter.RowClickAdapter
import com.valmerix.databinding.FaqDialogBinding
import com.valmerix.datamodels.FeedItem
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.DateUtils
import com.valmerix.utilsk.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

// kind selects the action; target and payload are the objects that action works on.
class ActionClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Loads BASE_URL plus the library path into the web view first, then dismisses the
            // payload dialog and finishes the activity.
            0 -> { val parent = target as AIAActivity.AIAActivityLink; val activity = parent.`this$0`; Toast.makeText(activity, "Redirecting to Ebooks Library...", Toast.LENGTH_SHORT).show(); activity.webView.loadUrl(ApiEndpoints.BASE_URL + "wsLibrary/myLibrary"); (payload as Dialog).dismiss(); activity.finish() }
            // Whitespace-only input such as "   " trims to empty and only shows the long toast.
            // Otherwise each non-null dialog reference is dismissed and submitProblem gets the
            // trimmed text and false.
            1 -> { val parent = target as SubscriptionPaymentActivity_Depricated; val binding = payload as FaqDialogBinding; if (!TextUtils.isEmpty((binding.commentInput as EditText).text.toString().trim())) { val alertDialog = parent.alertDialog; if (alertDialog != null) alertDialog.dismiss(); val dialog = parent.dialog1; if (dialog != null) dialog.dismiss(); parent.submitProblem((binding.commentInput as EditText).text.toString().trim(), false) } else Toast.makeText(parent, "Please explain your problem", Toast.LENGTH_LONG).show() }
            // Forwards the holder's adapter position, read at click time, with the clicked view.
            // If the holder is no longer bound, RecyclerView.NO_POSITION (-1) is passed through
            // unchanged.
            2 -> { val adapter = target as ItemClickAdapter; val vh = payload as ItemClickAdapter.ViewHolder; adapter.itemClickListener.onItemClick(vh.adapterPosition, v) }
            // Without network it calls j.E and stops. "f" (case-sensitive) goes to ToastUtil.show,
            // while "p" or "t" in any case open DocViewerActivity instead of
            // ContentDisplayActivity. Every content-type open is logged. With no content type,
            // types 12 and 44 open a course, and another type that has a link opens that link.
            3 -> { val adapter = target as FeaturedContentAdapter; val activity = adapter.activity; if (!CommonUtil.isNetworkAvailable(activity)) { j.E(activity); return }; FirebaseAnalytics.getInstance(activity).logEvent("Discuss_category_update_click", null); val item = payload as FeedItem; if (!TextUtils.isEmpty(item.getContentType())) { if (item.getContentType() == "f") { ToastUtil.show(activity, item.getContentType().toString(), item.getLink()) } else { val bundle = Bundle(); bundle.putLong("conId", item.getConId()); bundle.putString("contentType", item.getContentType()); bundle.putString("click_src", "Discuss Tab"); bundle.putString("click_src_name", "Discuss Tab"); var intent = Intent(activity, ContentDisplayActivity::class.java); if (item.getContentType().equals("p", ignoreCase = true) || item.getContentType().equals("t", ignoreCase = true)) intent = Intent(activity, DocViewerActivity::class.java); intent.putExtras(bundle); activity.startActivity(intent) }; CommonUtil.logContentOpen(activity, "Discuss Tab", item.getContentType()) } else when { item.getType() == 12 || item.getType() == 44 -> CourseNavigator.openCourse(activity, item.getTargetId(), "", item.getLink()); !TextUtils.isEmpty(item.getLink()) && item.getType() != 12 -> CourseNavigator.openLink(activity, item.getLink()) } }
            // Same forwarding as kind 2, for RowClickAdapter.
            4 -> { val adapter = target as RowClickAdapter; val vh = payload as RowClickAdapter.ViewHolder; adapter.itemClickListener.onItemClick(vh.adapterPosition, v) }
            // The sheet is dismissed only while the activity is neither finishing nor destroyed,
            // but the share with first argument 1 runs either way.
            5 -> { val activity = target as MyPurchasesActivityK; val dialog = payload as BottomSheetDialog; activity.firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null); if (!activity.isFinishing && !activity.isDestroyed) dialog.dismiss(); DateUtils.share(1, activity, activity.firebaseAnalytics, "") }
            else -> { val parent = target as Activity; val dialog = payload as BottomSheetDialog; Toast.makeText(parent, parent.getString(StringRes.thank_you_confirmation), Toast.LENGTH_LONG).show(); dialog.dismiss() }
        }
    }
}
