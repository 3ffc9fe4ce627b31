package com.valmerix.fragment;

import android.view.View;

/** "Ask your question" under the search results: goes back to the screen the question was typed on. */
public final class BackClickListener implements View.OnClickListener {
    public final QuestionSearchResultFragment fragment;

    public BackClickListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) fragment.getActivity().onBackPressed();
    }
}
