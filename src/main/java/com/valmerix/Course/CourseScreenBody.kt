package com.valmerix.Course

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.valmerix.Course.ui.CourseComposables
import com.valmerix.Course.ui.CourseHeader

/** The course page: header, progress, then the chapters; it redraws as the course details arrive. */
internal class CourseScreenBody(private val activity: CourseActivity) {
    @Composable
    operator fun invoke() {
        val viewModel = activity.viewModel
        val details by viewModel.courseDetails.observeAsState()
        Column(Modifier.fillMaxSize()) {
            CourseHeader(viewModel, details?.enrolledCount ?: 0L, viewModel.clickCallbackSub)
            CourseComposables.renderProgressSummary(viewModel)
            Box(Modifier.weight(1f)) { CourseComposables.renderCourseDetails(viewModel) }
        }
    }
}
