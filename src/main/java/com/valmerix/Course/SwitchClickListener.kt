/*
 * Routes one click to one of twenty numbered actions or a default, picked by kind, each casting
 * target to the one type that branch needs; a mismatched target throws ClassCastException when the
 * click happens. Several branches dismiss a dialog or log an analytics event, and several build a
 * Bundle of catId, catName and courseId and start a payment or test screen with it. Kinds past 19
 * fall to the else branch, which passes target and the clicked view on to Bank.
 */
package com.valmerix.Course

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.MySavedListActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.SubscriptionPaymentHandler
import com.valmerix.activity.TestActivity
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.databinding.ActivityBaseBinding
import com.valmerix.databinding.FaqDialogBinding
import com.valmerix.databinding.InfinityBannerBinding3
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.fragment.StudyGroupFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.gifting.ui.ExplainProcessFragments
import com.valmerix.util.AppContextHolder
import com.valmerix.util.CommonUtil
import com.facebook.internal.WebDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.search.SearchView
import com.payu.custombrowser.Bank

/** Click listener that runs the action selected by [kind] on [target]. */
class SwitchClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as CourseActivity
                // dialog!! throws NullPointerException if the activity holds no dialog at click
                // time.
                activity.dialog!!.dismiss()
                CommonUtil.logShare(activity, "Course Screen Normal Share")
                activity.setShareType(1)
                // A new share link is generated only when shareLink is null or empty, since
                // TextUtils.isEmpty treats both alike; otherwise the cached link goes straight to
                // the screenshot share.
                if (TextUtils.isEmpty(activity.shareLink)) activity.generateShareLink(0, 16, true)
                else activity.takeAndShareScreenshot(0, activity.shareLink)
            }
            1 -> {
                val activity = target as HeaderSingleViewActivity
                activity.showPopupWindow(activity.binding.tvChapterMenu)
            }
            2 -> {
                val faqBinding = target as FaqDialogBinding
                // Shows the question list views again and hides the comment input, switching the
                // FAQ dialog back from comment entry to its list.
                faqBinding.submitProblemText.visibility = View.VISIBLE
                faqBinding.questionList.visibility = View.VISIBLE
                faqBinding.faqsText.visibility = View.VISIBLE
                faqBinding.askDifferentText.visibility = View.VISIBLE
                faqBinding.commentInput.visibility = View.GONE;
            }
            3 -> (target as Dialog).dismiss()
            4 -> {
                val activity = target as SubscriptionPaymentActivity_Depricated
                CommonUtil.logAdClick(activity, "Learn Tab Renew Reminder")
                val bundle = Bundle()
                bundle.putString("catId", activity.catId)
                bundle.putString("catName", activity.catName)
                // courseId is always the literal "0" here, while catId and catName come from the
                // activity's fields.
                bundle.putString("courseId", "0")
                bundle.putString(
                    "source",
                    "Learn Tab Renew Reminder"
                )
                bundle.putString("ad_text", "Your Plan expires in ")
                val intent = Intent(activity, SubscriptionPaymentActivity_Depricated::class.java)
                intent.putExtras(bundle)
                // The reorder-to-front flag is assigned only when REORDER_TASKS is granted;
                // otherwise the intent starts with default flags.
                if (ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.REORDER_TASKS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                activity.startActivity(intent)
            }
            5 -> {
                val handler = target as SubscriptionPaymentHandler
                val activity = handler.activity
                activity.analytics.logEvent("Sub_offer_applied_popup_join_click", null)
                activity.alertDialog.dismiss()
            }
            6 -> {
                val fid = target as FlashCardAdapter
                val bundle = Bundle()
                // preferences!! throws if the adapter has none; missing catId or catName keys fall
                // back to "0".
                val preferences = fid.preferences!!
                bundle.putString("catId", preferences.getString("catId", "0"))
                bundle.putString("catName", preferences.getString("catName", "0"))
                bundle.putString("courseId", "0")
                val intent = Intent(fid.context, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                fid.context.startActivity(intent)
            }
            7 -> (target as CourseSubFragment.ContentAdapter).outer.handleItemClick()
            8 -> {
                // getBinding's result is cast to ActivityBaseBinding to reach the included card,
                // and GONE also removes the card's layout space.
                val fragment = target as LearnFragmentNew
                (fragment.getBinding() as ActivityBaseBinding).includedCard.cardView.visibility = View.GONE;
            }
            9 -> {
                val alertDialog = target as AlertDialog
                alertDialog.dismiss()
            }
            10 -> {
                val fragment = target as QuizScoreFragment
                // The practice dialog is dismissed before the test screen opens, and isIncorrect
                // true is passed to TestActivity with the quiz, course and sub-course ids.
                fragment.practiceDialog.dismiss()
                val bundle = Bundle()
                bundle.putString("quizId", fragment.quizId)
                bundle.putString("courseId", fragment.courseId)
                bundle.putString("subCourseId", fragment.subCourseId)
                bundle.putBoolean("isIncorrect", true)
                val intent = Intent(fragment.activity, TestActivity::class.java)
                intent.putExtras(bundle)
                // The test activity is started before the host activity is finished; the null
                // check skips finish when the fragment has no activity, and the event is logged
                // after both.
                fragment.startActivity(intent)
                if (fragment.activity != null) fragment.activity!!.finish()
                fragment.firebaseAnalytics.logEvent("TestResultScr_practice_incorrect", null)
            }
            11 -> {
                val fragment = target as RecommendedCourseFragment
                CommonUtil.logAdClick(fragment.activity, "LearnTab Header Course old")
                val bundle = Bundle()
                bundle.putString("catId", fragment.defaultCatId)
                bundle.putString("catName", fragment.defaultCatName)
                bundle.putString("courseId", "0")
                bundle.putString(
                    "source",
                    "Learn Tab Header Course"
                )
                // The banner's current ad text is read twice, into the payment bundle as
                // ad_text_old and into the analytics bundle as Ad_Text_old, so the two keys differ
                // in casing.
                bundle.putString(
                    "ad_text_old",
                    (fragment.binding.imageView as InfinityBannerBinding3).adMainText.text.toString()
                )
                val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                // activity!! throws if the fragment is detached when clicked.
                if (ContextCompat.checkSelfPermission(
                        fragment.activity!!, Manifest.permission.REORDER_TASKS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                fragment.startActivity(intent)
                val bundle1 = Bundle()
                bundle1.putString(
                    "Ad_Text_old",
                    (fragment.binding.imageView as InfinityBannerBinding3).adMainText.text.toString()
                )
                fragment.analytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_c_o", bundle1)
            }
            12 -> {
                val ofn = target as StudyGroupFragment
                // firebaseAnalytics!! throws if the fragment's analytics is null, and
                // requireActivity throws if the fragment is detached.
                ofn.firebaseAnalytics!!.logEvent("StudyGrp_tutorial_click", null)
                CommonUtil.openLink(ofn.requireActivity(), ofn.tutorialLink)
            }
            13 -> AnalysisFragNewKot.onCreateViewFirstClick(target as AnalysisFragNewKot, v)
            14 -> {
                val mAc = target as MyPurchasesActivityK
                // Offline, only that call runs; the event, the bundle and the payment launch
                // happen only when a network is available.
                if (!CommonUtil.isNetworkAvailable(mAc)) {
                    androidx.appcompat.widget.j.E(mAc)
                } else {
                    mAc.firebaseAnalytics.logEvent("More_Rewards_Coupon", null)
                    val bundle = Bundle()
                    bundle.putString("catId", mAc.preferences!!.getString("catId", "0"))
                    bundle.putString("catName", mAc.preferences!!.getString("catName", "0"))
                    bundle.putString("courseId", "0")
                    // A fixed invite code is sent along with the stored category values, which
                    // default to "0".
                    bundle.putString("inviteCode", "VALMERIX200")
                    val intent = Intent(mAc, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    mAc.startActivity(intent)
                }
            }
            15 -> {
                val fragments = target as ExplainProcessFragments
                fragments.analytics.logEvent("Popup_gift_how_it_works_close", null)
                // Both gifting destinations are popped inclusively before navigating to the
                // details destination, so the details screen ends up once on the back stack
                // instead of on top of an earlier copy; a pop for a destination not on the stack
                // does nothing.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragments)
                    .popBackStack(com.valmerix.ViewIds.explainProcessFragments, true)
                androidx.navigation.fragment.NavHostFragment.findNavController(fragments)
                    .popBackStack(com.valmerix.ViewIds.addUserGiftingDetailsFragments, true)
                androidx.navigation.fragment.NavHostFragment.findNavController(fragments)
                    .navigate(com.valmerix.ViewIds.addUserGiftingDetailsFragments, null)
            }
            16 -> {
                val bottomSheetDialogProfile = target as BottomSheetDialog
                bottomSheetDialogProfile.dismiss()
                // The bottom sheet is dismissed first, then MySavedListActivity is started through
                // the application-wide context held by AppContextHolder rather than the clicked
                // view's context.
                val intent = Intent(AppContextHolder.appContext, MySavedListActivity::class.java)
                AppContextHolder.appContext.startActivity(intent)
            }
            // completeUpdate asks the Play app update manager to finish installing an update that
            // has already been downloaded.
            17 -> {val manager = target as com.google.android.play.core.appupdate.AppUpdateManager; manager.completeUpdate();}
            // cancel dismisses the web dialog as a cancellation rather than a plain dismiss.
            18 -> {val dialog = target as WebDialog; dialog.cancel();}
            19 -> {
                val v1 = target as SearchView
                // The text is cleared before the keyboard is shown.
                v1.editText.setText("");
                // The search view takes focus and shows the keyboard only after its text has been
                // emptied.
                v1.requestFocusAndShowKeyboard()
            }
            else -> Bank.A(target as Bank, v)
        }
    }

}
