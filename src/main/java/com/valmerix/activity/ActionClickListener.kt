/*
 * Runs one of several unrelated click actions, picked by the type code given at construction, and
 * casts the untyped b and c to whatever that branch needs. If type and arguments don't match, the
 * click throws ClassCastException, so callers must pair them exactly. Types 0 to 5 apply a
 * referral code, forward a row click, share, open a course or dismiss a sheet. Any other value
 * calls b as a function that takes c as a category item.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.valmerix.adapter.DiscussAdapter
import com.valmerix.adapter.FeedAdapter
import com.valmerix.adapter.TopDocAdapter
import com.valmerix.datamodels.LearnFragmentData
import com.valmerix.datamodels.TopCourseListModel
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CourseNavigator
import com.valmerix.util.ShareUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class ActionClickListener(
    private val type: Int,
    private val b: Any?,
    private val c: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                c as EditText
                // Trims every character at or below space, so input of only whitespace becomes
                // empty and nothing is applied; for example, ' AB12 ' gives 'AB12'.
                val referralCode = c.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(referralCode)) {
                    (b as SubscriptionPaymentBaseClass).also {
                        // The dialog is nullable, so only the apply call and the event run when it
                        // is absent.
                        it.dialog?.dismiss()
                        it.applyReferralCode(referralCode)
                        it.analytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                    }
                }
            }

            // The position is read at click time, so it reflects the row's current place; it can
            // be RecyclerView.NO_POSITION (-1) for an unbound holder.
            1 -> {
                (b as DiscussAdapter).callback.onItemClick(
                    (c as DiscussAdapter.DiscussViewHolder).bindingAdapterPosition, v
                )
            }

            2 -> {
                (b as FeedAdapter).run {
                    c as BottomSheetDialog
                    analytics.logEvent("Share_popup1_whatsapp", null)
                    // Dismissing on a finishing or destroyed activity is skipped, but the share
                    // below still runs.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        c.dismiss()
                    }
                    ShareUtil.shareApp(0, activity, analytics, "")
                }
            }

            3 -> {
                b as TopDocAdapter
                // The item is read from the shared reference at click time, so whatever element is
                // stored there then is the one opened.
                val item = c as Ref.ObjectRef<TopCourseListModel>
                CourseNavigator.openCourse(b.activity, item.element.CourseId)
            }

            4 -> {
                b as LearnFragment
                c as BottomSheetDialog
                if (!b.hostActivity.isFinishing) {
                    c.dismiss()
                }
            }

            5 -> {
                b as LearnFragmentNew
                c as BottomSheetDialog
                b.firebaseAnalytics!!.logEvent("Share_popup1_share", null)
                // isAdded is checked first because requireActivity throws when the fragment is
                // detached.
                if (b.isAdded && !b.requireActivity().isFinishing && !b.requireActivity().isDestroyed) {
                    c.dismiss()
                }
                // If the fragment has no activity, nothing is shared, though the event has already
                // been logged.
                b.activity?.let { ShareUtil.shareApp(1, it, b.firebaseAnalytics!!, "") }
            }

            else -> {
                (b as (LearnFragmentData.CategoryItem) -> Unit).invoke(
                    c as LearnFragmentData.CategoryItem
                )
            }
        }
    }
}
