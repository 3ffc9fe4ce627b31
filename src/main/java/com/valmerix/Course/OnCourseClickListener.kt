package com.valmerix.Course

import android.view.View
import com.valmerix.activity.AskValmerixAi

/**
 * The back arrow of the Ask AI chat (kind 2) leaves it as the back key does.
 */
class OnCourseClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as AskValmerixAi).onBackPressed()
    }
}
