/*
 * Logs an analytics event with no parameters, then opens the weak topic's test through
 * CourseNavigator with the adapter's context and the item's quiz id, id and title.
 */
package com.valmerix.adapter;

import android.view.View;
import com.valmerix.datamodels.LearnFragmentData;
import com.valmerix.util.CourseNavigator;

/** Re-attempt on a weak topic: opens the topic's quiz again. */
public final class ReattemptClickListener implements View.OnClickListener {
    private final WeakTopicAdapter adapter;
    private final LearnFragmentData.CategoryItem item;

    public ReattemptClickListener(WeakTopicAdapter adapter, LearnFragmentData.CategoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Logging comes first, so the tap is recorded even if opening the test fails.
        adapter.mFirebaseAnalytics.logEvent("LearnScr_weakTopic_reattempt_click", null);
        CourseNavigator.openTest(adapter.context, item.getQuizId(), item.getId(), item.getTitle());
    }
}
