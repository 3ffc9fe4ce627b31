package com.valmerix.Course

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.valmerix.Course.ui.CourseComposables
import com.valmerix.Course.ui.CourseHeader
import com.valmerix.Course.ui.CourseInflatedContent
import com.valmerix.Course.ui.CourseOptionsMenu

/**
 * The course page: header, progress, the chapters, documents, videos and practice section (each scrolling
 * in a box at most a screen high) and the course options; it redraws as the course details arrive.
 */
internal class CourseScreenBody(private val activity: CourseActivity) {
    @Composable
    operator fun invoke() {
        val viewModel = activity.viewModel
        val details by viewModel.courseDetails.observeAsState()
        // No rating step yet asks for a rating (3); after rating, 1 thanks the user, 0 shows nothing.
        val ratingStep by viewModel.ratingLiveData.observeAsState()
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The header reads the details straight from the view model, so it is redrawn per details.
            key(details) {
                CourseHeader(viewModel, details?.enrolledCount ?: 0L, viewModel.clickCallbackSub)
                CourseComposables.renderProgressSummary(viewModel)
            }
            Box(Modifier.heightIn(max = LocalConfiguration.current.screenHeightDp.dp)) {
                CourseComposables.renderCourseDetails(viewModel)
            }
            // The course's documents and videos, each with its viewed filter; its tests tab: the attempted
            // filter, the practice question bank and the tests.
            key(details) {
                for (tab in 1..3) Box(Modifier.heightIn(max = LocalConfiguration.current.screenHeightDp.dp)) {
                    CourseInflatedContent(tab, 0, activity.layoutInflater, currentComposer, viewModel)
                }
            }
            Box(Modifier.padding(horizontal = 13.dp)) { CourseOptionsMenu(viewModel, ratingStep ?: 3, viewModel.clickCallbackSub) }
        }
    }
}
