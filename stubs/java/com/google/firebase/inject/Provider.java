// Stand-in for Firebase components' inject.Provider (not served by Maven Central).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
