package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/** Orders tests by how often they were attempted, least first; ties keep questionCount order when byQuestions is 1. */
public final class AttemptCountComparator implements Comparator<Test> {
    private final int byQuestions;

    public AttemptCountComparator(int byQuestions) {
        this.byQuestions = byQuestions;
    }

    @Override
    public int compare(Test a, Test b) {
        int order = Integer.compare(a.getAttemptCount(), b.getAttemptCount());
        return order != 0 || byQuestions != 1 ? order : Integer.compare(a.getQuestionCount(), b.getQuestionCount());
    }
}
