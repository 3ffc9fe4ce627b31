package com.valmerix.util

/**
 * Night hours in which reminders are not sent.
 */
object NotificationTimeUtil {
    /** True for a time ("hh:mm:ss") before 08:00 or from 22:00; unreadable text is not quiet. */
    @JvmStatic
    fun isQuietHour(time: String?): Boolean {
        val hour = time?.substringBefore(':')?.trim()?.toIntOrNull() ?: return false
        return hour < 8 || hour >= 22
    }
}
