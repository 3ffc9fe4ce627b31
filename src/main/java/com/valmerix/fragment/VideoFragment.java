/*
 * Builds the Videos tab with DocumentFragment's static helpers. readContent returns the items,
 * which are kept in originalItems. showContent binds them into the chapter-tab layout under the
 * "SubCourse Video Screen" label and returns the adapter. The first filter button goes to
 * ActionClickListener with case 10, and the second filter button is hidden.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.Course.ActionClickListener;
import com.valmerix.adapter.ContentAdapter3;
import com.valmerix.databinding.FragmentChapterTabBinding;
import com.valmerix.datamodels.ContentItem3;

import java.util.ArrayList;

/** The chapter's Videos tab: its videos with a viewed filter. */
public class VideoFragment extends Fragment {
    public FragmentChapterTabBinding binding;
    public ContentAdapter3 adapter;
    public ArrayList<ContentItem3> originalItems;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChapterTabBinding.inflate(inflater);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        // This fragment itself is passed to readContent and showContent, so those helpers act on a
        // VideoFragment, not a DocumentFragment.
        originalItems = DocumentFragment.readContent(this);
        adapter = DocumentFragment.showContent(this, binding, originalItems, "SubCourse Video Screen");
        binding.filterOneButton.setOnClickListener(new ActionClickListener(this, 10));
        binding.filterTwoButton.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
