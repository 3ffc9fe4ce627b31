/*
 * Builds and shows the practice bottom sheet when the fragment's attempt-test button is clicked.
 * It inflates the sheet and stores its list views, title and a new empty chapter map and list on
 * the fragment. It then fills the course list from fragment.unattemptedCourses. Course taps go to
 * DocVideoPracticeCourseCallback and key events to DocVideoSheetKeyListener, and both are given
 * this listener and the dialog.
 */
package com.valmerix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.LayoutIds;
import com.valmerix.StyleRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.adapter.CourseListAdapter2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

class DocVideoPracticeSheetClickListener implements View.OnClickListener {
    final DocVideoFragment fragment;

    public DocVideoPracticeSheetClickListener(DocVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.analytics.logEvent("MyProfile_DocVidTab_prctSession", null);
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity(), StyleRes.AppBottomSheetDialogTheme2);
        View view1 = LayoutInflater.from(fragment.getActivity()).inflate(LayoutIds.bsd_attempt_a_practice_test, null);
        dialog.setContentView(view1);
        dialog.show();
        fragment.enrolledCoursesView = view1.findViewById(ViewIds.rvEnrolledCourses2);
        fragment.chapterListView = view1.findViewById(ViewIds.rvChapterList);

        fragment.practiceTitle = view1.findViewById(ViewIds.tv1);
        fragment.practiceTitle.setText("Practice & Revise");
        // New, empty collections on each open, so ChapterListAdapter starts with no chapters.
        fragment.chapterTests = new HashMap<>();
        fragment.chapterList = new ArrayList<>();
        ChapterListAdapter listAdapter = new ChapterListAdapter(fragment.getActivity(), fragment.chapterTests, fragment.chapterList);
        fragment.chapterListView.setAdapter(listAdapter);
        fragment.chapterListView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));

        fragment.enrolledCoursesView.setVisibility(View.VISIBLE);

        ConstraintLayout clTopBar = view1.findViewById(ViewIds.clTopbar);
        TextView tvfreetests = view1.findViewById(ViewIds.tvfreetests);

        // For a non-premium user with count 2 the banner reads "You've got 3 Free attempts!"; from
        // count 5 on, or for premium users, the bar is made invisible and the title's margins are
        // zeroed.
        int count = fragment.prefs.getInt("practiceOpenCount", 0);
        if (!fragment.userCache.isPremium() && count <= 4) {
            clTopBar.setVisibility(View.VISIBLE);
            tvfreetests.setText("You've got "+(5-count)+" Free attempts!");
        } else {
            clTopBar.setVisibility(View.INVISIBLE);
            ((ConstraintLayout.LayoutParams) fragment.practiceTitle.getLayoutParams()).setMargins(0,0,0,0);
        }

        // unattemptedCourses comes from the fragment's preferences and may be null when that
        // preference was never stored.
        CourseListAdapter2 courseListAdapter = new CourseListAdapter2(fragment.getActivity(), fragment.unattemptedCourses, "", new DocVideoPracticeCourseCallback(this, dialog));
        dialog.setOnKeyListener(new DocVideoSheetKeyListener(this, dialog));
        fragment.enrolledCoursesView.setAdapter(courseListAdapter);
        fragment.enrolledCoursesView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        dialog.show();

    }
}
