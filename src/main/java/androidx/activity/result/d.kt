package androidx.activity.result

import android.animation.ObjectAnimator
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.SharedPreferences
import android.widget.TextView
import androidx.appcompat.widget.j
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.util.Calendar
import android.view.View
import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeoutException
import kotlin.math.abs

class d(val a_4: Int) : io.reactivex.rxjava3.functions.Function<Any, Any>, ViewPager.PageTransformer {

    companion object {
        @JvmStatic
        fun startIntAnimation(view: TextView, property: String, values: IntArray, duration: Long) {
            ObjectAnimator.ofInt(view, property, *values).setDuration(duration).start()
        }

        /**
         * Replaces any alarm of cancelled with an exact one at the calendar's time.
         */
        @JvmStatic
        fun replaceWithExactAlarm(alarmManager: AlarmManager, cancelled: PendingIntent, calendar: Calendar, type: Int, operation: PendingIntent) {
            alarmManager.cancel(cancelled)
            alarmManager.setExact(type, calendar.timeInMillis, operation)
        }

        /**
         * The no-internet message on the fragment's activity; message names the call that must
         * not yield null.
         */
        @JvmStatic
        fun showNoInternet(fragment: Fragment, message: String) {
            j.E(fragment.requireActivity())
        }

        @JvmStatic
        fun r(current: Int, increment: Int, editor: SharedPreferences.Editor, key: String) {
            editor.putInt(key, current + increment).apply()
        }

        @JvmStatic
        fun n(a: String?, number: Any?, b: String?, c: String?, d: String?): String =
            StringBuilder().append(a).append(number).append(b).append(c).append(d).toString()

        /**
         * Nothing to do on resume; the owner is only required to be non-null.
         */
        @JvmStatic
        fun ignoreResume(owner: LifecycleOwner) {
        }
    }

    override fun apply(t: Any): Any {
        val throwable = t as Throwable
        return if (throwable is TimeoutException) {
            android.support.v4.media.a.errorObservable("API request timed out")
        } else {
            Observable.error<Any>(throwable)
        }
    }

    override fun transformPage(page: View, position: Float) {
        // Pages shrink towards half size as they move one page off centre.
        val scale = abs(abs(position) - 1f) / 2f + 0.5f
        page.scaleX = scale
        page.scaleY = scale
    }
}
