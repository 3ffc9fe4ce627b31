/*
 * Confirms a chosen course category and enrolls the user in it through the enroll API. onCreate
 * builds the view binding by hand and reads the category details from the intent extras. It then
 * schedules an AutoEnrollReceiver broadcast three minutes ahead and wires the back and try-again
 * buttons and the proceed card. enrollCategories shows a progress placeholder, arms two delayed
 * runnables on separate handlers and sends the request. On success it cancels the pending alarms
 * and runnables, starts a user sync and posts a success runnable one second later; on failure it
 * retries once on its own and then offers a retry dialog. attemptCount, both handlers and the
 * disposables are shared across these steps and are cleared in onDestroy.
 */
package com.valmerix.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.asynctask.UserSyncTask;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.databinding.ActivityJoinNewCourse2Binding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.AutoEnrollReceiver;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class JoinNewCourseActivity2 extends BaseActivity {
    /**
     * Runs only retryRunnable, which is posted 12 seconds into each enroll request and removed
     * when that request succeeds or fails.
     */
    public Handler retryHandler;
    /**
     * Counts the attempts in the current enroll round: 1 for the first request and 2 after the
     * single automatic retry in onError. checkBasketItems and the dialog's Retry button set it
     * back to 1.
     */
    public int attemptCount = 1;
    /**
     * Runs slowLoadRunnable two seconds into each request and the runnable posted after success;
     * the removals of waitRunnable and cancelRunnable also target this handler.
     */
    public Handler timeoutHandler;

    public static final int NO_FLAG = 0;
    public RetryTimeoutRunnable retryRunnable;
    public TaskRunnable slowLoadRunnable;
    public com.bumptech.glide.load.engine.b waitRunnable;
    public androidx.room.j cancelRunnable;


    public ActivityJoinNewCourse2Binding binding;
    public String catId;
    public String catName;
    public String clickedLink;
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    public boolean fromLeaveActivity;
    public UserCacheManager userCache;
    public boolean showSevenDayChallengePopup;
    public String mainCatName = "";
    public String imageUrl;
    /**
     * Holds each enroll subscription so that onDestroy can dispose of it and stop callbacks that
     * would touch a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void onBackPressed() {
        // Logs the exit event before the default back handling closes the screen.
        analytics.logEvent("ChooseCatLast_exit", null);
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        // Disposing first stops a pending response from reaching onNext or onError.
        // removeCallbacksAndMessages(null) then drops every runnable still queued on both
        // handlers, including the one-second runnable posted after success.
        disposables.dispose();
        if (timeoutHandler != null) timeoutHandler.removeCallbacksAndMessages(null);
        if (retryHandler != null) retryHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_join_new_course2, null, false);
        // Bind every required child view; the id of the first missing one is reported
        ActivityJoinNewCourse2Binding inflated = null;
        int id = ViewIds.cvProceed;
        CardView cvProceed = ViewBindings.findChildViewById(view, id);
        if (cvProceed != null) {
            id = ViewIds.ivCategoryImage;
            ImageView ivCategoryImage = ViewBindings.findChildViewById(view, id);
            if (ivCategoryImage != null) {
                id = ViewIds.placeholder;
                View placeholderView = ViewBindings.findChildViewById(view, id);
                if (placeholderView != null) {
                    RetryStateBinding placeholder = RetryStateBinding.bind(placeholderView);
                    id = ViewIds.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, id);
                    if (toolbarView != null) {
                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                        id = ViewIds.tvCategory;
                        TextView tvCategory = ViewBindings.findChildViewById(view, id);
                        if (tvCategory != null) {
                            id = ViewIds.tvEnrollStatement;
                            TextView tvEnrollStatement = ViewBindings.findChildViewById(view, id);
                            if (tvEnrollStatement != null) {
                                inflated = new ActivityJoinNewCourse2Binding((RelativeLayout) view, cvProceed,
                                        ivCategoryImage, placeholder, toolbar, tvCategory, tvEnrollStatement);
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if tvCategory is absent, the nested checks stop there with id still set to
        // ViewIds.tvCategory, so the exception names that resource.
        if (inflated == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        userCache = new UserCacheManager(this);
        analytics = FirebaseAnalytics.getInstance(this);
        CommonUtil.Companion.initActivity(this);
        // The content view is set from the binding's root only after every required child has been
        // found.
        setContentView(binding.rootView);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        clickedLink = prefs.getString("clicked_link", "");
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with at least one extra or these reads throw. Keys that are missing fall back to
        // an empty string or false.
        catId = getIntent().getExtras().getString("catId", "");
        catName = getIntent().getExtras().getString("catName", "");
        imageUrl = getIntent().getExtras().getString("imageUrl", "");
        prefs.edit().putString(androidx.compose.ui.node.y.appendAndGet(new StringBuilder(), catId, "imageUrl"), imageUrl).apply();
        Log.d("imageUrl", "init: " + imageUrl);
        fromLeaveActivity = getIntent().getExtras().getBoolean("isFromLeaveActivity", false);
        showSevenDayChallengePopup = getIntent().getExtras().getBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", false);
        mainCatName = getIntent().getExtras().getString("mainCatName", "");
        // A Handler made without a Looper attaches to the calling thread's looper, here the main
        // thread, so its runnables run on the UI thread.
        timeoutHandler = new Handler();
        retryHandler = new Handler();
        // Each runnable is created once and kept in a field because removeCallbacks matches by
        // instance; only these exact objects can be cancelled later.
        slowLoadRunnable = new TaskRunnable(this, 0);
        waitRunnable = new com.bumptech.glide.load.engine.b(this, 1);
        cancelRunnable = new androidx.room.j(this, 1);
        retryRunnable = new RetryTimeoutRunnable(this, 0);
        // The broadcast carries the category name, the category id and the user's token, so
        // AutoEnrollReceiver receives them when the alarm fires.
        Intent alarmIntent = new Intent(this, AutoEnrollReceiver.class);
        alarmIntent.putExtra("catName", catName);
        alarmIntent.putExtra("catId", catId);
        alarmIntent.putExtra("token", userCache.getToken());

        // Any exception raised while building or scheduling the alarm is swallowed, so the screen
        // still opens without the alarm.
        try {
            PendingIntent pendingIntent;

            // FLAG_IMMUTABLE exists from API 23, and Android 12 requires a mutability flag.
            // Request code 786 together with AutoEnrollReceiver is the identity that onNext later
            // uses to cancel this alarm.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getBroadcast(
                        this,
                        786,
                        alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
            } else {
                pendingIntent = PendingIntent.getBroadcast(
                        this,
                        786,
                        alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
            }

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            // From Android 12, exact alarms need special access. Without it the code falls back to
            // set, which the system may deliver later than the requested time.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) { // Android 12+
                if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                    // Cancelling before scheduling restarts the countdown, so each opening of the
                    // screen moves the alarm to 3 × 60 × 1000 = 180000 ms from now.
                    alarmManager.cancel(pendingIntent);
                    alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis() + (3 * 60 * 1000), // 3 minutes
                            pendingIntent
                    );
                } else {
                    alarmManager.cancel(pendingIntent);
                    alarmManager.set(
                            AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis() + (3 * 60 * 1000), // 3 minutes
                            pendingIntent
                    );
                }

            } else if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
                alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + (3 * 60 * 1000), // 3 minutes
                        pendingIntent
                );
            }

        } catch (Exception e) {
        }

        // Display the name of the selected category on the screen
        binding.tvCategory.setText(catName);

        // The parent category name picks a bundled icon by case-insensitive match. A name that
        // matches none of the cases hides the image, while an empty name shows the Class 1 to 12
        // icon.
        if (!TextUtils.isEmpty(mainCatName)) {
            if (mainCatName.equalsIgnoreCase("Entrance Exams")) {
                binding.ivCategoryImage.setImageResource(DrawableRes2.ic_all_exams);
            } else if (mainCatName.equalsIgnoreCase("Class 5 - Class 12") || mainCatName.equalsIgnoreCase("Class 1 - Class 12")) {
                binding.ivCategoryImage.setImageResource(DrawableRes2.ic_1to12_without_text);
            } else if (mainCatName.equalsIgnoreCase("Graduation")) {
                binding.ivCategoryImage.setImageResource(DrawableRes2.ic_graduation_48dp);
            } else if (mainCatName.equalsIgnoreCase("Finance and Business")) {
                binding.ivCategoryImage.setImageResource(DrawableRes2.ic_finance_48dp);
            } else if (mainCatName.equalsIgnoreCase("Foreign Languages")) {
                binding.ivCategoryImage.setImageResource(DrawableRes2.ic_foreign_languages_48dp);
            } else if (mainCatName.equalsIgnoreCase("Programming")) {
                binding.ivCategoryImage.setImageResource(DrawableRes2.ic_programming_48dp);
            } else if (mainCatName.equalsIgnoreCase("Skill Development")) {
                binding.ivCategoryImage.setImageResource(DrawableRes2.ic_skill_development_48dp);
            } else if (mainCatName.equalsIgnoreCase("Learn Other Topics")) {
                binding.ivCategoryImage.setImageResource(DrawableRes2.ic_miscellaneous_70dp);
            } else {
                binding.ivCategoryImage.setVisibility(View.GONE);
            }

        } else {
            binding.ivCategoryImage.setVisibility(View.VISIBLE);
            binding.ivCategoryImage.setImageResource(DrawableRes2.ic_1to12_without_text);
        }

        // The format string is the two resource strings joined around " %s", so catName goes
        // between them. For example, "Physics" follows the you_have_selected text and a space, and
        // the click_on_proceed text comes after it.
        binding.tvEnrollStatement.setText(String.format(getString(StringRes.you_have_selected) + " %s" + getString(StringRes.click_on_proceed), catName));
        binding.toolbar.backButton.setVisibility(View.VISIBLE);
        binding.toolbar.backButton.setOnClickListener(new BackClickListener(this));
        binding.placeholder.tvTryAgain.setOnClickListener(new ActionClickListener2(this, 1));
        binding.toolbar.titleText.setVisibility(View.GONE);

        binding.cvProceed.setOnClickListener(new ProceedClickListener(this));
    }

    /**
     * Starts a fresh enroll round. Setting attemptCount back to 1 allows one automatic retry
     * before the error dialog, whatever earlier rounds left behind.
     */
    public final void checkBasketItems(String statusMessage) {
        attemptCount = 1;
        enrollCategories(statusMessage);
    }

    /**
     * Shows the placeholder with a spinning wheel and statusMessage, hides the no-internet view,
     * arms the two timers and sends the enroll request for catId. onError may call this method
     * again to retry.
     */
    public final void enrollCategories(String statusMessage) {
        binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
        binding.placeholder.tvPlaceholder.setText(statusMessage);
        binding.placeholder.progressWheel.spin();
        binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
        binding.placeholder.llNoInternet.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams commonParams = androidx.compose.foundation.V.addParamAndBuild(builder, "catId", catId, builder);
        userCache.getToken();

        // Both timers are removed in onNext and onError, so they only fire for a slow call. A
        // reply at 5 s lets slowLoadRunnable run at 2 s but cancels retryRunnable; a reply within
        // 2 s cancels both.
        timeoutHandler.postDelayed(slowLoadRunnable, 2000); // 2 sec
        retryHandler.postDelayed(retryRunnable, 12000);

        // Results are observed on the main thread, so the callbacks below can update views
        // directly.
        RestClient.getApiService().enrollCategoryCourses(commonParams.toMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.e)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WebUrlResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel a request that is
                        // still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(WebUrlResponse webUrlResponse) {

                        CommonUtil.Companion.syncPreferences(prefs, getContentResolver());

                        // A PendingIntent with the same request code and receiver class matches
                        // the one scheduled in onCreate even without its extras, because intent
                        // matching ignores extras. The cancel call therefore removes the pending
                        // auto-enroll alarm.
                        Intent alarmIntent = new Intent(JoinNewCourseActivity2.this, AutoEnrollReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                                JoinNewCourseActivity2.this,
                                786,
                                alarmIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        );

                        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        if (alarmManager != null) {
                            alarmManager.cancel(pendingIntent);
                        }

                        // In the same way, this cancels any MyNotificationPublisher alarm that
                        // uses request code 687.
                        Intent alarmIntent2 = new Intent(JoinNewCourseActivity2.this, MyNotificationPublisher.class);
                        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(
                                JoinNewCourseActivity2.this,
                                687,
                                alarmIntent2,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        );

                        if (alarmManager != null) {
                            alarmManager.cancel(pendingIntent2);
                        }

                        // Clears every pending timer so that none fires after the enroll call has
                        // already succeeded.
                        timeoutHandler.removeCallbacks(slowLoadRunnable);
                        timeoutHandler.removeCallbacks(waitRunnable);
                        timeoutHandler.removeCallbacks(cancelRunnable);
                        retryHandler.removeCallbacks(retryRunnable);

                        // Starts a user sync task, then posts EnrollSuccessRunnable on
                        // timeoutHandler one second later. The cleanup in onDestroy drops it if
                        // the screen closes first.
                        new UserSyncTask(JoinNewCourseActivity2.this).execute();
                        timeoutHandler.postDelayed(new EnrollSuccessRunnable(JoinNewCourseActivity2.this), 1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The timers are cleared here as well, so a retry below re-arms them from
                        // zero instead of stacking them.
                        timeoutHandler.removeCallbacks(slowLoadRunnable);
                        timeoutHandler.removeCallbacks(waitRunnable);
                        timeoutHandler.removeCallbacks(cancelRunnable);
                        retryHandler.removeCallbacks(retryRunnable);

                        // Trace: a first failure with attemptCount 1 raises it to 2 and sends the
                        // request again with a longer-wait message, which re-arms both timers. A
                        // second failure finds 2, stops the wheel, hides the placeholder and shows
                        // the dialog.
                        if (attemptCount < 2) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    attemptCount++;

                                    enrollCategories("This is taking a bit longer, please wait...");
                                }
                            });
                        } else if (attemptCount == 2) {
                            binding.placeholder.progressWheel.stopSpinning();
                            binding.placeholder.rootLayout.setVisibility(View.GONE);

                            new CommonDialog2(JoinNewCourseActivity2.this)
                                    .show("Error", "Something went wrong!\n Try again.",
                                            getString(StringRes.retry),
                                            getString(StringRes.cancel), true, new CommonDialog2.CommonDialogListener() {
                                                @Override
                                                public void onConfirm() {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Retry starts a new round at 1, so it again allows
                                                            // one automatic retry before the dialog comes back.
                                                            attemptCount = 1;
                                                            enrollCategories("Setting up your courses...");
                                                        }
                                                    });
                                                }

                                                // Cancel leaves the screen as it is, with the
                                                // placeholder already hidden.
                                                @Override
                                                public void onCancel() {

                                                }
                                            });

                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
