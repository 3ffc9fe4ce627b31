/*
 * Opens the practice bottom sheet from the infinity banner. It inflates the sheet and stores the
 * sheet's course list, chapter list and title in public fields of TestInstructionsActivity, then
 * gives each list an adapter. The chapter adapter receives a fresh testsByCourse map and
 * chapterItems list that the activity also holds. The course adapter shows unattemptedCourses and
 * routes taps to CourseItemClickListener. That listener and BottomSheetKeyListener both work
 * through these activity fields, so the fields must be assigned here before either can run.
 */
package com.valmerix.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.StyleRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.adapter.CourseListAdapter2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

public final class PracticeSheetClickListener implements View.OnClickListener {
    public final TestInstructionsActivity activity;

    public PracticeSheetClickListener(TestInstructionsActivity testinstructions) {
        this.activity = testinstructions;
    }

    @Override
    public final void onClick(View view) {
        TestInstructionsActivity testInstructionsActivity = this.activity;
        testInstructionsActivity.analytics.logEvent("MyProfile_DocVidTab_prctSession", null);
        BottomSheetDialog bottomSheetDialog =
                new BottomSheetDialog(
                        testInstructionsActivity, StyleRes.AppBottomSheetDialogTheme2);
        View bottomSheetView =
                LayoutInflater.from(testInstructionsActivity)
                        .inflate(LayoutIds.bsd_attempt_a_practice_test, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();

        // These fields are rebound on every tap, so they refer to the views of the sheet opened
        // most recently.
        testInstructionsActivity.courseList = (RecyclerView) bottomSheetView.findViewById(ViewIds.rvEnrolledCourses2);
        testInstructionsActivity.chapterList = (RecyclerView) bottomSheetView.findViewById(ViewIds.rvChapterList);
        testInstructionsActivity.titleView = (TextView) bottomSheetView.findViewById(ViewIds.tv1);
        testInstructionsActivity.titleView.setText("Practice & Revise");
        // New collections are created each time the sheet opens, so chapters loaded for an earlier
        // sheet are dropped. The chapter adapter is given these same instances.
        testInstructionsActivity.testsByCourse = new HashMap<>();
        testInstructionsActivity.chapterItems = new ArrayList<>();
        testInstructionsActivity.chapterAdapter = new ChapterListAdapter(testInstructionsActivity, testInstructionsActivity.testsByCourse, testInstructionsActivity.chapterItems);
        testInstructionsActivity.chapterList.setAdapter(activity.chapterAdapter);
        androidx.compose.ui.modifier.f.setLinearLayoutManager(1, testInstructionsActivity.chapterList);
        // The course list starts visible. BottomSheetKeyListener reads this visibility to decide
        // whether back should return to the courses or dismiss the sheet.
        testInstructionsActivity.courseList.setVisibility(View.VISIBLE);
        CourseListAdapter2 courseListAdapter2 =
                new CourseListAdapter2(
                        testInstructionsActivity,
                        testInstructionsActivity.unattemptedCourses,
                        "",
                        new CourseItemClickListener(this));
        // The key listener gets this dialog so it can dismiss it from the course level.
        bottomSheetDialog.setOnKeyListener(new BottomSheetKeyListener(this, bottomSheetDialog));
        testInstructionsActivity.courseList.setAdapter(courseListAdapter2);
        testInstructionsActivity.courseList.setLayoutManager(new LinearLayoutManager(testInstructionsActivity, LinearLayoutManager.VERTICAL, false));
        bottomSheetDialog.show();
    }
}
