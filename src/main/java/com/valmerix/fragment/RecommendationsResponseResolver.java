/*
 * Stores the content list in RecommendedDocFragment, reveals its section and binds ContentAdapter5
 * with a click handler that opens the matching screen for the tapped item. Nothing changes for a
 * null or empty answer or for a detached fragment, so the section keeps whatever visibility it
 * had.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.adapter.ContentAdapter5;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** Fills the recommended-content section; a tap opens the document reader or the video page. */
public final class RecommendationsResponseResolver extends ResponseResolver<ArrayList<Content>> {
    private final RecommendedDocFragment fragment;

    public RecommendationsResponseResolver(RecommendedDocFragment fragment, FragmentActivity activity, String params) {
        super(activity, "Recommendations", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Content> contents) {
        if (!fragment.isAdded() || fragment.binding == null || contents == null || contents.isEmpty()) return;
        // The fragment keeps the same list that the adapter and the click handler read, so
        // positions match across all three.
        fragment.recommendedContent = contents;
        fragment.binding.llRecommendedContent.setVisibility(View.VISIBLE);
        fragment.binding.rvRecommendedContent.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        fragment.binding.rvRecommendedContent.setAdapter(new ContentAdapter5(fragment.getActivity(), (pos, v) -> {
            fragment.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recommend_click", null);
            Content content = contents.get(pos);
            // Types "t" and "p", in any letter case, open DocViewerActivity; every other type,
            // e.g. "v", opens ContentDisplayActivity.
            boolean doc = content.getContentType().equalsIgnoreCase("t") || content.getContentType().equalsIgnoreCase("p");
            Intent intent = new Intent(fragment.getActivity(), doc ? DocViewerActivity.class : ContentDisplayActivity.class);
            // One bundle carries the conId, the content type and "Learn" as the click source to
            // the opened screen.
            Bundle bundle = new Bundle();
            bundle.putLong("conId", content.getConId());
            bundle.putString("contentType", content.getContentType());
            bundle.putString("click_src_name", "Learn");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }, contents));
    }
}
