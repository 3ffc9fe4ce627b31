package com.valmerix.Course

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

internal class CourseScreenContent(private val activity: CourseActivity) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // Turns off the overscroll effect for everything shown on the course screen
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // CourseScreenBody(activity) only builds the content; the trailing () calls it inside
            // the provider so that the null overscroll setting reaches it.
            CourseScreenBody(activity)()
        }
    }
}
