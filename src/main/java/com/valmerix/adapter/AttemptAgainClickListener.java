/*
 * Handles a tap on the "attempt again" action for an attempted quiz shown in a bottom sheet, and
 * closes the sheet first. In one-time-attempt mode it sends the quiz id to the
 * checkForOneTimeAttempt endpoint and passes the reply to AttemptCheckCallback. Otherwise it opens
 * PaymentBaseActivity with the quiz, category and course details in a bundle. The fragment
 * supplies the shared course state for both paths.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.AttemptedTest;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

import retrofit2.Call;

public final class AttemptAgainClickListener implements View.OnClickListener {
    public final AttemptedTest quiz;
    public final String catId;
    public final String catName;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final AttemptsFragment fragment;

    /**
     * The category id and name are read only by the payment path; the quiz is used by both.
     */
    public AttemptAgainClickListener(AttemptsFragment attemptsFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, AttemptedTest attemptedTest, String catId, String catName) {
        this.fragment = attemptsFragment;
        this.dialog = bottomSheet;
        this.quiz = attemptedTest;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed before either branch runs, so it closes even when there is no
        // activity and nothing else happens.
        dialog.dismiss();

        if (fragment.isOneTimeAttempt) {
            final String quizId = quiz.getQuizId();
            final String subCatId = quiz.getGuid();

            final CommonParams.Builder builder = new CommonParams.Builder();
            androidx.appcompat.widget.O.o(new com.valmerix.util.UserCacheManager(fragment.context), builder, "token", "apiKey", "YOUR_API_KEY");
            final CommonParams params = androidx.compose.foundation.V.addParamAndBuild(builder, "quizId", quizId, builder);

            // The request runs asynchronously. The callback gets the params string, the quiz guid
            // as the sub-category id, and the fragment's course id, course title and quiz id to
            // act on the reply.
            Call<OneTimeAttemptResponse> call = RestClient.getApiService().checkForOneTimeAttempt(params.toMap());
            call.enqueue(new AttemptCheckCallback(fragment, fragment.activity, params.toString(), subCatId, fragment.courseId, fragment.courseTitle, quizId));
        } else {
            // Without an attached activity the tap only dismisses the sheet.
            if (fragment.activity != null) {
                CommonUtil.Companion.logEvent(fragment.activity, "Attempted Tests attempt again");

                final Bundle bundle = new Bundle();
                bundle.putString("courseId", fragment.courseId);
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                bundle.putString("source", "Attempted Tests");
                // The quiz id is sent with a prefix, so quiz id 57 gives "qid=57".
                bundle.putString("id", "qid=" + quiz.getQuizId());
                bundle.putInt("bundleId", fragment.bundleId);
                bundle.putBoolean("isInfinity", fragment.isInfinity);
                bundle.putString("loader", "Attempt Again \nFeature of StudyNest Infinity Package");
                bundle.putBoolean("loader_icon_Invisible", true);

                final Intent intent = new Intent(fragment.activity, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                // Request code 200 lets the activity tell this result apart in onActivityResult.
                fragment.activity.startActivityForResult(intent, 200);
            }
        }
    }
}
