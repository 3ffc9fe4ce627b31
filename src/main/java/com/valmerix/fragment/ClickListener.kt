/*
 * Opens JoinNewCourseActivity with LearnFragmentNew's current catId and catName, after logging the
 * tap.
 */
package com.valmerix.fragment

import android.content.Intent
import android.view.View
import com.valmerix.activity.JoinNewCourseActivity

/** The Learn tab's add-course card (type 1): opens the course catalogue of the current category. */
class ClickListener(private val fragment: LearnFragmentNew, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any type other than 1 is ignored. The isAdded check guards requireActivity, which throws
        // for a detached fragment.
        if (type == 1 && fragment.isAdded) {
            fragment.firebaseAnalytics?.logEvent("LearnScr_addCourse_click", null)
            fragment.startActivity(
                Intent(fragment.requireActivity(), JoinNewCourseActivity::class.java)
                    .putExtra("catId", fragment.catId)
                    .putExtra("catName", fragment.catName)
            )
        }
    }
}
