// Stand-in for Crashlytics' SessionReportingCoordinator (not served by Maven Central): only its attribute ordering.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class SessionReportingCoordinator {
    /** Orders custom attributes by key (the SDK's comparator, kept under its shrunk name). */
    public static int a(CrashlyticsReport.CustomAttribute first, CrashlyticsReport.CustomAttribute second) {
        return first.getKey().compareTo(second.getKey());
    }
}
