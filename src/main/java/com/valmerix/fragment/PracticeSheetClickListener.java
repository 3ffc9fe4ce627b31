/*
 * Builds and shows the Practice & Revise bottom sheet each time the practice card is tapped. It
 * stores the sheet's course list, chapter list and title in the fragment's fields, so
 * PracticeSheetKeyListener can move between them. The chapter adapter gets fresh empty containers,
 * and the course list is filled from the fragment's courseArrayList, with PracticeCourseCallback
 * handling taps. Non-subscribers who have opened practice at most 4 times see a banner with their
 * remaining free attempts.
 */
package com.valmerix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.adapter.CourseListAdapter2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

public final class PracticeSheetClickListener implements View.OnClickListener {
	public final AttemptedTestFragment fragment;

	public PracticeSheetClickListener(AttemptedTestFragment attemptedTestFragment) {
		fragment = attemptedTestFragment;
	}

	@Override
	public final void onClick(View v) {
		BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(fragment.requireActivity(), R.style.AppBottomSheetDialogTheme2);
		View mSheetView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.bsd_attempt_a_practice_test, null);
		mBottomSheetDialog.setContentView(mSheetView);
		mBottomSheetDialog.show();
		fragment.courseRecycler=(RecyclerView)mSheetView.findViewById(R.id.rvEnrolledCourses2);
		fragment.chapterRecycler=(RecyclerView)mSheetView.findViewById(R.id.rvChapterList);
		fragment.titleView=(TextView)mSheetView.findViewById(R.id.tv1);
		fragment.titleView.setText("Practice & Revise");
		ConstraintLayout clTopbar=(ConstraintLayout)mSheetView.findViewById(R.id.clTopbar);
		TextView tvfreetests=(TextView)mSheetView.findViewById(R.id.tvfreetests);
		int counter = fragment.preferences.getInt("practiceOpenCount", 0);

		// The banner counts down from 5: a counter of 0 shows 5 attempts, and 4 shows 1. Otherwise
		// the bar turns INVISIBLE, which keeps its space, and the title's margins are cleared in
		// its existing layout params.
		if (!fragment.cacheManager.isSubscribed() && counter <= 4) {
			clTopbar.setVisibility(View.VISIBLE);
			int i=5-counter;
			tvfreetests.setText("You've got "+ i+ " Free attempts!");
		}else {
			clTopbar.setVisibility(View.INVISIBLE);
			ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fragment.titleView.getLayoutParams();
			params.setMargins(0,0,0,0);
		}

		// Each open replaces the fragment's chapter containers, so the chapter adapter starts
		// empty.
		fragment.chapterTestList=new HashMap<>();
		fragment.chapterNames= new ArrayList();
		ChapterListAdapter adapter=new ChapterListAdapter(fragment.getActivity(),fragment.chapterTestList,fragment.chapterNames);
		fragment.chapterRecycler.setAdapter(adapter);
		fragment.chapterRecycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.VERTICAL, false));


		fragment.courseRecycler.setVisibility(View.VISIBLE);
		CourseListAdapter2 chapterListAdapter = new CourseListAdapter2(fragment.getActivity(), fragment.courseArrayList, "", new PracticeCourseCallback(this));
		mBottomSheetDialog.setOnKeyListener(new PracticeSheetKeyListener(this, mBottomSheetDialog));
		fragment.courseRecycler.setAdapter(chapterListAdapter);


		fragment.courseRecycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.VERTICAL, false));
		mBottomSheetDialog.show();
	}
}
