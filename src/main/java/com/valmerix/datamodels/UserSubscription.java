/*
 * Is a CourseEntry built from a boxed course id and adds nothing of its own.
 */
package com.valmerix.datamodels;

public class UserSubscription extends CourseEntry {
    public UserSubscription(Long courseId) {
        super(courseId);
    }
}
