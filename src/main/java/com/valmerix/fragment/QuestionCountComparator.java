package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/** Orders tests by their number of questions, fewest first. */
public final class QuestionCountComparator implements Comparator<Test> {
    @Override
    public int compare(Test a, Test b) {
        return Integer.compare(a.getQuestionCount(), b.getQuestionCount());
    }
}
