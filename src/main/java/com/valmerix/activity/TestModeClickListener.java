/*
 * On click in TestModeChooseActivity, a logged-in user goes to TestActivity with the quiz and
 * course ids plus mode flags from the radio choice. Other users go to PaymentBaseActivity for a
 * result, with extras describing the quiz's bundle and a loader message. In both branches the
 * choosing activity then finishes.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class TestModeClickListener implements View.OnClickListener {
    public final TestModeChooseActivity activity;
    public TestModeClickListener(TestModeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isLoggedIn) {
            Bundle bundle = new Bundle();
            bundle.putString("quizGuid", activity.quizGuid);
            bundle.putString("courseId", activity.courseId);
            bundle.putString("subCourseId", activity.subCourseId);
            // Practice mode marks the run as a second attempt with isIncorrect set; the other mode
            // instead passes the quiz time and quizId with isTestMode true.
            if (activity.binding.practiceModeRadio.isChecked()) {
                bundle.putBoolean("secondAttempt", true);
                bundle.putBoolean("isTestMode", false);
                activity.analytics.logEvent("DynamicTest_PracticeMode_Click", null);
                bundle.putBoolean("isIncorrect", true);
            } else {
                activity.analytics.logEvent("DynamicTest_OneTimeMode_Click", null);
                bundle.putInt("quizTime", activity.quiz.getQuizTime());
                bundle.putBoolean("isTestMode", true);
                bundle.putString("quizId", activity.quizId);
            }
            Intent intent = new Intent(activity, TestActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            CommonUtil.Companion.logEvent(activity, "Attempted Tests attempt again");
            Bundle args = new Bundle();
            args.putString("courseId", activity.quiz.getCourseId());
            // catId and catName are put as explicit nulls rather than left out.
            args.putString("catId", null);
            args.putString("catName", null);
            args.putString("source", "Attempted Tests");
            // The id extra takes the form qid=<quizId>, so quiz 15 is sent as qid=15.
            args.putString("id", "qid=" + activity.quiz.getQuizId());
            args.putInt("bundleId", activity.quiz.getBundleId());
            args.putBoolean("isInfinity", activity.quiz.isInfinity());
            args.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package");
            args.putBoolean("loader_icon_Invisible", true);
            Intent intent = new Intent(activity, PaymentBaseActivity.class); //Create Intent
            intent.putExtras(args);
            //Start new activity
            activity.startActivityForResult(intent, 200);
        }
        activity.finish();
    }
}
