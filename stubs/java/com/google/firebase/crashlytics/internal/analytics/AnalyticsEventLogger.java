// Stand-in for Crashlytics' AnalyticsEventLogger interface (not served by Maven Central).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
