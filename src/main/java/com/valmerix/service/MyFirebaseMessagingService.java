/*
 * Receives push messages, turns their data payload into system notifications, and refreshes the
 * device token with the backend when the messaging token changes. For content messages,
 * onMessageReceived picks the title and body from a numeric notification type, rewrites the
 * payload map, and then either posts a plain notification itself or hands the map to
 * ImageNotificationTask, which downloads images off the main thread and posts in onPostExecute. A
 * third path builds a countdown notification whose text or chronometer runs to an end time sent in
 * the payload. Chat messages are not shown here but forwarded as an ordered broadcast. The service
 * instance holds the shared preferences, analytics handle and running countdown that these paths
 * use.
 */
package com.valmerix.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.NotificationHandlerActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Every notification built here uses channel id "6432", which is created on Android O and later
 * before posting. Each tap or button opens NotificationHandlerActivity with the JSON of the
 * payload map in its extras. Click targets are told apart by action strings
 * ("notification_action_content", "notification_action_button") and by extra keys such as
 * "notification_button_link_1".
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Holds the one countdown that updates the timer notification's text, so a later timer message
     * can cancel it before starting its own; it is null until the first timer message without a
     * custom colour.
     */
    public CountDownTimer countdownTimer;
    /**
     * Assigned again at the start of every onMessageReceived call; the inner task reads it from
     * this field rather than taking it as a parameter.
     */
    public FirebaseAnalytics analytics;
    /**
     * The system default notification sound, applied to notifications built in onMessageReceived
     * and in the two-image case of ImageNotificationTask.
     */
    public final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    /**
     * Set by onMessageReceived, but only for messages that carry data, or by onNewToken;
     * ImageNotificationTask reads it in onPostExecute for its duplicate check, and it is always
     * set by the time that runs because the task is only created after this assignment.
     */
    public SharedPreferences preferences;

    public MyFirebaseMessagingService() {
    }

    /**
     * Runs for each incoming message. Messages with an empty data map do nothing beyond fetching
     * analytics. The "PushNotificationType" value chooses the path: 2 builds a content or timer
     * notification, 3 forwards a chat event, and any other value is dropped without any
     * notification.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Fetched before the data check so later analytics calls, including those in
        // ImageNotificationTask, always find a non-null handle.
        analytics = FirebaseAnalytics.getInstance(this);
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Loaded only here and in onNewToken, which is why it lives in a field and not a local
            // variable.
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            Map<String, String> data = remoteMessage.getData();

            // A missing key falls back to "0", and an empty string also leaves the value at 0. A
            // value that is not a plain integer, such as "2a", makes Integer.parseInt throw, and
            // nothing in this method catches it.
            int PushNotificationType = 0;
            String typeText = data.containsKey("PushNotificationType") ? data.get("PushNotificationType") : "0";
            if (!android.text.TextUtils.isEmpty(typeText))
                PushNotificationType = Integer.parseInt(typeText);

            // Content path: turns the payload into a title, a description and a label, stores them
            // back into the map, then shows the notification with or without images.
            if (PushNotificationType == 2) {
                // Channels exist only from Android O onward; creating one again with the same id
                // leaves the existing settings in place, so doing it for every message costs
                // nothing and makes sure the channel exists before the first notify.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager notificationManager2 = (NotificationManager) getSystemService(
                            Context.NOTIFICATION_SERVICE);
                    // Create and configure the notification channel
                    NotificationChannel notificationChannel = new NotificationChannel("6432", "channel_6432", NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(android.graphics.Color.RED);
                    notificationChannel.setShowBadge(true);
                    notificationChannel.enableVibration(true);
                    if (notificationManager2 != null) {
                        notificationManager2.createNotificationChannel(notificationChannel);
                    }
                }
                // The content fields are read straight from the map, so an absent key gives null.
                // Button texts and links default to empty strings instead, so the later isEmpty
                // checks can skip absent buttons.
                String ContentHeading = data.get("ContentHeading");
                int NotificationTypeValue = 0;
                // Parsed the same way as PushNotificationType: a missing key or empty string gives
                // 0, which matches no case in the switch below and so goes to the default branch.
                String s = data.containsKey("NotificationTypeValue") ? data.get("NotificationTypeValue") : "0";
                if (!android.text.TextUtils.isEmpty(s))
                    NotificationTypeValue = Integer.parseInt(s);
                String ContentLink = data.get("ContentLink");
                String UserName = data.get("UserName");
                String bg_ColorCode = data.get("bg_ColorCode");
                String btn1_text = data.containsKey("btn1_text") ? data.get("btn1_text") : "";
                String btn2_text = data.containsKey("btn2_text") ? data.get("btn2_text") : "";
                String btn3_text = data.containsKey("btn3_text") ? data.get("btn3_text") : "";
                String btn1_link = data.containsKey("btn1_link") ? data.get("btn1_link") : "";
                String btn2_link = data.containsKey("btn2_link") ? data.get("btn2_link") : "";
                String btn3_link = data.containsKey("btn3_link") ? data.get("btn3_link") : "";
                String URL = data.get("url");


                // Turns a comma list of names into bold HTML that is later stripped to plain text
                // by fromHtml. Each name is passed through formatUserName first, and only the
                // first two names are spelled out.
                if (!TextUtils.isEmpty(UserName)) {
                    if (UserName != null && UserName.contains(",")) {
                        // String.split drops trailing empty parts, so "alice," gives one element,
                        // matches neither branch below, and leaves the raw text including the
                        // comma. "alice,bob" gives two elements and reads "alice & bob" once
                        // bolded.
                        String[] mStringArray = UserName.split(",");
                        if (mStringArray.length == 2) {
                            UserName = "<b>" + CommonUtil.Companion.formatUserName(this, mStringArray[0]) + "</b> & <b>" + CommonUtil.Companion.formatUserName(this, mStringArray[1]) + "</b>";
                        } else if (mStringArray.length > 2) {
                            // The names beyond the first two are counted. For "a,b,c" count is 1
                            // and the text ends "&  1 other"; for "a,b,c,d,e" count is 3 and it
                            // ends "& 3 others".
                            int count = mStringArray.length - 2;
                            if (count == 1) {
                                UserName = "<b>" + CommonUtil.Companion.formatUserName(this, mStringArray[0]) + "</b>, <b>" + CommonUtil.Companion.formatUserName(this, mStringArray[1]) + "</b> &  1 other";
                            } else {
                                UserName = "<b>" + CommonUtil.Companion.formatUserName(this, mStringArray[0]) + "</b>, <b>" + CommonUtil.Companion.formatUserName(this, mStringArray[1]) + "</b> & " + count + " others";
                            }
                        }
                    } else {
                        // A single name without a comma is bolded on its own.
                        UserName = "<b>" + CommonUtil.Companion.formatUserName(this, UserName) + "</b>";
                    }

                }
                // The last character of the content link tells the content type
                String docType = !TextUtils.isEmpty(ContentLink) ? ContentLink.substring(ContentLink.length() - 1) : "t";
                // All three stay null unless a case below sets them. The later code treats null
                // and empty the same when it decides whether anything can be shown.
                String Title = null, Desc = null, NotificationName = null;
                // Each known type code sets a fixed label and builds a description from the user
                // name and content heading. Several codes set nothing, so they end up with an
                // empty title and description and count as blank notifications further down.
                switch (NotificationTypeValue) {
                    case 1:
                        NotificationName = "Content Rating";
                        // docType holds the last character of ContentLink, or "t" when the link is
                        // empty. For example, a link ending in "v" gives "... rated this video",
                        // one ending in "p" gives "... rated this document", and any other ending
                        // leaves Desc null.
                        switch (docType) {
                            case "c":
                            case "v":
                                Desc = UserName + " rated this video";
                                break;

                            case "p":
                            case "t":
                                Desc = UserName + " rated this document";
                                break;

                        }

                        // The null check matters because Desc stays null for an unknown document
                        // suffix; without it the heading would be added to the text "null".
                        if (Desc != null && !TextUtils.isEmpty(ContentHeading))
                            Desc += ": \"" + ContentHeading + "\"";

                        break;
                    // Purchase notices show the heading as the title and have no description.
                    case 60:
                        NotificationName = "Purchased Notification";
                        Title = ContentHeading;

                        break;

                    // These codes set no text, so the message later counts as blank and no
                    // notification is posted.
                    case 2:
                    case 3:
                    case 5:
                        break;

                    // Unlike the description, which is stripped of HTML when stored, the title
                    // must be made plain here because titles are not stripped later; otherwise the
                    // bold tags from the user name would appear as text.
                    case 4:
                        NotificationName = "Following";
                        Title = UserName + " started following you";
                        Title = CommonUtil.Companion.fromHtml(Title).toString();
                        break;
                    case 6:
                    case 8:
                        break;

                    // Four codes share one label and description, with the heading quoted after a
                    // colon when one is present, for example: bob enrolled in your course:
                    // "Algebra".
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                        NotificationName = "Enrolled Course";
                        Desc = UserName + " enrolled in your course";
                        if (!TextUtils.isEmpty(ContentHeading))
                            Desc += ": \"" + ContentHeading + "\"";
                        break;

                    case 12:
                        NotificationName = "Attempted Test";
                        Desc = UserName + " attempted this test";

                        if (!TextUtils.isEmpty(ContentHeading))
                            Desc += ": \"" + ContentHeading + "\"";
                        break;
                    case 13:
                        NotificationName = "Content Uploaded";
                        Desc = UserName + " uploaded";
                        if (!TextUtils.isEmpty(ContentHeading))
                            Desc += ": \"" + ContentHeading + "\"";
                        break;
                    case 14:
                    case 16:
                    case 17:
                        break;

                    case 15:
                        NotificationName = "Course Published";
                        Desc = UserName + " published new course";
                        if (!TextUtils.isEmpty(ContentHeading))
                            Desc += ": \"" + ContentHeading + "\"";
                        break;

                    case 18:
                        NotificationName = "Forum Question Asked";
                        Desc = UserName + " asked a question";
                        if (!TextUtils.isEmpty(ContentHeading))
                            Desc += ": \"" + ContentHeading + "\"";
                        break;

                    case 19:
                        NotificationName = "Raised a Demand";
                        Desc = UserName + " raised a request for content";
                        if (!TextUtils.isEmpty(ContentHeading))
                            Desc += ": \"" + ContentHeading + "\"";
                        break;

                    case 20:
                        NotificationName = "Forum Answer";
                        Desc = UserName + " answered your question";
                        if (!TextUtils.isEmpty(ContentHeading))
                            Desc += ": \"" + ContentHeading + "\"";
                        break;

                    case 21:
                        NotificationName = "Forum Reply";
                        Desc = UserName + " replied to your answer";
                        if (!TextUtils.isEmpty(ContentHeading))
                            Desc += ": \"" + ContentHeading + "\"";
                        break;
                    case 22:
                        NotificationName = "Answer Upvoted";
                        Desc = UserName + " upvoted your answer";
                        if (!TextUtils.isEmpty(ContentHeading))
                            Desc += ": \"" + ContentHeading + "\"";
                        break;
                    case 23:
                        NotificationName = "Answer Downvote";
                        Desc = UserName + " downvoted your answer";
                        if (!TextUtils.isEmpty(ContentHeading))
                            Desc += ": \"" + ContentHeading + "\"";
                        break;
                    case 43:
                        NotificationName = "Trending Question";
                        Title = ContentHeading;
                        // Java string concatenation writes "null" for a missing key, so an absent
                        // categoryName shows up as "null" inside this text.
                        Desc = "Trending question in " + data.get("categoryName") + " study group";
                        break;
                    case 44:
                        NotificationName = "Recommended Test";
                        Title = ContentHeading;
                        // For avgscore "7", maxScore "10" and a heading as the title, the
                        // description reads "Can you beat 7/10(average score)?".
                        Desc = "Can you beat " + data.get("avgscore") + "/" + data.get("maxScore") + "(average score)?";
                        break;
                    case 45:
                        NotificationName = "Recommended Content";
                        Title = ContentHeading;
                        Desc = "Trending with " + data.get("Views") + " views";
                        break;
                    case 46:
                        NotificationName = "New Course";
                        Title = ContentHeading;
                        Desc = "Check out " + data.get("categoryName") + " course recommended for you";
                        break;

                    // Any other type code lands here. A non-empty "timer_EndDateTime" triggers the
                    // countdown notification. Otherwise the title, description and label come
                    // straight from the payload keys "title", "desc" and "NotificationTypeName".
                    default:
                        boolean isContainsTimer = data.containsKey("timer_EndDateTime");
                        // The containsKey and null checks are covered by isEmpty as well; together
                        // they make sure only a real end-time string starts the timer path.
                        if (isContainsTimer && data.get("timer_EndDateTime") != null && !TextUtils.isEmpty(data.get("timer_EndDateTime"))) {
                            Log.d(TAG, "showNotification: ......1");
                            analytics.logEvent("Notifiation_timer", null);
                            Log.d(TAG, "showTimerNotification: ----3");
                            String timeData = null;
                            String bg_ColorCode_timer = null;
                            // The button link defaults to a single space, not an empty string,
                            // when "btn1_link" is absent.
                            String timerDestinationLink = " ";
                            String Timer_title = null;
                            String subHeadingTitle = null;
                            String button1Text = null;
                            timeData = data.get("timer_EndDateTime");
                            bg_ColorCode_timer = data.get("bg_ColorCode");
                            timerDestinationLink = data.containsKey("btn1_link") ? data.get("btn1_link") : " ";
                            Timer_title = data.get("title");
                            subHeadingTitle = data.get("subHeadingTitle");
                            button1Text = data.get("btn1_text");

                            // The end time is read in the device's time zone with pattern
                            // yyyy-MM-dd HH:mm:ss. If the time is missing, cannot be parsed or is
                            // already past, the countdown falls back to 30 minutes, which is
                            // 1,800,000 ms.
                            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            Long timerTime = null;
                            if (timeData != null) {

                                try {
                                    Date date = dateFormatter.parse(timeData);
                                    Date currentDate = new Date();
                                    // Worked example: an end time 10 minutes ahead of now gives
                                    // timerTime = 600,000 ms, while an end time one second ago
                                    // gives the 1,800,000 ms fallback.
                                    if (date != null && (date.getTime() > currentDate.getTime())) {
                                        timerTime = date.getTime() - currentDate.getTime();
                                    } else timerTime = (long) 30 * 60 * 1000;
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    timerTime = (long) 30 * 60 * 1000;
                                }
                            } else {
                                timerTime = (long) 30 * 60 * 1000;
                            }

                            // Custom layout used only when a valid background colour is sent; it
                            // shows the title, the subheading and a chronometer.
                            RemoteViews smallView = new RemoteViews(getPackageName(), LayoutIds.timer_notification_layout);
                            smallView.setTextViewText(ViewIds.tvContentName, Timer_title);
                            // Counting down needs API 24 and later; on older devices the
                            // chronometer is hidden, because it would only count up.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                smallView.setChronometerCountDown(ViewIds.timerTV, true);
                            else
                                smallView.setViewVisibility(ViewIds.timerTV, View.GONE);

                            smallView.setTextViewText(ViewIds.tvSubText, subHeadingTitle);
                            // The chronometer base is elapsedRealtime plus the remaining time, so
                            // in countdown mode it shows the time left until that moment and keeps
                            // running while the app is idle.
                            smallView.setChronometer(ViewIds.timerTV, SystemClock.elapsedRealtime() + timerTime, null, true);


                            // Stores 0 under "IS_RUNNING" each time a timer message arrives.
                            preferences.edit().putInt("IS_RUNNING", 0).apply();


                            // Gives a value from 1 to 10000, used only as the id passed in the
                            // extras; the timer notification itself is always posted under the
                            // fixed id 6432, so a newer timer replaces an older one.
                            Random mRandomGenerator = new Random();
                            int randomNum = mRandomGenerator.nextInt(10000) + 1;
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            android.app.NotificationChannel notificationChannel;
                            // Created again here because this path can be reached on its own. The
                            // channel settings do not change, since a channel that already exists
                            // keeps its settings.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                notificationChannel = new NotificationChannel("6432", "channel_6432", NotificationManager.IMPORTANCE_HIGH);
                                notificationManager.createNotificationChannel(notificationChannel);
                            }
                            Log.d(TAG, "showTimerNotification: ------");

                            // The "TIMER_NOT" marker lets NotificationHandlerActivity tell a tap
                            // on a timer notification from a tap on a normal one.
                            Bundle bundle = new Bundle();
                            String notificationJson = new Gson().toJson(data);
                            bundle.putString("notification_string", notificationJson);
                            bundle.putString("TIMER_NOT", "TIMER_NOT");
                            bundle.putInt("notification_id", randomNum);


                            Intent intent = new android.content.Intent(this, NotificationHandlerActivity.class);
                            intent.setAction("notification_action_content");
                            intent.putExtras(bundle);

                            android.app.PendingIntent contentIntent = null;
                            // FLAG_IMMUTABLE exists only from API 23, hence the version split.
                            // Each PendingIntent gets its own random request code; extras do not
                            // count when the system compares pending intents, so without distinct
                            // codes FLAG_UPDATE_CURRENT would overwrite the extras of another
                            // notification that is still showing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                contentIntent = android.app.PendingIntent.getActivity(getApplicationContext(), mRandomGenerator.nextInt(10000) + 1, intent, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                            else {
                                contentIntent = android.app.PendingIntent.getActivity(getApplicationContext(), mRandomGenerator.nextInt(10000) + 1, intent, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                            // Both the custom view's root and the chronometer open the same
                            // content intent, so a tap anywhere on the custom layout acts like
                            // tapping the notification.
                            smallView.setOnClickPendingIntent(ViewIds.parentColorNot, contentIntent);
                            smallView.setOnClickPendingIntent(ViewIds.timerTV, contentIntent);

                            // The button intent carries the payload again, plus the button link
                            // under "notification_button_link_1".
                            android.os.Bundle bundle2 = new android.os.Bundle();
                            bundle2.putString("notification_button_link_1", timerDestinationLink);
                            bundle2.putString("TIMER_NOT", "TIMER_NOT");
                            String buttonNotificationJson = new Gson().toJson(data);
                            bundle2.putString("notification_string", buttonNotificationJson);
                            bundle2.putInt("notification_id", randomNum);
                            Intent intent1 = new android.content.Intent(getApplicationContext(), NotificationHandlerActivity.class);
                            intent1.setAction("notification_action_button");
                            intent1.putExtras(bundle2);
                            android.app.PendingIntent buttonIntent = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                buttonIntent = android.app.PendingIntent.getActivity(getApplicationContext(), mRandomGenerator.nextInt(10000) + 1, intent1, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                            else {
                                buttonIntent = android.app.PendingIntent.getActivity(getApplicationContext(), mRandomGenerator.nextInt(10000) + 1, intent1, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                            }


                            // The builder is kept and reused so the countdown below can change the
                            // text and post the same notification again.
                            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "6432");


                            notificationBuilder.setSmallIcon(DrawableRes2.ic_valmerix_notification);

                            notificationBuilder.setAutoCancel(false);
                            notificationBuilder.setSubText(subHeadingTitle);
                            // Makes sure the sound and heads-up alert fire only once, even though
                            // the countdown posts this notification again every second.
                            notificationBuilder.setOnlyAlertOnce(true);
                            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                            notificationBuilder.setSound(defaultSoundUri);
                            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                            // Added even when button1Text is null, so the timer notification
                            // always has this action slot.
                            notificationBuilder.addAction(0, button1Text, buttonIntent);

                            notificationBuilder.setContentIntent(contentIntent);

                            // A colour is used only when it starts with "#"; otherwise the
                            // notification falls back to standard text whose content line is the
                            // countdown.
                            if (bg_ColorCode_timer == null || TextUtils.isEmpty(bg_ColorCode_timer) || !bg_ColorCode_timer.startsWith("#")) {

                                notificationBuilder.setContentTitle(TextUtils.isEmpty(Timer_title) ? getString(StringRes.app_name) : Timer_title);


                                notificationBuilder.setContentText("00:00:00");

                                notificationBuilder.setOngoing(true);

                                // Copied to an effectively final local because the anonymous
                                // Runnable and CountDownTimer can only capture such variables.
                                Long finalTimerTime = timerTime;
                                // Counts down the remaining time in the notification text
                                Runnable updateCounter = new Runnable() {
                                    public void run() {
                                        if (countdownTimer != null)
                                            countdownTimer.cancel();
                                        // Cancelling the previous timer first keeps two countdowns
                                        // from posting alternate times to the same id 6432.
                                        // CountDownTimer calls onTick as soon as it starts and
                                        // then about every 1000 ms.
                                        countdownTimer = new CountDownTimer(finalTimerTime, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                int progress = (int) (millisUntilFinished / 1000);
                                                // The remaining milliseconds are turned into hours,
                                                // minutes and seconds. For example 3,725,000 ms
                                                // gives progress 3725 and the text "01:02:05"; hours
                                                // are not capped, so 100 hours shows as "100:00:00".
                                                String hhmmss = String.format("%02d:%02d:%02d", progress / 3600, progress % 3600 / 60, progress % 60);
                                                notificationBuilder.setContentText(hhmmss);
                                                // The notification is first posted on the first
                                                // tick, about a second after the message arrived,
                                                // because the countdown itself only starts after the
                                                // one-second delay below.
                                                notificationManager.notify(6432, notificationBuilder.build());
                                            }

                                            public void onFinish() {
                                                String hhmmss = "00:00:00";
                                                notificationBuilder.setContentText(hhmmss);
                                                notificationManager.notify(6432, notificationBuilder.build());

                                                // The notification remains at 00:00:00 and stays
                                                // ongoing; only the countdown stops, and this path
                                                // never removes the notification.
                                                if (countdownTimer != null)
                                                    countdownTimer.cancel();
                                            }

                                        }.start();

                                    }
                                };

                                // Use Handler to post the Runnable after 1 second
                                Handler handler = new Handler(Looper.getMainLooper());
                                // The Runnable runs on the main looper, and CountDownTimer
                                // schedules its ticks on the thread that starts it, so the ticks
                                // also run on the main thread.
                                handler.postDelayed(updateCounter, 1000);

                            } else {
                                // Colour variant: setBackgroundColor is applied to the layout root
                                // through RemoteViews. If Color.parseColor rejects the value, for
                                // example "#zz", the exception is swallowed and nothing is posted,
                                // yet the removal below is still scheduled.
                                try {
                                    notificationBuilder.setOngoing(true);
                                    notificationBuilder.setAutoCancel(false);
                                    smallView.setInt(ViewIds.parentColorNot, "setBackgroundColor", Color.parseColor(bg_ColorCode_timer));
                                    notificationBuilder.setCustomContentView(smallView);
                                    notificationManager.notify(6432, notificationBuilder.build());
                                } catch (Exception e) {
                                }

                                // Ends the timer notification once the time is up
                                Handler handler = new Handler(Looper.getMainLooper());
                                // After the countdown length has passed, the notification with id
                                // 6432 is removed. Changing the RemoteViews at that point no
                                // longer affects any posted notification.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        smallView.setViewVisibility(ViewIds.timerTV, View.GONE);
                                        notificationManager.cancel(6432);
                                    }
                                }, timerTime);

                            }

                            // Leaves the switch with Title and Desc still null, so the code after
                            // it records a blank notification, and the chronometer notification
                            // above is the only one posted.
                            break;
                        }

                        // This label is only used for the membership check below; the text is
                        // reloaded from the payload afterwards.
                        if (data.containsKey("NotificationTypeName"))
                            NotificationName = data.get("NotificationTypeName");

                        // Compared without regard to case. It sets a preference flag and sends a
                        // broadcast before the usual notification handling goes on.
                        if (!TextUtils.isEmpty(NotificationName) && NotificationName.equalsIgnoreCase("NowInfinityMember")) {

                            preferences.edit().putBoolean("offline_subscription__recieved", true).apply();
                            FirebaseAnalytics.getInstance(MyFirebaseMessagingService.this).logEvent("Notification_sentbradcast", null);
                            // An implicit broadcast with the "purchased_broadcast" action when the
                            // app is in the foreground; otherwise an explicit broadcast to
                            // PurchasedThroughCRMLinkReceiver, which reaches that receiver even
                            // when no component has registered at runtime.
                            if (CommonUtil.Companion.isAppInForeground(MyFirebaseMessagingService.this))
                                sendBroadcast(new Intent("purchased_broadcast"));
                            else
                                sendBroadcast(new Intent(MyFirebaseMessagingService.this, PurchasedThroughCRMLinkReceiver.class));
                        }

                        // Without "NotificationTypeName" the label becomes null, even if the
                        // branch above had set a value earlier.
                        NotificationName = data.containsKey("NotificationTypeName") ? data.get("NotificationTypeName") : null;
                        Title = data.get("title");

                        Desc = data.get("desc");

                        break;
                }

                // The map is rewritten so that the JSON handed to NotificationHandlerActivity
                // holds the final text under "NotificationTitle", "NotificationDesc" and
                // "NotificationName" instead of the raw keys. The description is stored without
                // HTML, and as "" when empty.
                data.remove("title");
                data.remove("desc");
                data.remove("CreatedDateTime");
                data.put("NotificationTitle", Title);
                data.put("NotificationDesc", !TextUtils.isEmpty(Desc) ? CommonUtil.Companion.fromHtml(Desc).toString() : "");
                data.put("NotificationName", NotificationName);
                // The receive time is stamped on the 12-hour clock with AM/PM in US format, for
                // example "03/07/2024 09:05:02 PM".
                java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", java.util.Locale.US);
                Calendar calendar = java.util.Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                data.put("ReceivedDateTime", dateFormat.format(calendar.getTime()));

                // Absent image keys become "" so the isEmpty checks below treat them like blank
                // values.
                String banner_url = data.containsKey("BannerImage") ? data.get("BannerImage") : "";
                String user_url = data.containsKey("UserImage") ? data.get("UserImage") : "";


                // With both URLs present, the task downloads both without a format check. With
                // only one, that URL must pass URLUtil.isValidUrl. If neither qualifies, the
                // notification is built right here with no downloaded image.
                if (!TextUtils.isEmpty(user_url) && !TextUtils.isEmpty(banner_url))
                    new ImageNotificationTask(this, Title, Desc, NotificationName, data, user_url, banner_url).execute();
                else if (!android.text.TextUtils.isEmpty(banner_url) && URLUtil.isValidUrl(banner_url))
                    new ImageNotificationTask(this, Title, Desc, NotificationName, data, "", banner_url).execute();
                else if (!android.text.TextUtils.isEmpty(user_url) && URLUtil.isValidUrl(user_url))
                    new ImageNotificationTask(this, Title, Desc, NotificationName, data, user_url, "").execute();
                else {


                    // "Push_Notification_Received" is logged with the numeric type and the label;
                    // the image path logs the same event from onPostExecute.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "" + NotificationTypeValue);
                    bundle.putString("Notification_Name", NotificationName);
                    analytics.logEvent("Push_Notification_Received", bundle);

                    // Neither a title nor a description means nothing is posted; only an analytics
                    // event records it.
                    if (TextUtils.isEmpty(Desc) && TextUtils.isEmpty(Title)) {
                        Bundle params = new Bundle();
                        params.putString("Notification_Name", NotificationName);
                        analytics.logEvent("Blank_Notification_Received", params);

                    } else {

                        // Logs a one-time event the first time a non-blank notification reaches
                        // this point, then sets the preference flag so it never fires again on
                        // this install.
                        if (!preferences.getBoolean("first_push_notification_received", false)) {
                            analytics.logEvent("Push_First_Notification_Received", null);
                            preferences.edit().putBoolean("first_push_notification_received", true).apply();
                        }


                        // Gives an id from 1 to 10000, used both as the notification id and in the
                        // extras. Two messages that happen to draw the same id replace each
                        // other's notification.
                        Random mRandomGenerator = new Random();
                        int randomNum = mRandomGenerator.nextInt(10000) + 1;


                        // The content tap and each of the three buttons get their own bundle;
                        // every bundle carries the full payload JSON and the id, so the activity
                        // can cancel the right notification.
                        Bundle bundle1 = new Bundle();
                        String notificationJson = new Gson().toJson(data);
                        bundle1.putString("notification_string", notificationJson);
                        bundle1.putInt("notification_id", randomNum);


                        android.os.Bundle bundle2 = new android.os.Bundle();
                        bundle2.putString("notification_string", new com.google.gson.Gson().toJson(data));
                        bundle2.putString("notification_button_link_1", btn1_link);
                        bundle2.putInt("notification_id", randomNum);


                        android.os.Bundle bundle3 = new android.os.Bundle();
                        bundle3.putString("notification_string", new com.google.gson.Gson().toJson(data));
                        bundle3.putString("notification_button_link_2", btn2_link);
                        bundle3.putInt("notification_id", randomNum);


                        android.os.Bundle bundle4 = new android.os.Bundle();
                        bundle4.putString("notification_string", new com.google.gson.Gson().toJson(data));
                        bundle4.putString("notification_button_link_3", btn3_link);
                        bundle4.putInt("notification_id", randomNum);

                        // Building the content intent sits in a try block; if it throws, the
                        // notification is posted without a tap action.
                        android.content.Intent intent = new android.content.Intent(this, NotificationHandlerActivity.class);
                        intent.setAction("notification_action_content");
                        intent.putExtras(bundle1);
                        android.app.PendingIntent contentPendingIntent = null;
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                contentPendingIntent = android.app.PendingIntent.getActivity(this, mRandomGenerator.nextInt(10000) + 1, intent, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                            else
                                contentPendingIntent = android.app.PendingIntent.getActivity(this, mRandomGenerator.nextInt(10000) + 1, intent, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                        } catch (Exception e) {
                            contentPendingIntent = null;
                        }


                        android.content.Intent intent2 = new android.content.Intent(this, NotificationHandlerActivity.class);
                        intent2.setAction("notification_action_button");
                        intent2.putExtras(bundle2);

                        android.content.Intent intent3 = new android.content.Intent(this, NotificationHandlerActivity.class);
                        intent3.setAction("notification_action_button");
                        intent3.putExtras(bundle3);

                        android.content.Intent intent4 = new android.content.Intent(this, NotificationHandlerActivity.class);
                        intent4.setAction("notification_action_button");
                        intent4.putExtras(bundle4);


                        // The three button intents are always built; only those with a non-empty
                        // label are added as actions below.
                        android.app.PendingIntent buttonIntent1 = null;
                        android.app.PendingIntent buttonIntent2 = null;
                        android.app.PendingIntent buttonIntent3 = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            buttonIntent1 = android.app.PendingIntent.getActivity(this, mRandomGenerator.nextInt(10000) + 1, intent2, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                        } else {
                            buttonIntent1 = android.app.PendingIntent.getActivity(this, mRandomGenerator.nextInt(10000) + 1, intent2, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            buttonIntent2 = android.app.PendingIntent.getActivity(this, mRandomGenerator.nextInt(10000) + 1, intent3, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                        } else {
                            buttonIntent2 = android.app.PendingIntent.getActivity(this, mRandomGenerator.nextInt(10000) + 1, intent3, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            buttonIntent3 = android.app.PendingIntent.getActivity(this, mRandomGenerator.nextInt(10000) + 1, intent4, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                        } else {
                            buttonIntent3 = android.app.PendingIntent.getActivity(this, mRandomGenerator.nextInt(10000) + 1, intent4, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                        // Text-only notification: the title falls back to the app name, and the
                        // body is the description rendered from HTML.
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "6432");

                        notificationBuilder.setSmallIcon(DrawableRes2.ic_valmerix_notification);

                        notificationBuilder.setContentTitle(TextUtils.isEmpty(Title) ? getString(StringRes.app_name) : Title);
                        notificationBuilder.setContentText(CommonUtil.Companion.fromHtml(Desc));
                        notificationBuilder.setAutoCancel(false);
                        notificationBuilder.setSound(defaultSoundUri);


                        // Without a downloaded user image, the bundled large icon resource is
                        // shown.
                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), DrawableRes2.notification_large_new));

                        // Handle Buttons
                        if (!TextUtils.isEmpty(btn1_text)) {
                            // Actions are added in order 1, 2, 3, so a missing first label moves
                            // the later buttons left.
                            notificationBuilder.addAction(0, btn1_text, buttonIntent1);
                        }

                        if (!TextUtils.isEmpty(btn2_text)) {
                            notificationBuilder.addAction(0, btn2_text, buttonIntent2);
                        }

                        if (!TextUtils.isEmpty(btn3_text)) {
                            notificationBuilder.addAction(0, btn3_text, buttonIntent3);
                        }

                        notificationBuilder.setContentIntent(contentPendingIntent);

                        // The expanded view repeats the same title and shows the whole description
                        // instead of a single truncated line.
                        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                        bigTextStyle.setBigContentTitle(TextUtils.isEmpty(Title) ? getString(StringRes.app_name) : Title);
                        bigTextStyle.bigText(CommonUtil.Companion.fromHtml(Desc));
                        notificationBuilder.setStyle(bigTextStyle);

                        // Everything from here to posting sits in a try block, so a failure while
                        // building or posting is only printed.
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            try {

                                // When "timer_EndDateTime" is present, the notification is posted
                                // only if the value is empty; this path is never reached with a
                                // non-empty value, because the timer branch clears Title and Desc.
                                if (data.containsKey("timer_EndDateTime")) {
                                    if (TextUtils.isEmpty(data.get("timer_EndDateTime"))) {
                                        Log.d(TAG, "showNotification: ----4");

                                        // Duplicate check: the last shown description is stored
                                        // under "notification_string", and a new one is shown only
                                        // if it differs ignoring case. Sending the same
                                        // description twice shows it once, even if the titles
                                        // differ.
                                        if (!preferences.getString("notification_string", "").equalsIgnoreCase(Desc)) {
                                            notificationManager.cancel(randomNum);
                                            notificationManager.notify(randomNum, notificationBuilder.build());
                                            preferences.edit().putString("notification_string", Desc).apply();
                                            analytics.logEvent("Push_Notification_Displayed", bundle);
                                        }
                                    }
                                } else {

                                    Log.d(TAG, "showNotification: -----5");
                                    if (!preferences.getString("notification_string", "").equalsIgnoreCase(Desc)) {
                                        notificationManager.cancel(randomNum);
                                        notificationManager.notify(randomNum, notificationBuilder.build());
                                        preferences.edit().putString("notification_string", Desc).apply();
                                        // The description length is added to the display event
                                        // with a leading underscore, for example "_42" for a
                                        // 42-character description.
                                        if (Desc != null)
                                            bundle.putString("descl", "_" + Desc.length());
                                        analytics.logEvent("Push_Notification_Displayed", bundle);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }

            } else if (PushNotificationType == 3) //ChatNotification
            {
                // Chat path: the payload fields are copied into extras and passed on as a
                // broadcast; no notification is posted from this method.
                String UserName = data.get("UserName");

                String UserId = data.get("UserId");
                String UserImage = data.get("UserImage");

                String ActionString = data.get("ActionString");
                String SaveMessage = data.get("SaveMessage");

                Bundle bundle = new Bundle();
                bundle.putString("chat_user_id", UserId);
                bundle.putString("chat_user_name", UserName);
                bundle.putString("chat_user_image", UserImage);
                bundle.putString("chat_user_message", SaveMessage);
                bundle.putString("chat_user_action", ActionString);
                // The block setting is always sent as "0".
                bundle.putString("chat_block_setting", "0");
                // If the action text contains "accepted", it is also passed as "placeholder"; this
                // call requires "ActionString" to be present in the payload.
                if (ActionString.contains("accepted"))
                    bundle.putString("placeholder", ActionString);

                try {
                    // An ordered broadcast sent explicitly to ChatMessageReceiver; any exception
                    // while sending is printed and otherwise ignored.
                    Intent intent = new Intent(this, ChatMessageReceiver.class);
                    intent.putExtras(bundle);
                    sendOrderedBroadcast(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called when the FCM registration token is updated.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        // Clears the "update_device_token_hit" marker and, if a user token is stored, sends the
        // new device token with it to the server. Without a stored user token, only the marker is
        // cleared.
        super.onNewToken(s);
        try {
            UserCacheManager userCacheManager = new UserCacheManager(this);
            if (preferences == null) {
                preferences = PreferenceManager.getDefaultSharedPreferences(this);
            }
            // Removing the marker happens for every new token, logged in or not, so the marker
            // never refers to an older token.
            preferences.edit().remove("update_device_token_hit").apply();
            if (!TextUtils.isEmpty(userCacheManager.getUserToken()))
                CommonUtil.Companion.updateDeviceToken(this, s, userCacheManager.getUserToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Nothing is done when the server reports dropped messages.
     */
    @Override
    public void onDeletedMessages() {


    }

    // Downloads the notification images and then shows the notification with them.
    public class ImageNotificationTask extends AsyncTask<Void, Void, Bitmap[]> {


        /**
         * The state needed to build the notification after downloading. The fields are filled once
         * in the constructor, and data is the same rewritten payload map prepared in
         * onMessageReceived.
         */
        public final Context context;
        public final Map<String, String> data;
        public final String userImage;
        public final String bannerImage;
        public final String title;
        public final String message;
        public final String notificationName;

        /**
         * Logs a start event that pairs with the end event at the end of onPostExecute; analytics
         * is read from the outer service, so the task must be created after onMessageReceived has
         * set it.
         */
        public ImageNotificationTask(Context context, String title, String message, String notificationName, Map<String, String> data, String userImage, String bannerImage) {
            this.context = context;
            this.data = data;
            this.userImage = userImage;
            this.bannerImage = bannerImage;
            this.title = title;
            this.message = message;
            this.notificationName = notificationName;
            analytics.logEvent("ShowImageNotification_s", null);
        }

        /**
         * Runs on a background thread and returns either an array or null. Slot 0 holds the user
         * image, or the only image when just one URL was given; slot 1 holds the banner when both
         * were given.
         */
        @Override
        protected Bitmap[] doInBackground(Void... voids) {

            Bitmap[] bitmap = new Bitmap[2];
            if (!TextUtils.isEmpty(userImage) && !TextUtils.isEmpty(bannerImage)) {
                // Both downloads are attempted in turn; a failed one leaves its slot null and the
                // array is still returned, so onPostExecute takes the image branches rather than
                // the text fallback.
                for (int i = 0; i < 2; i++) {
                    HttpURLConnection connection = null;
                    InputStream input = null;
                    try {
                        URL url = new URL(i == 0 ? userImage : bannerImage);
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        input = connection.getInputStream();
                        bitmap[i] = BitmapFactory.decodeStream(input);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Bundle eventParams = new Bundle();
                        eventParams.putString("img_url", bannerImage);
                        eventParams.putString("img_link", userImage);
                        eventParams.putString("title", notificationName);
                        FirebaseAnalytics.getInstance(context).logEvent("notif_bckgrnd_firba", eventParams);
                    } finally {
                        closeConnection(input, connection);
                    }
                }
                return bitmap;
            } else {
                HttpURLConnection connection = null;
                InputStream input = null;
                try {
                    // With one URL empty, the other one is downloaded; an empty user URL means a
                    // banner-only notification.
                    URL url = new URL(TextUtils.isEmpty(userImage) ? bannerImage : userImage);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    input = connection.getInputStream();
                    bitmap[0] = BitmapFactory.decodeStream(input);
                    return bitmap;
                } catch (IOException e) {
                    e.printStackTrace();
                    // Returning null sends onPostExecute to the plain text notification with the
                    // bundled icon.
                    return null;
                } finally {
                    closeConnection(input, connection);
                }
            }

        }

        /**
         * Closes the stream and then disconnects; each step is skipped when its object was never
         * created, for example when the connection failed before a stream was opened.
         */
        private void closeConnection(InputStream input, HttpURLConnection connection) {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null)
                connection.disconnect();
        }

        /**
         * Runs on the main thread after the download and builds the notification along the same
         * lines as the text path in onMessageReceived: buttons from the payload, a random id, and
         * the same duplicate check on the description.
         */
        @Override
        protected void onPostExecute(Bitmap[] bitmap) {
            super.onPostExecute(bitmap);
            Bundle bundle1 = new Bundle();
            bundle1.putString("Notification_Name", notificationName);
            analytics.logEvent("Push_Notification_Received", bundle1);

            // Missing links default to a single space here, while the matching code in
            // onMessageReceived uses an empty string.
            String btn1_text = data.containsKey("btn1_text") ? data.get("btn1_text") : "";
            String btn2_text = data.containsKey("btn2_text") ? data.get("btn2_text") : "";
            String btn3_text = data.containsKey("btn3_text") ? data.get("btn3_text") : "";
            String btn1_link = data.containsKey("btn1_link") ? data.get("btn1_link") : " ";
            String btn2_link = data.containsKey("btn2_link") ? data.get("btn2_link") : " ";
            String btn3_link = data.containsKey("btn3_link") ? data.get("btn3_link") : " ";


            // One random id from 1 to 10000 for the notification and its extras; further draws
            // from the same generator give each PendingIntent its own request code.
            Random mRandomGenerator1 = new Random();
            int randomNum1 = mRandomGenerator1.nextInt(10000) + 1;

            // Button extras on this path carry only the link and the id, not the payload JSON that
            // the content intent carries.
            Bundle bundle2 = new Bundle();
            bundle2.putString("notification_button_link_1", btn1_link);
            bundle2.putInt("notification_id", randomNum1);


            Bundle bundle3 = new Bundle();
            bundle3.putString("notification_button_link_2", btn2_link);
            bundle3.putInt("notification_id", randomNum1);


            Bundle bundle4 = new android.os.Bundle();
            bundle4.putString("notification_button_link_3", btn3_link);
            bundle4.putInt("notification_id", randomNum1);

            Intent intent1 = new Intent(context, NotificationHandlerActivity.class);
            intent1.setAction("notification_action_button");
            intent1.putExtras(bundle2);

            Intent intent2 = new Intent(context, NotificationHandlerActivity.class);
            intent2.setAction("notification_action_button");
            intent2.putExtras(bundle3);

            Intent intent3 = new Intent(context, NotificationHandlerActivity.class);
            intent3.setAction("notification_action_button");
            intent3.putExtras(bundle4);


            // Built the same way as in onMessageReceived, with FLAG_IMMUTABLE added from API 23
            // onward.
            android.app.PendingIntent buttonIntent1 = null;
            android.app.PendingIntent buttonIntent2 = null;
            android.app.PendingIntent buttonIntent3 = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                buttonIntent1 = android.app.PendingIntent.getActivity(context, mRandomGenerator1.nextInt(10000) + 1, intent1, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                buttonIntent1 = android.app.PendingIntent.getActivity(context, mRandomGenerator1.nextInt(10000) + 1, intent1, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                buttonIntent2 = android.app.PendingIntent.getActivity(context, mRandomGenerator1.nextInt(10000) + 1, intent2, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                buttonIntent2 = android.app.PendingIntent.getActivity(context, mRandomGenerator1.nextInt(10000) + 1, intent2, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                buttonIntent3 = android.app.PendingIntent.getActivity(context, mRandomGenerator1.nextInt(10000) + 1, intent3, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                buttonIntent3 = android.app.PendingIntent.getActivity(context, mRandomGenerator1.nextInt(10000) + 1, intent3, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // No title and no message means nothing is shown and only the blank event is logged,
            // matching the text-only path.
            if (TextUtils.isEmpty(message) && TextUtils.isEmpty(title)) {
                Bundle params = new Bundle();
                params.putString("Notification_Name", notificationName);
                analytics.logEvent("Blank_Notification_Received", params);

            } else {
                // The content tap opens NotificationHandlerActivity with the full rewritten
                // payload and this notification's id.
                Bundle bundle = new Bundle();
                bundle.putString("notification_string", new Gson().toJson(data));
                bundle.putInt("notification_id", randomNum1);
                Intent intent = new Intent(context, NotificationHandlerActivity.class);
                intent.setAction("notification_action_content");
                intent.putExtras(bundle);
                android.app.PendingIntent contentPendingIntent = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    contentPendingIntent = android.app.PendingIntent.getActivity(context, mRandomGenerator1.nextInt(10000) + 1, intent, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    contentPendingIntent = android.app.PendingIntent.getActivity(context, mRandomGenerator1.nextInt(10000) + 1, intent, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                }


                android.content.Intent intentclose = new android.content.Intent(context, NotificationHandlerActivity.class);
                intentclose.setAction("notification_action_delete");
                intentclose.putExtras(bundle);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    android.app.PendingIntent.getActivity(context, mRandomGenerator1.nextInt(10000) + 1, intentclose, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    android.app.PendingIntent.getActivity(context, mRandomGenerator1.nextInt(10000) + 1, intentclose, android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                }


                NotificationCompat.Builder notificationBuilder = null;
                // The style depends on which URLs were given, not on which downloads worked: both
                // gives a big picture, only a user image gives big text with the user image as
                // large icon, and only a banner gives a big picture.
                if (bitmap != null) {
                    // Both URLs were given: the user image becomes the large icon and the banner
                    // becomes the expanded picture.
                    if (!TextUtils.isEmpty(userImage) && !TextUtils.isEmpty(bannerImage)) {

                        notificationBuilder = new NotificationCompat.Builder(context, "6432");

                        notificationBuilder.setSmallIcon(DrawableRes2.ic_valmerix_notification);

                        notificationBuilder.setContentTitle(TextUtils.isEmpty(title) ? getString(StringRes.app_name) : title);
                        notificationBuilder.setContentText(CommonUtil.Companion.fromHtml(message));
                        notificationBuilder.setAutoCancel(false);
                        notificationBuilder.setSound(defaultSoundUri);
                        // A failed user-image download falls back to the bundled large icon
                        // resource.
                        notificationBuilder.setLargeIcon(bitmap[0] == null ? BitmapFactory.decodeResource(context.getResources(), DrawableRes2.notification_large_new) : bitmap[0]);
                        notificationBuilder.setContentIntent(contentPendingIntent);

                        // Handle Buttons
                        if (!TextUtils.isEmpty(btn1_text))
                            notificationBuilder.addAction(0, btn1_text, buttonIntent1);

                        if (!TextUtils.isEmpty(btn2_text))
                            notificationBuilder.addAction(0, btn2_text, buttonIntent2);

                        if (!TextUtils.isEmpty(btn3_text))
                            notificationBuilder.addAction(0, btn3_text, buttonIntent3);

                        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                        style.setBigContentTitle(TextUtils.isEmpty(title) ? getString(StringRes.app_name) : title);
                        // bitmap[1] is null if the banner download failed; the expanded view then
                        // has no picture.
                        style.bigPicture(bitmap[1]);

                        notificationBuilder.setStyle(style);

                    } else if (!TextUtils.isEmpty(userImage)) {
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        notificationBuilder = new NotificationCompat.Builder(context, "6432");

                        notificationBuilder.setSmallIcon(DrawableRes2.ic_valmerix_notification);

                        notificationBuilder.setContentTitle(TextUtils.isEmpty(title) ? getString(StringRes.app_name) : title);
                        notificationBuilder.setContentText(CommonUtil.Companion.fromHtml(message));
                        notificationBuilder.setAutoCancel(false);
                        notificationBuilder.setSound(soundUri);
                        notificationBuilder.setLargeIcon(bitmap[0] == null ? BitmapFactory.decodeResource(context.getResources(), DrawableRes2.notification_large_new) : bitmap[0]);
                        notificationBuilder.setContentIntent(contentPendingIntent);

                        // Handle Buttons
                        if (!TextUtils.isEmpty(btn1_text))
                            notificationBuilder.addAction(0, btn1_text, buttonIntent1);

                        if (!TextUtils.isEmpty(btn2_text))
                            notificationBuilder.addAction(0, btn2_text, buttonIntent2);

                        if (!TextUtils.isEmpty(btn3_text))
                            notificationBuilder.addAction(0, btn3_text, buttonIntent3);

                        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();

                        style.setBigContentTitle(TextUtils.isEmpty(title) ? getString(StringRes.app_name) : title);
                        style.bigText(CommonUtil.Companion.fromHtml(message));
                        notificationBuilder.setStyle(style);

                    } else {
                        // Show Notification with Banner Image
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        // Banner only: no large icon is set, and the downloaded banner in slot 0
                        // is the expanded picture.
                        notificationBuilder = new NotificationCompat.Builder(context, "6432");

                        notificationBuilder.setSmallIcon(DrawableRes2.ic_valmerix_notification);

                        notificationBuilder.setContentTitle(TextUtils.isEmpty(title) ? getString(StringRes.app_name) : title);
                        notificationBuilder.setContentText(CommonUtil.Companion.fromHtml(message));
                        notificationBuilder.setAutoCancel(false);
                        notificationBuilder.setSound(soundUri);
                        notificationBuilder.setContentIntent(contentPendingIntent);

                        // Handle Buttons
                        if (!TextUtils.isEmpty(btn1_text))
                            notificationBuilder.addAction(0, btn1_text, buttonIntent1);


                        if (!TextUtils.isEmpty(btn2_text))
                            notificationBuilder.addAction(0, btn2_text, buttonIntent2);

                        if (!TextUtils.isEmpty(btn3_text))
                            notificationBuilder.addAction(0, btn3_text, buttonIntent3);
                        NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle();
                        s.setBigContentTitle(TextUtils.isEmpty(title) ? getString(StringRes.app_name) : title);
                        // Slot 0 holds the banner here, because doInBackground stores a single
                        // download in slot 0.
                        s.bigPicture(bitmap[0]);

                        notificationBuilder.setStyle(s);
                    }
                } else {
                    // The images could not be loaded
                    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    // Reached only when the single download failed: a text notification with the
                    // bundled large icon.
                    notificationBuilder = new NotificationCompat.Builder(context, "6432");

                    notificationBuilder.setSmallIcon(DrawableRes2.ic_valmerix_notification);

                    notificationBuilder.setContentTitle(TextUtils.isEmpty(title) ? getString(StringRes.app_name) : title);
                    notificationBuilder.setContentText(CommonUtil.Companion.fromHtml(message));
                    notificationBuilder.setAutoCancel(false);
                    notificationBuilder.setSound(soundUri);
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.notification_large_new));
                    notificationBuilder.setContentIntent(contentPendingIntent);

                    // Handle Buttons
                    if (!TextUtils.isEmpty(btn1_text))
                        notificationBuilder.addAction(0, btn1_text, buttonIntent1);

                    if (!TextUtils.isEmpty(btn2_text))
                        notificationBuilder.addAction(0, btn2_text, buttonIntent2);

                    if (!TextUtils.isEmpty(btn3_text))
                        notificationBuilder.addAction(0, btn3_text, buttonIntent3);

                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();

                    style.setBigContentTitle(TextUtils.isEmpty(title) ? getString(StringRes.app_name) : title);
                    style.bigText(CommonUtil.Companion.fromHtml(message));
                    notificationBuilder.setStyle(style);
                }
                // Posting follows the same rules as in onMessageReceived; exceptions are printed
                // and the notification is skipped.
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {

                    try {

                        // A present but empty "timer_EndDateTime" still allows posting; a
                        // non-empty one never gets this far with any text.
                        if (data.containsKey("timer_EndDateTime")) {
                            Log.d(TAG, "onPostExecute:containsKey ");
                            if (TextUtils.isEmpty(data.get("timer_EndDateTime"))) {
                                Log.d(TAG, "onPostExecute: isEmpty");
                                // The duplicate check compares the message with the last
                                // description stored by either path, so an image notification
                                // whose message equals the last text notification is not shown.
                                if (!preferences.getString("notification_string", "").equalsIgnoreCase(message)) {
                                    notificationManager.cancel(randomNum1);
                                    notificationManager.notify(randomNum1, notificationBuilder.build());
                                    preferences.edit().putString("notification_string", message).apply();
                                    analytics.logEvent("Push_Notification_Displayed", bundle1);
                                }

                            }
                        } else {
                            Log.d(TAG, "onPostExecute: ");

                            if (!preferences.getString("notification_string", "").equalsIgnoreCase(message)) {
                                notificationManager.cancel(randomNum1);
                                notificationManager.notify(randomNum1, notificationBuilder.build());
                                preferences.edit().putString("notification_string", message).apply();
                                // This extra display event is logged only on this path and only
                                // when the payload has no timer key.
                                analytics.logEvent("Push_Notification_Displayed823", null);
                                analytics.logEvent("Push_Notification_Displayed", bundle1);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Logged at the end whatever happened above, including blank or duplicate messages, so
            // it pairs with every start event.
            analytics.logEvent("ShowImageNotification_e", null);
        }
    }

}
