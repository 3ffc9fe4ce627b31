/*
 * Handles taps on the course page's bottom floating ad. With no network it calls j.E on the
 * activity and returns. Otherwise it logs the ad click and passes a Bundle describing the course
 * to the fragment's openSubscription.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class CourseAdClickListener implements View.OnClickListener {
    public final CourseSubFragment fragment;

    public CourseAdClickListener(CourseSubFragment courseSubFragment) {
        this.fragment = courseSubFragment;
    }

    @Override
    public final void onClick(View view) {
        CourseSubFragment courseSubFragment = this.fragment;
        // Checked first, so an offline tap neither logs an ad click nor opens the subscription
        // screen.
        if (!CommonUtil.Companion.isNetworkAvailable(courseSubFragment.requireActivity())) {
            androidx.appcompat.widget.j.E(courseSubFragment.requireActivity());
            return;
        }
        CommonUtil.Companion.logAdClick(courseSubFragment.requireActivity(), "Course Bottom Floating Ad");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseSubFragment.courseId);
        bundle.putString("source", "Course Ad");
        bundle.putString("catId", courseSubFragment.catId);
        bundle.putString("ad_text", "Learnwise Plus");
        // The id value is courseId with a "cid=" prefix, so courseId "42" gives "cid=42"; courseId
        // is also stored unchanged under its own key.
        bundle.putString("id", "cid=" + courseSubFragment.courseId);
        bundle.putInt("bundleId", courseSubFragment.bundleId);
        bundle.putBoolean("isInfinity", courseSubFragment.isInfinity);
        courseSubFragment.openSubscription(bundle);
    }
}
