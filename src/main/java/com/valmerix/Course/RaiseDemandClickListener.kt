/*
 * Submits a content request from a course bottom sheet. The submit event is logged with the given
 * bundle, and then the typed topic and the chosen type are checked. Only when both are present is
 * SearchResultActivity started, with the trimmed query, a numeric demand type and the current
 * course id. The sheet is dismissed just before that launch unless the activity is finishing.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.SearchResultActivity
import com.valmerix.util.FormValidator
import com.google.android.material.bottomsheet.BottomSheetDialog

class RaiseDemandClickListener(
    val activity: CourseActivity,
    val bundle: Bundle,
    val radioGroup: RadioGroup,
    val editText: EditText,
    val bottomSheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.firebaseAnalytics.logEvent("Raise_Demand_Submit", bundle)
        // A missing type shows a toast but does not return, so field validation still runs on the
        // same tap.
        if (radioGroup.checkedRadioButtonId == -1) {
            Toast.makeText(activity.activity, "Please select a type", Toast.LENGTH_SHORT).show()
        }
        val validator = FormValidator(activity.activity)
        if (validator.validateField(editText, "Please enter a related topic")) {
            if (radioGroup.checkedRadioButtonId != -1) {
                // Maps the checked button: rbDocument to 1, rbVideo to 2, rbTest to 3; any other
                // checked id keeps 0.
                var demandType = 0
                if (radioGroup.checkedRadioButtonId == R.id.rbDocument) {
                    demandType = 1
                }
                if (radioGroup.checkedRadioButtonId == R.id.rbVideo) {
                    demandType = 2
                }
                if (radioGroup.checkedRadioButtonId == R.id.rbTest) {
                    demandType = 3
                }
                activity.viewModel.firebaseAnalytics.logEvent("CourseScr_improve_raise_demand_click", null)
                val searchBundle = Bundle()
                // The trim drops leading and trailing spaces and control characters, so "
                // algebra\n" becomes "algebra".
                searchBundle.putString("query", editText.text.toString().trim { it <= ' ' })
                searchBundle.putInt("caseAskQ", 3)
                searchBundle.putInt("DemandType", demandType)
                searchBundle.putString("courseId", activity.viewModel.currentCourseId)
                searchBundle.putBoolean("isFromQuestion", true)

                val intent = Intent(activity, SearchResultActivity::class.java)
                intent.putExtras(searchBundle)
                if (!activity.activity.isFinishing) {
                    bottomSheet.dismiss()
                }
                activity.startActivity(intent)
            }
        }
    }
}
