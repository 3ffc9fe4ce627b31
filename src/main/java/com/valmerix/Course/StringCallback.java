/*
 * Callback that receives a single string value through onValueSet.
 */
package com.valmerix.Course;

public interface StringCallback {
    void onValueSet(String value);
}
