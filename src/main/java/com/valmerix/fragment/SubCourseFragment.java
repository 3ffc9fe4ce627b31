/*
 * Inflates the chapter tab layout and reads the category and enrollment arguments. It then hands
 * itself to DocumentFragment, which reads and shows the chapter content under the screen name
 * "SubCourse All Screen". The scroll listener is added last, after the content is in place.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.databinding.FragmentChapterTabBinding;

/** The chapter's All tab: every content item of the chapter; scrolling brings up the buy-now card. */
public class SubCourseFragment extends Fragment {
    public FragmentChapterTabBinding binding;
    public FragmentActivity activity;
    public Context hostContext;
    /**
     * Two names for one analytics instance, both set by the same assignment in onCreateView.
     */
    public FirebaseAnalytics analytics, firebaseAnalytics;
    public String catId, catName;
    public boolean floatingViewDisabled, floatingViewShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChapterTabBinding.inflate(inflater);
        activity = requireActivity();
        // activity and hostContext hold the same object.
        hostContext = activity;
        analytics = firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        if (getArguments() != null) {
            // A missing or null key gives ""; with no arguments at all, catId and catName stay
            // null and floatingViewDisabled stays false.
            catId = getArguments().getString("catId", "");
            catName = getArguments().getString("catName", "");
            // subscribers already have everything, so the buy-now card stays away
            floatingViewDisabled = getArguments().getBoolean("isEnrolled") && getArguments().getBoolean("isInfinity");
        }
        binding.tvViewed.setVisibility(View.GONE);
        binding.tvNotViewed.setVisibility(View.GONE);
        DocumentFragment.showContent(this, binding, DocumentFragment.readContent(this), "SubCourse All Screen");
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new SubCourseScrollListener(this));
        return binding.getRoot();
    }
}
