package com.valmerix.callback;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Gets the Google sign-in options once they are ready, or onFail when Google sign-in is unavailable. */
public interface ShowGoogleSignInCallback {
    void onSuccess(GoogleSignInOptions googleSignInOptions);

    void onFail();
}
