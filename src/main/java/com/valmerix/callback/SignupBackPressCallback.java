/*
 * Two no-argument outcomes, onContinue and onCancel, both required of implementers.
 */
package com.valmerix.callback;

public interface SignupBackPressCallback {
    void onContinue();

    void onCancel();
}
