/*
 * Plain JVM tests of DateFormatUtil: backend date texts turned into day-month-year, relative times
 * up to a week old, and past-date checks on strings and epoch milliseconds.
 */
package com.valmerix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateFormatUtilTest {
    @Test
    public void backendFormatsBecomeDayMonthYear() {
        assertEquals("12 Mar 2024", DateFormatUtil.formatDate("2024-03-12 10:15:00"));
        assertEquals("12 Mar 2024", DateFormatUtil.formatDate("2024-03-12T10:15:00"));
        // The slash form is read month first, so "03/12/2024" is 12 March.
        assertEquals("12 Mar 2024", DateFormatUtil.formatDate("03/12/2024 10:15:00 AM"));
    }

    @Test
    public void unknownTextIsShownAsGiven() {
        // Text that fits no known format comes back as it was given.
        assertEquals("soon", DateFormatUtil.formatDate("soon"));
    }

    @Test
    public void recentTimesAreRelative() {
        long now = System.currentTimeMillis();
        assertEquals("just now", DateFormatUtil.getRelativeTime(now - 5_000));
        // The extra second keeps the age just past five whole minutes, so the expected result is
        // "5 minutes ago".
        assertEquals("5 minutes ago", DateFormatUtil.getRelativeTime(now - 5 * 60_000 - 1_000));
        assertEquals("1 hour ago", DateFormatUtil.getRelativeTime(now - 61 * 60_000));
        // 49 hours is two whole days, so the expected result is "2 days ago".
        assertEquals("2 days ago", DateFormatUtil.getRelativeTime(now - 49L * 3_600_000));
    }

    @Test
    public void olderThanAWeekHasNoRelativeTime() {
        // Past a week no relative text is given: the result is null, not a date.
        assertNull(DateFormatUtil.getRelativeTime(System.currentTimeMillis() - 8L * 24 * 3_600_000));
    }

    @Test
    public void pastAndFutureDates() {
        assertTrue(DateFormatUtil.isPastDate("2020-01-01"));
        assertFalse(DateFormatUtil.isPastDate(System.currentTimeMillis() + 86_400_000L));
        // An unparseable date is not treated as past.
        assertFalse(DateFormatUtil.isPastDate("not a date"));
    }
}
