/*
 * Two no-argument outcomes, onGoogleSignIn and onExit, both required of implementers.
 */
package com.valmerix.callback;

public interface SignupBackCallback {
    void onGoogleSignIn();

    void onExit();
}
