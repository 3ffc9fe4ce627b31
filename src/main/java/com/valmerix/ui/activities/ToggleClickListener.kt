package com.valmerix.ui.activities

import android.view.View
import com.valmerix.R
import kotlin.jvm.internal.Ref

/**
 * View more / view less on a profile: section 0 the enrolled courses (five or all), section 1 the
 * content the teacher created (three or all).
 */
class ToggleClickListener(val showAll: Ref.BooleanRef, val activity: NewCompProfileActivity, val section: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val label = if (showAll.element) R.string.view_less else R.string.view_more
        if (section == 0) {
            val adapter = activity.enrolledAdapter ?: return
            adapter.visibleItemCount = if (showAll.element) adapter.courses.size else 5
            adapter.notifyDataSetChanged()
            activity.binding.tvViewMoreEnrolCourse.setText(label)
        } else {
            val content = activity.uploadedContentList
            activity.contentItemAdapter.submitList(if (showAll.element) content else content.take(3))
            activity.binding.tvViewMoreConCreated.setText(label)
        }
        showAll.element = !showAll.element
    }
}
