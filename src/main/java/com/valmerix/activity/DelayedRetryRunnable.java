/*
 * Runs later from the join-course screen's retry handler and calls signUp again on the activity
 * held by the resolver.
 */
package com.valmerix.activity;

public final class DelayedRetryRunnable implements Runnable {
    public final SignupResponseResolver resolver;

    public DelayedRetryRunnable(SignupResponseResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void run() {
        JoinNewCourseActivity joinNewCourseActivity = this.resolver.owner;
        joinNewCourseActivity.signUp();
    }
}
