package com.valmerix.Course

import android.view.View
import androidx.fragment.app.Fragment

/** The old-style infinity banner of a test list: opens the plans of its category (kind 4). */
class InfinityOldClickListener(
    private val fragment: Any?,
    private val catId: String?,
    private val catName: String?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        InfinityAdClickListener.openPlans(fragment as Fragment, catId, catName, "Test list infinity banner old")
    }
}
