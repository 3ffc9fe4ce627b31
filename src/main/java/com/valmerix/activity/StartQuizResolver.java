/*
 * Receives the startQuiz response for TestInstructionsActivity and decides what the screen does
 * next. On success it stores the quiz, infinity flag and bundle id in the activity. It then either
 * shows the instructions (adding an attempt-again sheet when the quiz was already attempted), or,
 * when instructions are skipped, goes straight to payment or TestActivity. On failure it offers a
 * retry when there is no internet; otherwise it shows the server message in the banner and
 * requests next/previous content. The request's quiz id, guid and course id are kept so
 * StartQuizRetryClickListener can repeat the same call.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valmerix.databinding.DialogAttemptAgainBinding;
import com.valmerix.databinding.InfinityBannerBinding3;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class StartQuizResolver extends ResponseResolver<StartQuiz> {
    public final String quizId;
    public final TestInstructionsActivity activity;
    public final String quizGuid;
    public final String courseId;

    public StartQuizResolver(
            TestInstructionsActivity activity,
            Activity context,
            String params,
            String quizId,
            String quizGuid,
            String courseId) {
        super(context, "Test_StartQuiz", params);
        this.quizId = quizId;
        this.quizGuid = quizGuid;
        this.courseId = courseId;
        this.activity = activity;
    }

    @Override
    public final void onError(APIError apiError) {
        TestInstructionsActivity activity = this.activity;
        // The placeholder is shown before the branch. The no-internet path leaves it up under the
        // retry layout, while the other path hides it again below.
        activity.placeholderLayout.setVisibility(View.VISIBLE);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);

        if (apiError.isNoInternet()) {
            activity.noInternetLayout.setVisibility(View.VISIBLE);
            // The retry uses the ids captured when the request was made, not the activity's
            // current fields.
            activity.tryAgainView.setOnClickListener(new StartQuizRetryClickListener(this));
        } else {
            // Next/previous content is requested only for a real course id. Empty, "0" and "-1"
            // are skipped; "-1" is the value startQuiz2 sends when no course id is given.
            if (!TextUtils.isEmpty(activity.courseId)
                    && !activity.courseId.equalsIgnoreCase("0")
                    && !activity.courseId.equalsIgnoreCase("-1")) {
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(activity.userCache.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(activity.courseId, "CourseId");
                builder.add(activity.quizId, "ContentId");
                builder.add(1, "contenttype");
                CommonParams commonParams = new CommonParams(builder);
                RestClient.getApi().getCourseNextPreviousContent(commonParams.getParams())
                        .enqueue(
                                new NextPreviousContentResolver(activity, activity, commonParams.toString()));
            }
            // The banner replaces the placeholder, shows the APIError message, and hides its start
            // row, whose click in onCreate opens PaymentBaseActivity.
            activity.placeholderLayout.setVisibility(View.GONE);
            ((NestedScrollView) ((InfinityBannerBinding3) activity.binding.binding)
                    .bannerAd)
                    .setVisibility(View.VISIBLE);
            ((InfinityBannerBinding3) activity.binding.binding)
                    .adMainText
                    .setText(apiError.getMessage());
            ((LinearLayout) ((InfinityBannerBinding3) activity.binding.binding)
                    .start)
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public void success(StartQuiz responseData) {
        // These three fields are set before any branch because the click listeners and payment
        // bundles built later read them from the activity.
        this.activity.quiz = responseData;
        this.activity.isInfinity = responseData.isInfinity();
        this.activity.bundleId = responseData.getBundleId();
        // There are three outcomes: instructions with an attempt-again sheet (attempted),
        // instructions with the start button (not attempted), or leaving the screen at once (skip
        // instructions).
        if (!responseData.isSkipInstructions()) {
            if (responseData.isAttempted()) {
                this.activity.placeholderLayout.setVisibility(View.GONE);
                this.activity.progressWheel.stopSpinning();
                this.activity.progressWheel.setVisibility(View.GONE);
                this.activity.startQuizLayout.setVisibility(View.GONE);
                // The details are bound even though the start layout is hidden, so the screen
                // behind the sheet still shows the quiz.
                TestInstructionsActivity.bindQuizDetails(this.activity, responseData);
                BottomSheetDialog bottomSheetDialog =
                        new BottomSheetDialog(this.activity.selfActivity);
                DialogAttemptAgainBinding dialogAttemptAgainBinding =
                        DialogAttemptAgainBinding.inflate(this.activity.getLayoutInflater());

                // Subscribers get the title without compound drawables; passing 0 for all four
                // positions clears them.
                boolean bool = this.activity.userCache.isSubscribed();
                TextView titleView = (TextView) dialogAttemptAgainBinding.titleView;
                if (bool) {
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, 0, 0);
                }
                titleView.setOnClickListener(
                        new AttemptAgainClickListener(this, responseData));

                PracticeResultClickListener practiceResultClickListener =
                        new PracticeResultClickListener(this, responseData);
                ((TextView) dialogAttemptAgainBinding.cardView)
                        .setOnClickListener(practiceResultClickListener);
                bottomSheetDialog.setContentView(
                        ((LinearLayout) dialogAttemptAgainBinding.root));

                // Showing a dialog on a finishing or destroyed activity fails, so the sheet is
                // shown only while the activity is alive. The broadcast below is sent in either
                // case.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    this.activity.analytics.logEvent("TestScr_practice_popup_view", null);
                    bottomSheetDialog.setCancelable(true);
                    bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetDialog.show();
                }
                // A local "test_attempted" broadcast goes out on each successful response for an
                // attempted quiz.
                Intent localIntent = new Intent("test_attempted");
                // Sends the quiz id from the response, which is set even when only a guid was given.
                localIntent.putExtra("AttemptedTestID", String.valueOf(responseData.getQuizId()));
                LocalBroadcastManager.getInstance(this.activity).sendBroadcast(localIntent);
            } else {
                this.activity.placeholderLayout.setVisibility(View.GONE);
                this.activity.progressWheel.stopSpinning();
                this.activity.progressWheel.setVisibility(View.GONE);
                // For a quiz not yet attempted, the start layout becomes visible; its click
                // handler in onCreate starts the test.
                this.activity.startQuizLayout.setVisibility(View.VISIBLE);
                TestInstructionsActivity.bindQuizDetails(this.activity, responseData);
            }
        } else {
            this.activity.placeholderLayout.setVisibility(View.GONE);
            this.activity.progressWheel.stopSpinning();
            this.activity.progressWheel.setVisibility(View.GONE);
            // On the skip path, an unpurchased paid quiz goes to payment and anything else opens
            // TestActivity directly. The activity finishes in both cases.
            if (!responseData.isPurchased() && responseData.isPaid()) {
                CommonUtil.Companion.logPaymentSource(this.activity, "Test Instructions Screen paid test");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", responseData.getCourseId());
                bundle.putString("catId", this.activity.catId);
                bundle.putString("catName", this.activity.catName);
                // The intent's source is forwarded; "Paid Test" is used when it is empty.
                bundle.putString(
                        "source",
                        !TextUtils.isEmpty(this.activity.source)
                                ? this.activity.source
                                : "Paid Test");
                bundle.putString("id", "qid=" + responseData.getQuizId());
                bundle.putInt("bundleId", this.activity.bundleId);
                bundle.putBoolean("isInfinity", this.activity.isInfinity);
                Intent intent = new Intent(this.activity, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                // Request code 200 is what onActivityResult checks before rerunning startQuiz2.
                this.activity.startActivityForResult(intent, 200);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("sourceType", this.activity.sourceType);
                bundle.putString("sourceId", this.activity.sourceId);
                bundle.putString("quizGuid", responseData.getQuizGuid());
                bundle.putString("courseId", responseData.getCourseId());
                // The sub-course rule here is the same as in the result and start paths: the
                // intent value wins unless it is empty or "0".
                bundle.putString(
                        "subCourseId",
                        !TextUtils.isEmpty(this.activity.subCourseId)
                                        && !this.activity.subCourseId.equalsIgnoreCase("0")
                                ? this.activity.subCourseId
                                : responseData.getSubCourseId());
                Intent intent = new Intent(this.activity, TestActivity.class);
                intent.putExtras(bundle);
                this.activity.startActivity(intent);
            }
            this.activity.finish();
        }
    }
}
