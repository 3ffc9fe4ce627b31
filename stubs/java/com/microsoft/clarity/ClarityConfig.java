// Stand-in for Microsoft Clarity's ClarityConfig (not served by Maven Central).
package com.microsoft.clarity;

import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import java.util.List;

public class ClarityConfig {
    public final String projectId;
    public final String userId;

    /**
     * Keeps only projectId and userId; Clarity's own config keeps every setting.
     */
    public ClarityConfig(String projectId, String userId, LogLevel logLevel, boolean allowMeteredNetworkUsage,
                         boolean enableWebViewCapture, List<String> allowedDomains, ApplicationFramework applicationFramework,
                         List<String> allowedActivities, List<String> disallowedActivities,
                         boolean disableOnLowEndDevices, Long maximumDailyNetworkUsageInMB) {
        this.projectId = projectId;
        this.userId = userId;
    }
}
