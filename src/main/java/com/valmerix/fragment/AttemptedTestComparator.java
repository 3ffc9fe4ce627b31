package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/** Attempted tests, latest attempt first (dates as yyyy-MM-dd text); tests without a date go last. */
public final class AttemptedTestComparator implements Comparator<Test> {
    @Override
    public int compare(Test a, Test b) {
        if (a.getDate() == null) return b.getDate() == null ? 0 : 1;
        if (b.getDate() == null) return -1;
        return b.getDate().compareTo(a.getDate());
    }
}
