package com.valmerix.fragment;

import android.view.View;

/** "Ask your question" under the search results: posts the typed question. */
public final class BackClickListener implements View.OnClickListener {
    public final QuestionSearchResultFragment fragment;

    public BackClickListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QuestionSearchResultFragment.postQuestion(fragment);
    }
}
