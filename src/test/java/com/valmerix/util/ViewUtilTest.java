/*
 * Checks ViewUtil's whitespace helpers: formatText collapses runs of spaces and tabs, and
 * cleanText drops blank lines.
 */
package com.valmerix.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViewUtilTest {
    @Test
    public void formatTextCollapsesSpaces() {
        assertEquals("a b c", ViewUtil.formatText("  a   b\tc "));
    }

    @Test
    public void cleanTextDropsBlankLines() {
        assertEquals("one\ntwo", ViewUtil.cleanText("one\n\n\ntwo"));
    }
}
