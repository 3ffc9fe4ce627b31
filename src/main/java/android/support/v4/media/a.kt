/*
 * Turns an RxJava error into the stream that replaces it. A TimeoutException becomes an Observable
 * failing with a new Exception that holds a fixed message, and any other throwable is re-emitted
 * unchanged. The companion helpers are independent statics and share no state.
 */
package android.support.v4.media

import android.app.AlarmManager
import android.app.PendingIntent
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class a(val a_4: Int) : io.reactivex.rxjava3.functions.Function<Any, Any> {

    companion object {
        @JvmStatic
        fun errorObservable(message: String): Observable<Any> = Observable.error(Exception(message))

        @JvmStatic
        fun c(unit: TimeUnit, duration: Long, whole: TimeUnit, value: Long): Long {
            // Minutes left after whole hours: c(MILLISECONDS, 5400000, HOURS, 90) = 90 - 60 = 30.
            return value - whole.toMinutes(unit.toHours(duration))
        }

        /**
         * Replaces any alarm of cancelled with an inexact one at the calendar's time.
         */
        @JvmStatic
        fun replaceWithAlarm(alarmManager: AlarmManager, cancelled: PendingIntent, calendar: Calendar, type: Int, operation: PendingIntent) {
            alarmManager.cancel(cancelled)
            // set is inexact, so the system may deliver operation somewhat after calendar's
            // millis; operation need not be the intent that was cancelled.
            alarmManager.set(type, calendar.timeInMillis, operation)
        }

        @JvmStatic
        fun withPrefix(number: Any?, prefix: String?): String = prefix + number
    }

    override fun apply(t: Any): Any {
        val throwable = t as Throwable
        return if (throwable is TimeoutException) errorObservable("API request timed out") else Observable.error<Any>(throwable)
    }
}
