/*
 * Handles the response to the dynamic test question request for TestActivity. On failure it hides
 * the loader and content and shows one of three panels: no internet, the dynamic test limit with a
 * join button, or a generic error with a retry button. On success with questions it appends them
 * to the activity's list and starts the countdown or stopwatch. It then creates the pager adapter
 * on the first load or refreshes it on later loads, and records start times and analytics. An
 * empty result triggers one refetch, guarded by retryOnEmpty, before the no-questions error is
 * shown.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class QuestionsFetchResolver extends ResponseResolver<MarkedQuestionsResponse> {
    public final TestActivity outer;
    /**
     * When true and the adapter already exists, a successful load moves the pager one question
     * forward.
     */
    public final boolean advanceToNext;
    /**
     * Passed back unchanged to loadDynamicQuestions when an empty result is fetched again.
     */
    public final int position;

    public QuestionsFetchResolver(TestActivity outer, Activity context, String loaderTag, boolean advanceToNext, int position) {
        // The request uses a fixed event name, and loaderTag is passed on to the base resolver.
        super(context, "Test_GetAllQuestionsListDynamic", loaderTag);
        this.outer = outer;
        this.advanceToNext = advanceToNext;
        this.position = position;
    }

    @Override
    public final void onFailure(APIError error) {
        // The loader and content are hidden first, then each branch picks which panel to show.
        this.outer.loadingAnimation.setVisibility(View.GONE);
        this.outer.loadingAnimation.cancelAnimation();
        this.outer.contentLayout.setVisibility(View.GONE);
        // No internet shows only the error and no-internet layouts, then returns before the limit
        // and retry views are touched.
        if (error.isNoInternet()) {
            this.outer.errorLayout.setVisibility(View.VISIBLE);
            this.outer.noInternetLayout.setVisibility(View.VISIBLE);
            return;
        }
        // the server reports the dynamic test limit with a message about Infinity
        if (!TextUtils.isEmpty(error.getErrorMessage()) && error.getErrorMessage().toLowerCase().contains("infinity")) {
            // 8 and 0 are View.GONE and View.VISIBLE, so the error panel hides and the limit panel
            // shows.
            this.outer.errorLayout.setVisibility(8);
            this.outer.limitLayout.setVisibility(0);
            this.outer.limitMessageText.setText(this.outer.getString(com.valmerix.StringRes.dynamic_test_limit_message));
            this.outer.limitTitleText.setText(this.outer.getString(com.valmerix.StringRes.maximum_dynamic_test_limit_reached));
            this.outer.joinButton.setOnClickListener(new DynamicLimitClickListener(this));
            return;
        }
        // Any other failure, including one with an empty message, reaches this generic panel with
        // a red, all-caps retry button.
        this.outer.errorLayout.setVisibility(View.VISIBLE);
        this.outer.limitLayout.setVisibility(View.GONE);
        this.outer.errorText.setText(this.outer.getString(com.valmerix.StringRes.check_connection));
        this.outer.noInternetLayout.setVisibility(View.GONE);
        this.outer.retryButton.setVisibility(View.VISIBLE);
        this.outer.retryButton.setText(this.outer.getString(com.valmerix.StringRes.retry));
        this.outer.retryButton.setBackgroundColor(this.outer.getResources().getColor(com.valmerix.ColorRes.red));
        this.outer.retryButton.setAllCaps(true);
    }

    @Override
    public void success(MarkedQuestionsResponse response) {
        String.valueOf(response.getQuestions());
        // The full-screen flag is added on every success, even when the question list turns out to
        // be empty.
        this.outer.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Test details, the current position and the loaded flag are set before the emptiness
        // check, so they change even on an empty response.
        this.outer.testDetails = response.getTestDetails();
        this.outer.applyTestDetails();
        this.outer.currentPosition = this.outer.resumePosition;
        this.outer.questionsLoaded = true;
        if (response.getQuestions() != null && response.getQuestions().size() != 0) {
            // The activation broadcast goes out only while the stored flag is false, and the flag
            // is written right after sending.
            if (!this.outer.preferences.getBoolean("user_activation_attempt_test", false)) {
                Intent intent = new Intent("user_activated");
                intent.putExtra("option", "user_activation_attempt_test");
                LocalBroadcastManager.getInstance(this.outer).sendBroadcast(intent);
                this.outer.preferences.edit().putBoolean("user_activation_attempt_test", true).apply();
            }
            this.outer.errorLayout.setVisibility(View.GONE);
            this.outer.contentLayout.setVisibility(View.VISIBLE);
            // Questions are appended, not replaced, so follow-up loads extend the list the adapter
            // already shows.
            this.outer.questionList.addAll(response.getQuestions());

            // questionCount is the requested size. With 20 requested and 12 returned, the toast
            // reads "Maximum questions available: 12".
            if (this.outer.questionList.size() < this.outer.questionCount) {
                Toast.makeText(this.outer, "Maximum questions available: " + this.outer.questionList.size(), Toast.LENGTH_LONG).show();
            }
            this.outer.questionsFetched = true;
            // A timed test gets 120000 ms per loaded question; for example, 15 questions give
            // 1800000 ms, or 30 minutes. An untimed test starts the stopwatch instead.
            if (this.outer.isTimed) {
                this.outer.timerLayout.setVisibility(View.VISIBLE);
                this.outer.pauseLayout.setVisibility(View.GONE);
                // two minutes per question
                TestActivity.startCountDown(this.outer, this.outer.questionList.size() * 120000);
                this.outer.bottomLayout.setVisibility(View.GONE);
            } else {
                this.outer.timerLayout.setVisibility(View.GONE);
                this.outer.pauseLayout.setVisibility(View.GONE);
                this.outer.stopwatch.start();
                this.outer.bottomLayout.setVisibility(View.GONE);
            }
            this.outer.titleText.setText(this.outer.testTitle);
            this.outer.progressLayout.setVisibility(View.GONE);

            PagerAdapter pagerAdapter = this.outer.questionAdapter;
            // An existing adapter means this is a follow-up load, so it is only refreshed.
            // Otherwise the adapter is built once and the pager jumps to resumePosition.
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
                if (this.advanceToNext) {
                    this.outer.questionPager.setCurrentItem(this.outer.questionPager.getCurrentItem() + 1);
                }
            } else {
                this.outer.questionAdapter = new QuizPagerAdapter(true, this.outer, this.outer.questionList, this.outer.questionsFetched, this.outer.testId, this.outer.attemptMode, true, this.outer.reviewMode, false, this.outer.showTimer, new NextItemClickListener(this));
                QuizPagerAdapter adapter = this.outer.questionAdapter;
                // The listener and dynamic flag are set after construction but before setAdapter,
                // so they are in place when the pager first binds.
                adapter.listener = new PagerCallback(this);
                adapter.isDynamicTest = true;
                this.outer.questionPager.getCurrentItem();
                this.outer.questionPager.setAdapter(this.outer.questionAdapter);
                this.outer.questionPager.setCurrentItem(this.outer.resumePosition);
                Log.d("viewpagerpsotion3", "success: " + this.outer.viewPagerPosition);
            }

            // Both the question and test start times are reset on every successful load, including
            // follow-up loads.
            this.outer.questionStartTime = System.currentTimeMillis();
            this.outer.testStartTime = System.currentTimeMillis();
            this.outer.firebaseAnalytics.logEvent("TestScr_first_ques_view", null);
            this.outer.eventLogger.logEvent("Test Attempt");
            this.outer.attemptTracker.startTracking();
            CommonUtil.Companion.trackScreenView(this.outer, "Dynamic Test: " + this.outer.testTitle);
            return;
        }
        // an empty result is fetched once more before giving up
        if (this.outer.retryOnEmpty) {
            // The flag is cleared here, so the next empty response goes to the error branch below
            // instead of fetching again.
            this.outer.loadDynamicQuestions(this.position, this.advanceToNext);
            this.outer.retryOnEmpty = false;
        } else {
            this.outer.contentLayout.setVisibility(View.GONE);
            this.outer.errorLayout.setVisibility(View.VISIBLE);
            this.outer.errorText.setText(this.outer.getString(com.valmerix.StringRes.no_questions_found));
            this.outer.retryButton.setVisibility(View.VISIBLE);
        }
    }
}
