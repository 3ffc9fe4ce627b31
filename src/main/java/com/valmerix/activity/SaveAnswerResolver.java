/*
 * Resolves the one-time save-answer request for one question and answer. A failure can post a
 * SaveRetryRunnable to the UI thread, which raises the activity's shared saveRetryCount and sends
 * the save again. Success only reads the returned URL.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.Question;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SaveAnswerResolver extends ResponseResolver<WebUrlResponse> {
    public final TestActivity outer;
    public final Question question;
    public final String answer;

    public SaveAnswerResolver(TestActivity outer, Activity activity, String loaderTag, Question question, String answer) {
        super(activity, "Test_OneTime_SaveQuestionsAnswer", loaderTag);
        this.outer = outer;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public final void onFailure(APIError error) {
        // retry the save while the retry count is below two
        int i = this.outer.saveRetryCount;
        // At a count of 0 or 1 a retry is posted. At 2 no retry runs and the count is set back to
        // 1. Above 2 nothing happens.
        if (i < 2) {
            this.outer.runOnUiThread(new SaveRetryRunnable(this));
        } else if (i == 2) {
            this.outer.saveRetryCount = 1;
        }
    }

    @Override
    public void success(WebUrlResponse response) {
        try {
            response.getUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
