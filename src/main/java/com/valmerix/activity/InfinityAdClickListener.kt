/*
 * Handles a tap on the question screen's infinity banner. It logs the tap, then opens
 * PaymentBaseActivity with the category taken from the listener's constructor arguments.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

/** The question screen's infinity banner: opens the plans of the question's category. */
class InfinityAdClickListener(
    private val activity: QuestionActivity,
    private val catId: String?,
    private val catName: String?,
    private val adText: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The analytics bundle carries only the ad text. The navigation extras are built
        // separately, so the ad text is not passed to the payment screen.
        val event = Bundle()
        event.putString("Ad_Text", adText)
        activity.analytics.logEvent("Question_Screen_Infinity_Ad_click", event)
        val bundle = Bundle()
        bundle.putString("catId", catId)
        bundle.putString("catName", catName)
        // courseId is always the string "0" here. The category extras carry the selection.
        bundle.putString("courseId", "0")
        bundle.putString("source", "Question screen infinity banner")
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
    }
}
