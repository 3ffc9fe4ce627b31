/*
 * Works on RecommendedCourseFragment's fields directly, with no state of its own. The shown list
 * courses is a filtered copy, and this listener refills it from allCourses. If allCourses is still
 * empty when the tap comes, the list stays empty and the empty state shows.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.RadioButton;

import com.valmerix.StringRes;
import com.valmerix.databinding.LevelIncreasedToastBinding;

/**
 * Shows every loaded category course again (filterType 0) when "all courses" is tapped in the
 * filter dialog.
 */
public final class AllCoursesFilterListener implements View.OnClickListener {
    public final RecommendedCourseFragment fragment;
    public final LevelIncreasedToastBinding dialogBinding;

    public AllCoursesFilterListener(RecommendedCourseFragment fragment, LevelIncreasedToastBinding dialogBinding) {
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public void onClick(View view) {
        ((RadioButton) dialogBinding.image).setChecked(true);
        fragment.filterType = 0;
        // The list is cleared before refilling, so the filtered rows are dropped rather than shown
        // twice.
        fragment.courses.clear();
        fragment.courses.addAll(fragment.allCourses);
        fragment.courseAdapter.notifyDataSetChanged();
        // A dialog whose activity is finishing or destroyed has no window left, and dismissing it
        // then can throw.
        if (!fragment.requireActivity().isFinishing() && !fragment.requireActivity().isDestroyed()) {
            fragment.filterDialog.dismiss();
        }
        fragment.binding.tvAllCourses.setText(fragment.getString(StringRes.all_courses));
        // Runs after the list is refilled, so the empty state is judged on the restored list.
        fragment.updateEmptyState();
    }
}
