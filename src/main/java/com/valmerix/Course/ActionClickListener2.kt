/*
 * Routes one View.OnClickListener across many screens: the actionId chosen at construction picks a
 * branch in onClick, which casts the untyped target to the class that branch expects and then
 * dismisses, finishes, navigates or validates through it. The cast happens only when the view is
 * tapped, so a target whose class does not match its actionId throws ClassCastException at click
 * time, not when the listener is built. Most branches read state the target already holds, such as
 * category ids, bindings, preferences and analytics instances, and pack it into Bundle extras for
 * the next Activity. Ids outside 0 to 14 fall through to Bank.x.
 */
package com.valmerix.Course

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.android.wonderslate.appinapp.views.ActionClickListener
import com.android.wonderslate.appinapp.views.PopupClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmerix.activity.AnswerQuestionActivity
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.SubscriptionPaymentHandler
import com.valmerix.activity.TestCourseActivity
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.databinding.InfinityBannerBinding2
import com.valmerix.databinding.LayoutLearnAndEarnBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.fragment.ExploreCourseFragment
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.gifting.ui.AddUserGiftingDetailsFragments
import com.valmerix.util.CourseNavigator
import com.valmerix.util.CommonUtil
import com.valmerix.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.payu.custombrowser.Bank
import java.util.regex.Pattern

/**
 * Shared click listener; [actionId] selects which action runs on [target].
 */
class ActionClickListener2(
    val target: Any,
    val actionId: Int,
) : View.OnClickListener {

    /**
     * The clicked view is used only by the else branch; every numbered branch acts on target
     * alone.
     */
    override fun onClick(view: View) {
        when (actionId) {
            // The !! throws NullPointerException if the activity's dialog was never assigned.
            0 -> (target as CourseActivity).dialog!!.dismiss()
            1 -> (target as AnswerQuestionActivity).finish()
            2 -> (target as HeaderSingleViewActivity).finish()

            3 -> {
                // Inside run, broadcastPartnerCoursePurchased and paymentActivity resolve on the
                // handler, so the broadcast is sent before the payment alert dialog is dismissed.
                val handler = target as SubscriptionPaymentHandler
                handler.run {
                    Log.d("SubscriptionPaymentActivity_Depricated", "success: .referralCode....00000")
                    broadcastPartnerCoursePurchased()
                    paymentActivity.alertDialog.dismiss()
                }
            }

            4 -> (target as TestCourseActivity).onBackPressed()
            // The safe call makes this a no-op when the adapter has no listener set.
            5 -> (target as FlashCardAdapter).listener?.onNextClicked()
            6 -> {
                val fragment = target as ExploreCourseFragment
                fragment.run {
                    // The Bundle carries the fragment's current catId and catName as extras for
                    // CategoryCourseActivity.
                    val intent = Bundle()
                    intent.putString("catId", catId)
                    intent.putString("catName", catName)
                    startActivity(Intent(activity, CategoryCourseActivity::class.java).putExtras(intent))
                }
            }

            7 -> {
                val fragment = target as LearnFragment
                fragment.firebaseAnalytics.logEvent("LearnScr_renew_ad_click", null)
                CommonUtil.setClickSource(fragment.activity, "Learn Tab Renew Reminder")
                val bundle = Bundle()

                // A non-empty bundleCatId takes precedence: it replaces the plain catId and adds a
                // numeric bundleId extra; otherwise only the fragment's catId is sent.
                if (!fragment.bundleCatId.isNullOrEmpty()) {
                    // Integer.valueOf throws on a non-numeric bundleId such as "abc"; the
                    // exception is swallowed, so the bundleId key is just left out while catId is
                    // still set below.
                    try {
                        bundle.putInt("bundleId", Integer.valueOf(fragment.bundleId))
                    } catch (_: Exception) {
                    }
                    bundle.putString("catId", fragment.bundleCatId)
                } else {
                    bundle.putString("catId", fragment.catId)
                }

                bundle.putString("catName", fragment.catName)
                // courseId is sent as the literal "0"; the category fields above carry the
                // selection.
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Renew Reminder")
                // ad_text copies whatever the banner is showing at click time, so the payment
                // screen receives the text the user tapped.
                bundle.putString("ad_text", fragment.binding.bannerBinding.adText.text.toString())
                val intent = Intent(fragment.activity, SubscriptionPaymentActivity_Depricated::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
            }

            8 -> {
                val fragment = target as QuizScoreFragment
                fragment.analytics.logEvent("TestResultScr_docvid_improve_viewAll", null)
                // Three-way fallback, where "0" and "-1" count as no id: a usable courseId opens
                // SubCourseActivity; otherwise a usable baseCourseId goes to
                // CourseNavigator.openCourse; otherwise the card is hidden. Example: courseId "-1"
                // and baseCourseId "42" skip the first test and open course "42".
                if (!fragment.courseId.isNullOrEmpty() && !fragment.courseId.equals("0", true)
                    && !fragment.courseId.equals("-1", true)
                ) {
                    val bundle1 = Bundle()
                    bundle1.putString("courseId",fragment.courseId)
                    bundle1.putString("baseCourseId",fragment.baseCourseId)
                    bundle1.putBoolean("isInfinity",fragment.isInfinity)
                    val intent=Intent(fragment.activity, SubCourseActivity::class.java)
                    intent.putExtras(bundle1)
                    fragment.startActivity(intent)
                } else if (!fragment.baseCourseId
                        .isNullOrEmpty() && !fragment.baseCourseId.equals("0", true)
                    && !fragment.baseCourseId.equals("-1", true)
                ) fragment.baseCourseId.let{
                    CourseNavigator.openCourse(fragment.activity, it)
                } else (fragment.binding.includedLayout.cardView as CardView).visibility = View.GONE
            }

            9 -> {
                val fragment = target as RecommendedCourseFragment
                CommonUtil.setClickSource(fragment.activity, "LearnTab Header Course")

                val bundle = Bundle()
                bundle.putString("catId", fragment.defaultCatId)
                bundle.putString("catName", fragment.defaultCatName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Header Course")
                // layoutId must be an InfinityBannerBinding2 or the cast throws; the same text is
                // read again below for analytics.
                bundle.putString("ad_text", (fragment.binding.layoutId as InfinityBannerBinding2).adMainText.text.toString())
                val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                // The activity!! throws if the fragment is detached.
                // FLAG_ACTIVITY_REORDER_TO_FRONT is applied only when REORDER_TASKS is granted,
                // and setFlags replaces any flags already on the intent.
                if (ContextCompat.checkSelfPermission(fragment.activity!!, Manifest.permission.REORDER_TASKS)
                        == PackageManager.PERMISSION_GRANTED
                ) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
                fragment.startActivity(intent)
                // Analytics are logged after startActivity, with the banner text under the key
                // "Ad_Text".
                val b = Bundle()
                b.putString("Ad_Text", (fragment.binding.layoutId as InfinityBannerBinding2).adMainText.text.toString())
                fragment.analytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_c", b)
            }

            // Any Dialog can be the target here; the click simply dismisses it.
            10 -> (target as Dialog).dismiss()
            11 -> {
                val activity = target as EditProfileActivityKot
                activity.confirmDialog?.dismiss()
            }
            12 -> {
                val activity = target as MyPurchasesActivityK
                // When offline, the activity is passed to j.E and nothing else in this branch
                // runs.
                if (!CommonUtil.isConnected(activity))
                    androidx.appcompat.widget.j.E(activity)
                else {
                    activity.firebaseAnalytics.logEvent("More_Rewards_LearnEarn", null)

                    // The branch is chosen by comparing the earn card's current title with the
                    // your_valmerix_money string: a match opens PaymentBaseActivity with catId and
                    // catName from preferences, each defaulting to "0"; anything else builds the
                    // learn-and-earn bottom sheet.
                    if (((activity.binding() as MyPurchasesBinding).layoutEarn.tvEarnTitle as TextView).text
                            .equals(activity.getString(com.valmerix.TextRes.your_valmerix_money))
                    ) {
                        val bundle = Bundle()
                        bundle.putString("catId", activity.preferences!!.getString("catId", "0"))
                        bundle.putString("catName", activity.preferences!!.getString("catName", "0"))
                        bundle.putString("courseId", "0")
                        val intent = Intent(activity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    } else {
                        val popupBinding = LayoutLearnAndEarnBinding.inflate(activity.layoutInflater)
                        activity.firebaseAnalytics.logEvent("Popup_LearnEarn_view", null)
                        (popupBinding.tvReferralMessageTitle as TextView).setText(com.valmerix.TextRes.learn_earn)
                        popupBinding.tvShareCode2.visibility = View.VISIBLE

                        // The invite code is written only when the stored coupon is non-empty;
                        // otherwise the layout's own text stays.
                        if (!TextUtils.isEmpty(activity.preferences!!.getString("user_coupon_code", ""))) {
                            val string = activity.preferences!!.getString("user_coupon_code", "")
                            popupBinding.tvInviteCode.text = string
                        }
                        val string1 = activity.preferences!!.getString("converted_earn_emoney", "")
                        // All four messages are filled only when converted_earn_emoney is
                        // non-empty, and the value is interpolated into HTML before fromHtml; for
                        // example "50" yields "You both get <b>50 as ValmeRix Money</b>" with line
                        // breaks.
                        if (!TextUtils.isEmpty(string1)) {
                            popupBinding.tvReferralMessage.text = CommonUtil.fromHtml("Share your invite code and earn $string1 for every friend you invite")
                            popupBinding.tvReferralMessage1.text = CommonUtil.fromHtml("<b>Invite your friends<br></b> to study<br> on ValmeRix App")
                            popupBinding.tvReferralMessage2.text = CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
                            popupBinding.tvReferralMessage3.text = CommonUtil.fromHtml("You both get<br><b>$string1 as ValmeRix<br>Money</b>")
                        }

                        val dialog = BottomSheetDialog(activity)
                        dialog.setContentView(popupBinding.root)
                        // Setting STATE_EXPANDED opens the sheet at full height instead of its
                        // peek height.
                        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // Each child listener receives both the activity and the dialog, with ids
                        // 5, 5 and 4 choosing the action inside those listener classes.
                        popupBinding.llShareInviteCode.setOnClickListener(CourseClickListener(5, activity, dialog))
                        popupBinding.llRefer.setOnClickListener(ActionClickListener(5, activity, dialog))
                        popupBinding.tvShareCode2.setOnClickListener(PopupClickListener(4, activity, dialog))

                        try {
                            // Showing a dialog on a finishing or destroyed activity fails with a
                            // window token error, so the sheet is shown and its view logged only
                            // while the activity is alive; any other exception is printed and the
                            // click ends quietly.
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                dialog.show()
                                activity.firebaseAnalytics.logEvent("Share_popup1_view", null)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            13 -> {
                val fragments = target as AddUserGiftingDetailsFragments
                FirebaseAnalytics.getInstance(fragments.requireContext()).logEvent("Popup_gift_user_details_proceed_click", null)
                fragments.binding.run {
                    // The when stops at the first failing check, so one click reports at most one
                    // error, in the order name, email empty, email format, phone empty, phone
                    // format; an empty name with a bad email shows only the name error.
                    when {
                        etNameGift.text?.length == 0 -> {
                            filledTextFieldGiftName.error = "Please enter name"
                        }
                        etEmailGift.text?.length == 0 -> {
                            filledTextFieldEmail.error = "Please enter email"
                        }
                        // Empty email was caught by the previous case, so this format check only
                        // sees non-empty text.
                        !Patterns.EMAIL_ADDRESS.matcher(etEmailGift.text.toString()).matches() -> {
                            filledTextFieldEmail.error = "Enter your valid email"
                        }
                        etPhoneGift.text?.length == 0 -> {
                            filledTextFieldPhone.error = "Please enter contact number"
                        }
                        // The PHONE pattern is recompiled from its string on each click, and
                        // matches() requires the whole input to fit it, not just a substring.
                        !Pattern.compile(Patterns.PHONE.toString()).matcher(etPhoneGift.text.toString()).matches() -> {
                            filledTextFieldPhone.error = "Enter your valid mobile number"
                        }
                        else -> {
                            val bundle1 = Bundle()
                                                        // Name, email and phone are stored on the shared
                                                        // view model before navigating, since bundle1 is
                                                        // passed empty and carries none of them.
                                                        fragments.subscriptionViewModel.giftEmail = etEmailGift.text.toString()
                            fragments.subscriptionViewModel.giftName = etNameGift.text.toString()
                            fragments.subscriptionViewModel.giftPhone = etPhoneGift.text.toString()
                            fragments.findNavController().navigate(ViewIds.action_addUserGiftingDetailsFragments_to_selectPlanFragment, bundle1)
                        }
                    }
                }
            }
            14 -> {
                val tilp = target as com.google.android.material.textfield.TextInputLayout
                val editText = tilp.editText
                if (editText != null) {
                    // selectionEnd is saved before swapping the transformation method and restored
                    // afterwards so the cursor keeps its place; a value of -1, meaning no
                    // selection, is not restored.
                    val selection = editText.selectionEnd
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) editText.setSelection(selection)
                    // Refreshing the end icon's drawable state keeps the toggle icon in step with
                    // the visibility just chosen.
                    tilp.refreshEndIconDrawableState()
                }
            }

            else -> Bank.x(target as Bank, view)
        }
    }
}
