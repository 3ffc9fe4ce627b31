/*
 * Runs the launch screen, which sets up analytics and SDKs, shows a rotating quote over a GIF
 * played once, then routes the user onward. onCreate fills the shared fields (prefs, token,
 * userCache, launchIntent, telephonyManager, binding), and proceed() reads them, so proceed() must
 * run only after onCreate. proceed() is called when the GIF fails to load, has at most one frame,
 * or when the activity is already finishing; otherwise an animation callback is registered on the
 * GIF. Inside proceed(), an empty token leads to the slider screen after scheduling login
 * reminders once, and a present token leads to the home or join-course screen, with deep-link
 * handling and a user sync.
 */
package com.valmerix.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import com.android.installreferrer.api.InstallReferrerClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.valmerix.ArrayRes;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.asynctask.AppUpdateTask;
import com.valmerix.asynctask.UserSyncTask;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ReminderConfirmationBottomSheetBinding;
import com.valmerix.datamodels.LoginReminderItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.LoginReminder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SplashActivity extends BaseActivity2
{
    public static final int STATE_IDLE = 0;
    public SharedPreferences prefs;
    public FirebaseAnalytics firebaseAnalytics;
    public Intent launchIntent;
    public TelephonyManager telephonyManager;
    public UserCacheManager userCache;
    public boolean logoutRequested;
    public com.google.android.gms.analytics.GoogleAnalytics analytics;
    public com.google.android.gms.analytics.Tracker tracker;
    /**
     * Sent as the "referrer" parameter by saveUserData; it stays null unless something assigns it.
     */
    public String referrer = null;
    /**
     * Filled from the user cache in onCreate; an empty value is what proceed() and the GIF
     * listener treat as a signed-out user.
     */
    public String token="";
    public ReminderConfirmationBottomSheetBinding binding;

    /**
     * Static and handed the activity, so it can only run after onCreate has set telephonyManager,
     * prefs and token: a null telephonyManager throws on the first line. The request is enqueued
     * asynchronously and its result goes to SaveUserDataCallback under the
     * "SaveUserData_FirstAppCall" label.
     */
    public static void saveUserData(SplashActivity context) {
        String carrierName = context.telephonyManager.getNetworkOperatorName();
        String conectivityMode = CommonUtil.Companion.getConnectionMode(context);
        final UserCacheManager userCache = context.userCache;
        if (userCache != null) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(context.token, "token");
            builder.add("API_KEY_PLACEHOLDER", "apiKey");
            // Reads the advertiser id cached by AdvertiserIdTask; before that task has stored one
            // this sends an empty string.
            builder.add(context.prefs.getString("AndroidAdvertiserId", ""), "androidId");
            builder.add(Build.VERSION.RELEASE, "androidVersion");
            builder.add("4.7.9_crackupscbook", "appVersion");
            builder.add(carrierName, "carrierName");
            // countryCodeKey is the static value onCreate copies from the telephony service;
            // concatenating with "" turns a null into the text "null" instead of throwing.
            builder.add(AppConstants.countryCodeKey + "", "ER_CountryCode");
            builder.add(conectivityMode, "connectionMode");
            builder.add(Build.BRAND, "brand");
            builder.add(Build.MODEL, "model");
            builder.add(Build.MANUFACTURER, "manufacturer");
            CommonParams commonParams = androidx.compose.foundation.V.addParamAndBuild(builder, "referrer", context.referrer, builder);
            RestClient.getApiService().saveUserDataFirstCall(commonParams.getMap())
                    .enqueue(new SaveUserDataCallback(context, "SaveUserData_FirstAppCall", commonParams.toString()));
        }
    }

    /**
     * Called with the advertising id from both paths: directly in onCreate when one is already
     * stored, or from AdvertiserIdTask once a fresh one is fetched, so the session is tagged with
     * that id as the custom user id.
     */
    public final void initClarity(String id) {
        ClarityConfig config = new ClarityConfig("CLARITY_PROJECT_ID", "usr_4.7.9_crackupscbook", LogLevel.Info, true, true, Collections.singletonList("*"), ApplicationFramework.Native, Collections.emptyList(), Collections.emptyList(), false, 512L);
        Clarity.initialize(getApplicationContext(), config);
        Clarity.setCustomUserId(id);
        Clarity.setCustomTag("appName", "crack");
        Clarity.setCustomTag("appVersion", "479");
    }

    /**
     * Fetches the advertising id off the main thread, since the lookup blocks. The context is held
     * weakly so a slow lookup does not keep a closed activity in memory.
     */
    public final class AdvertiserIdTask extends AsyncTask<Void, Void, String> {
        public final WeakReference<Context> contextRef;

        public AdvertiserIdTask(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public final String doInBackground(Void... voids) {
            Objects.toString(contextRef);
            String advertiserId = null;
            Context context = contextRef.get();
            if (context != null) {
                AdvertisingIdClient.Info adInfo = null;
                // Any failure of the lookup is swallowed and leaves adInfo null, so the task
                // returns null instead of crashing.
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(contextRef.get());
                } catch (Exception ex) {
                }
                if (adInfo != null) {
                    advertiserId = adInfo.getId();
                }
            }
            return advertiserId;
        }

        @Override
        public final void onPostExecute(String advertiserId) {
            // A null or empty id, or a context already collected, stores nothing; the preference
            // stays empty and onCreate will start this task again on the next launch.
            if (!TextUtils.isEmpty(advertiserId) && contextRef.get() != null) {
                PreferenceManager.getDefaultSharedPreferences(contextRef.get())
                        .edit()
                        .putString("AndroidAdvertiserId", advertiserId)
                        .apply();
                // Clarity is started only after a usable id exists, which on a first launch
                // happens here rather than in onCreate.
                initClarity(advertiserId);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_splash, null, false);
        // Bind the views, remembering the first id that could not be found
        int missingId = ViewIds.gifImageView;
        ImageView gifImageView = ViewBindings.findChildViewById(view, missingId);
        if (gifImageView != null) {
            missingId = ViewIds.llProgressLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = ViewIds.progressWheel;
                if ((ProgressWheel) ViewBindings.findChildViewById(view, missingId) != null) {
                    // The cast assumes the layout root is a RelativeLayout; any other root type
                    // throws ClassCastException here.
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    missingId = ViewIds.tvLoading;
                    TextView tvLoading = ViewBindings.findChildViewById(view, missingId);
                    if (tvLoading != null) {
                        missingId = ViewIds.tvQuote;
                        TextView tvQuote = ViewBindings.findChildViewById(view, missingId);
                        if (tvQuote != null) {
                            // The binding is built only when all five lookups succeed; the two
                            // views checked above are required to exist but are not kept.
                            binding = new ReminderConfirmationBottomSheetBinding(rootLayout, gifImageView, tvLoading, tvQuote, 1);
                        }
                    }
                }
            }
        }
        // A null binding means one lookup failed, and missingId still holds that view's id, so the
        // message names the exact view missing from the layout.
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(view);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        launchIntent = getIntent();
        userCache = new UserCacheManager(this);
        userCache.getUserProfile();
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (userCache != null) {
            // The cached token decides the whole route later taken in proceed().
            token=userCache.getToken();
        }
        // Carried forward to SliderActivity in proceed() when the user is signed out.
        logoutRequested = getIntent().getBooleanExtra("logout", false);
        firebaseAnalytics.logEvent("Splash_Screen_View", null);
        analytics = GoogleAnalytics.getInstance(this);
        // The period is in seconds, so queued hits are sent about every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);
        tracker = analytics.newTracker("UA-00000000-0");
        tracker.enableExceptionReporting(false);
        tracker.enableAutoActivityTracking(true);
        prefs.getString("AndroidAdvertiserId", "");
        // With no stored id the background fetch starts and Clarity waits for it; otherwise
        // Clarity starts at once with the stored id.
        if (TextUtils.isEmpty(prefs.getString("AndroidAdvertiserId", ""))) {
            tracker.enableAdvertisingIdCollection(true);
            new AdvertiserIdTask(SplashActivity.this).execute();
        } else {
            initClarity(prefs.getString("AndroidAdvertiserId", ""));
        }
        // The referrer connection is opened only while no install referrer is stored;
        // ReferrerSetupListener receives the client to work with once connected.
        if (TextUtils.isEmpty(prefs.getString("install_referrer", ""))) {
            try {
                InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
                referrerClient.startConnection(new ReferrerSetupListener(this, referrerClient));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        androidx.appcompat.view.menu.d.k(prefs, "first_time_discuss_open", true);
        androidx.appcompat.view.menu.d.k(prefs, "fullBAnnerOneViewed_in_a_session", false);
        androidx.appcompat.widget.N.m(prefs, "homeOnResumeCalledCount", 0);
        androidx.appcompat.view.menu.d.k(prefs, "isOldPlayerAutoPlayed", false);
        // These statics are read elsewhere, for example saveUserData sends countryCodeKey; a null
        // telephony service leaves their previous values in place.
        if (telephonyManager != null) {
            AppConstants.carrierNameKey = telephonyManager.getSimOperatorName();
            AppConstants.countryCodeKey = telephonyManager.getNetworkCountryIso();
        }

        String quote;

        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            int index = sharedPreferences.getInt("splash_quote_index",0);
            String[] array = getResources().getStringArray(ArrayRes.splash_quotes);
            // Shows one quote per launch, cycling through the array. With 5 quotes, stored index 4
            // shows the last one and stores 0. A stored index beyond a shorter array starts again
            // at 0, and an empty array throws and falls back to the default quote.
            if (index >= array.length) {
                index = 0;
            }
            quote = array[index];
            if(index==(array.length-1)) {
                sharedPreferences.edit().putInt("splash_quote_index", 0).apply();
            }
            else {
                sharedPreferences.edit().putInt("splash_quote_index", index+1).apply();
            }
        }
        catch (Exception e){
            e.printStackTrace();
            // Reached when the quote array is empty or cannot be read, so the label always gets
            // some text.
            quote = "Better Learning & Teaching";
        }
        ((TextView) binding.studyReminderText).setText(quote);
        // Glide cannot start a load for a destroyed activity, so in that state the GIF is skipped
        // and routing happens right away.
        if (this.isFinishing() || isDestroyed()) {
            proceed();
        } else {
            GifRequestListener listener = new GifRequestListener();
            // load(int) keys the cached GIF to the app version and the night mode, and into()
            // picks the transformation and the target from the ImageView.
            ImageView letterImage = (ImageView) binding.letterImage;
            // A load taking longer than 5000 ms counts as failed and reaches onLoadFailed, which
            // moves on, so a slow load cannot hold the user on this screen.
            Glide.with(this).asGif().load(DrawableRes.valmerix_gif).timeout(5000).listener(listener).into(letterImage);
        }

    }

    /**
     * Starts the splash GIF once; a failed load moves on at once.
     */
    public final class GifRequestListener implements RequestListener<GifDrawable> {
        public final SplashActivity outer = SplashActivity.this;

@Override
public boolean onResourceReady(@NonNull GifDrawable resource, @NonNull Object model, Target<GifDrawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
            // Signed-out users do not see this message view; the check uses the activity's token
            // field.
            if(TextUtils.isEmpty(token)) {
                ((TextView) binding.reminderMessageText).setVisibility(View.GONE);
            }
            GifDrawable gifDrawable = resource;
            // A one-frame GIF never ends its animation, so the callback below would never come.
            if (gifDrawable.getFrameCount() <= 1) {
                proceed();
                // Returning false lets Glide still place the drawable into the ImageView.
                return false;
            }
            // A loop count of 1 makes the animation end after one pass, so the end event can
            // arrive.
            gifDrawable.setLoopCount(1);
            gifDrawable.start();
            SplashGifCallback callback = new SplashGifCallback(this,gifDrawable);
            // The callback gets both this listener and the drawable and is registered for the
            // drawable's animation events.
            gifDrawable.registerAnimationCallback(callback);
            return false;
        }
@Override
public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<GifDrawable> target, boolean isFirstResource) {
            // Any load failure, including the timeout, routes onward instead of leaving the splash
            // screen up.
            proceed();
            return false;
        }
    }

    @Override
    public final void onStart() {
        // Firebase and the Facebook SDK are started here; a failure is ignored, and proceed()
        // tries the Facebook setup again if it is still not initialized.
        super.onStart();
        try {
            FirebaseApp.initializeApp(this);
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.fullyInitialize();
            FacebookSdk.setAutoLogAppEventsEnabled(true);
        } catch (Exception ignore) {
        }
    }

    public void proceed() {
        if (checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            // The default 0 makes the gap huge on a first run, so the update check always runs
            // then.
            long prefs_counter = prefs.getLong("update_app_check_hit", 0);
            long current = System.currentTimeMillis();
            long diff = Math.round(current - prefs_counter);
            // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day; a last check 23 hours ago gives
            // 82,800,000 and skips the task. This method only reads the timestamp.
            if (diff >= (1000 * 60 * 60 * 24)) {
                try {
                    new AppUpdateTask(SplashActivity.this).execute();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        try {
            if(!FacebookSdk.isInitialized()){
                FacebookSdk.setAutoInitEnabled(true);
                FacebookSdk.fullyInitialize();
                FacebookSdk.setAutoLogAppEventsEnabled(true);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        // The deferred app link is fetched only when the SDK really came up, since the fetch
        // depends on it.
        if(FacebookSdk.isInitialized()) {
            final androidx.compose.ui.graphics.K appLinkCallback = new androidx.compose.ui.graphics.K(this, 3);
            AppLinkData.fetchDeferredAppLinkData(this, appLinkCallback);
        }
        // Token is empty

        if(TextUtils.isEmpty(token)){
            // Reminder state lives in its own preference file; the login_alarm_set flag makes the
            // schedule below get built only once while that flag stays true.
            SharedPreferences LoginPrefs=  getSharedPreferences("login_alarm_prefs", MODE_PRIVATE);
            boolean isSet = LoginPrefs.getBoolean("login_alarm_set",false);
            if(!isSet) {
                // Both arrays need at least 18 entries, since indexes 0 to 17 are read directly; a
                // shorter array throws ArrayIndexOutOfBoundsException.
                String[] titleArray = getResources().getStringArray(ArrayRes.login_reminder_title);
                String[] messageArray = getResources().getStringArray(ArrayRes.login_reminder_description);
                ArrayList<LoginReminderItem> notificationList = new ArrayList<>();
                // The first two reminders come 10 minutes and 2 hours after this launch.
                notificationList.add(new LoginReminderItem(titleArray[0], messageArray[0], System.currentTimeMillis() + 10 * 60 * 1000L));
                notificationList.add(new LoginReminderItem(titleArray[1], messageArray[1], System.currentTimeMillis() + 2 * 60 * 60 * 1000L));
                // Later reminders fall on day 1 to day 14 at 11:00 or 18:00 local time, with day 8
                // getting both. Only the first one also sets minutes and seconds to zero, so the
                // later set calls keep the current minute and second: a launch at 09:37:12 puts
                // the day-1 18:00 reminder at 18:37:12.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                notificationList.add(new LoginReminderItem(titleArray[2], messageArray[2], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notificationList.add(new LoginReminderItem(titleArray[3], messageArray[3], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 48 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notificationList.add(new LoginReminderItem(titleArray[4], messageArray[4], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 72 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notificationList.add(new LoginReminderItem(titleArray[5], messageArray[5], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 96 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notificationList.add(new LoginReminderItem(titleArray[6], messageArray[6], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 120 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notificationList.add(new LoginReminderItem(titleArray[7], messageArray[7], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 144 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notificationList.add(new LoginReminderItem(titleArray[8], messageArray[8], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 168 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notificationList.add(new LoginReminderItem(titleArray[9], messageArray[9], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 192 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notificationList.add(new LoginReminderItem(titleArray[10], messageArray[10], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 192 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notificationList.add(new LoginReminderItem(titleArray[11], messageArray[11], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 216 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notificationList.add(new LoginReminderItem(titleArray[12], messageArray[12], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 240 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notificationList.add(new LoginReminderItem(titleArray[13], messageArray[13], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 264 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notificationList.add(new LoginReminderItem(titleArray[14], messageArray[14], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 288 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notificationList.add(new LoginReminderItem(titleArray[15], messageArray[15], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 312 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notificationList.add(new LoginReminderItem(titleArray[16], messageArray[16], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + 336 * 60 * 60 * 1000L);
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notificationList.add(new LoginReminderItem(titleArray[17], messageArray[17], calendar.getTimeInMillis()));
                // The full list and a starting index of 0 are saved as JSON, and the flag is set
                // so later launches skip this block; only item 0 is scheduled here.
                LoginPrefs.edit().putString("login_alarm_notifications", new Gson().toJson(notificationList)).apply();
                LoginPrefs.edit().putInt("login_alarm_index", 0).apply();
                LoginPrefs.edit().putBoolean("login_alarm_set", true).apply();
                LoginReminderItem nextItem = notificationList.get(0);
                Intent intent = new Intent(this, LoginReminder.class);
                intent.putExtra("title", nextItem.getTitle());
                intent.putExtra("description", nextItem.getDescription());
                int flag;
                // FLAG_IMMUTABLE exists from Android M and is added wherever it is available;
                // FLAG_UPDATE_CURRENT swaps in this intent's title and description extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                else
                    flag = PendingIntent.FLAG_UPDATE_CURRENT;

                // The fixed request code together with the same receiver intent identifies one
                // PendingIntent, so the cancel below clears an older alarm before the new one is
                // set.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 334435, intent, flag);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

                // From Android S exact alarms depend on permission; without it the inexact set()
                // is used, which the system may deliver later than the given time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent);    // cancel any existing alarms
                        alarmManager.setExact(android.app.AlarmManager.RTC_WAKEUP, nextItem.getTime(), pendingIntent);
                    } else {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, nextItem.getTime(), pendingIntent);
                    }
                }
                else if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);    // cancel any existing alarms
                        alarmManager.setExact(android.app.AlarmManager.RTC_WAKEUP, nextItem.getTime(), pendingIntent);
                }
            }
            // A signed-out user's launch link is saved as clicked_link so it can be picked up
            // after sign-in.
            if(launchIntent.getData() != null){
                prefs.edit().putString("clicked_link", launchIntent.getData().toString()).apply();
            }
            Objects.toString(launchIntent.getData());
            Intent intent = new Intent(this, SliderActivity.class);
            intent.putExtra("logout", logoutRequested);
            // finish() removes the splash so Back from the slider does not return here.
            startActivity(intent);
            finish();
        }

        // Token is present
        else {
            // A blank profile stands in when there is no cache, so the calls below still have an
            // object to read.
            UserProfile profile = new UserProfile();
            if (userCache != null) {
                profile = userCache.getUserProfile();
            }
            firebaseAnalytics.setUserId(String.valueOf(profile.getUserId()));
            // Only a VIEW intent carrying data counts as a deep link; every other launch goes
            // straight to openNextScreen.
            if(Intent.ACTION_VIEW.equals(launchIntent.getAction()) && launchIntent.getData() != null) {
                Uri deepLink = launchIntent.getData();
                Objects.toString(deepLink);
                try {
                    // The base screen is started first with a cleared task, then the link is
                    // handled on top of it; clicked_link is removed so an old saved link is not
                    // opened again.
                    Intent intent = profile.hasCourses() ? new Intent(this, HomeActivity.class) : new Intent(this, JoinNewCourseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    prefs.edit().remove("clicked_link").apply();
                    CommonUtil.Companion.handleDeepLinkUrl(this, deepLink.toString(), token);
                    CommonUtil.Companion.openDeepLink(deepLink, this,"");
                } catch (Exception e) {
                    Toast.makeText(SplashActivity.this, StringRes.something_went_wrong, Toast.LENGTH_SHORT).show();
                    openNextScreen(profile.hasCourses());
                }
            }
            else {
                openNextScreen(profile.hasCourses());
            }
           // The sync starts after navigation in both signed-in branches, including the deep-link
           // failure path.
           new UserSyncTask(SplashActivity.this).execute();
        }
    }

    /**
     * true opens HomeActivity and false opens JoinNewCourseActivity. NEW_TASK with CLEAR_TASK
     * makes the chosen screen the only one in its task, and finish() closes the splash.
     */
    public final void openNextScreen(boolean flag) {
        Intent intent2 = !flag ? new Intent(SplashActivity.this, JoinNewCourseActivity.class) : new Intent(SplashActivity.this, HomeActivity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent2);
        finish();
    }

}
