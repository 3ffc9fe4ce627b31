/*
 * Turns Firebase data messages into chat broadcasts, countdown notifications and image
 * notifications. onMessageReceived first sets up the analytics, preference and
 * notification-manager fields and stores the payload in notificationData. It then branches on
 * PushNotificationType: "3" forwards chat fields to ChatMessageReceiver, and "2" builds a title
 * and description from NotificationTypeValue. Payloads with a timer_EndDateTime go to
 * showTimerNotification, which posts an ongoing countdown under id 6432 and removes it when the
 * time runs out. A "2" message then reaches ImageNotificationTask, which downloads images off the
 * main thread and posts the styled notification, skipping text already shown.
 */
package com.valmerix.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.preference.PreferenceManager

import com.valmerix.DrawableRes2
import com.valmerix.LayoutIds
import com.valmerix.MyApplication
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.activity.NotificationHandlerActivity
import com.valmerix.util.CommonUtil
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.net.HttpURLConnection
import java.net.URL
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.math.BigDecimal
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The mutable fields below are overwritten by each onMessageReceived call, while an
 * ImageNotificationTask keeps its own reference to the payload it was created with.
 */
class ValmerixFirebaseService : FirebaseMessagingService() {
    /**
     * This field and firebaseAnalytics are lateinit and assigned at the top of onMessageReceived.
     * showTimerNotification, triggerPurchaseEvent and ImageNotificationTask read them, so using
     * any of those before a message arrives throws UninitializedPropertyAccessException.
     */
    lateinit var defaultPreferences: SharedPreferences

    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Snapshot of MyApplication.isAppInForeground taken per message; it is only reported as an
     * analytics parameter in onPostExecute.
     */
    var isAppForeground: Boolean = false
    /**
     * Nullable and set per message. showTimerNotification creates its channel through this field
     * but posts through its own local manager.
     */
    var notificationManager: NotificationManager? = null
    /**
     * Holds the text-mode countdown, so a new timer message can cancel the countdown stored here
     * before starting its own.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Assigned from a background coroutine in onMessageReceived once the Facebook SDK is
     * initialised. It can still be null when triggerPurchaseEvent runs, and then only the Firebase
     * purchase event is logged.
     */
    var appEventsLogger: AppEventsLogger? = null

    /**
     * Payload of the latest data message. onMessageReceived removes title, desc and
     * CreatedDateTime and adds the composed NotificationTitle, NotificationDesc, NotificationName
     * and ReceivedDateTime before ImageNotificationTask captures it.
     */
    var notificationData: MutableMap<String, String?>? = null
    lateinit var mContext: Context

    val logTag = "ValmerixFirebaseService"
    /**
     * Passed as the "notification_string" extra to NotificationHandlerActivity from both the timer
     * and the image notification content intents.
     */
    var notificationString: String = ""
    /**
     * Default notification ringtone, set as the sound on every builder; from API 26 on, the
     * channel's own sound applies instead.
     */
    private val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    /**
     * Posts an ongoing countdown notification under the fixed id 6432 from the fields in
     * notificationData. A "#" colour in bg_ColorCode selects a custom layout with a system
     * chronometer; otherwise a plain-text countdown driven by countDownTimer is used. The
     * remaining time comes from timer_EndDateTime, with a fallback of 30 minutes.
     * onMessageReceived must have set firebaseAnalytics, defaultPreferences and notificationData
     * first.
     */
    fun showTimerNotification() {
        firebaseAnalytics.logEvent("showTimerNotification", null)
        Log.e(logTag, "showTimerNotification: ----3")
        // bg_ColorCode decides the layout below. btn1_link falls back to "" only when the key is
        // absent; a key present with a null value leaves btn1Link null.
        val bgColor: String? = notificationData?.get("bg_ColorCode")
        var btn1Link: String? = ""
        if (notificationData?.containsKey("btn1_link") == true) {
            btn1Link = notificationData?.get("btn1_link")
        }
        val subtitleText: String? = notificationData?.get("subHeadingTitle")
        // 1,800,000 ms is 30 minutes. It is used when the end time is missing, already past or
        // equal to now. When parsing fails, the ParseException is caught and this default stays.
        var secondDiff: Long? = 1800000
        // Parsed in the device's default time zone, so timer_EndDateTime is read as local
        // wall-clock time.
        val format = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
        if (notificationData?.get("timer_EndDateTime") != null) {
            try {
                val d1 = format.parse(notificationData?.get("timer_EndDateTime"))
                val d2 = Date()

                if (d1 != null && d1.time > d2.time) {
                    // Example: an end of 10:30:00 with the clock at 10:00:00 on the same day gives
                    // 1,800,000 ms, and an end one hour ahead gives 3,600,000 ms.
                    secondDiff = d1.time - d2.time
                } else {
                    secondDiff = 1800000
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        } else {
            secondDiff = 1800000
        }

        val builder: NotificationCompat.Builder
        // The custom layout is built for both branches, but it is only attached to the builder in
        // the coloured branch; the text branch never shows it.
        val contentView = RemoteViews(packageName, LayoutIds.timer_notification_layout)
        contentView.setTextViewText(ViewIds.tvContentName, notificationData?.get("title"))
        // Chronometer count-down mode exists only from API 24. On older versions the chronometer
        // view is hidden, so no upward-counting clock appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView.setChronometerCountDown(ViewIds.timerTV, true)
        } else {
            contentView.setViewVisibility(ViewIds.timerTV, View.GONE)
        }
        contentView.setTextViewText(ViewIds.tvSubText, subtitleText)
        // With count-down on, a base of elapsedRealtime() plus secondDiff shows the time left
        // until that moment, reaching zero when secondDiff has elapsed.
        contentView.setChronometer(ViewIds.timerTV,
            SystemClock.elapsedRealtime() + secondDiff!!, null, true)
        // IS_RUNNING is reset to 0 so the text countdown's onTick keeps updating. Any other value
        // under that key makes the next tick cancel the timer.
        defaultPreferences.edit().putInt("IS_RUNNING", 0).apply()
        val random = Random()
        // Random id in 1..10000, sent to NotificationHandlerActivity as "notification_id". The
        // notification itself is posted and cancelled under 6432, so the two ids differ.
        val notificationId = random.nextInt(10000) + 1
        // This local manager shadows the field and posts and cancels the timer. The channel below
        // is created only when the field is non-null.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel "6432" is shared with the type "2" path in onMessageReceived. Once a channel
            // exists, the system fixes its importance, lights and vibration, so whichever path
            // creates it first decides them.
            val notificationChannel = NotificationChannel(
                "6432",
                "channel_6432",
                NotificationManager.IMPORTANCE_HIGH
            )
            if (this.notificationManager != null) {
                this.notificationManager!!.createNotificationChannel(notificationChannel)
            }
        }
        Log.d(logTag, "showTimerNotification: ------")
        val bundle = Bundle()
        bundle.putString("notification_string", notificationString)
        bundle.putString("TIMER_NOT", "TIMER_NOT")
        bundle.putInt("notification_id", notificationId)
        // Tapping the body opens NotificationHandlerActivity with action
        // "notification_action_content" and the TIMER_NOT marker.
        val on2 = Intent(this, NotificationHandlerActivity::class.java)
        on2.action = "notification_action_content"
        on2.putExtras(bundle)
        var pendingIntent: PendingIntent
        // FLAG_IMMUTABLE exists only from API 23, hence the split. Both variants use
        // FLAG_ONE_SHOT, so each PendingIntent can fire once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // PendingIntent matching ignores extras, so intents from earlier timer notifications
            // with the same action and component would match this one. A random request code in
            // 1..10000 keeps it apart, so FLAG_UPDATE_CURRENT does not overwrite their extras.
            pendingIntent = PendingIntent.getActivity(applicationContext,
                random.nextInt(10000) + 1,
                on2,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            pendingIntent = PendingIntent.getActivity(applicationContext,
                random.nextInt(10000) + 1,
                on2, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // The coloured root and the chronometer both open the same content intent.
        contentView.setOnClickPendingIntent(ViewIds.parentColorNot, pendingIntent)
        contentView.setOnClickPendingIntent(ViewIds.timerTV, pendingIntent)

        // The button intent carries btn1_link under "notification_button_link_1" plus the same id
        // and marker as the content intent. Its action, "notification_action_button", lets the
        // activity tell the two apart.
        val bundle23 = Bundle()
        bundle23.putString("notification_button_link_1", btn1Link)
        bundle23.putString("TIMER_NOT", "TIMER_NOT")
        bundle23.putString("notification_string", notificationString)
        bundle23.putInt("notification_id", notificationId)
        val onbtn = Intent(
            applicationContext,
            NotificationHandlerActivity::class.java
        )
        onbtn.action = "notification_action_button"
        onbtn.putExtras(bundle23)
        val btnPendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            btnPendingIntent = PendingIntent.getActivity(applicationContext,
                random.nextInt(10000) + 1,
                onbtn,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            btnPendingIntent = PendingIntent.getActivity(applicationContext,
                random.nextInt(10000) + 1,
                onbtn,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // Uses channel "6432"; on API 26 and later, posting fails to show if that channel was
        // never created.
        builder = NotificationCompat.Builder(this, "6432")
        builder.setSmallIcon(DrawableRes2.ic_valmerix_notification)
        builder.setAutoCancel(false)
        builder.setSubText(subtitleText)
        // The text countdown re-posts under id 6432 every second; this keeps those updates from
        // sounding or vibrating again.
        builder.setOnlyAlertOnce(true)
        // high priority
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setSound(defaultSoundUri)
        // Wraps the custom content view in the standard system header and action area, which is
        // where the btn1 action appears.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // btn1_text may be null when the payload lacks it; the action is added anyway.
        builder.addAction(0, notificationData?.get("btn1_text"), btnPendingIntent)
        builder.setContentIntent(pendingIntent)
        // A colour only counts when it is non-empty and starts with "#". Anything else, including
        // null, takes the text-countdown branch.
        if (bgColor != null && !TextUtils.isEmpty(bgColor) && bgColor.startsWith("#")) {
            firebaseAnalytics.logEvent("push_bgColorNelse", null)
            //========= Timer Notification =========
            try {
                // Ongoing stops the user from swiping it away; it disappears only through the
                // cancel scheduled below.
                builder.setOngoing(true)
                builder.setAutoCancel(false)
                // Color.parseColor throws IllegalArgumentException on values such as "#12". The
                // catch then logs push_bgColorNexc and nothing is posted, but the delayed cancel
                // below is still scheduled.
                contentView.setInt(ViewIds.parentColorNot,
                    "setBackgroundColor",
                    Color.parseColor(bgColor))
                builder.setCustomContentView(contentView)
                // Posted under the fixed id 6432, so a later timer message replaces this
                // notification rather than adding a second one.
                notificationManager.notify(6432, builder.build())
            } catch (e: Exception) {
                firebaseAnalytics.logEvent("push_bgColorNexc", null)
            }

            val finalSecondDiff: Long = secondDiff
            // remove the timer notification once the countdown has elapsed
            Handler(Looper.getMainLooper()).postDelayed({
                notificationManager.cancel(6432)
            }, (finalSecondDiff))
        } else {
            firebaseAnalytics.logEvent("push_bgColorNotification", null)
            // Falls back to the app name when the payload title is null or empty.
            var targetTitle: String?
            if (TextUtils.isEmpty(notificationData?.get("title"))) {
                targetTitle = getString(StringRes.app_name)
            } else {
                targetTitle = notificationData?.get("title")
            }
            builder.setContentTitle(targetTitle)
            // Placeholder shown until the first tick, which arrives only after the one-second
            // delayed start below.
            builder.setContentText("00:00:00")
            builder.setOngoing(true)
            val longValue: Long = secondDiff
            // CountDownTimer delivers onTick and onFinish through a Handler tied to the looper of
            // the thread that creates it. That is why it is created inside a main-looper post
            // rather than on the calling thread.
            Handler(
                Looper.getMainLooper()
            ).postDelayed({
                // Cancelling first stops any countdown stored here from an earlier timer message,
                // so it no longer updates id 6432.
                countDownTimer?.cancel()
                // Counts down longValue ms in one-second steps. For example, 1,800,000 ms gives
                // about 1,800 ticks, each re-posting the notification.
                countDownTimer = object : CountDownTimer(longValue, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Writing a non-zero IS_RUNNING stops the countdown: the next tick cancels
                        // the timer and leaves the last posted text on screen.
                        if (defaultPreferences.getInt("IS_RUNNING", 0) == 0) {
                            val isRunning = defaultPreferences.getInt("IS_RUNNING", 0)
                            val timeTxt = com.payu.socketverification.util.a.h(millisUntilFinished,
                                false)
                            builder.setContentText(timeTxt)
                            if (notificationManager != null) {
                                notificationManager.notify(6432, builder.build())
                            }
                            // CountDownTimer's last onTick can arrive with under a second left.
                            // The notification is removed there instead of waiting for onFinish.
                            if (millisUntilFinished < 1000) {
                                if (notificationManager != null) {
                                    notificationManager.cancel(6432)
                                }
                            }
                        } else {
                            // After cancel, neither onTick nor onFinish runs again for this timer.
                            countDownTimer!!.cancel()
                        }
                    }

                    // Also removes the notification when the countdown ends without a final tick
                    // under one second.
                    override fun onFinish() {
                        notificationManager?.cancel(6432)
                    }
                }
                // start delivers the first tick almost at once, replacing the 00:00:00
                // placeholder.
                countDownTimer!!.start()
            }, 1000.toLong())
        }
    }

    /**
     * Announces a purchase. In the foreground, an implicit "purchased_broadcast" reaches receivers
     * registered at runtime. Otherwise an explicit intent targets PurchasedThroughCRMLinkReceiver,
     * which, unlike an implicit broadcast, also reaches a manifest-declared receiver from API 26
     * on.
     */
    fun sendPurchasedBroadcast(context: Context) {
        firebaseAnalytics.logEvent("Notification_sentbradcast", null)
        val purchasedIntent: Intent?
        if (CommonUtil.isAppInForeground(context)) {
            purchasedIntent = Intent("purchased_broadcast")
            context.sendBroadcast(purchasedIntent)
        } else {
            purchasedIntent =
                Intent(context, PurchasedThroughCRMLinkReceiver::class.java)
            context.sendBroadcast(purchasedIntent)
        }
    }

    /**
     * On an IO coroutine, looks up transationId in the JSON map stored under
     * subscription_last_txns, which maps a transaction id to a Bundle of item details. It logs a
     * Facebook purchase and a Firebase PURCHASE from that entry, then removes the entry and writes
     * the map back. Example: stored {"T1": {...}} with id "T1" logs both events and leaves {}. An
     * empty or unknown id logs nothing and leaves the preference untouched. Exceptions such as
     * malformed JSON are caught and printed.
     */
    private fun triggerPurchaseEvent(transationId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val parms_google_analytics = Bundle()
                val last_txn_id: String? =
                    defaultPreferences.getString(
                        "subscription_last_txns",
                        ""
                    )
                var map: LinkedHashMap<String, Bundle> = LinkedHashMap()
                Log.e(
                    "logtag",
                    "getTxnDetailsAfterPmntt cahc$last_txn_id"
                )
                var last_txn_detail_bundle: Bundle? = null
                // An empty or missing preference skips parsing, so no entry is found and nothing
                // is logged.
                if (!TextUtils.isEmpty(last_txn_id)) {
                    val type =
                        object :
                            TypeToken<LinkedHashMap<String, Bundle>>() {
                        }.type
                    // Gson rebuilds each Bundle from the stored JSON; the entry is then looked up
                    // by the exact transaction id string.
                    map = Gson().fromJson<LinkedHashMap<String, Bundle>>(
                        last_txn_id, type
                    )
                    Log.e("logtag", "getTxnDetailsAfterPmntt cahc2$map")
                    if (!TextUtils.isEmpty(transationId)) {
                        last_txn_detail_bundle = map.get(transationId)
                    }
                }
                if (last_txn_detail_bundle != null) {
                    parms_google_analytics.putString(
                        "fb_content",
                        last_txn_detail_bundle.getString("item_name")
                    )
                    val last_txn_prc_type =
                        last_txn_detail_bundle.getString("item_variant")
                    // Only Monthly, Biennial and Annual set fb_content_type; any other
                    // item_variant leaves it out of the Facebook parameters.
                    when (last_txn_prc_type) {
                        "Monthly" -> {
                            parms_google_analytics.putString(
                                "fb_content_type",
                                "Monthly"
                            )
                        }

                        "Biennial" -> {
                            parms_google_analytics.putString(
                                "fb_content_type",
                                "Biennial"
                            )
                        }

                        "Annual" -> {
                            parms_google_analytics.putString(
                                "fb_content_type",
                                "Annual"
                            )
                        }
                    }
                    parms_google_analytics.putString(
                        "CatName",
                        last_txn_detail_bundle.getString("CatName")
                    )
                    Log.e("HelloPAYUU", "4444__txn$transationId")
                    // When appEventsLogger is non-null, a missing currency throws
                    // NullPointerException at the `!!` and a non-ISO 4217 code makes
                    // Currency.getInstance throw IllegalArgumentException. Either lands in the
                    // catch below and skips the Firebase event and the removal.
                    val currency =
                        last_txn_detail_bundle.getString("currency")
                    val val_txn =
                        last_txn_detail_bundle.getDouble("price_")
                    if (appEventsLogger != null) {
                        appEventsLogger!!.logPurchase(
                            BigDecimal.valueOf(
                                val_txn
                            ),
                            Currency.getInstance(
                                currency!!.uppercase(
                                    Locale.getDefault()
                                )
                            ),
                            parms_google_analytics
                        )
                    }
                    // The whole stored Bundle becomes the Firebase event parameters, unlike the
                    // Facebook call, which uses the smaller parms_google_analytics.
                    firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.PURCHASE,
                        last_txn_detail_bundle
                    )
                    Log.e("logtag", "triggger-- PURCHASE_EVENT")
                    // Removing the entry means a repeated push for the same transaction finds
                    // nothing and logs no second purchase.
                    map.remove(transationId)
                    defaultPreferences
                        .edit()
                        .putString(
                            "subscription_last_txns",
                            Gson().toJson(
                                map
                            )
                        )
                        .apply()
                }
            } catch (parm2: java.lang.Exception) {
                parm2.printStackTrace()
                Log.e("logtag", "crashinggg -- PURCHASE_EVENT")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sets up the shared fields for every message, then acts only on data payloads. The branches
     * below read notificationData and may call showTimerNotification, sendPurchasedBroadcast and
     * triggerPurchaseEvent before handing the composed texts to ImageNotificationTask.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        mContext = this@ValmerixFirebaseService
        // Facebook SDK start-up runs concurrently on the Default dispatcher. appEventsLogger is
        // only assigned once initialisation succeeds, and the rest of this method does not wait
        // for it.
        CoroutineScope(Dispatchers.Default).launch {
            if (!com.facebook.FacebookSdk.isInitialized()) {
                com.facebook.FacebookSdk.setAutoInitEnabled(true)
                com.facebook.FacebookSdk.fullyInitialize()
                if (com.facebook.FacebookSdk.isInitialized()) {
                    com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true)
                }
            }
            if (com.facebook.FacebookSdk.isInitialized()) {
                appEventsLogger = AppEventsLogger.newLogger(mContext)
            }
        }
        // These three assignments must come before any branch below, because
        // showTimerNotification, triggerPurchaseEvent and ImageNotificationTask dereference them.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        isAppForeground = MyApplication.isAppInForeground
        // getData() is empty for messages carrying only a notification payload, so nothing below
        // runs for them.
        if (remoteMessage.getData().size > 0) {
            defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            notificationData = remoteMessage.getData()
            var pushType: String? = "0"
            // Map.getOrDefault needs API 24; the older branch gets the same "0" fallback through
            // an elvis on the nullable lookup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pushType = notificationData?.getOrDefault("PushNotificationType",
                    "0")
            } else {
                pushType = if (notificationData != null) notificationData!!["PushNotificationType"]?: "0" else "0"
            }
            // Chat type: the payload fields are copied into a Bundle and sent as an ordered
            // broadcast addressed explicitly to ChatMessageReceiver. No notification is posted
            // here.
            if (pushType != null && pushType.equals("3", ignoreCase = true)) {
                val senderId = notificationData?.get("UserId")
                val senderName = notificationData?.get("UserName")
                val senderImage = notificationData?.get("UserImage")
                val messageTxt = notificationData?.get("SaveMessage")
                val userAction = notificationData?.get("ActionString")

                val intent = Bundle()
                intent.putString("chat_user_id", senderId)
                intent.putString("chat_user_name", senderName)
                intent.putString("chat_user_image", senderImage)
                intent.putString("chat_user_message", messageTxt)
                intent.putString("chat_user_action", userAction)
                intent.putString("chat_block_setting", "0")
                // A substring match, so any action text containing "accepted" is also copied under
                // "placeholder".
                if (userAction != null && userAction.contains("accepted")) {
                    intent.putString("placeholder", userAction)
                }


                try {
                    val messageReceiverIntent =
                        Intent(this@ValmerixFirebaseService,
                            ChatMessageReceiver::class.java)
                    messageReceiverIntent.putExtras(intent)
                    // A failure to send is only printed; processing moves on to the type "2"
                    // check, which cannot match this message.
                    this.sendOrderedBroadcast(messageReceiverIntent, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (pushType != null && pushType.equals("2", ignoreCase = true)) {
                // Lights, badge and vibration only take effect if this call is the first to create
                // channel 6432.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        "6432",
                        "channel_6432",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationChannel.enableLights(true)
                    notificationChannel.setLightColor(Color.RED)
                    notificationChannel.setShowBadge(true)
                    notificationChannel.enableVibration(true)
                    //set the notification channel for the notification manager
                    if (notificationManager != null) {
                        notificationManager!!.createNotificationChannel(notificationChannel)
                    }
                }
                // Missing keys become "" or "0", so the string work below never meets null.
                val ContentHeading = notificationData?.get("ContentHeading") ?: ""
                val NotificationTypeValue =
                    notificationData?.get("NotificationTypeValue") ?: "0"
                val contentLink =
                    notificationData?.get("ContentLink") ?: ""
                val userNamesString =
                    notificationData?.get("UserName") ?: ""
                // result is HTML naming the senders, each name passed through
                // CommonUtil.formatUserName and wrapped in bold tags. "a,b" gives both names
                // joined by " & ". Three names give the first two plus "&  1 other", and four give
                // the first two plus "& 2 others". A single name without commas is bolded on its
                // own.
                val result: String
                var array_skill = arrayOf<String>()
                if (!TextUtils.isEmpty(userNamesString)) {
                    if (userNamesString.contains(",")) {
                        // Split on commas with trailing empty parts dropped. "a,b,c" gives three
                        // names, "a,,b" keeps the empty middle part, and "a," shrinks to one part,
                        // so result falls back to the raw "a,".
                        array_skill = userNamesString.split(",".toRegex()).dropLastWhile({it.isEmpty()}).toTypedArray()
                        if (array_skill.size == 2) {
                            result =
                                "<b>" + CommonUtil.formatUserName(
                                    mContext,
                                    array_skill[0]
                                ) + "</b> & <b>" + CommonUtil.formatUserName(
                                    mContext,
                                    array_skill[1]
                                ) + "</b>"
                        } else if (array_skill.size > 2) {
                            if (array_skill.size - 2 == 1) {
                                result =
                                    "<b>" + CommonUtil.formatUserName(
                                        mContext,
                                        array_skill[0]
                                    ) + "</b>, <b>" + CommonUtil.formatUserName(
                                        mContext,
                                        array_skill[1]
                                    ) + "</b> &  1 other"
                            } else {
                                result =
                                    "<b>" + CommonUtil.formatUserName(
                                        mContext,
                                        array_skill[0]
                                    ) + "</b>, <b>" + CommonUtil.formatUserName(
                                        mContext,
                                        array_skill[1]
                                    ) + "</b> & " + (array_skill.size - 2) + " others"
                            }
                        } else {
                            result = userNamesString
                        }
                    } else {
                        result =
                            "<b>" + CommonUtil.formatUserName(
                                mContext,
                                userNamesString
                            ) + "</b>"
                    }
                } else {
                    result = userNamesString
                }
                val contentType: String
                // The last character of ContentLink picks the wording for type 1; for example, a
                // link ending in "v" gives "rated this video". An empty link counts as "t".
                contentType = if (!TextUtils.isEmpty(contentLink)) {
                    contentLink.substring(contentLink.length - 1)
                } else {
                    "t"
                }
                var NotificationTitle: String? = null
                var NotificationDesc: String? = null
                var notificationName: String? = null
                var type = 0
                // toInt throws NumberFormatException for non-numeric values such as "abc". It is
                // not caught in this method, so such a message posts nothing.
                if (NotificationTypeValue.equals("0")) {
                    type = 0
                } else {
                    type = NotificationTypeValue.toInt()
                }
                val parms = Bundle()
                // Each branch fills some of notificationName, NotificationTitle and
                // NotificationDesc. Types with empty branches (2, 3, 5, 6, 8, 14, 16, 17) leave
                // all three null, which ImageNotificationTask treats as a blank notification.
                when (type) {
                    1 -> {
                        notificationName = "Content Rating"
                        when (contentType) {
                            "t" -> NotificationDesc = "$result rated this document"
                            "v" -> NotificationDesc = "$result rated this video"
                            "c" -> NotificationDesc = "$result rated this video"
                            "p" -> NotificationDesc = "$result rated this document"
                        }
                        // A contentType outside t, v, c and p leaves NotificationDesc null, so the
                        // heading is not appended and the stored description becomes "".
                        if (NotificationDesc != null && !TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    2 -> {}
                    3 -> {}
                    4 -> {
                        notificationName = "Following"
                        // fromHtml strips the bold tags for the title, and the description stays
                        // null. Other branches keep their HTML in NotificationDesc, and
                        // ImageNotificationTask converts it when showing it.
                        NotificationTitle = CommonUtil.fromHtml(result + " started following you").toString()
                    }
                    5 -> {}
                    6 -> {}
                    7 -> {
                        NotificationDesc = "$result enrolled in your course"
                        notificationName = "Enrolled Course"
                        // Example: a bolded name with the heading Kotlin Basics gives that name
                        // followed by " enrolled in your course: \"Kotlin Basics\"".
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    8 -> {}
                    // Types 9, 10 and 11 produce the same text as type 7.
                    9, 10, 11 -> {
                        NotificationDesc = "$result enrolled in your course"
                        notificationName = "Enrolled Course"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    12 -> {
                        NotificationDesc = "$result attempted this test"
                        notificationName = "Attempted Test"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    13 -> {
                        NotificationDesc = "$result uploaded"
                        notificationName = "Content Uploaded"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    14 -> {}
                    15 -> {
                        NotificationDesc = "$result published new course"
                        notificationName = "Course Published"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    16 -> {}
                    17 -> {}
                    18 -> {
                        NotificationDesc = "$result asked a question"
                        notificationName = "Forum Question Asked"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    19 -> {
                        NotificationDesc = "$result raised a request for content"
                        notificationName = "Raised a Demand"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    20 -> {
                        NotificationDesc = "$result answered your question"
                        notificationName = "Forum Answer"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    21 -> {
                        NotificationDesc = "$result replied to your answer"
                        notificationName = "Forum Reply"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    22 -> {
                        NotificationDesc = "$result upvoted your answer"
                        notificationName = "Answer Upvoted"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    23 -> {
                        NotificationDesc = "$result downvoted your answer"
                        notificationName = "Answer Downvote"
                        if (!TextUtils.isEmpty(ContentHeading)) {
                            NotificationDesc = "$NotificationDesc: \"$ContentHeading\""
                        }
                    }
                    43 -> {
                        // Types 43 to 46 use ContentHeading as the title and build the description
                        // from extra payload keys. A missing avgscore, maxScore or Views prints as
                        // "null" in the template.
                        NotificationTitle = ContentHeading
                        val categoryName = notificationData?.get("categoryName") ?: ""
                        NotificationDesc = "Trending question in $categoryName study group"
                        notificationName = "Trending Question"
                    }
                    44 -> {
                        NotificationTitle = ContentHeading
                        val avgscore = notificationData?.get("avgscore")
                        val maxScore = notificationData?.get("maxScore")
                        NotificationDesc =
                            "Can you beat $avgscore/$maxScore(average score)?"
                        notificationName = "Recommended Test"
                    }
                    45 -> {
                        val Views = notificationData?.get("Views")
                        NotificationTitle = ContentHeading
                        NotificationDesc = "Trending with $Views views"
                        notificationName = "Recommended Content"
                    }
                    46 -> {
                        NotificationTitle = ContentHeading
                        NotificationDesc = "Check out ${notificationData?.get("categoryName") ?: ""} course recommended for you"
                        notificationName = "New Course"
                    }
                    // With a non-empty timer_EndDateTime, the countdown is posted and all three
                    // texts stay null, so the later ImageNotificationTask only logs a blank
                    // notification. Otherwise the payload's title and desc are used.
                    48 -> {
                        if (notificationData?.containsKey("timer_EndDateTime") == true
                            && notificationData?.get("timer_EndDateTime") != null
                            && !TextUtils.isEmpty(notificationData?.get("timer_EndDateTime"))
                        ) {
                            Log.d("EduFirebase", "showNotification: ......1")
                            parms.putString("showTimerNotification", "true")
                            showTimerNotification()
                        } else {
                            var notificationType: String? = ""
                            if (notificationData?.containsKey("NotificationTypeName") == true) {
                                notificationType = notificationData?.get("NotificationTypeName")
                            }
                            // Flags the offline subscription in preferences and broadcasts the
                            // purchase. triggerPurchaseEvent then logs the details saved under
                            // TransactionId; an empty id logs nothing.
                            if (notificationType != null && notificationType.equals("NowInfinityMember", true)) {
                                defaultPreferences
                                    .edit()
                                    .putBoolean(
                                        "offline_subscription__recieved",
                                        true
                                    )
                                    .apply()
                                val txn_id = notificationData?.get("TransactionId")
                                parms.putString("NowInfinityMember", "true")
                                sendPurchasedBroadcast(mContext)
                                val transationId = notificationData?.get("TransactionId") ?: ""
                                triggerPurchaseEvent(transationId)
                            }
                            if (notificationData?.containsKey("NotificationTypeName") == true) {
                                notificationName =
                                    notificationData?.get("NotificationTypeName")
                            }
                            NotificationTitle = notificationData?.get("title")
                            NotificationDesc = notificationData?.get("desc")
                        }
                    }
                    // Only the name and title are set; the description stays null and is stored as
                    // "".
                    60 -> {
                        notificationName = "Purchased Notification"
                        NotificationTitle = ContentHeading
                    }
                    else -> {
                        if (notificationData?.containsKey("timer_EndDateTime") == true
                            && notificationData?.get("timer_EndDateTime") != null
                            && !TextUtils.isEmpty(notificationData?.get("timer_EndDateTime"))
                        ) {
                            Log.d("EduFirebase", "showNotification: ......1")
                            showTimerNotification()
                        } else {
                            Log.d("EduFirebase", "showNotification: ......2")
                            var notificationType: String? = ""
                            if (notificationData?.containsKey("NotificationTypeName") == true) {
                                notificationType = notificationData?.get("NotificationTypeName")
                            }
                            if (notificationType != null && notificationType.equals("NowInfinityMember", true)) {
                                defaultPreferences
                                    .edit()
                                    .putBoolean("offline_subscription__recieved", true)
                                    .apply()
                                val txn_id = notificationData?.get("TransactionId")
                                sendPurchasedBroadcast(mContext)
                            }
                            if (notificationData?.containsKey("NotificationTypeName") == true) {
                                notificationName =
                                    notificationData?.get("NotificationTypeName")
                            }
                            NotificationTitle = notificationData?.get("title")
                            NotificationDesc = notificationData?.get("desc")
                        }
                    }
                }


                // The raw title and desc are replaced in the shared map by the composed values
                // under NotificationTitle, NotificationDesc and NotificationName. Null values are
                // stored as null, except the description, which becomes "".
                notificationData?.remove("title")
                notificationData?.remove("desc")
                notificationData?.remove("CreatedDateTime")

                notificationData?.put("NotificationTitle", NotificationTitle)
                if (notificationData != null) {
                    // The description is stored as plain text, with HTML tags removed by
                    // CommonUtil.fromHtml.
                    notificationData!!["NotificationDesc"] =
                        if (!TextUtils.isEmpty(NotificationDesc)) CommonUtil.fromHtml(
                            NotificationDesc
                        )
                            .toString() else ""
                }
                notificationData?.put("NotificationName", notificationName)
                // ReceivedDateTime uses month/day/year with a 12-hour clock and an AM/PM marker in
                // the US locale, whatever the device language.
                val formatter = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                notificationData?.put("ReceivedDateTime", formatter.format(calendar.time))
                // Missing image keys become "", which doInBackground treats as no image.
                val BannerImage = notificationData?.get("BannerImage") ?: ""
                val UserImage = notificationData?.get("UserImage") ?: ""
                // The task reads notificationData when constructed here, so it keeps this
                // message's map even if another message replaces the field before the task
                // finishes.
                CoroutineScope(Dispatchers.Default).launch {
                    ImageNotificationTask(
                        this@ValmerixFirebaseService,
                        NotificationTitle,
                        NotificationDesc,
                        notificationName,
                        UserImage,
                        BannerImage
                    ).execute()
                }
            }
        }
    }


    /**
     * Only calls through to the base class; the refreshed token is neither stored nor sent in this
     * method.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Downloads up to two images off the main thread, then builds and posts the notification in
     * onPostExecute on the main thread. onPostExecute reads the notificationData map captured
     * when the task is created.
     */
    @SuppressLint("StaticFieldLeak")
    inner class ImageNotificationTask(var context: Context, var title: String?, var content: String?,
        var notificationName: String?, var primaryImageUrl: String?, var secondaryImageUrl: String?
    ) :
        AsyncTask<Void?, Void?, Array<Bitmap?>?>() {

        /**
         * Captures the reference at construction, so the task keeps reading this message's payload
         * even after onMessageReceived assigns a newer map to the outer field.
         */
        private val notificationData: Map<String, String?>? = this@ValmerixFirebaseService.notificationData

        init {
            // Paired with ShowImageNotification_e at the end of onPostExecute; together they
            // bracket each task run.
            firebaseAnalytics.logEvent("ShowImageNotification_s", null)
        }

        /**
         * With both URLs set, the primary image goes into slot 0 and the secondary into slot 1,
         * and a failed download leaves its slot null. With one URL, that image goes into slot 0
         * and any IOException returns null. With neither, URL("") throws MalformedURLException, an
         * IOException, so the result is null.
         */
        override fun doInBackground(vararg params: Void?): Array<Bitmap?>? {
            val bitmaps = arrayOfNulls<Bitmap>(2)
            if (!TextUtils.isEmpty(primaryImageUrl) && !TextUtils.isEmpty(secondaryImageUrl)) {
                for (i in 0..1) {
                    val urlStr: String?
                    urlStr = if (i == 0) {
                        primaryImageUrl
                    } else {
                        secondaryImageUrl
                    }
                    try {
                        val url = URL(urlStr)
                        val connection = url.openConnection() as HttpURLConnection
                        try {
                            connection.setDoInput(true)
                            connection.connect()

                            val input = connection.getInputStream()
                            // use closes the stream even if decoding throws; decodeStream returns
                            // null for data it cannot decode, leaving the slot empty.
                            bitmaps[i] = input.use { BitmapFactory.decodeStream(it) }
                        } finally {
                            connection.disconnect()
                        }
                    } catch (e: IOException) {
                        // The logged event carries both URLs whichever one failed, and the loop
                        // moves on to the next image.
                        e.printStackTrace()
                        val logfirLogging = Bundle()
                        logfirLogging.putString("img_url", secondaryImageUrl)
                        logfirLogging.putString("img_link", primaryImageUrl)
                        logfirLogging.putString("title", notificationName)
                        firebaseAnalytics.logEvent("notif_bckgrnd_firba", logfirLogging)
                    }
                }
            } else {
                var urlStr: String? = null
                try {
                    urlStr = if (TextUtils.isEmpty(primaryImageUrl)) {
                        secondaryImageUrl
                    } else {
                        primaryImageUrl
                    }

                    val url = URL(urlStr)
                    val connection = url.openConnection() as HttpURLConnection
                    try {
                        connection.setDoInput(true)
                        connection.connect()

                        val input = connection.getInputStream()
                        bitmaps[0] = input.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        connection.disconnect()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                }
            }
            return bitmaps
        }

        /**
         * Runs on the main thread with the result of doInBackground. A null result selects the
         * text-only layout with the default large icon.
         */
        override fun onPostExecute(bitmaps: Array<Bitmap?>?) {
            super.onPostExecute(bitmaps)
            val logfirLogging = Bundle()
            logfirLogging.putString("isAppForeground", isAppForeground.toString() + "")
            logfirLogging.putString("showimg", "___")
            logfirLogging.putString("Notification_Name", notificationName)
            firebaseAnalytics.logEvent("Push_Notification_Received", logfirLogging)
            //------------ACTIONS OPTING--
            val btn1_text = notificationData?.get("btn1_text") ?: ""
            val btn2_text = notificationData?.get("btn2_text") ?: ""
            val btn3_text = notificationData?.get("btn3_text") ?: ""
            // This random id in 1..10000 is both the posted notification id and the extra sent to
            // the activity, so each message gets its own notification rather than replacing the
            // previous one.
            val random = Random()
            val notification_id = random.nextInt(10000) + 1
            //BTN_Optns
            val data_1 = Bundle()
            val data_link_1 = notificationData?.get("btn1_link") ?: ""
            data_1.putString("notification_button_link_1", data_link_1)
            data_1.putInt("notification_id", notification_id)
            val data_2 = Bundle()
            val data_link_2 = notificationData?.get("btn2_link") ?: ""
            data_2.putString("notification_button_link_2", data_link_2)
            data_2.putInt("notification_id", notification_id)
            val data_3 = Bundle()
            val data_link_3 = notificationData?.get("btn3_link") ?: ""
            data_3.putString("notification_button_link_3", data_link_3)
            data_3.putInt("notification_id", notification_id)
            val on_1 = Intent(context, NotificationHandlerActivity::class.java)
            on_1.action = "notification_action_button"
            on_1.putExtras(data_1)

            val on_2 = Intent(context, NotificationHandlerActivity::class.java)
            on_2.action = "notification_action_button"
            on_2.putExtras(data_2)

            val on_3 = Intent(context, NotificationHandlerActivity::class.java)
            on_3.action = "notification_action_button"
            on_3.putExtras(data_3)

            var pi_1: PendingIntent? = null
            var pi_2: PendingIntent? = null
            var pi_3: PendingIntent? = null
            // As in showTimerNotification, random request codes keep these PendingIntents apart,
            // since their intents differ only in extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pi_1 = PendingIntent.getActivity(
                    context,
                    random.nextInt(10000) + 1,
                    on_1,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                pi_2 = PendingIntent.getActivity(
                    context,
                    random.nextInt(10000) + 1,
                    on_2,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                pi_3 = PendingIntent.getActivity(
                    context,
                    random.nextInt(10000) + 1,
                    on_3,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                pi_1 = PendingIntent.getActivity(
                    context,
                    random.nextInt(10000) + 1,
                    on_1,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                )
                pi_2 = PendingIntent.getActivity(
                    context,
                    random.nextInt(10000) + 1,
                    on_2,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                )
                pi_3 = PendingIntent.getActivity(
                    context,
                    random.nextInt(10000) + 1,
                    on_3,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // Nothing is posted when both texts are empty, as with the empty type branches or
            // timer messages; only an analytics event records it.
            if (TextUtils.isEmpty(content) && TextUtils.isEmpty(title)) { //BLNK Notification
                val logfirLogging2 = Bundle()
                logfirLogging2.putString("Notification_Name", notificationName)
                firebaseAnalytics.logEvent("Blank_Notification_Received", logfirLogging2)
            } else {
                val data = Bundle()
                data.putString("notification_string", notificationString)
                data.putInt("notification_id", notification_id)
                val on0 = Intent(context, NotificationHandlerActivity::class.java)
                on0.action = "notification_action_content"
                on0.putExtras(data)
                var pi0: PendingIntent? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pi0 = PendingIntent.getActivity(
                        context,
                        random.nextInt(10000) + 1,
                        on0,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    pi0 = PendingIntent.getActivity(
                        context,
                        random.nextInt(10000) + 1,
                        on0,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

                val builder: NotificationCompat.Builder
                // The layout follows which URLs were given, not which downloads succeeded. With
                // both URLs, bitmaps[0] is the large icon and bitmaps[1] the big picture. With
                // only the primary, it is the large icon with big text. With only the secondary,
                // bitmaps[0] is the big picture, because doInBackground stored it in slot 0.
                if (bitmaps != null) {
                    if (!TextUtils.isEmpty(primaryImageUrl) && !TextUtils.isEmpty(
                            secondaryImageUrl
                        )
                    ) { //image_with_big_image
                        val sound = defaultSoundUri
                        builder = NotificationCompat.Builder(context, "6432")
                        builder.setSmallIcon(DrawableRes2.ic_valmerix_notification)
                        // An empty title falls back to the app name, here and in every big-style
                        // title below.
                        builder.setContentTitle(if (TextUtils.isEmpty(title)) getString(StringRes.app_name) else title)
                        builder.setContentText(CommonUtil.fromHtml(content))
                        builder.setAutoCancel(false)
                        builder.setSound(sound)
                        // A failed primary download falls back to the bundled
                        // notification_large_new drawable.
                        builder.setLargeIcon(
                            if (bitmaps[0] != null) bitmaps[0] else BitmapFactory.decodeResource(
                                context.resources,
                                DrawableRes2.notification_large_new
                            ))
                        builder.setContentIntent(pi0)
                        if (!TextUtils.isEmpty(btn1_text)) {
                            builder.addAction(0, btn1_text, pi_1)
                        }
                        if (!TextUtils.isEmpty(btn2_text)) {
                            builder.addAction(0, btn2_text, pi_2)
                        }
                        if (!TextUtils.isEmpty(btn3_text)) {
                            builder.addAction(0, btn3_text, pi_3)
                        }
                        val bitmap = NotificationCompat.BigPictureStyle()
                        bitmap.setBigContentTitle((if (TextUtils.isEmpty(title)) getString(StringRes.app_name) else title)
                        )
                        if (bitmaps[1] != null) {
                            val icon = bitmaps[1]
                            bitmap.bigPicture(icon)
                        } else {
                            // The cast selects the Bitmap overload of bigPicture; passing null
                            // leaves the expanded view without a picture.
                            bitmap.bigPicture(null as android.graphics.Bitmap?)
                        }
                        builder.setStyle(bitmap)
                    } else if (!TextUtils.isEmpty(primaryImageUrl)) { //large icon with big text
                        val sound = defaultSoundUri
                        builder = NotificationCompat.Builder(context, "6432")
                        builder.setSmallIcon(DrawableRes2.ic_valmerix_notification)
                        builder.setContentTitle(if (TextUtils.isEmpty(title)) getString(StringRes.app_name) else title)
                        builder.setContentText(CommonUtil.fromHtml(content))
                        builder.setAutoCancel(false)
                        builder.setSound(sound)
                        val bitmap = BitmapFactory.decodeResource(
                            context.resources,
                            DrawableRes2.notification_large_new
                        )
                        // Same fallback as above: the bundled drawable replaces a primary image
                        // that failed to load.
                        builder.setLargeIcon(if (bitmaps[0] != null) bitmaps[0] else bitmap)
                        builder.setContentIntent(pi0)
                        if (!TextUtils.isEmpty(btn1_text)) {
                            builder.addAction(0, btn1_text, pi_1)
                        }
                        if (!TextUtils.isEmpty(btn2_text)) {
                            builder.addAction(0, btn2_text, pi_2)
                        }
                        if (!TextUtils.isEmpty(btn3_text)) {
                            builder.addAction(0, btn3_text, pi_3)
                        }
                        val textStyle = NotificationCompat.BigTextStyle()
                        textStyle.setBigContentTitle(if (TextUtils.isEmpty(title)) getString(StringRes.app_name) else title)
                        textStyle.bigText(CommonUtil.fromHtml(content))
                        builder.setStyle(textStyle)
                    } else { //big picture only
                        val sound = defaultSoundUri
                        builder = NotificationCompat.Builder(context, "6432")
                        builder.setSmallIcon(DrawableRes2.ic_valmerix_notification)
                        builder.setContentTitle(if (TextUtils.isEmpty(title)) getString(StringRes.app_name) else title)
                        builder.setContentText(CommonUtil.fromHtml(content))
                        builder.setAutoCancel(false)
                        builder.setSound(sound)
                        builder.setContentIntent(pi0)
                        if (!TextUtils.isEmpty(btn1_text)) {
                            builder.addAction(0, btn1_text, pi_1)
                        }
                        if (!TextUtils.isEmpty(btn2_text)) {
                            builder.addAction(0, btn2_text, pi_2)
                        }
                        if (!TextUtils.isEmpty(btn3_text)) {
                            builder.addAction(0, btn3_text, pi_3)
                        }
                        val bitmap = NotificationCompat.BigPictureStyle()
                        bitmap.setBigContentTitle(if (TextUtils.isEmpty(title)) getString(StringRes.app_name) else title)
                        // In this branch, slot 0 holds whichever single URL was given.
                        if (bitmaps[0] != null) {
                            val icon = bitmaps[0]
                            bitmap.bigPicture(icon)
                        } else {
                            bitmap.bigPicture(null as android.graphics.Bitmap?)
                        }
                        bitmaps[0].toString()
                        builder.setStyle(bitmap)
                    }
                } else { //no image downloaded, big text
                    // Reached when doInBackground returned null, which happens when a single or
                    // empty URL did not load.
                    val sound = defaultSoundUri
                    builder = NotificationCompat.Builder(context, "6432")
                    builder.setSmallIcon(DrawableRes2.ic_valmerix_notification)
                    builder.setContentTitle(if (TextUtils.isEmpty(title)) getString(StringRes.app_name) else title)
                    builder.setContentText(CommonUtil.fromHtml(content))
                    builder.setAutoCancel(false)
                    builder.setSound(sound)
                    builder.setLargeIcon(BitmapFactory.decodeResource(
                        context.resources,
                        DrawableRes2.notification_large_new
                    ))
                    builder.setContentIntent(pi0)
                    if (!TextUtils.isEmpty(btn1_text)) {
                        builder.addAction(0, btn1_text, pi_1)
                    }
                    if (!TextUtils.isEmpty(btn2_text)) {
                        builder.addAction(0, btn2_text, pi_2)
                    }
                    if (!TextUtils.isEmpty(btn3_text)) {
                        builder.addAction(0, btn3_text, pi_3)
                    }
                    val textStyle = NotificationCompat.BigTextStyle()
                    textStyle.setBigContentTitle(if (TextUtils.isEmpty(title)) getString(StringRes.app_name) else title)
                    textStyle.bigText(CommonUtil.fromHtml(content))
                    builder.setStyle(textStyle)
                }
                try {
                    // A non-empty timer_EndDateTime suppresses posting here. Otherwise the text is
                    // compared case-insensitively with the last shown text stored under
                    // notification_string; for example, "Sale ends" followed by "sale ends" is
                    // posted only once. New text is posted and then stored.
                    if (notificationManager != null) {
                        if (notificationData?.containsKey("timer_EndDateTime") == true) {
                            Log.d("EduFirebase", "onPostExecute:containsKey ")
                            if (!TextUtils.isEmpty(notificationData?.get("timer_EndDateTime"))) {
                                //do nothing
                            } else {
                                Log.d("EduFirebase", "onPostExecute: isEmpty")
                                val last_notification =
                                    defaultPreferences.getString("notification_string", "")
                                val `is` = last_notification.equals(content, ignoreCase = true)

                                if (!`is`) {
                                    if (notificationManager != null) {
                                        // Cancelling the freshly drawn random id only removes an
                                        // older notification that happened to get the same id.
                                        notificationManager!!.cancel(notification_id)
                                    }
                                    if (notificationManager != null) {
                                        notificationManager!!.notify(
                                            notification_id,
                                            builder.build()
                                        )
                                    }
                                    // Storing the shown text makes the next message with equal
                                    // text skip posting.
                                    defaultPreferences.edit().putString("notification_string",
                                        content).apply()
                                    firebaseAnalytics.logEvent("Push_Notification_Displayed",
                                        logfirLogging)
                                }
                            }
                        } else {
                            Log.d("EduFirebase", "onPostExecute: ")
                            val last_notification =
                                defaultPreferences.getString("notification_string", "")
                            val `is` = last_notification.equals(content, ignoreCase = true)

                            if (!`is`) {
                                if (notificationManager != null) {
                                    notificationManager!!.cancel(notification_id)
                                }
                                if (notificationManager != null) {
                                    notificationManager!!.notify(notification_id, builder.build())
                                }
                                defaultPreferences.edit().putString("notification_string",
                                    content).apply()
                                // This extra event is logged only on the path where the payload
                                // has no timer_EndDateTime key.
                                firebaseAnalytics.logEvent("Push_Notification_Displayed823", null)

                                firebaseAnalytics.logEvent("Push_Notification_Displayed",
                                    logfirLogging)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Logged at the end of every run, whether or not a notification was posted.
            firebaseAnalytics.logEvent("ShowImageNotification_e", null)
        }
    }


}
