/*
 * Tap handler for an attempt row of IncorrectQuestionAdapter. It logs an analytics event chosen by
 * the adapter's layoutMode. Without a connection it calls androidx.appcompat.widget.j.E with the
 * context and stops. Otherwise it opens TestActivity for that attempt's quiz.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.LearnFragmentData;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class WeakTopicTestClickListener implements View.OnClickListener {
    public final IncorrectQuestionAdapter adapter;
    public final LearnFragmentData.CategoryItem attempt;

    public WeakTopicTestClickListener(IncorrectQuestionAdapter incorrectQuestionAdapter, LearnFragmentData.CategoryItem attempt) {
        this.adapter = incorrectQuestionAdapter;
        this.attempt = attempt;
    }

    @Override
    public final void onClick(View view) {
        IncorrectQuestionAdapter incorrectQuestionAdapter = this.adapter;
        int i = incorrectQuestionAdapter.layoutMode;
        FirebaseAnalytics firebaseAnalytics = incorrectQuestionAdapter.analytics;
        // layoutMode 1 and 2 each log their own event. Any other mode logs nothing and carries on.
        if (i != 1) {
            if (i == 2) {
                firebaseAnalytics.logEvent("MyProfile_improve_weakness_practice_test", null);
            }
        } else {
            firebaseAnalytics.logEvent("LearnScr_improve_weakness_practice_test", null);
        }
        Context context = incorrectQuestionAdapter.context;
        // Without a connection, the handler returns after the helper call, so no activity is
        // started.
        if (!CommonUtil.Companion.isConnected(context)) {
            androidx.appcompat.widget.j.E(context);
            return;
        }
        Bundle bundle = new Bundle();
        // TestActivity receives the quiz id as text, plus isIncorrect set to true.
        bundle.putString("quizId", String.valueOf(this.attempt.getQuizId()));
        bundle.putBoolean("isIncorrect", true);
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtras(bundle);
        // context is the Activity given to the adapter's constructor, so startActivity needs no
        // new-task flag.
        context.startActivity(intent);
    }
}
