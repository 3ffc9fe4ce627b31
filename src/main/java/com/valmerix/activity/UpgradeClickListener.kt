/*
 * Closes the locked-question dialog, logs the upgrade click, opens PaymentBaseActivity with fixed
 * extras and finishes QuestionActivity.
 */
package com.valmerix.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.util.CommonUtil

/**
 * "Upgrade now" on the locked-question dialog: leaves the question for the plans screen.
 */
class UpgradeClickListener(val activity: QuestionActivity, val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        CommonUtil.logUpgradeClick(activity, "Question Screen locked popup")
        val bundle = Bundle()
        // catId, catName and courseId are always the string "0" here. Only source and ad_text
        // carry text tied to this popup.
        bundle.putString("catId", "0")
        bundle.putString("catName", "0")
        bundle.putString("courseId", "0")
        bundle.putString("source", "Question locked popup")
        bundle.putString("ad_text", "This question is locked")
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
        // Finishing after the start means that going back from the plans screen does not return to
        // the locked question.
        activity.finish()
    }
}
