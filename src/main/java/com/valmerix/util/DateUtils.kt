package com.valmerix.util

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.valmerix.asynctask.CoursePreloadTask
import com.valmerix.callback.AlarmReciever
import com.valmerix.datamodels.Course
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Daily checks, the saved course lists of the learn tab, the first-course reminder and sharing
 * the app.
 */
object DateUtils {
    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** True unless the saved day (yyyy-MM-dd) is today, so a daily call runs again. */
    @JvmStatic
    fun isDateStale(savedDate: String?): Boolean = savedDate != today()

    @JvmStatic fun isDayChanged(savedDate: String?) = isDateStale(savedDate)

    private fun save(context: Context?, key: String, value: Any?) {
        if (context == null) return
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, Gson().toJson(value)).apply()
    }

    @JvmStatic fun saveSelectedCourse(context: Context?, course: Any?) = save(context, "selected_course", course)

    @JvmStatic
    fun saveUpcomingCourses(context: Context?, second: Any?, third: Any?, fourth: Any?) =
        save(context, "upcoming_courses", listOfNotNull(second, third, fourth))

    /** The signed-in user's enrolled courses, kept per user. */
    @JvmStatic
    fun saveEnrolledCourses(context: Context?, userCacheManager: UserCacheManager?, courses: List<*>?) =
        save(context, "enrolled_courses_" + (userCacheManager?.getUserId() ?: ""), courses ?: emptyList<Any>())

    /** Warms the image cache for the courses after the one opened. */
    @JvmStatic
    fun syncCourses(activity: Activity?, userCacheManager: UserCacheManager?, courses: List<Course>?) {
        if (activity == null || courses.isNullOrEmpty()) return
        CoursePreloadTask(activity, userCacheManager?.getUserCache()).execute(ArrayList(courses))
    }

    /** A reminder the next day at 10:00 to continue with the first enrolled course. */
    @JvmStatic
    fun scheduleInitialNotification(context: Context?, first: Any?, second: Any?, third: Any?) {
        if (context == null || first == null) return
        val title = (first as? Course)?.getTitle()
        val intent = Intent(context, AlarmReciever::class.java)
            .putExtra("title", "Continue your preparation")
            .putExtra("message", if (title.isNullOrEmpty()) "Your courses are waiting for you." else "Pick up $title where you left off.")
        val pending = PendingIntent.getBroadcast(context, 4794, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val calendar = java.util.Calendar.getInstance()
        calendar.add(java.util.Calendar.DAY_OF_YEAR, 1)
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 10)
        calendar.set(java.util.Calendar.MINUTE, 0)
        (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pending)
    }

    /** Logs a share of the given kind (0 any app, 1 WhatsApp, 3 learn tab item). */
    @JvmStatic
    fun logAnalytics(kind: Int, source: Any?, analytics: FirebaseAnalytics?, title: String?) {
        val bundle = Bundle()
        bundle.putInt("kind", kind)
        bundle.putString("title", title)
        bundle.putString("screen", source?.javaClass?.simpleName)
        analytics?.logEvent("share_click", bundle)
    }

    /** Shares the app's link with the user's invite code: kind 1 through WhatsApp when installed, otherwise through any app. */
    @JvmStatic
    fun share(kind: Int, context: Context?, analytics: FirebaseAnalytics?, text: String?) {
        if (context == null) return
        logAnalytics(kind, context, analytics, text)
        // The user's invite code goes with the link, as its referrer, as ProfileClickListener shares it.
        val code = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("user_coupon_code", "")
        val message = (if (text.isNullOrEmpty()) "" else "$text\n") + (if (code.isNullOrEmpty()) "" else "Use my invite code $code\n") +
            CommonUtil.getAppName(context) + ": https://play.google.com/store/apps/details?id=" + context.packageName +
            (if (code.isNullOrEmpty()) "" else "&referrer=$code")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
        if (kind == 1 && CommonUtil.isAppInstalled(context, "com.whatsapp")) {
            intent.setPackage("com.whatsapp")
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    @JvmStatic fun shareApp(kind: Int, context: Context?, analytics: FirebaseAnalytics?, text: String?) = share(kind, context, analytics, text)
}
