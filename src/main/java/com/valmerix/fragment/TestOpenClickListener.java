/*
 * Handles "start test" in UnAttemptedTestFragment's sheet. It dismisses the sheet, then, if the
 * fragment still has an activity, opens TestInstructionsActivity. The test's quiz and course ids
 * go along with it, plus the category id and name given at construction.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.datamodels.Test;

/** "Start test" in an unattempted test's options sheet: closes the sheet and opens the test's instructions. */
public final class TestOpenClickListener implements View.OnClickListener {
    private final UnAttemptedTestFragment fragment;
    private final BottomSheetDialog dialog;
    private final Test test;
    private final String catId;
    private final String catName;

    public TestOpenClickListener(UnAttemptedTestFragment fragment, BottomSheetDialog dialog, Test test, String catId, String catName) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.test = test;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the activity check, so it closes even when the fragment
        // has left.
        dialog.dismiss();
        if (fragment.getActivity() == null) return;
        Intent intent = new Intent(fragment.getActivity(), TestInstructionsActivity.class);
        intent.putExtra("quizId", test.getQuizId());
        intent.putExtra("quizGuid", test.getQuizGuid());
        // The course id is passed as is, null or empty included, with no "-1" fallback as in the
        // view-result option.
        intent.putExtra("courseId", test.getCourseId());
        intent.putExtra("subCourseId", test.getSubCourseId());
        // The category values come from the constructor, not from the test.
        intent.putExtra("catId", catId);
        intent.putExtra("catName", catName);
        fragment.startActivity(intent);
    }
}
