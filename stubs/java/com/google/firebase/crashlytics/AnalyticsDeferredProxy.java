// Stand-in for Crashlytics' AnalyticsDeferredProxy (not served by Maven Central): its event hook records nothing.
package com.google.firebase.crashlytics;

import android.os.Bundle;

public class AnalyticsDeferredProxy {
    /** The SDK's event-forwarding hook (kept under its shrunk name). */
    public static void b(AnalyticsDeferredProxy proxy, String name, Bundle params) {
    }
}
