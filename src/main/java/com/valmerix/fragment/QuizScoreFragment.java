/*
 * Inflates the scorecard, reads the quiz ids and flags from its arguments, shows the loading
 * views, then sends the result request, whose answer goes to TestResultCallback together with this
 * fragment. The show, hide and schedule methods below work only on the binding and the public
 * fields, so they need the view to still exist. The static helpers take the fragment as an
 * argument and write its fields directly. Pending handler work is dropped in onDestroyView, so a
 * delayed rank update cannot reach a destroyed view.
 */
package com.valmerix.fragment;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.R;
import com.valmerix.activity.TestResultScoreListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.QuizScoreBinding;
import com.valmerix.databinding.RatingDialogBinding2;
import com.valmerix.datamodels.TestResult;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.UserCacheManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Scorecard tab of TestResultActivity: fetches the test's result for the quiz in its arguments and
 * lets TestResultCallback fill the screen.
 */
public class QuizScoreFragment extends Fragment {
    // Set by TestResultActivity before the fragment is created.
    public static TestResultScoreListener resultListener;
    public static ItemClickCallback resultCallback;
    /**
     * One logger serves every instance, so a second fetch before finishLoading restarts the timer.
     */
    public static final ResultLogger resultLogger = new ResultLogger();

    public QuizScoreBinding binding;
    /**
     * onCreateView points both names at the same default preferences object; analytics and
     * firebaseAnalytics likewise share one instance.
     */
    public SharedPreferences prefs, sharedPreferences;
    public FirebaseAnalytics analytics, firebaseAnalytics;
    public UserCacheManager userCacheManager;
    public UserProfile userInfo;
    /**
     * The empty-string defaults stay when there are no arguments, and fetchResult then still sends
     * the request with empty ids.
     */
    public String userId = "", quizId = "", quizGuid = "", courseId = "", subCourseId = "", baseCourseId = "";
    public boolean isInfinity, isDynamic;
    public boolean isVerified, showReviewStatus, isMarksFetched, canShowReward = true, showBadge,
            isEligibleScholarship;
    public String testId, testTitle, testName, examName, subjectName, subjectTitle = "";
    public String totalMarks, maxMarks, rankText;
    public int unattemptedCount, rewardThreshold = 10, percentile, retryCount, position = -1;
    public double averageAccuracy;
    public float multiplier = 1.0f;
    public Typeface typeface = Typeface.DEFAULT_BOLD;
    public final NumberFormat numberFormat = new DecimalFormat("#.##");
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");
    public ArrayList<ContentPageList> contentPageList = new ArrayList<>();
    /**
     * The handler is bound to the main looper, so delayed runnables touch views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable runnable;
    public Dialog dialog, practiceDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QuizScoreBinding.inflate(inflater, container);
        FragmentActivity activity = requireActivity();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        sharedPreferences = prefs;
        analytics = FirebaseAnalytics.getInstance(activity);
        firebaseAnalytics = analytics;
        userCacheManager = new UserCacheManager(activity);
        userInfo = userCacheManager.getUserData();
        userId = userCacheManager.getUserId();
        Bundle args = getArguments();
        if (args != null) {
            quizId = args.getString("quizId", "");
            quizGuid = args.getString("quizGuid", "");
            courseId = args.getString("courseId", "");
            subCourseId = args.getString("subCourseId", "");
            baseCourseId = args.getString("baseCourseId", "");
            isInfinity = args.getBoolean("isInfinity", false);
            isDynamic = args.getBoolean("isDynamic", false);
            subjectTitle = args.getString("courseName", "");
            position = args.getInt("position", -1);
            // docsVideosList is a JSON array of ContentPageList parsed with Gson; an empty or
            // absent string keeps the empty list.
            String list = args.getString("docsVideosList", "");
            if (!list.isEmpty()) {
                contentPageList = new Gson().fromJson(list, new TypeToken<ArrayList<ContentPageList>>() {}.getType());
            }
        }
        // If resultListener is still null at this point, the solution link gets no click handler,
        // and setting the listener later does not attach one.
        if (resultListener != null) binding.tvViewSolution.setOnClickListener(resultListener);
        binding.tvShareScore.setOnClickListener(new CouponShareClickListener(this));
        // The loading views are shown before the request and stay until the result handling hides
        // them.
        binding.loadingLayout.loadingContainer.setVisibility(View.VISIBLE);
        binding.loadingLayout.smoothProgressBar.setVisibility(View.VISIBLE);
        fetchResult();
        return binding.getRoot();
    }

    /** Asks for this quiz's result; TestResultCallback shows it or retries. */
    public void fetchResult() {
        // The timer starts before the request is built, so the logged time runs from here to
        // finishLoading.
        resultLogger.start();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "quizId");
        builder.add(quizGuid, "quizGuid");
        CommonParams params = new CommonParams(builder);
        // courseId goes to the callback on its own; the request params carry only the token, the
        // key and the quiz ids.
        RestClient.getApi().getTestResult(params.getMap())
                .enqueue(new TestResultCallback(this, requireActivity(), courseId));
    }

    public void showTestHeader() {
        binding.headerLayout.headerCard.setVisibility(showReviewStatus ? View.VISIBLE : View.GONE);
        // Verified tests show testName, and all others show testTitle.
        binding.headerLayout.tvTitle.setText(isVerified ? testName : testTitle);
    }

    public void showResultDetails(TestResult data) {
        subjectName = data.getSubjectName();
        // The course name from the arguments takes priority; the test name is used only when that
        // name was missing or empty.
        if (subjectTitle == null || subjectTitle.isEmpty()) subjectTitle = data.getTestName();
        binding.tvTitle.setText(data.getTestName());
        // e.g. 45 marks scored out of 60 shows as "45/60".
        binding.tvTotalScore.setText(data.getMarksScored() + "/" + data.getMaxMarks());
    }

    public void hideProgress() {
        binding.loadingLayout.smoothProgressBar.setVisibility(View.GONE);
    }

    /** Rating stars up to the chosen value are lit; a low rating asks for a comment. */
    public void applyMultiplier(float value, RatingDialogBinding2 rating) {
        ImageView[] stars = {rating.ivStar1, rating.ivStar2, rating.ivStar3, rating.ivStar4, rating.ivStar5};
        // Star i (zero-based) is lit when i < value; e.g. a value of 3.5 lights stars 0 to 3, four
        // in all, because 3 < 3.5.
        for (int i = 0; i < stars.length; i++) {
            stars[i].setSelected(i < value);
            stars[i].setAlpha(i < value ? 1f : 0.4f);
        }
        // Ratings below 4, including 3.5, open the comment box.
        rating.llComment.setVisibility(value < 4 ? View.VISIBLE : View.GONE);
    }

    public void showPromoDialog(Context context, String message, int icon, int requestCode) {
        if (!isAdded() || context == null) return;
        // The event name carries the request code, so the reward dialog logs
        // "TestResultScr_promo_0".
        analytics.logEvent("TestResultScr_promo_" + requestCode, null);
        // The OK button has no handler of its own; closing the dialog by any means runs
        // QuizScoreDismissListener.
        dialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.setOnDismissListener(new QuizScoreDismissListener(this));
        dialog.show();
    }

    public void showRewardDialog() {
        // The preference key is made per quiz, e.g. "rewardShown123" for quiz 123, so the reward
        // dialog appears at most once per quiz on this device.
        if (!isAdded() || prefs.getBoolean("rewardShown" + quizId, false)) return;
        prefs.edit().putBoolean("rewardShown" + quizId, true).apply();
        showPromoDialog(getActivity(), getString(R.string.brilliant_attempt), 0, 0);
    }

    /**
     * Swaps the no-badge view for the badge layout and records showBadge.
     */
    public static void showPerfectScore(QuizScoreFragment fragment) {
        fragment.showBadge = true;
        fragment.binding.noBadgeView.setVisibility(View.GONE);
        fragment.binding.badgeLayout.setVisibility(View.VISIBLE);
    }

    /** Shows the rank once a second later, when marks have not been fetched meanwhile. */
    public static void scheduleRankUpdate(QuizScoreFragment fragment, String rank, String marks) {
        // The field holds only the latest runnable, but earlier posted ones still run; the first
        // to run sets isMarksFetched, and the later ones then return.
        fragment.runnable = () -> {
            // finishLoading also sets isMarksFetched, so if the marks arrive within the second,
            // the delayed rank and marks are skipped.
            if (fragment.isMarksFetched || !fragment.isAdded()) return;
            fragment.isMarksFetched = true;
            fragment.binding.tvRank.setText(rank);
            fragment.binding.tvTotalScore.setText(marks);
        };
        // The 1000 ms delay runs on the main-looper handler, and onDestroyView removes the
        // runnable if the view goes first.
        fragment.handler.postDelayed(fragment.runnable, 1000);
    }

    /** Posts a local notification with the message after delayMillis. */
    public static void scheduleReminder(QuizScoreFragment fragment, Context context, String message, long delayMillis, int requestCode) {
        if (context == null) return;
        Intent intent = new Intent(context, MyNotificationPublisher.class);
        // The extras go with the broadcast to MyNotificationPublisher; requestCode serves as both
        // the notification id and the type id string.
        intent.putExtra("title", fragment.getString(R.string.app_name));
        intent.putExtra("text", message);
        intent.putExtra("notification_id", requestCode);
        intent.putExtra("offlineNotificationTypeID", String.valueOf(requestCode));
        // The same requestCode gives the same PendingIntent, and FLAG_UPDATE_CURRENT replaces its
        // extras, so scheduling again with one code replaces the earlier reminder instead of
        // adding a second.
        PendingIntent pending = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Elapsed realtime keeps counting while the device sleeps, and the alarm wakes the
            // device; e.g. 3600000 ms fires about an hour from now, unaffected by wall-clock
            // changes, though set may deliver it late.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, pending);
        }
    }

    /**
     * Stops the timer, sets isMarksFetched, which makes any pending rank update return early, and
     * hides the placeholder.
     */
    public static void finishLoading(QuizScoreFragment fragment) {
        resultLogger.stop();
        fragment.isMarksFetched = true;
        fragment.binding.placeholder.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending runnable, including the rank update, so none of them
        // runs against a destroyed binding.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /** Logs how long the result took to load. */
    public static final class ResultLogger {
        /**
         * Zero means the timer is not running, and stop logs nothing then.
         */
        private long startedAt;

        public void start() {
            startedAt = SystemClock.elapsedRealtime();
        }

        public void stop() {
            // e.g. a start at 5000 and a stop at 5750 logs "result loaded in 750 ms"; resetting to
            // 0 makes a second stop silent.
            if (startedAt != 0) Log.d("QuizScoreFragment", "result loaded in " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
            startedAt = 0;
        }
    }
}
