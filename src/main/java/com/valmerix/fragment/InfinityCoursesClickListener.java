/*
 * Applies the infinity courses filter on RecommendedCourseFragment when that option in its filter
 * dialog is tapped. It shows the shimmer row, checks the dialog's heading radio button and sets
 * filterType to 1. It then rebuilds the fragment's courses list from allCourses, keeping only
 * infinity courses. Finally it refreshes the adapter, closes the dialog, retitles the list and
 * updates the empty state.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.valmerix.StringRes;
import com.valmerix.databinding.LevelIncreasedToastBinding;
import com.valmerix.datamodels.Course;

import java.util.Iterator;

public final class InfinityCoursesClickListener implements View.OnClickListener {
    public final RecommendedCourseFragment fragment;
    public final LevelIncreasedToastBinding dialogBinding;

    public InfinityCoursesClickListener(RecommendedCourseFragment recommendedCourseFragment, LevelIncreasedToastBinding levelIncreasedToastBinding) {
        this.fragment = recommendedCourseFragment;
        this.dialogBinding = levelIncreasedToastBinding;
    }

    @Override
    public final void onClick(View view) {
        final RecommendedCourseFragment recommendedCourseFragment = this.fragment;
        ((LinearLayout) recommendedCourseFragment.binding.llShimmer).setVisibility(View.VISIBLE);
        ((RadioButton) this.dialogBinding.heading).setChecked(true);
        recommendedCourseFragment.filterType = 1;
        // setChecked(true) just above makes this true, so the filter body runs on each click.
        if (((RadioButton) this.dialogBinding.heading).isChecked()) {
            // courses is cleared and refilled in place rather than replaced; allCourses is only
            // read, so any later filter can still start from the full set.
            recommendedCourseFragment.courses.clear();
            Iterator<Course> it = recommendedCourseFragment.allCourses.iterator();
            while (it.hasNext()) {
                Course next = it.next();
                if (next.isInfinityCourse()) {
                    recommendedCourseFragment.courses.add(next);
                }
            }
            // The whole list is redrawn, since both removals and additions may have happened.
            recommendedCourseFragment.courseAdapter.notifyDataSetChanged();
            if (!recommendedCourseFragment.requireActivity().isFinishing() && !recommendedCourseFragment.requireActivity().isDestroyed()) {
                recommendedCourseFragment.filterDialog.dismiss();
            }
            recommendedCourseFragment.binding.tvAllCourses.setText(recommendedCourseFragment.getString(StringRes.infinity_courses));
            // Runs after the refill, so a result with no infinity courses can be shown as empty.
            recommendedCourseFragment.updateEmptyState();
        }
    }
}
