package com.valmerix.util;

/**
 * The home screen's popups; at most one is shown at a time.
 */
public enum PopupType {
    INFINITY,
    NOTIFICATION_PERMISSION_SYSTEM,
    NOTIFICATION_PERMISSION_USER,
    LEVEL_UP,
    PAYMENT_FAILURE,
    SEVEN_DAY_CHALLENGE,
    SWITCH_OR_DOWNLOAD_APP
}
