/*
 * Runnable whose run does nothing, for callers that need a task.
 */
package com.valmerix.Course;

public final class NoOpRunnable implements Runnable {

    @Override
    public void run() {
        // No operation
    }
}
