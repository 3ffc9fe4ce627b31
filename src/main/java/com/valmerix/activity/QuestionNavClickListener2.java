/*
 * Confirms a test choice from the bottom sheet on the marked-for-review screen and reloads its
 * marked questions. It dismisses the sheet, shows the chosen name and copies selectedPosition into
 * the tests adapter. A position above zero loads that quiz's questions directly with a loading
 * state. Position zero defers to the activity's fetchMarkedQuestions.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class QuestionNavClickListener2 implements View.OnClickListener {
    public final MarkedForReviewActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public QuestionNavClickListener2(MarkedForReviewActivity markedForReviewActivity, com.google.android.material.bottomsheet.BottomSheetDialog hVar) {
        this.activity = markedForReviewActivity;
        this.bottomSheet = hVar;
    }

    @Override
    public final void onClick(View view) {
        this.bottomSheet.dismiss();

        MarkedForReviewActivity activity = this.activity;
        // testNames index p pairs with tests index p - 1. For example, position 3 shows
        // testNames.get(3) and loads the quiz id of tests.get(2).
        if (activity.selectedPosition > 0 && activity.selectedPosition < activity.testNames.size()) {
            activity.testNameText.setText(activity.testNames.get(activity.selectedPosition));
            int position = activity.selectedPosition;
            activity.selectedPosition = position;
            activity.testsAdapter.selectedPosition = position;
            String quizId = activity.tests.get(position - 1).getQuizId();
            // The list is cleared and redrawn, and the shimmer and loading message are shown,
            // before the request goes out. MarkedQuestionsResolver then handles the response.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    QuestionNavClickListener2.this.activity.markedQuestions.clear();
                    QuestionNavClickListener2.this.activity.adapter.notifyDataSetChanged();
                    ((RecyclerView) QuestionNavClickListener2.this.activity.binding.tvStatement).setVisibility(View.GONE);
                    CommonUtil.Companion.startShimmer((ShimmerFrameLayout) QuestionNavClickListener2.this.activity.binding.viewSeparator3);
                    QuestionNavClickListener2.this.activity.binding.tvRefer.setText(CommonUtil.Companion.getLoadingMessage(QuestionNavClickListener2.this.activity));
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(quizId, "quizId");
                    builder.add(QuestionNavClickListener2.this.activity.userCacheManager.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    CommonParams commonParams = new CommonParams(builder);
                    RestClient.getApiService().getMarkedForReviewQuestionPerQuiz(commonParams.toMap()).enqueue(new MarkedQuestionsResolver(QuestionNavClickListener2.this.activity, QuestionNavClickListener2.this.activity, commonParams.toString()));
                }
            });
            return;
        }
        // With selectedPosition -1, the click only dismisses the sheet and loads nothing.
        int selected = activity.selectedPosition;
        if (selected != -1) {
            activity.testNameText.setText(activity.testNames.get(selected));
            int position = activity.selectedPosition;
            activity.selectedPosition = position;
            activity.testsAdapter.selectedPosition = position;
            activity.fetchMarkedQuestions();
        }
    }
}
