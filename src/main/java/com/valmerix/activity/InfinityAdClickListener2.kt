/*
 * Opens PaymentBaseActivity from the older banner. It records an upgrade click, then logs one
 * bundle and passes that same bundle on as extras.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.util.CommonUtil

/**
 * A tap on the older plan banner of the question screen opens the plans for the category.
 */
class InfinityAdClickListener2(
    val activity: QuestionActivity,
    val catId: String?,
    val catName: String?,
    val adText: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        CommonUtil.logUpgradeClick(activity, "Question Screen Infinity Ad old")
        // The same bundle serves as the analytics parameters and the intent extras. So the event
        // carries catId, catName, courseId and source, and the payment screen also receives
        // ad_text.
        val bundle = Bundle()
        bundle.putString("catId", catId)
        bundle.putString("catName", catName)
        bundle.putString("courseId", "0")
        bundle.putString("source", "Question Screen Infinity Ad old")
        bundle.putString("ad_text", adText)
        activity.analytics.logEvent("Question_Screen_Infinity_Ad_old_click", bundle)
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
    }
}
