package com.valmerix.util;

/**
 * Callback types shared by the home screen.
 */
public final class CallbackUtil {
    private CallbackUtil() {
    }

    /** The home screen's connection and update callbacks. */
    public interface ActivityCallbacks extends ActivityLifecycleHelper.ActivityCallbacks {
    }
}
