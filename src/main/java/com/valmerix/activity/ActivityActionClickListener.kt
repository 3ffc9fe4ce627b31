/*
 * One listener class serves the saved list screen's buttons and branches on the kind fixed at
 * construction. Only kind 2 acts; any other kind ignores the tap. Its analytics event is logged
 * before the catalogue screen starts.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

/** Buttons of the saved list screen by kind: 2 opens the course catalogue to explore courses. */
class ActivityActionClickListener(private val activity: MySavedListActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                activity.firebaseAnalytics.logEvent("MySavedList_exploreCourse_click", null)
                // The three flags travel to JoinNewCourseActivity as Intent extras.
                val bundle = Bundle()
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                activity.startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
            }
        }
    }
}
