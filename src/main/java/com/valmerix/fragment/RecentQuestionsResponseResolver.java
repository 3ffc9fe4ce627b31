/*
 * Handles the recently-answered-doubts answer for RecentQuestionFragment by writing directly into
 * its binding, list and adapter; both outcomes stop the progress wheel first.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StringRes;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Recently answered doubts for the Recent tab: they are added to its list; an empty answer or a
 * failure shows in the placeholder.
 */
public final class RecentQuestionsResponseResolver extends ResponseResolver<ArrayList<FeedItem>> {
    public final RecentQuestionFragment fragment;

    public RecentQuestionsResponseResolver(RecentQuestionFragment fragment, FragmentActivity activity, String params) {
        super(activity, "getRecentAnsweredQuestions", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<FeedItem> items) {
        // This flag is set on every success, empty or not, before the views change.
        fragment.hasLoaded = true;
        fragment.binding.placeholder.progressWheel.stopSpinning();
        fragment.binding.placeholder.progressWheel.setVisibility(View.GONE);
        // An empty answer leaves the placeholder visible with the nothing-here text; only a
        // non-empty answer hides it.
        if (items.isEmpty()) {
            fragment.binding.placeholder.tvPlaceholder.setText(StringRes.nothing_here_yet);
            return;
        }
        fragment.binding.placeholder.rootLayout.setVisibility(View.GONE);
        // Items are appended, not replaced, so each answer adds to what earlier answers loaded.
        fragment.questions.addAll(items);
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(APIError error) {
        fragment.binding.placeholder.progressWheel.stopSpinning();
        fragment.binding.placeholder.progressWheel.setVisibility(View.GONE);
        // An error shows only when nothing is listed yet; if items are already shown, the list
        // stays as it was. A network error shows the no-internet view, and any other error shows
        // its message.
        if (fragment.questions == null || fragment.questions.isEmpty()) {
            if (error.isNetworkError()) {
                fragment.binding.placeholder.llNoInternet.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.placeholder.tvPlaceholder.setText(error.getMessage());
            }
        }
    }
}
