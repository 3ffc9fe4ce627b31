/*
 * Plain JVM tests of CommonUtil's text and number formatters, run without Robolectric. Each method
 * feeds a few sample values to one helper and compares the result with the expected text.
 */
package com.valmerix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommonUtilFormatTest {
    @Test
    public void truncateAddsEllipsisOnlyWhenLonger() {
        assertEquals("Asha", CommonUtil.truncate(24, "Asha"));
        // With a limit of 3, "abcdef" keeps "abc" and gets "..." added. A text within the limit
        // comes back unchanged.
        assertEquals("abc...", CommonUtil.truncate(3, "abcdef"));
    }

    @Test
    public void formatCountShortensThousandsAndMillions() {
        assertEquals("999", CommonUtil.formatCount(999));
        // 1500 gives "1.5K", but 2000 gives "2K" with no ".0". The count may also arrive as a
        // String.
        assertEquals("1.5K", CommonUtil.formatCount(1500));
        assertEquals("2K", CommonUtil.formatCount("2000"));
        assertEquals("2.3M", CommonUtil.formatCount(2_300_000));
    }

    @Test
    public void difficultyLabels() {
        assertEquals("Easy", CommonUtil.getDifficultyLabel("1"));
        assertEquals("Medium", CommonUtil.getDifficultyLabel(2));
        // A label can come from a numeric string, an int, or the level's name in upper case.
        assertEquals("Hard", CommonUtil.getDifficultyLabel("HARD"));
    }

    @Test
    public void cardNumberGroupedByFour() {
        // Dashes and spaces are dropped first, and the 16 digits are then grouped in fours.
        assertEquals("4111 1111 1111 1111", CommonUtil.formatCardNumber("4111-1111 11111111"));
    }

    @Test
    public void youTubeIdFromLinks() {
        assertEquals("-0Z9rSrIJlA", CommonUtil.getYouTubeId("https://www.youtube.com/watch?v=-0Z9rSrIJlA"));
        assertEquals("-0Z9rSrIJlA", CommonUtil.getYouTubeId("https://youtu.be/-0Z9rSrIJlA"));
        // A bare video id is returned as it is. The leading dash is part of the id.
        assertEquals("-0Z9rSrIJlA", CommonUtil.getYouTubeId("-0Z9rSrIJlA"));
    }

    @Test
    public void numericCheck() {
        assertTrue(CommonUtil.isNumeric("3.5"));
        assertFalse(CommonUtil.isNumeric("abc"));
        // Null counts as not numeric; the helper does not throw.
        assertFalse(CommonUtil.isNumeric(null));
    }

    @Test
    public void userNameCapitalisedPerWord() {
        // With a null first argument, the name is trimmed, repeated spaces collapse, and each word
        // is capitalised.
        assertEquals("Ravi Kumar", CommonUtil.formatUserName(null, " ravi  KUMAR "));
    }

    @Test
    public void trailingWhitespaceTrimmed() {
        assertEquals("Hello", CommonUtil.trimSpanned("Hello\n\n", 7).toString());
    }

    @Test
    public void paymentModeNamesFromCodesAndNames() {
        assertEquals("Card", CommonUtil.getPaymentThrough(0));
        assertEquals("PhonePe", CommonUtil.getPaymentThrough(4));
        assertEquals("UPI", CommonUtil.getPaymentThrough("upi"));
    }
}
