package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.datamodels.Course
import com.valmerix.viewmodels.DiscussTabViewModel

/** The user's enrolled courses from the offline store, offered when the content search finds nothing. */
class DiscussContentObserver(val fragment: SearchContentFragment, val model: DiscussTabViewModel) :
    Observer<ArrayList<Course>?> {
    override fun onChanged(value: ArrayList<Course>?) {
        fragment.courses.clear()
        if (value != null) fragment.courses.addAll(value)
        fragment.courseAdapter.notifyDataSetChanged()
    }
}
