/*
 * Shows the adapter's shared bottom sheet for one test. The cancel and start views are wired again
 * each time the sheet opens, so the start view launches the test of the listener that opened it
 * last.
 */
package com.valmerix.adapter

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import com.valmerix.activity.TestActivity
import com.valmerix.datamodels.Test

/**
 * "Attempt again" on an attempted test: the sheet offers the test mode (timed, once more), practice
 * or only the questions answered incorrectly, and starts TestActivity with that choice.
 */
class StartQuizClickListener(private val adapter: AttemptedTestAdapter, private val test: Test) : View.OnClickListener {
    override fun onClick(v: View?) {
        val sheet = adapter.bottomSheet
        val binding = adapter.binding
        val exam = binding.ivToggleIcon as RadioButton
        val incorrect = binding.rvHeaderList as RadioButton
        val practice = binding.textThree as RadioButton
        // With nothing checked, practice is chosen by default.
        if (!exam.isChecked && !incorrect.isChecked && !practice.isChecked) practice.isChecked = true
        binding.textOne.setOnClickListener { sheet.dismiss() }
        binding.secondView.setOnClickListener {
            val intent = Intent(sheet.context, TestActivity::class.java)
            intent.putExtra("quizId", test.quizId)
            intent.putExtra("quizGuid", test.quizGuid)
            intent.putExtra("courseId", test.courseId)
            intent.putExtra("subCourseId", test.subCourseId)
            // Test mode gives isTestMode true and secondAttempt false. Practice gives false, true
            // and isIncorrect false. Incorrect-only gives false, true and isIncorrect true.
            intent.putExtra("isTestMode", exam.isChecked)
            intent.putExtra("secondAttempt", !exam.isChecked)
            intent.putExtra("isIncorrect", incorrect.isChecked)
            sheet.dismiss()
            sheet.context.startActivity(intent)
        }
        sheet.show()
    }
}
