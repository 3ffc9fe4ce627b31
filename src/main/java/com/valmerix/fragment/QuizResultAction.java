package com.valmerix.fragment;

/** Carries the score fragment whose result dialog a click acts on. */
public final class QuizResultAction {
    public final QuizScoreFragment fragment;

    public QuizResultAction(QuizScoreFragment fragment) {
        this.fragment = fragment;
    }
}
