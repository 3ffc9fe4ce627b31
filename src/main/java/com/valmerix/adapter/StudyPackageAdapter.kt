/*
 * Shows each StudyPackage as a SearchResultRowHolder row with its title and image but no detail
 * line; a tap hands the package id to CourseNavigator.openCourse.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.StudyPackage
import com.valmerix.util.CourseNavigator

/** Study packages offered with search results; a tap opens the package's course. */
class StudyPackageAdapter(
    val activity: Activity?,
    val packages: ArrayList<StudyPackage>?
) : RecyclerView.Adapter<SearchResultRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchResultRowHolder.create(parent)

    override fun onBindViewHolder(holder: SearchResultRowHolder, position: Int) {
        // packages!! holds because a null list reports zero rows, so no row is bound.
        val studyPackage = packages!![position]
        holder.bind(studyPackage.title, null, studyPackage.image) {
            CourseNavigator.openCourse(activity, studyPackage.id)
        }
    }

    override fun getItemCount() = packages?.size ?: 0
}
