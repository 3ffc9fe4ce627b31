/*
 * Opens the result screen for an attempted test from its bottom sheet. It closes the sheet and
 * checks that the test has a quiz id and name. It then starts TestResultActivity with the course,
 * sub-course, quiz id, name and guid.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valmerix.R;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Test;

public final class ViewResultClickListener implements android.view.View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final AttemptedTestFragment fragment;
    public final Test test;

    public ViewResultClickListener(AttemptedTestFragment attemptedTestFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, Test test) {
        this.fragment = attemptedTestFragment;
        this.dialog = bottomSheetDialog;
        this.test = test;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The sheet closes even when no screen opens afterwards.
        dialog.dismiss();
        Fragment fragment2 = fragment;
        // Without an attached activity there is nothing to start or show a toast on, so the tap
        // ends once the sheet is closed.
        if (fragment2.getActivity() == null) {
            return;
        }
        Test test2 = test;
        // Quiz id and name are required. Without either, a long toast is shown.
        if (TextUtils.isEmpty(test2.getQuizId()) || TextUtils.isEmpty(test2.getQuizName())) {
            Toast.makeText(fragment2.getActivity(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            return;
        }
        Bundle bundle = new Bundle();
        // An empty or null course id is sent as "-1", while the sub-course id and guid are passed
        // unchanged, even when null.
        bundle.putString("courseId", !TextUtils.isEmpty(test2.getCourseId()) ? test2.getCourseId() : "-1");
        bundle.putString("subCourseId", test2.getSubCourseId());
        bundle.putString("quizId", test2.getQuizId());
        bundle.putString("quizName", test2.getQuizName());
        bundle.putString("quizGuid", test2.getQuizGuid());
        Intent intent = new Intent(fragment2.getActivity(), TestResultActivity.class);
        intent.putExtras(bundle);
        fragment2.getActivity().startActivity(intent);
    }
}
