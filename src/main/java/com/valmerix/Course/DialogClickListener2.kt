/*
 * Runs one of several dialog and list click actions from a single View.OnClickListener, with the
 * type fixed at construction choosing the branch. Each branch casts target and extra to its own
 * types. Any type other than 0 to 8 takes the phone-input branch.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PhoneInputActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.adapter.SelectableCourseAdapter
import com.valmerix.databinding.BtmSheetCalendarBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.util.DateUtils
import com.valmerix.util.FeedbackDialogUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

// Shared click listener; [type] selects which dialog action runs on click.
class DialogClickListener2(val type: Int, val target: Any, val extra: Any?) :
	View.OnClickListener {

	override fun onClick(view: View) {
		when (type) {
			0 -> {
				val binding = target as BtmSheetCalendarBinding
				val set = extra as HashSet<Int>
				// Same rule as the other weekday boxes, for day 5: checking it while Everyday is
				// checked resets the set to {5}.
				if (binding.cbDay5.isChecked) {
					if (binding.cbEveryday.isChecked) {
						set.clear()
						binding.cbEveryday.isChecked = false
					}
					set.add(5)
				} else set.remove(5)
			}

			1 -> {
				val activity = target as HomeActivity
				activity.firebaseAnalytics.logEvent("Share_popup1_share", null)
				if (!activity.isFinishing && !activity.isDestroyed)
					(extra as BottomSheetDialog).dismiss()
				// The share starts even when the sheet could not be dismissed.
				DateUtils.shareApp(1, activity, activity.firebaseAnalytics, "")
			}

			2 -> {
				// The dialog is read from the Ref holder's element at click time, so whichever
				// sheet the holder has then is the one dismissed.
				val dialog = target as Ref.ObjectRef<*>
				val fragment = extra as PlansPurchaseFragment
				(dialog.element as BottomSheetDialog).dismiss()
				Log.e("ddddd", "2157dismissed")
				fragment.onPlanSheetDismissed(true)
			}

			3 -> {
				val activity = target as RecommendedDocActivity
				(extra as Dialog).dismiss()
				activity.setResult(Activity.RESULT_OK)
				activity.finish()
				// Passing 0, 0 after finish removes the exit animation.
				activity.overridePendingTransition(0, 0)
			}

			4 -> {
				val activity = target as RecommendedTestActivity
				val intent = Intent(Intent.ACTION_SEND)
				intent.type = "text/plain"
				// setPackage limits the intent to WhatsApp. Without it installed, startActivity
				// throws ActivityNotFoundException, which becomes a toast.
				intent.setPackage("com.whatsapp")
				intent.putExtra(Intent.EXTRA_TEXT, extra as String?)
				try {
					activity.startActivity(intent)
				} catch (ex: ActivityNotFoundException) {
					Toast.makeText(
						activity,
						"Whatsapp have not been installed.",
						Toast.LENGTH_SHORT
					).show()
				}
			}

			5 -> {
				target as SelectableCourseAdapter
				val holder = extra as SelectableCourseAdapter.ViewHolder
				val position = holder.bindingAdapterPosition
				// Clicks on a holder without a bound position (-1) are dropped.
				if (position > -1) target.itemClickListener.onItemClick(position, view)
			}

			6 -> {
				target as LearnFragment.LearnAdapter
				val holder = extra as LearnFragment.LearnAdapter.ViewHolder
				// itemClickListener is force-unwrapped, and the listener receives the holder's
				// cardView, not the clicked view.
				target.itemClickListener!!.onItemClick(holder.bindingAdapterPosition, holder.cardView)
			}

			7 -> AnalysisFragNewKot.onLearnEarnShareClick(
				target as AnalysisFragNewKot,
				extra as BottomSheetDialog,
				view
			)

			// The rating passed is fixed at 3.
			8 -> FeedbackDialogUtil.onRatingSelected(
				3,
				extra as Activity,
				target as DialogFeedbackNewBinding
			)

			else -> {
				val dialog = target as BottomSheetDialog
				val activity = extra as Activity
				dialog.dismiss()
				activity.startActivity(Intent(activity, PhoneInputActivity::class.java))
				// When the caller is itself a PhoneInputActivity, it finishes so the new instance
				// replaces it.
				if (activity is PhoneInputActivity) activity.finish()
			}
		}
	}

}
