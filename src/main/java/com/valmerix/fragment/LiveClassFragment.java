/*
 * Inflates the shared chapter-tab layout and hides its viewed and not-viewed labels. It then
 * passes the binding and the content read for this fragment to DocumentFragment.showContent,
 * together with the screen label for this tab.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valmerix.databinding.FragmentChapterTabBinding;

/** The chapter's Live tab: its live classes. */
public class LiveClassFragment extends Fragment {
    public FragmentChapterTabBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root starts with default layout params.
        binding = FragmentChapterTabBinding.inflate(inflater);
        binding.tvViewed.setVisibility(View.GONE);
        binding.tvNotViewed.setVisibility(View.GONE);
        DocumentFragment.showContent(this, binding, DocumentFragment.readContent(this), "SubCourse Live Screen");
        return binding.getRoot();
    }
}
