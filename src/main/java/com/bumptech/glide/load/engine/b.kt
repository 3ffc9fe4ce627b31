package com.bumptech.glide.load.engine

import com.valmerix.activity.JoinNewCourseActivity2
import com.valmerix.customViews.ProgressDialogHelper

/**
 * Tells the user a slow category enrolment is still going on.
 */
class b(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        ProgressDialogHelper.showLoadingWithMessage(target as JoinNewCourseActivity2, "Please wait...")
    }
}
