/*
 * Takes the per-level question counts for TestFragment and switches the easy, medium and hard lock
 * icons in its binding.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.view.View;

import com.valmerix.datamodels.QuestionTypeCount;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.HashMap;

/** Question counts per difficulty of the sub-course: a level without questions shows its lock. */
public final class QuestionTypeCallback extends ResponseResolver<QuestionTypeCount> {
    private final TestFragment fragment;

    public QuestionTypeCallback(TestFragment fragment, Context context, String params) {
        super(context, "QuestionTypeCount", params);
        this.fragment = fragment;
    }

    @Override
    public void success(QuestionTypeCount typeCount) {
        // A missing view or a missing map skips everything, so the locks stay as they were.
        if (fragment.binding == null || typeCount == null || typeCount.getCounts() == null) return;
        HashMap<String, Integer> counts = typeCount.getCounts();
        fragment.binding.easyMediumHard.ivEasyLock.setVisibility(isEmpty(counts, "easy") ? View.VISIBLE : View.GONE);
        fragment.binding.easyMediumHard.ivMediumLock.setVisibility(isEmpty(counts, "medium") ? View.VISIBLE : View.GONE);
        fragment.binding.easyMediumHard.ivHardLock.setVisibility(isEmpty(counts, "hard") ? View.VISIBLE : View.GONE);
    }

    /**
     * A level that is absent from the map counts as empty, and so does zero; e.g. {easy=5, hard=0}
     * shows the medium and hard locks and hides the easy one.
     */
    private static boolean isEmpty(HashMap<String, Integer> counts, String level) {
        Integer count = counts.get(level);
        return count == null || count == 0;
    }
}
