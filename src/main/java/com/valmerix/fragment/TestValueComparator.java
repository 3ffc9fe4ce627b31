/*
 * Supplies the order for the attempted-test list's score header, returning 0 only when
 * Double.equals holds for the two scores.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

public final class TestValueComparator implements Comparator<Test> {

	// orders tests by score, lowest first
	@Override
	public final int compare(Test ob1, Test ob2) {
		double score1 = ob1.getScore();
		double score2 = ob2.getScore();
		return score1 < score2 ? -1 : ((Double) score1).equals(score2) ? 0 : 1;
	}
}
