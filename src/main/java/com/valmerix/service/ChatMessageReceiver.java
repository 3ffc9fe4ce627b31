/*
 * Handles an incoming chat push, taking the text from the "placeholder" extra or, when that is
 * empty, from chat_user_message. If ContactChatActivity.openChat holds the contact id given in
 * chat_user_id, the message goes to that screen and no notification is posted. Otherwise a
 * high-importance notification goes on the chat channel, keyed by the sender so each sender keeps
 * one notification, and a tap opens SplashActivity with all the push extras.
 */
package com.valmerix.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.valmerix.R;
import com.valmerix.activity.ContactChatActivity;
import com.valmerix.activity.SplashActivity;

/**
 * Receives the chat pushes forwarded by the messaging services (ordered broadcast with the
 * chat_user_* extras): the sender's conversation, when it is open, shows the message; otherwise a
 * chat notification that opens the app shows it.
 */
public class ChatMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String name = intent.getStringExtra("chat_user_name");
        String message = intent.getStringExtra("placeholder");
        if (TextUtils.isEmpty(message)) message = intent.getStringExtra("chat_user_message");
        ContactChatActivity chat = ContactChatActivity.openChat;
        // TextUtils.equals treats two nulls as equal, so an open chat whose contactId is null also
        // takes a push that has no chat_user_id.
        if (chat != null && TextUtils.equals(chat.contactId, intent.getStringExtra("chat_user_id"))) {
            chat.showMessage(message);
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves its settings as they are, so doing it
            // on every push has no further effect.
            manager.createNotificationChannel(new NotificationChannel("chat", "Chat", NotificationManager.IMPORTANCE_HIGH));
        }
        String userId = intent.getStringExtra("chat_user_id");
        // The sender id's hash serves as both the notification id and the PendingIntent request
        // code. A new push from the same sender therefore replaces that sender's notification and
        // its extras, while all pushes without an id share 7311.
        int notificationId = userId == null ? 7311 : userId.hashCode();
        // putExtras copies every push extra, so SplashActivity receives the chat_user_* values.
        Intent open = new Intent(context, SplashActivity.class).putExtras(intent).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "chat")
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle(TextUtils.isEmpty(name) ? context.getString(R.string.app_name) : name)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, notificationId, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(notificationId, builder.build());
    }
}
