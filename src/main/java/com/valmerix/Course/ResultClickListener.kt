/*
 * Handles a bottom-sheet click, with the branch picked by the kind each constructor fixes. One
 * path opens the test result screen for a quiz from CourseActivity. The other forwards an item
 * click to a callback, but only while online. source and target hold different types per kind and
 * are read only through the casts in the matching branch.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.TestResultActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.ContentItem3
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class ResultClickListener : View.OnClickListener{

    val kind: Int
    /**
     * Holds the Activity for kind 1 or the ContentItem3 for kind 0. target holds the callback or
     * the CourseActivity, respectively.
     */
    val source: Any
    val target: Any
    val dialog: BottomSheetDialog

    constructor(context: Activity, data: ItemClickCallback, dialog: BottomSheetDialog){
        this.kind = 1
        this.source = context
        this.target = data
        this.dialog = dialog
    }

    constructor(dialog: BottomSheetDialog, mTest: ContentItem3, course: CourseActivity) {
        this.kind = 0
        this.dialog = dialog
        this.source = mTest
        this.target = course
    }

    override fun onClick(v: View?) {
        when(kind){
            0 -> {
                val resp = this.source as ContentItem3
                val act = this.target as CourseActivity
                // The sheet closes before validation. The result screen opens only when both quiz
                // id and title are non-empty, and otherwise a long toast is shown.
                dialog.dismiss()
                if (!TextUtils.isEmpty(resp.getQuizId()) && !TextUtils.isEmpty(resp.getTitle())) {
                    val bundle = Bundle()
                    bundle.putString("courseId", act.viewModel().currentCourseId)
                    bundle.putString("subCourseId", act.viewModel().currentCourseId)
                    bundle.putString("quizId", resp.getQuizId())
                    bundle.putString("quizName", resp.getTitle())
                    bundle.putString("quizGuid", resp.getGuid())
                    val intent = Intent(act as Activity, TestResultActivity::class.java)
                    intent.putExtras(bundle)
                    act.startActivity(intent)
                } else {
                    Toast.makeText(act as Activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val act = this.source as Activity
                val cb = this.target as ItemClickCallback
                // When offline the branch returns before the callback runs and leaves the sheet
                // open.
                if (!CommonUtil.isConnected(act)) {
                    androidx.appcompat.widget.j.E(act)
                    return
                }
                val bundle = Bundle()
                bundle.putString("catId", CommonUtil.catId)
                bundle.putString("catName", CommonUtil.catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learnly Pricing Content Tab")
                Intent(act, PaymentBaseActivity::class.java).putExtras(bundle)
                // The callback always receives position 0 and the clicked view, and the sheet
                // closes after it.
                cb.onItemClick(0, v)
                dialog.dismiss()
            }
        }
    }
}
