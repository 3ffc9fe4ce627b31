/*
 * Checks NotificationTimeUtil's quiet-hour test on "HH:mm:ss" texts, both late night and early
 * morning.
 */
package com.valmerix.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NotificationTimeUtilTest {
    @Test
    public void nightHoursAreQuiet() {
        assertTrue(NotificationTimeUtil.isQuietHour("02:30:05"));
        assertTrue(NotificationTimeUtil.isQuietHour("23:00:00"));
    }

    @Test
    public void dayHoursAndBadTextAreNotQuiet() {
        assertFalse(NotificationTimeUtil.isQuietHour("08:00:00"));
        // Text that is not a time is not quiet, and no exception is thrown.
        assertFalse(NotificationTimeUtil.isQuietHour("noon"));
    }
}
