/*
 * Handles replies to the Get_Recent_UnAnsweredQuestionsListWith_CatId request for AnswerFragment.
 * On success it stops the progress wheel and gives each item of view type 0 a display type based
 * on its subtitle. It then appends the batch to the fragment's questions and refreshes the
 * adapter, or shows the nothing_here_yet text when the batch is empty. On failure it shows the
 * no-internet layout or the error message only when no questions are listed yet. Both paths stop
 * and hide the progress wheel.
 */
package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StringRes;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/// Response resolver for recent unanswered questions
public final class RecentQuestionsResolver extends ResponseResolver<ArrayList<FeedItem>> {
    public final AnswerFragment answerFragment;

    public RecentQuestionsResolver(AnswerFragment answerFragment, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, "Get_Recent_UnAnsweredQuestionsListWith_CatId", params);
        this.answerFragment = answerFragment;
    }

    @Override
    public void onFailure(APIError apiError) {
        // A failure after earlier questions loaded keeps the existing list on screen and shows no
        // error.
        if (answerFragment.questions == null || answerFragment.questions.size() == 0) {
            if (apiError.isNetworkError()) {
                answerFragment.binding.placeholder.llNoInternet.setVisibility(View.VISIBLE);
            } else {
                answerFragment.binding.placeholder.tvPlaceholder.setText(apiError.getMessage());
                answerFragment.binding.placeholder.llNoInternet.setVisibility(View.GONE);
            }
        } else {
            answerFragment.binding.placeholder.progressWheel.setVisibility(View.GONE);
        }
        answerFragment.binding.placeholder.progressWheel.stopSpinning();
        answerFragment.binding.placeholder.progressWheel.setVisibility(View.GONE);
    }

    @Override // ResponseResolver
    public void success(ArrayList<FeedItem> arrayList) {
        AnswerFragment answerFragment = this.answerFragment;
        answerFragment.binding.placeholder.progressWheel.stopSpinning();
        answerFragment.binding.placeholder.progressWheel.setVisibility(View.GONE);
        // Items are appended rather than replacing earlier ones, so each successful reply grows
        // the list.
        if (arrayList.size() != 0) {
            for (FeedItem feedItem : arrayList) {
                // Only type 0 is remapped: an empty or null subtitle gives 18, and any subtitle
                // gives 20; other view types pass through unchanged.
                if (feedItem.getViewType() == 0) {
                    if (TextUtils.isEmpty(feedItem.getSubtitle())) {
                        feedItem.setViewType(18);
                    } else {
                        feedItem.setViewType(20);
                    }
                }
            }
            answerFragment.questions.addAll(arrayList);
            String.valueOf(answerFragment.questions.size());
            answerFragment.adapter.notifyDataSetChanged();
            answerFragment.binding.placeholder.progressWheel.setVisibility(View.GONE);
            return;
        }
        // An empty batch leaves the existing questions in place and only changes the placeholder
        // text.
        answerFragment.binding.placeholder.tvPlaceholder.setText(StringRes.nothing_here_yet);
    }
}
