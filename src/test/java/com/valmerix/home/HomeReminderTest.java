/*
 * Calls the notification receiver directly with title, text and id extras, then reads the posted
 * notification back from the notification manager by that id and checks its title and text.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valmerix.ProcessReset;
import com.valmerix.service.MyNotificationPublisher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home shell (job 10): a reminder the home screen schedules is posted with its title, text and id. */
@RunWith(RobolectricTestRunner.class)
public class HomeReminderTest extends ProcessReset {
    @Test
    public void reminderIsPosted() {
        Context context = RuntimeEnvironment.getApplication();
        // The receiver reads the extras title, text and notification_id from this intent.
        Intent alarm = new Intent(context, MyNotificationPublisher.class);
        alarm.putExtra("title", "Invite 5 Friends & Get INR 250");
        alarm.putExtra("text", "Share the App with 5 Friends");
        alarm.putExtra("notification_id", 3156);
        // Calling onReceive directly, with no alarm involved, posts the notification before the
        // next line runs.
        new MyNotificationPublisher().onReceive(context, alarm);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The lookup uses the same id, 3156, passed in notification_id; with any other id the
        // shadow returns null.
        Notification posted = shadowOf(manager).getNotification(3156);
        assertEquals("Invite 5 Friends & Get INR 250", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Share the App with 5 Friends", posted.extras.getString(Notification.EXTRA_TEXT));
    }
}
