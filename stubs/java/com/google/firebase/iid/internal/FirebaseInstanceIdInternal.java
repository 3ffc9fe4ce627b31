// Stand-in for Firebase's FirebaseInstanceIdInternal (not served by Maven Central): only NewTokenListener.
package com.google.firebase.iid.internal;

public interface FirebaseInstanceIdInternal {
    interface NewTokenListener {
        void onNewToken(String token);
    }
}
