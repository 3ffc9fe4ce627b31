// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (not served by Maven Central): no native component.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    /** The SDK's component-available hook (kept under its shrunk name). */
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
    }
}
