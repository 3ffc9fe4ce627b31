package com.valmerix.fragment;

/** Carries the score fragment whose incorrect questions a retry click reattempts. */
public final class IncorrectRetryHandler {
    public final QuizScoreFragment fragment;

    public IncorrectRetryHandler(QuizScoreFragment fragment) {
        this.fragment = fragment;
    }
}
