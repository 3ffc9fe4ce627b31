/*
 * Two no-argument outcomes, onContinue and onExit, for implementers to handle.
 */
package com.valmerix.callback;

public interface ExitDialogCallback {
    void onContinue();

    void onExit();
}
