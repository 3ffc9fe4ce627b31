/*
 * Receives an item range change and a result code with error body.
 */
package com.valmerix.Course;

public interface ResultListener {
    void onRangeChanged(int position, int count);
    void onResult(int resultCode, String errorBody);
}
