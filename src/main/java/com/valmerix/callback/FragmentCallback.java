package com.valmerix.callback;

/**
 * Told when the unattempted-tests popup closes (b is the same event under its short name).
 */
public interface FragmentCallback {
    default void onPopupClosed() {
    }

    default void b() {
        onPopupClosed();
    }
}
