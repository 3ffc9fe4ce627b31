// Stand-in for a shrunk Truecaller SDK verification callback (not served by Maven Central).
package com.truecaller.android.sdk.clients.callbacks;

public interface d {
    void d(boolean verified);
}
