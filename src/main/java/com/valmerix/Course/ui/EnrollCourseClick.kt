/*
 * Sends index 0 and tag "EnrollCourse", the same arguments as EnrollCourseButtonClick.
 */
package com.valmerix.Course.ui

object EnrollCourseClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "EnrollCourse")
    }
}
