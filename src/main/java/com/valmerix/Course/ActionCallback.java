/*
 * Callback with a single no-argument confirm action and no result.
 */
package com.valmerix.Course;

public interface ActionCallback {
    void onConfirm();
}
