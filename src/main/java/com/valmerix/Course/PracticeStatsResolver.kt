/*
 * Handles the "quizResultPracticeStats" response by storing the returned count in
 * AppConstants.selectedIndex, then picking which dialog to show. Counts above 4 show a bottom
 * sheet whose tertiary view is wired to MultiClickListener type 0. Lower counts open the dynamic
 * test dialog instead. Errors are ignored.
 */
package com.valmerix.Course

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.InfinityDialogBinding
import com.valmerix.datamodels.UserDynamicTestCount
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class PracticeStatsResolver(
	val subCourseActivity: SubCourseActivity,
	activity: Activity,
	url: String
) : ResponseResolver<UserDynamicTestCount>(activity, false, false, "quizResultPracticeStats", url) {
	override fun success(result: UserDynamicTestCount?) {
		// A null result counts as 0, which leads to the dynamic test dialog. A count of 5 shows
		// the sheet; 4 does not.
		val count = result?.count ?: 0
		AppConstants.selectedIndex = count
		if (count > 4) {
			if (!subCourseActivity.isFinishing) {
				val dialog = BottomSheetDialog(subCourseActivity.hostActivity)
				val binding = InfinityDialogBinding.inflateTestBottomSheet(subCourseActivity.layoutInflater)
				(binding.tertiaryView as TextView).setOnClickListener(MultiClickListener(0, subCourseActivity, dialog))
				dialog.setContentView(binding.root as LinearLayout)
				// The sheet is built whenever the sub-course screen is not finishing, but it is
				// shown and logged only while the host activity is neither finishing nor
				// destroyed.
				if (!subCourseActivity.hostActivity.isFinishing && !subCourseActivity.hostActivity.isDestroyed) {
					subCourseActivity.viewModel.firebaseAnalytics.logEvent("PrctRev_create_infinity_view", null)
					dialog.show()
				}
			}
		} else if (!subCourseActivity.isFinishing) subCourseActivity.showDynamicTestDialog(false)
	}

	override fun onError(error: APIError) {}
}
