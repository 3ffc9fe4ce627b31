/*
 * Selector 0 opens JoinNewCourseActivity listing all and category courses with no default
 * selection; any other value logs the coupon box's view-more click and hands it to the fragment's
 * tvViewMore handler.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

class PlansPurchaseJoinClickListener(
    private val fragment: PlansPurchaseFragment,
    private val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val hostFragment: Fragment = fragment
                val bundle = Bundle()
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                val intent = Intent(hostFragment.activity, JoinNewCourseActivity::class.java)
                intent.putExtras(bundle)
                hostFragment.startActivity(intent)
            }
            else -> {
                val plans = fragment
                plans.firebaseAnalytics!!.logEvent("Sub_couponBox_viewMore_click", null)
                // callOnClick runs only the attached listener, without the click sound or
                // accessibility event that performClick adds.
                plans.binding.tvViewMore.callOnClick()
            }
        }
    }
}
