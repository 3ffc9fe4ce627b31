/*
 * Builds the subtopics tab as a Compose list read from the chapter screen's shared view model.
 * Card taps become ResultListener events on that view model's clickCallbackSub, and the fragment
 * passes itself to each card as the CourseClickCallback.
 */
package com.valmerix.Course.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.CourseClickCallback
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ui.drawCourseCard

/** The subtopics tab: the chapter's sub-chapters as numbered cards; a tap opens one ("subcourseCard"). */
abstract class CourseFragmentBase : HiltCourseFragmentBase(), CourseFragmentBaseInjector, CourseClickCallback {
    /**
     * Set in onCreateView; the click handlers read it, so they throw if they run before the view
     * is created.
     */
    private lateinit var viewModel: CourseViewModeln

    // Nothing is injected into the subtopics tab; it shares the chapter screen's view model.
    override fun injectCourseFragmentBase(fragment: CourseFragmentBase) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so every tab gets the same view model instance.
        viewModel = ViewModelProvider(requireActivity())[CourseViewModeln::class.java]
        return ComposeView(requireContext()).apply {
            setContent {
                // observed follows courseDetails, so the list recomposes when details arrive; null
                // details or null sub-courses render an empty list.
                val details = observed(viewModel.courseDetails)
                LazyColumn(contentPadding = PaddingValues(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 100.dp)) {
                    itemsIndexed(details.value?.getSubCourses() ?: emptyList()) { index, course ->
                        drawCourseCard(course, index, this@CourseFragmentBase)
                    }
                }
            }
        }
    }

    override fun onCourseClick(index: Int) = viewModel.clickCallbackSub.onResult(index, "subcourseCard")

    /**
     * A general item tap is routed exactly like a course tap.
     */
    override fun onItemClick(index: Int) = onCourseClick(index)

    override fun onRetryClick() = viewModel.clickCallbackSub.onResult(0, "Retry")
}

class SubTopicsFragment : CourseFragmentBase()
