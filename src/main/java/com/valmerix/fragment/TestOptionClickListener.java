/*
 * Handles a tap on the view-result option. The bottom sheet is dismissed first. Then, if the
 * fragment still has an activity, the handler logs an analytics event and starts
 * TestResultActivity with the test's identifiers in a Bundle. The fragment supplies the analytics
 * instance, the activity context and startActivity.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Test;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The view-result option of the attempt-again sheet: closes the sheet and opens the test's result. */
public final class TestOptionClickListener implements View.OnClickListener {
    public final AttemptedTestFragment fragment;
    public final BottomSheetDialog dialog;
    public final Test test;

    public TestOptionClickListener(AttemptedTestFragment fragment, BottomSheetDialog dialog, Test test) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.test = test;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the activity check means the sheet closes even when the fragment has
        // lost its activity and nothing else runs.
        dialog.dismiss();
        if (fragment.getActivity() == null) return;
        fragment.mFirebaseAnalytics.logEvent("LearnScr_headerTestScr_view_result", null);
        Bundle bundle = new Bundle();
        // A null or empty course id is sent as "-1", so courseId is never empty. For example, ""
        // becomes "-1", while "42" passes through unchanged.
        bundle.putString("courseId", !TextUtils.isEmpty(test.getCourseId()) ? test.getCourseId() : "-1");
        bundle.putString("subCourseId", test.getSubCourseId());
        bundle.putString("quizId", test.getQuizId());
        bundle.putString("quizName", test.getQuizName());
        bundle.putString("quizGuid", test.getQuizGuid());
        bundle.putBoolean("isShowInfo", true);
        bundle.putString("courseName", test.getCourseName());
        fragment.startActivity(new Intent(fragment.getActivity(), TestResultActivity.class).putExtras(bundle));
    }
}
