package com.valmerix.Course

/** Taps on the course page's cards: a content or subtopic row, a course card, the retry card. */
interface CourseClickCallback {
    fun onItemClick(index: Int)
    fun onCourseClick(index: Int)
    fun onRetryClick()
}
