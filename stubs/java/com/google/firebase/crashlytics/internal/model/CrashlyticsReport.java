// Stand-in for Crashlytics' CrashlyticsReport model (not served by Maven Central): only CustomAttribute.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class CustomAttribute {
        public abstract String getKey();
    }
}
