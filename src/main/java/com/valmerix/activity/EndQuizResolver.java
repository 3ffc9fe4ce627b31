/*
 * Handles the reply to the end-quiz request for a TestActivity. Failures retry automatically,
 * counted in the activity's endQuizRetryCount, and then fall back to a retry dialog. Success
 * closes the test screen, opens TestResultActivity with details read from the activity's fields,
 * broadcasts the attempt, sets two preference flags and stops the countdown timer.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

public final class EndQuizResolver extends ResponseResolver<WebUrlResponse> {
    public final TestActivity activity;
    /**
     * requestTime and attemptIndex are passed back unchanged to each endQuiz retry, so every
     * attempt repeats the same request.
     */
    public final int attemptIndex;
    public final long requestTime;

    public EndQuizResolver(TestActivity testActivity, Activity activity, String params, long requestTime, int attemptIndex) {
        super(activity, "Test_OneTime_EndQuiz", params);
        this.activity = testActivity;
        this.requestTime = requestTime;
        this.attemptIndex = attemptIndex;
    }

    @Override
    public final void onError(APIError error) {
        // Retries happen automatically while the counter is below 2. Starting from 0, the first
        // failure retries and counts 1, the second retries and counts 2, and the third reaches the
        // dialog below. The increment runs inside the posted runnable, so the counter changes on
        // the UI thread.
        if (this.activity.endQuizRetryCount < 2) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    EndQuizResolver.this.activity.endQuizRetryCount = EndQuizResolver.this.activity.endQuizRetryCount + 1;
                    EndQuizResolver.this.activity.endQuiz(EndQuizResolver.this.requestTime, "This is taking a bit longer, please wait...", EndQuizResolver.this.attemptIndex);
                }
            });
            return;
        }
        // At exactly 2 the counter drops back to 1. After the user taps Retry, one more automatic
        // retry happens before this dialog appears again. A count above 2 matches neither branch,
        // so that failure is ignored.
        if (this.activity.endQuizRetryCount == 2) {
            this.activity.endQuizRetryCount = 1;
            ProgressDialogHelper.dismiss();
            // The negative button does nothing here; Retry calls endQuiz again with the loading
            // text.
            new CommonDialog2(this.activity).showDialog("Error", this.activity.getString(StringRes.no_internet), this.activity.getString(StringRes.retry), this.activity.getString(StringRes.cancel), false, new CommonDialog2.CommonDialogListener() {
                @Override
                public final void onNegativeClick() {
                }

                @Override
                public final void onPositiveClick() {
                    EndQuizResolver.this.activity.endQuiz(EndQuizResolver.this.requestTime, EndQuizResolver.this.activity.getString(StringRes.loading), EndQuizResolver.this.attemptIndex);
                }
            });
        }
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        ProgressDialogHelper.dismiss();
        // finish() does not destroy the activity at once, so its fields stay readable for the rest
        // of this method.
        this.activity.finish();
        // If any of the four identifiers is empty, no result screen opens and the user only sees a
        // toast, yet the broadcast and preference updates below still run.
        if (TextUtils.isEmpty(this.activity.courseId) || TextUtils.isEmpty(this.activity.quizId) || TextUtils.isEmpty(this.activity.quizGuid) || TextUtils.isEmpty(this.activity.quizName)) {
            Toast.makeText(this.activity, this.activity.getString(StringRes.something_went_wrong), Toast.LENGTH_LONG).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", this.activity.courseId);
            bundle.putString("subCourseId", this.activity.subCourseId);
            bundle.putString("quizId", this.activity.quizId);
            bundle.putString("quizGuid", this.activity.quizGuid);
            bundle.putString("quizName", this.activity.quizName);
            bundle.putBoolean("showPopup", true);
            bundle.putBoolean("isIncorrect", this.activity.isIncorrect);
            bundle.putString("courseName", this.activity.courseName);
            // With docPosition at -1 the document list and position are left out of the bundle;
            // otherwise the list travels as JSON.
            if (this.activity.docPosition != -1) {
                bundle.putString("docsVideosList", new Gson().toJson(this.activity.docsVideosList));
                bundle.putInt("position", this.activity.docPosition);
            }
            Intent intent = new Intent(this.activity, TestResultActivity.class);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
        // The same test_attempted intent goes out twice: through LocalBroadcastManager for
        // in-process receivers, and as a system broadcast limited to this app's package.
        Intent intent2 = new Intent("test_attempted");
        intent2.putExtra("AttemptedTestID", this.activity.quizId);
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent2);
        this.activity.sendBroadcast(intent2.setPackage(this.activity.getPackageName()));
        // The Profile tab's analysis (with the header's correct answers) and its attempted tests
        // reload on their next resume.
        this.activity.preferences.edit().putBoolean("is_new_testupadte_analysis", true).putBoolean("is_new_testupadte_attemptedtest", true).apply();
        // Cancelling and clearing the timer keeps it from firing once the quiz has ended.
        if (this.activity.countDownTimer != null) {
            this.activity.countDownTimer.cancel();
            this.activity.countDownTimer = null;
        }
    }
}
