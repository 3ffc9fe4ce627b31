package com.valmerix.activity;

/**
 * Carries the sub-course screen to the deferred gift step (DelayedTaskRunnable kind 3), which
 * refreshes the user with the received gift's state.
 */
public final class SubCourseResponseHandler {
    public final SubCourseActivity__ activity;

    public SubCourseResponseHandler(SubCourseActivity__ activity) {
        this.activity = activity;
    }
}
