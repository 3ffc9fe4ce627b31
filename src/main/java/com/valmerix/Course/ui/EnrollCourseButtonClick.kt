/*
 * Sends index 0 and tag "EnrollCourse", the same arguments that EnrollCourseClick sends.
 */
package com.valmerix.Course.ui

object EnrollCourseButtonClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "EnrollCourse")
    }
}
