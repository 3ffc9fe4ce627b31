/*
 * On a tap, builds CommonParams that carry the quiz and question ids and enqueues the
 * discussQuestion request with their map. A DiscussQuestionResolver then presents the reply in the
 * adapter's activity.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

/**
 * Handles the discuss button: calls the discussQuestion API with token, quiz id and question id.
 */
public final class DiscussQuestionClickListener implements View.OnClickListener {
    /**
     * DiscussQuestionResolver and ShareDialogCallback read this to reach the adapter's activity.
     */
    final QuizPagerAdapter adapter;
    private final Question question;

    public DiscussQuestionClickListener(QuizPagerAdapter adapter, Question question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(adapter.pref, builder, "token", "apiKey", "YOUR_API_KEY");
        // A null quiz id is sent as an empty string rather than as null.
        builder.add(adapter.quizId == null ? "" : adapter.quizId, "QuizId");
        builder.add(question.getQuestionId(), "QuestionId");
        CommonParams params = new CommonParams(builder);
        // The parameters' string form is handed to the resolver as its logUuid.
        RestClient.getApiService().discussQuestion(params.getMap()).enqueue(new DiscussQuestionResolver(this, adapter.activity, params.toString()));
    }
}
