package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.valmerix.ProcessReset;
import com.valmerix.activity.SplashActivity;
import com.valmerix.service.LoginReminder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** Local reminders (job 40): a signed-out start (once the splash is done) arms a login reminder, which shows and arms the next one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginReminderTest extends ProcessReset {
    @Test
    public void theLoginReminderShowsAndArmsTheNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Intent first = loginAlarm(alarms);
        for (int i = 0; i < 500 && first == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            first = loginAlarm(alarms);
        }
        assertEquals("Your exam prep is waiting", first.getStringExtra("title"));

        new LoginReminder().onReceive(app, first);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(334435);
        assertEquals("Your exam prep is waiting", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent second = loginAlarm(alarms);
        assertEquals("Pick up where you left off", second.getStringExtra("title"));
        assertEquals(1, app.getSharedPreferences("login_alarm_prefs", Context.MODE_PRIVATE).getInt("login_alarm_index", 0));
    }

    private static Intent loginAlarm(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent() != null && LoginReminder.class.getName().equals(intent.getComponent().getClassName())) return new Intent(intent);
        }
        return null;
    }
}
