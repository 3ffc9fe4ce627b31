package com.valmerix.fragment;

import android.view.View;

import com.valmerix.R;

/** "See more" shows the whole about text, "see less" three lines again. */
public final class SeeMoreClickListener implements View.OnClickListener {
    public final MyProfileFragment fragment;
    public final ProfileAnalysisFragment analysis;

    public SeeMoreClickListener(MyProfileFragment fragment) {
        this.fragment = fragment;
        this.analysis = null;
    }

    /** The analysis tab's "see more" under its bundles: shows all of them, or two again. */
    public SeeMoreClickListener(ProfileAnalysisFragment analysis) {
        this.fragment = null;
        this.analysis = analysis;
    }

    @Override
    public void onClick(View view) {
        if (analysis != null) {
            boolean showAll = analysis.bundleAdapter.visibleCount <= 2;
            analysis.bundleAdapter.visibleCount = showAll ? analysis.bundleItems.size() : 2;
            analysis.binding.tvSeeMore.setText(showAll ? R.string.see_less : R.string.see_more);
            analysis.bundleAdapter.notifyDataSetChanged();
            return;
        }
        if (fragment.aboutView.getMaxLines() == 3) {
            fragment.aboutView.setMaxLines(Integer.MAX_VALUE);
            fragment.seeMoreView.setText(R.string.see_less);
        } else {
            fragment.aboutView.setMaxLines(3);
            fragment.seeMoreView.setText(R.string.see_more);
        }
    }
}
