// Stand-in for Firebase components' inject.Deferred (not served by Maven Central).
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
