// Stand-in for Microsoft Clarity (not served by Maven Central): records nothing, uploads nothing.
package com.microsoft.clarity;

import android.content.Context;

public class Clarity {
    public static Boolean initialize(Context context, ClarityConfig config) {
        return true;
    }

    public static Boolean setCustomUserId(String customUserId) {
        return true;
    }

    public static Boolean setCustomTag(String key, String value) {
        return true;
    }
}
