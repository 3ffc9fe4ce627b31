/*
 * Single no-argument hook, onAction, which every implementer must supply.
 */
package com.valmerix.callback;

public interface SignupDialogCallback {
    void onAction();
}
