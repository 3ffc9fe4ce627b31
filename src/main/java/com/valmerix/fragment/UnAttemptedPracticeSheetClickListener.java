/*
 * Builds and shows the practice-and-revise bottom sheet when the fragment's practice card is
 * clicked. It inflates the sheet layout and stores the sheet's course list, chapter list and
 * header in the fragment's public fields, so other handlers can switch between the two lists. It
 * shows a free-attempts bar to non-premium users and attaches a chapter adapter and a course
 * adapter. A course tap goes to CoursePracticeCallback and a key event to
 * UnAttemptedPracticeSheetKeyListener; both are given this listener and the same dialog.
 */
package com.valmerix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.adapter.CourseAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class UnAttemptedPracticeSheetClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;

    public UnAttemptedPracticeSheetClickListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UnAttemptedTestFragment fragment = this.fragment;
        FragmentActivity activityRequireActivity = fragment.requireActivity();
        int themeId = R.style.AppBottomSheetDialogTheme2;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activityRequireActivity, themeId);
        View inflate = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.bsd_attempt_a_practice_test, null);
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.show();
        // These fragment fields are overwritten on every click with the new sheet's views. The key
        // listener and the course callback read them through the fragment, so they act on the most
        // recently opened sheet.
        fragment.courseList = (RecyclerView) inflate.findViewById(R.id.rvEnrolledCourses2);
        fragment.chapterList = (RecyclerView) inflate.findViewById(R.id.rvChapterList);
        fragment.headerText = (TextView) inflate.findViewById(R.id.tv1);
        fragment.headerText.setText("Practice & Revise");
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.clTopbar);
        TextView textView = (TextView) inflate.findViewById(R.id.tvfreetests);
        // practiceOpenCount decides the top bar. Premium users, or a count above 4, get an
        // INVISIBLE bar (its space kept) and a header with zero margins, which needs the header to
        // sit in a ConstraintLayout. Otherwise the remaining attempts are 5 minus the count, so a
        // count of 2 reads "You've got 3 Free attempts!".
        int openCount = fragment.prefs.getInt("practiceOpenCount", 0);
        if (fragment.userCache.isPremiumUser() || openCount > 4) {
            constraintLayout.setVisibility(View.INVISIBLE);
            ((ConstraintLayout.LayoutParams) fragment.headerText.getLayoutParams()).setMargins(0, 0, 0, 0);
        } else {
            constraintLayout.setVisibility(View.VISIBLE);
            textView.setText("You've got " + (5 - openCount) + " Free attempts!");
        }
        // The chapter adapter is handed the fragment's own testsByCourse map and chapters list,
        // not copies of them.
        ChapterListAdapter chapterAdapter = new ChapterListAdapter(fragment.getActivity(), fragment.testsByCourse, fragment.chapters);
        fragment.chapterList.setAdapter(chapterAdapter);
        RecyclerView recyclerView = fragment.chapterList;
        fragment.getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
        // The course list is made visible on each open, so the sheet starts at the course level.
        // The key listener treats that level as the one where back closes the sheet.
        fragment.courseList.setVisibility(View.VISIBLE);
        CourseAdapter courseAdapter = new CourseAdapter(fragment.getActivity(), fragment.courses, "", new CoursePracticeCallback(this, bottomSheetDialog));
        bottomSheetDialog.setOnKeyListener(new UnAttemptedPracticeSheetKeyListener(this, bottomSheetDialog));
        fragment.courseList.setAdapter(courseAdapter);
        RecyclerView recyclerView2 = fragment.courseList;
        fragment.getActivity();
        recyclerView2.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
        bottomSheetDialog.show();
    }
}
