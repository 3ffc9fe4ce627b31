/*
 * Feeds hand-built RemoteMessage payloads to the messaging services' onMessageReceived and
 * inspects what NotificationManager received. PushNotificationType selects the kind of push: type
 * 2 carries a title and desc and opens NotificationHandlerActivity, type 3 is a chat message with
 * the sender's id, name and text. The tests check that a repeated identical text push posts one
 * notification, that chat pushes from two senders give two notifications each opening its own
 * sender's chat, and that a chat push's body is the sent message.
 */
package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.valmerix.ProcessReset;
import com.valmerix.activity.NotificationHandlerActivity;
import com.valmerix.service.MyFirebaseMessagingService;
import com.valmerix.service.ValmerixFirebaseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push (job 39): a text push is shown once and opens the notification handler; the same text again is dropped. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends ProcessReset {
    @Test
    public void aTextPushIsShownOnce() {
        Bundle payload = new Bundle();
        payload.putString("PushNotificationType", "2");
        payload.putString("title", "New mock test");
        payload.putString("desc", "Polity mock 3 is live");
        // Robolectric creates the service so onCreate runs first; both deliveries go to this same
        // service instance.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));
        service.onMessageReceived(new RemoteMessage(payload));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Two deliveries of the same payload must leave exactly one notification.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New mock test", shown.extras.getString(Notification.EXTRA_TITLE));
        // The tap action is read from the PendingIntent's saved intent: it must target
        // NotificationHandlerActivity with the action notification_action_content.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationHandlerActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("notification_action_content", tap.getAction());
    }

    @Test
    public void eachChatNotificationOpensItsOwnSendersChat() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The two senders differ in id and name; if their notifications shared an id, the second
        // would replace the first and the count below would be 1.
        for (String[] sender : new String[][]{{"501", "Asha"}, {"502", "Vikram"}}) {
            Bundle payload = new Bundle();
            payload.putString("PushNotificationType", "3");
            payload.putString("UserId", sender[0]);
            payload.putString("UserName", sender[1]);
            payload.putString("SaveMessage", "Hello from " + sender[1]);
            payload.putString("ActionString", "message");
            service.onMessageReceived(new RemoteMessage(payload));
            // The main looper is drained after each message so any work the service posts to the
            // main thread finishes before the next one.
            shadowOf(Looper.getMainLooper()).idle();
        }

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            // The title is the sender's name, and that same name must appear as chat_user_name in
            // the notification's own tap intent.
            String sender = shown.extras.getString(Notification.EXTRA_TITLE);
            assertEquals(sender, shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("chat_user_name"));
        }
    }

    @Test
    public void aChatPushShowsTheSendersMessage() {
        Bundle payload = new Bundle();
        payload.putString("PushNotificationType", "3");
        payload.putString("UserId", "501");
        payload.putString("UserName", "Asha");
        payload.putString("UserImage", "https://img.example/asha.png");
        payload.putString("SaveMessage", "See you at the mock test");
        payload.putString("ActionString", "message");
        // This test uses ValmerixFirebaseService rather than MyFirebaseMessagingService, with a
        // payload that also carries UserImage.
        Robolectric.buildService(ValmerixFirebaseService.class).create().get().onMessageReceived(new RemoteMessage(payload));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // EXTRA_TEXT must hold the SaveMessage value; it is read as a CharSequence because the
        // notification may store styled text.
        assertEquals("See you at the mock test", shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
