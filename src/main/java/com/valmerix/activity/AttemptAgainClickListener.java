/*
 * Handles a tap on the attempt-again title in the sheet that StartQuizResolver shows for a quiz
 * already attempted. For subscribed users it asks the server through checkForOneTimeAttempt, and
 * OneTimeAttemptResolver handles the answer. Everyone else goes to PaymentBaseActivity with a
 * bundle describing the quiz and category, and the instructions screen closes.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class AttemptAgainClickListener implements View.OnClickListener {
    public final StartQuizResolver resolver;
    public final StartQuiz quiz;

    public AttemptAgainClickListener(StartQuizResolver resolver, StartQuiz quiz) {
        this.resolver = resolver;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        StartQuizResolver resolver = this.resolver;
        // The flag is read at tap time. StartQuizResolver reads the same flag when it builds the
        // sheet, to strip the title's drawables for subscribers.
        boolean subscribed = resolver.activity.userCache.isSubscribed();
        TestInstructionsActivity activity = resolver.activity;
        if (subscribed) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(activity.userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            // This is the activity's quizId from the launching intent, not the quiz id in the
            // response.
            builder.add(activity.quizId, "quizId");
            CommonParams commonParams = new CommonParams(builder);
            RestClient.getApi().checkForOneTimeAttempt(commonParams.getParams()).enqueue(
                    new OneTimeAttemptResolver(activity, activity, commonParams.toString()));
        } else {
            CommonUtil.Companion.logPaymentSource(activity, "Test Instructions attempt again");
            Bundle bundle = new Bundle();
            StartQuiz quiz = this.quiz;
            bundle.putString("courseId", quiz.getCourseId());
            bundle.putString("catId", activity.catId);
            bundle.putString("catName", activity.catName);
            bundle.putString("source", "Attempt Again");
            // The id extra has the form qid=<quiz id>; for example, a quiz id of 42 gives
            // "qid=42".
            bundle.putString("id", "qid=" + quiz.getQuizId());
            bundle.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package");
            bundle.putBoolean("loader_icon_Invisible", true);
            bundle.putInt("bundleId", activity.bundleId);
            bundle.putBoolean("isInfinity", activity.isInfinity);
            Intent intent = new Intent(activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            // Request code 200 matches the check in TestInstructionsActivity.onActivityResult,
            // which reloads the quiz on RESULT_OK.
            activity.startActivityForResult(intent, 200);
            activity.finish();
        }
    }
}
