/*
 * Checks the signed-out reminder chain: starting the splash screen and calling proceed() schedules
 * an alarm aimed at LoginReminder, and handing that alarm's intent to the receiver posts a
 * notification with the intent's title and schedules the next reminder. The helper loginAlarm
 * picks the LoginReminder alarm out of all scheduled alarms, so the assertions do not depend on
 * alarm order or on other alarms. The second alarm's different title and the stored index of 1
 * show that the receiver moves through its reminder sequence and keeps its position in shared
 * preferences.
 */
package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valmerix.ProcessReset;
import com.valmerix.activity.SplashActivity;
import com.valmerix.service.LoginReminder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Local reminders (job 40): a signed-out start arms a login reminder, which shows and arms the next one. */
@RunWith(RobolectricTestRunner.class)
public class LoginReminderTest extends ProcessReset {
    @Test
    public void theLoginReminderShowsAndArmsTheNext() {
        Application app = RuntimeEnvironment.getApplication();
        // The splash GIF's end calls proceed(); Robolectric does not play the GIF.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.proceed();
        // The alarm is looked up on the activity's AlarmManager; if proceed() armed none,
        // loginAlarm returns null and getStringExtra fails with a NullPointerException rather than
        // an assertion.
        Intent first = loginAlarm(shadowOf((AlarmManager) splash.getSystemService(Context.ALARM_SERVICE)));
        assertEquals("Your exam prep is waiting", first.getStringExtra("title"));

        // The receiver is called directly with the copied alarm intent, as the alarm would deliver
        // it; no clock is advanced.
        new LoginReminder().onReceive(app, first);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver's notification must be posted under this fixed id; under any other id
        // getNotification returns null and the next line throws.
        Notification shown = shadowOf(manager).getNotification(334435);
        assertEquals("Your exam prep is waiting", shown.extras.getString(Notification.EXTRA_TITLE));
        // loginAlarm returns the first LoginReminder alarm it finds, so the title check passes
        // only if that alarm is the newly armed one.
        Intent second = loginAlarm(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)));
        assertEquals("Pick up where you left off", second.getStringExtra("title"));
        // The default of 0 stands for no stored index; 1 records the single step taken by
        // onReceive.
        assertEquals(1, app.getSharedPreferences("login_alarm_prefs", Context.MODE_PRIVATE).getInt("login_alarm_index", 0));
    }

    /**
     * Returns a copy of the saved intent of the first scheduled alarm whose component is
     * LoginReminder, or null when there is none; the copy leaves the PendingIntent's saved intent
     * untouched.
     */
    private static Intent loginAlarm(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // Alarms without an explicit component are skipped before the class name is compared.
            if (intent.getComponent() != null && LoginReminder.class.getName().equals(intent.getComponent().getClassName())) return new Intent(intent);
        }
        return null;
    }
}
