/*
 * Opens the result screen for an attempted test when it is tapped. onClick checks that the test
 * has both a quiz id and a quiz name, puts the test's fields into extras, and starts
 * TestResultActivity from the host adapter's activity. If either field is empty, it shows a long
 * something_went_wrong toast instead.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.StringRes;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Test;

public final class TestResultClickListener implements View.OnClickListener {
    public final AttemptedTestAdapter host;
    public final Test test;

    public TestResultClickListener(AttemptedTestAdapter attemptedTestAdapter, Test test) {
        this.host = attemptedTestAdapter;
        this.test = test;
    }

    @Override
    public final void onClick(View view) {
        Test test = this.test;
        // Only quiz id and name are required; the other fields go into the extras even if empty or
        // null.
        if (!TextUtils.isEmpty(test.getQuizId()) && !TextUtils.isEmpty(test.getQuizName())) {
            Bundle bundle = new Bundle();
            // An empty course id is sent as "-1", so the result screen always gets a non-empty
            // value.
            bundle.putString("courseId", !TextUtils.isEmpty(test.getCourseId()) ? test.getCourseId() : "-1");
            bundle.putString("subCourseId", test.getSubCourseId());
            bundle.putString("quizId", test.getQuizId());
            bundle.putString("quizName", test.getQuizName());
            bundle.putString("quizGuid", test.getQuizGuid());
            // isShowInfo is always true from this listener.
            bundle.putBoolean("isShowInfo", true);
            bundle.putString("courseName", test.getCourseName());
            Intent intent = new Intent(this.host.activity, TestResultActivity.class);
            intent.putExtras(bundle);
            this.host.activity.startActivity(intent);
            return;
        }
        Toast.makeText(this.host.activity, StringRes.something_went_wrong, Toast.LENGTH_LONG).show();
    }
}
