/*
 * Applies the partner courses filter on RecommendedCourseFragment. It shows the shimmer row,
 * checks the dialog's subHeading radio button and sets filterType to 2, then closes the dialog,
 * retitles the list and calls loadPartnerCourses. Unlike the infinity filter, it does not touch
 * courses or allCourses here; the list content is left to loadPartnerCourses.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.valmerix.StringRes;
import com.valmerix.databinding.LevelIncreasedToastBinding;

public final class PartnerCoursesClickListener implements View.OnClickListener {
    public final RecommendedCourseFragment fragment;
    public final LevelIncreasedToastBinding dialogBinding;

    public PartnerCoursesClickListener(RecommendedCourseFragment recommendedCourseFragment, LevelIncreasedToastBinding levelIncreasedToastBinding) {
        this.fragment = recommendedCourseFragment;
        this.dialogBinding = levelIncreasedToastBinding;
    }

    @Override
    public final void onClick(View view) {
        final RecommendedCourseFragment recommendedCourseFragment = this.fragment;
        recommendedCourseFragment.binding.llShimmer.setVisibility(View.VISIBLE);
        ((RadioButton) this.dialogBinding.subHeading).setChecked(true);
        recommendedCourseFragment.filterType = 2;
        // setChecked(true) two lines up makes this true, so the body runs on each click.
        if (((RadioButton) this.dialogBinding.subHeading).isChecked()) {
            if (!recommendedCourseFragment.requireActivity().isFinishing() && !recommendedCourseFragment.requireActivity().isDestroyed()) {
                recommendedCourseFragment.filterDialog.dismiss();
            }
            recommendedCourseFragment.binding.tvAllCourses.setText(recommendedCourseFragment.getString(StringRes.partner_courses));
            recommendedCourseFragment.loadPartnerCourses();
        }
    }
}
