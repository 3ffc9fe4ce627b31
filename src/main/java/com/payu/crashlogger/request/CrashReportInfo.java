/*
 * Holds crash report fields; the String fields start as empty strings, while animationSpec and
 * timestamp start as null.
 */
package com.payu.crashlogger.request;

import androidx.compose.animation.core.k0;

public final class CrashReportInfo {
    public String sessionId = "";
    public String userAgent = "";
    public k0 animationSpec;
    public String errorType = "";
    public Long timestamp;
}
