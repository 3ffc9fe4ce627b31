/*
 * Two no-argument outcomes, onConfirm and onDismiss, both required of implementers.
 */
package com.valmerix.callback;

public interface NavigationCallback {
    void onConfirm();

    void onDismiss();
}
