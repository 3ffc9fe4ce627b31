/*
 * Formats a duration in milliseconds as a zero-padded hours, minutes and seconds string.
 */
package com.payu.socketverification.util

import java.util.Locale

class a {
    companion object {
        /**
         * millis as "HH:MM:SS" (hours not wrapped), e.g. 3723000 → "01:02:03".
         */
        @JvmStatic
        fun h(millis: Long, withMillis: Boolean): String {
            // Integer division drops the milliseconds, e.g. 59999 gives "00:00:59"; 100 hours or
            // more print three hour digits.
            val seconds = millis / 1000
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        }
    }
}
