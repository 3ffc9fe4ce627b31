/*
 * RxJava consumer that ignores the value it receives and logs the Er_atmptTest event, with no
 * parameters, to JoinNewCourseActivity's Firebase analytics.
 */
package com.valmerix.activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class EnrollErrorConsumer implements Consumer<Object> {
    public final JoinNewCourseActivity activity;

    public EnrollErrorConsumer(JoinNewCourseActivity joinNewCourseActivity) {
        this.activity = joinNewCourseActivity;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        activity.firebaseAnalytics.logEvent("Er_atmptTest", null);
    }
}
