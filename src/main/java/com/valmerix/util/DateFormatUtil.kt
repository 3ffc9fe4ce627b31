package com.valmerix.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Dates from the backend (text in one of its formats, or epoch milliseconds) shown as
 * "12 Mar 2024" or as "5 minutes ago".
 */
object DateFormatUtil {
    private val patterns = arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy hh:mm:ss a", "dd-MM-yyyy HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy")
    private const val WEEK_MS = 7L * 24 * 60 * 60 * 1000

    /** The date, or null when the value is empty or in no known format. */
    @JvmStatic
    fun parse(value: Any?): Date? {
        when (value) {
            null -> return null
            is Number -> return Date(value.toLong())
            is Date -> return value
        }
        val text = value.toString().trim()
        if (text.isEmpty()) return null
        text.toLongOrNull()?.let { return Date(if (it < 100_000_000_000L) it * 1000 else it) }
        for (pattern in patterns) {
            try {
                val format = SimpleDateFormat(pattern, Locale.US)
                format.isLenient = false
                return format.parse(text)
            } catch (ignored: ParseException) {
            }
        }
        return null
    }

    /** "12 Mar 2024", or the value itself when it is not a date. */
    @JvmStatic
    fun formatDate(value: Any?): String {
        val date = parse(value) ?: return value?.toString() ?: ""
        return SimpleDateFormat("dd MMM yyyy", Locale.US).format(date)
    }

    @JvmStatic fun getFormattedDate(value: Any?) = formatDate(value)

    /** "just now", "5 minutes ago", "3 hours ago", "2 days ago" within a week; null for older dates. */
    @JvmStatic
    fun getRelativeTime(value: Any?): String? {
        val date = parse(value) ?: return null
        val diff = System.currentTimeMillis() - date.time
        if (diff < 0 || diff >= WEEK_MS) return null
        fun ago(n: Long, unit: String) = "$n $unit${if (n == 1L) "" else "s"} ago"
        return when {
            diff < TimeUnit.MINUTES.toMillis(1) -> "just now"
            diff < TimeUnit.HOURS.toMillis(1) -> ago(TimeUnit.MILLISECONDS.toMinutes(diff), "minute")
            diff < TimeUnit.DAYS.toMillis(1) -> ago(TimeUnit.MILLISECONDS.toHours(diff), "hour")
            else -> ago(TimeUnit.MILLISECONDS.toDays(diff), "day")
        }
    }

    @JvmStatic fun getRelativeDate(value: Any?) = getRelativeTime(value)

    /** Whole days between now and the date, either way; Long.MAX_VALUE when it is not a date. */
    @JvmStatic
    fun getDaysDifference(value: Any?): Long {
        val date = parse(value) ?: return Long.MAX_VALUE
        return Math.abs(TimeUnit.MILLISECONDS.toDays(date.time - System.currentTimeMillis()))
    }

    @JvmStatic
    fun isPastDate(value: Any?): Boolean = parse(value)?.before(Date()) ?: false

    /** Local epoch milliseconds as the same wall-clock time in UTC, the chat paging cursor. */
    @JvmStatic
    fun convert(millis: Long): Long = millis + TimeZone.getDefault().getOffset(millis)
}
